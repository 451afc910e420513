/* Stand-in for Compose ui accessibility internals; compile-only, see README.md */
package androidx.compose.ui.platform;

public class AndroidComposeViewAccessibilityDelegateCompat {
}
