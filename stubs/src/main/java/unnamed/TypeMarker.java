/* Stand-in for kotlin.jvm.internal.DefaultConstructorMarker (compile-only); see README.md */
package unnamed;

public final class TypeMarker {
}
