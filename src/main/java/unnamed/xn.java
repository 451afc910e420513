package unnamed;

/** Continuation: resumed with a value, or with a failure made by qg0.failure, when a suspended call completes. */
public interface xn {
    CoroutineContext getContext();

    void resumeWith(Object result);
}
