/* Stand-in for kotlin.jvm.internal.Intrinsics under another name; see README.md */
package unnamed;

public final class NullChecks extends Intrinsics {
}
