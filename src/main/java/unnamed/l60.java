package unnamed;

import kotlin.Unit;

public final class l60 {
    private l60() {
    }

    /** delay: resumes cont with Unit after ms on its own dispatcher. */
    public static Object p(long ms, xn cont) {
        if (ms <= 0L) {
            return Unit.INSTANCE;
        }
        CoroutineDispatcher.of(cont.getContext()).dispatch(() -> cont.resumeWith(Unit.INSTANCE), ms);
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }

    /** updateChangedFlags, under the name the Compose lambdas use. */
    public static int X(int flags) {
        return RuntimeUtils.updateChangedFlags(flags);
    }
}
