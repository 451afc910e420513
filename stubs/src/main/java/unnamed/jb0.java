/* Stand-in for an R8-named Compose internal with b() (compile-only); see README.md */
package unnamed;

public interface jb0 {
    void b();
}
