/*
 * Holds an animated number: its owner, start and target values, a display helper and an Animation
 * built from the given spec. The current value lives in a MutableState, which getValue reads.
 */
package unnamed;

public final class AnimatedValue implements ValueSource {
    public final AnimationOwner owner;
    public Number initialValue;
    public Number targetValue;
    public final DisplayHelper displayHelper;
    public final MutableState state;
    public Animation animation;
    public boolean finished;
    public boolean started;
    public long startTime;

    public AnimatedValue(AnimationOwner owner, Number initialValue, Number targetValue, DisplayHelper displayHelper, Animations animationSpec) {
        this.owner = owner;
        this.initialValue = initialValue;
        this.targetValue = targetValue;
        this.displayHelper = displayHelper;
        // The state starts at the initial value, so getValue returns that value until something
        // writes the state.
        this.state = DelayKt.createState(initialValue, Dispatcher.DEFAULT);
        this.animation = new Animation(animationSpec, displayHelper, this.initialValue, this.targetValue, null);
    }

    @Override
    public final Object getValue() {
        return this.state.getValue();
    }
}
