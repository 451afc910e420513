/* Stand-in for Compose's SnapshotMutationPolicy; see README.md */
package unnamed;

public interface ValuePolicy {
}
