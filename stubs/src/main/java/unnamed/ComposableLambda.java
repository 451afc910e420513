/* Stand-in for Compose's ComposableLambdaImpl (dialect A name): a keyed content block callable with 2 or 3 arguments; see README.md */
package unnamed;

public class ComposableLambda implements ResultCallback, ContentScope {
    final int key;
    final Object block;

    /** key 0 opens no group; block is an fl, b00, Action or Runnable. */
    public ComposableLambda(int key, Object block) {
        this.key = key;
        this.block = block;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return invoke(null, composer, changed);
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        Composer c = (Composer) composer;
        if (key != 0) c.startReplaceableGroup(key);
        Object result = Composer.run(block, scope, c);
        if (key != 0) c.endGroup(false);
        return result;
    }
}
