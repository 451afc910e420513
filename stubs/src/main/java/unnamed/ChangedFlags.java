/* Stand-in for Compose's updateChangedFlags (dialect A name); see README.md */
package unnamed;

public final class ChangedFlags {
    public static int updateChangedFlags(int flags) { return flags; }
}
