/* Stand-in for an R8-named Compose internal with w0() (compile-only); see README.md */
package unnamed;

public interface gd {
    void w0();
}
