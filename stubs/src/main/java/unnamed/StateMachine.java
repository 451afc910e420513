/* Stand-in for the owner of a suspend state machine (library unidentified; compile-only); see README.md */
package unnamed;

public class StateMachine {
    public Object run(Object continuation) {
        return null;
    }
}
