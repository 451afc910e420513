/*
 * Captures every argument of a slider call, including the value range and step, so
 * SliderUi.content can be replayed later with a fresh composer. invoke takes the composer and an
 * int, ignores that int and refreshes the stored flags through RuntimeUtils.updateChangedFlags.
 */
package unnamed;

import kotlin.Unit;

public final class SliderComposable extends LazyBase implements SuspendFunction2 {
	public final boolean enabled;
	public final boolean readOnly;
	public final SliderStateHolder sliderState;
	public final BoolState isDragging;
	public final SuspendAction onValueChange;
	public final SliderParams params;
	public final float minValue;
	public final float maxValue;
	public final float step;
	public final int flags;

	public SliderComposable(boolean enabled, boolean readOnly, SliderStateHolder sliderState, BoolState isDragging, SuspendAction onValueChange, SliderParams params, float minValue, float maxValue, float step, int flags) {
		super(2);
		this.enabled = enabled;
		this.readOnly = readOnly;
		this.sliderState = sliderState;
		this.isDragging = isDragging;
		this.onValueChange = onValueChange;
		this.params = params;
		this.minValue = minValue;
		this.maxValue = maxValue;
		this.step = step;
		this.flags = flags;
	}

	@Override
	public final Object invoke(Object object, Object object2) {
		UiComposer composer = (UiComposer) object;
		((Number) object2).intValue();
		// OR-ing 1 always sets the lowest flag bit before the refresh; for example, flags 8 become
		// 9.
		int changed = RuntimeUtils.updateChangedFlags(this.flags | 1);
		SliderUi.content(this.enabled, this.readOnly, this.sliderState, this.isDragging, this.onValueChange, this.params, this.minValue, this.maxValue, this.step, composer, changed);
		return Unit.INSTANCE;
	}
}
