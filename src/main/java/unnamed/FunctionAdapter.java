/*
 * Wraps a one-argument function and adapts each call by mode. Mode 0 passes an Input through and
 * merges the output's value into the shared StateHolder state. Mode 1 calls the function on a
 * Permission and returns Unit. Any other mode unboxes a Number to long before calling.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FunctionAdapter extends LazyBase implements Function1 {
    public final int mode;
    public final LazyBase function;

    public FunctionAdapter(Function1 predicate, int mode) {
        super(1);
        this.mode = mode;
        this.function = (LazyBase) predicate;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.mode) {
            case 0: {
                Input input = (Input) arg;
                Output output = (Output) ((Function1) this.function).invoke(input);
                // The read and merge of the shared state happen under StateHolder.lock, so
                // concurrent calls cannot overwrite each other's update.
                synchronized (StateHolder.lock) {
                    StateHolder.state = StateHolder.state.merge(output.value());
                }
                return output;
            }
            case 1: {
                Permission permission = (Permission) arg;
                ((Function1) this.function).invoke(permission);
                return Unit.INSTANCE;
            }
            default: {
                long longValue = ((Number) arg).longValue();
                return ((Function1) this.function).invoke(longValue);
            }
        }
    }
}
