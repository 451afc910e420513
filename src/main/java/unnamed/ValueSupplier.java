/*
 * Produces a value from the owner's first and second fields, chosen by kind. Kinds 0 and 1 return
 * first and second boxed as Float, kind 2 tests whether first is above zero, and any other kind
 * tests whether first is below second.
 */
package unnamed;

public final class ValueSupplier extends LazyBase implements Action {
    public final int kind;
    public final ValueHolder owner;

    public ValueSupplier(ValueHolder valueHolder, int i) {
        super(0);
        this.kind = i;
        this.owner = valueHolder;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return Float.valueOf(this.owner.first.get());
            case 1:
                return Float.valueOf(this.owner.second.get());
            case 2:
                return this.owner.first.get() > 0;
            default:
                // Every kind other than 0, 1 and 2, negative numbers included, lands here.
                return this.owner.first.get() < this.owner.second.get();
        }
    }
}
