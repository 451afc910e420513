/* Stand-in for a Compose internal function type (ResultBinder's); compile-only, see README.md */
package unnamed;

public interface ResultWrapper {
    Object wrapResult(Object value);
}
