/*
 * Holds a single shared float constant, defaultElevation, set to 4.
 */
package unnamed;

public abstract class FloatDefaults {
   public static final float defaultElevation;

   static {
      defaultElevation = 4.0F;
   }
}
