/* Stand-in for Compose's ProvideCommonCompositionLocals (R8 name): just runs the content; see README.md */
package unnamed;

public final class mm {
    public static void a(go0 owner, u9 uriHandler, b00 content, cm composer, int changed) {
        content.invoke(composer, 0);
    }
}
