/* Stand-in for Compose SpringSpec (compile-only); see stubs/README.md */
package unnamed;

public interface Spring {
}
