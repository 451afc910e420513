/* Stand-in for Compose's State<T> (read side); see README.md */
package unnamed;

public interface BoolState {
    Object getValue();
}
