/* Stand-in for Compose's SkippableUpdater (dialect C name); see README.md */
package unnamed;

public final class i31 extends UpdaterScope {
    public i31(cm composer) {
        super(composer);
    }
}
