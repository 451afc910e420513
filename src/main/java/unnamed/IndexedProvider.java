/*
 * Returns an IndexedEntry for a given integer index when asked.
 */
package unnamed;

public interface IndexedProvider {
   IndexedEntry get(int index);
}
