/* Stand-in for the state reference handed to the list's dialog coroutine (body unknown; compile-only); see README.md */
package unnamed;

public final class DialogStateRef {
}
