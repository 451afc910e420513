/* Stand-in for Compose's SkippableUpdater (dialect B name); see README.md */
package unnamed;

public class UpdaterScope {
    public final Composer composer;

    public UpdaterScope(Composer composer) {
        this.composer = composer;
    }
}
