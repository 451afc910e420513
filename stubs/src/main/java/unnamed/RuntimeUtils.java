/* Stand-in for Compose runtime helpers: mutableStateOf and updateChangedFlags; see README.md */
package unnamed;

public final class RuntimeUtils {
    public static SnapshotMutableState mutableStateOf(Object value, ValuePolicy policy) {
        return new SnapshotMutableState(value);
    }

    public static int updateChangedFlags(int flags) {
        return flags;
    }
}
