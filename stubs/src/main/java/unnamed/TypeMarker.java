/* Stand-in for kotlin.jvm.internal.DefaultConstructorMarker (compile-only); see stubs/README.md */
package unnamed;

public final class TypeMarker {
}
