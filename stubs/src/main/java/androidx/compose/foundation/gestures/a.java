/* Stand-in for Compose foundation Scrollable.kt internals (ScrollableNode); compile-only, see stubs/README.md */
package androidx.compose.foundation.gestures;

public final class a {
    public static unnamed.Density e;
}
