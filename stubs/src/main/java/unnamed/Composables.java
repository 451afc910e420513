/* Stand-in for Compose's composableLambda (dialect A name); see README.md */
package unnamed;

public final class Composables {
    public static ComposableLambda composableLambda(Composer composer, int key, Function block) { return new ComposableLambda(key, block); }
}
