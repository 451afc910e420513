/* Stand-in for Compose's State<T> (read side); see stubs/README.md */
package unnamed;

public interface BoolState {
    Object getValue();
}
