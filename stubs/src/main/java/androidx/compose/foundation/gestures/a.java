/* Stand-in for Compose foundation Scrollable.kt internals (ScrollableNode); compile-only, see README.md */
package androidx.compose.foundation.gestures;

public final class a {
    public static unnamed.Density e;
}
