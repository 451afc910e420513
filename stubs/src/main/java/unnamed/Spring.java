/* Stand-in for Compose SpringSpec (compile-only); see README.md */
package unnamed;

public interface Spring {
}
