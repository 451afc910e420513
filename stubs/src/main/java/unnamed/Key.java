/* Stand-in for OkHttp's RealCall, the referent of RealCall.CallReference (compile-only); see README.md */
package unnamed;

public class Key {
}
