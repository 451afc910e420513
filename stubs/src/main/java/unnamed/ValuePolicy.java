/* Stand-in for Compose's SnapshotMutationPolicy; see stubs/README.md */
package unnamed;

public interface ValuePolicy {
}
