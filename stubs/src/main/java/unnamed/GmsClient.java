/* Stand-in for GMS BaseGmsClient (compile-only); see README.md */
package unnamed;

public class GmsClient extends com.google.android.gms.common.internal.a {
}
