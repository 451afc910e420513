/* Stand-in for kotlinx.coroutines.CoroutineScope from rememberCoroutineScope (dialect B name); only passed along or cast; see stubs/README.md */
package unnamed;

public interface LaunchScope {
}
