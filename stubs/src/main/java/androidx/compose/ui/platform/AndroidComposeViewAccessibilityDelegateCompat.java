/* Stand-in for Compose ui accessibility internals; compile-only, see stubs/README.md */
package androidx.compose.ui.platform;

public class AndroidComposeViewAccessibilityDelegateCompat {
}
