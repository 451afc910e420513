/* Stand-in for Material3 SnackbarHostState (R8 name): b holds the current snackbar; see README.md */
package unnamed;

public final class w31 {
    public final SnapshotMutableState b = new SnapshotMutableState(null);
}
