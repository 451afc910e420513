/*
 * Holds the compose state and three SlotList instances built with the arguments 2, 0 and 1, plus a
 * SubcomposeLayoutImpl that is attached later.
 */
package unnamed;

public final class SubcomposeLayoutHolder {
	public SubcomposeLayoutImpl subcomposeLayout;
	public final ComposeState composeState;
	public final SlotList reusableSlots;
	public final SlotList activeSlots;
	public final SlotList precomposedSlots;

	public SubcomposeLayoutHolder(ComposeState composeState) {
		this.composeState = composeState;
		this.reusableSlots = new SlotList(this, 2);
		this.activeSlots = new SlotList(this, 0);
		this.precomposedSlots = new SlotList(this, 1);
	}

	/**
	 * Code that needs the layout must wait for it to be attached; before that, this throws
	 * IllegalArgumentException and never returns null.
	 */
	public final SubcomposeLayoutImpl requireSubcomposeLayout() {
		SubcomposeLayoutImpl subcomposeLayout = this.subcomposeLayout;
		if (subcomposeLayout != null) {
			return subcomposeLayout;
		}
		throw new IllegalArgumentException("SubcomposeLayoutState is not attached to SubcomposeLayout");
	}
}
