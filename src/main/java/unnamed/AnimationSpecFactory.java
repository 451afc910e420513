/*
 * Declares one method that builds an AnimationInterpolator from a DisplayHelper converter.
 */
package unnamed;

public interface AnimationSpecFactory {
    AnimationInterpolator create(DisplayHelper converter);
}
