package unnamed;

import kotlin.Unit;

/**
 * scope.launch { hostState.showSnackbar(message) }: puts a snackbar in the host; its a() dismisses it.
 */
public final class TaskLambda implements b00 {
    public final w31 hostState;
    public final String message;
    public final int kind;

    public TaskLambda(w31 hostState, String message, xn completion, int kind) {
        this.hostState = hostState;
        this.message = message;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        hostState.b.setValue((t31) () -> hostState.b.setValue(null));
        return Unit.INSTANCE;
    }
}
