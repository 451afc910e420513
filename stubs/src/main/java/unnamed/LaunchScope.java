/* Stand-in for kotlinx.coroutines.CoroutineScope from rememberCoroutineScope (dialect B name); only passed along or cast; see README.md */
package unnamed;

public interface LaunchScope {
}
