/* Stand-in for emoji2 InitCallback writing a Compose state (compile-only); see README.md */
package unnamed;

public class StateListener {
    public final MutableState state;
    public final Object owner;

    public StateListener(MutableState state, Object owner) {
        this.state = state;
        this.owner = owner;
    }
}
