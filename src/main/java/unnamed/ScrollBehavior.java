/*
 * Places item sizes at output positions within a total size; spacing defaults to zero.
 */
package unnamed;

public interface ScrollBehavior {
   void arrange(MeasuringScope scope, int totalSize, int[] sizes, int[] outPositions);

   default float getSpacing() {
      float spacing = 0;
      return spacing;
   }
}
