/* Stand-in for GMS OnConnectionFailedListener (compile-only); see README.md */
package unnamed;

public interface Matchable {
    void onResult(Payload result);
}
