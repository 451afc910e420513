/* Stand-in for Guava's ListenableFuture as emoji2 returns it (compile-only); see README.md */
package unnamed;

public interface Future {
}
