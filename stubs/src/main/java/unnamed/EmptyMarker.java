/* Stand-in for the type of Compose's Composer.Empty; see README.md */
package unnamed;

public final class EmptyMarker {
}
