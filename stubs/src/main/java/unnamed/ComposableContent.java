/* Stand-in for Compose's composableLambdaInstance handed to setContent; see README.md */
package unnamed;

public final class ComposableContent extends ComposableLambda {
    public ComposableContent(int key, boolean tracked, Function block) {
        super(key, block);
    }
}
