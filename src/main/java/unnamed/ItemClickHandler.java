package unnamed;

/**
 * Click on an item's button: closes what the state holds open, then runs the item's action.
 */
public final class ItemClickHandler extends LazyBase implements xz {
    public final xz onClick;
    public final ItemData item;
    public final hj0 state;

    public ItemClickHandler(xz onClick, ItemData item, hj0 state) {
        super(0);
        this.onClick = onClick;
        this.item = item;
        this.state = state;
    }

    @Override
    public Object invoke() {
        state.setValue(Boolean.FALSE);
        return onClick.invoke();
    }
}
