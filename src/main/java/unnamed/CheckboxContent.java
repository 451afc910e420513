/*
 * Captures every argument of a checkbox call so CheckboxUi.content can be replayed later with a
 * fresh composer. invoke takes the composer and an int, ignores that int and refreshes the stored
 * flags through RuntimeUtils.updateChangedFlags.
 */
package unnamed;

import kotlin.Unit;

public final class CheckboxContent extends LazyBase implements SuspendFunction2 {
	public final ContentScope scope;
	public final ScopeHolder painter;
	public final ModifierValue modifier;
	public final SuspendFunction2 onCheckedChange;
	public final boolean enabled;
	public final InteractionHolder interactionSource;
	public final CheckboxColors colors;
	public final SuspendAction shape;
	public final int flags;

	public CheckboxContent(ContentScope scope, ScopeHolder painter, ModifierValue modifier, SuspendFunction2 onCheckedChange, boolean enabled, InteractionHolder interactionSource, CheckboxColors colors, SuspendAction shape, int flags) {
		super(2);
		this.scope = scope;
		this.painter = painter;
		this.modifier = modifier;
		this.onCheckedChange = onCheckedChange;
		this.enabled = enabled;
		this.interactionSource = interactionSource;
		this.colors = colors;
		this.shape = shape;
		this.flags = flags;
	}

	@Override
	public final Object invoke(Object object, Object object2) {
		UiComposer composer = (UiComposer) object;
		((Number) object2).intValue();
		// OR-ing 1 always sets the lowest flag bit before the refresh; for example, flags 6 become
		// 7.
		int changed = RuntimeUtils.updateChangedFlags(this.flags | 1);
		CheckboxUi.content(this.scope, this.painter, this.modifier, this.onCheckedChange, this.enabled, this.interactionSource, this.colors, this.shape, composer, changed);
		return Unit.INSTANCE;
	}
}
