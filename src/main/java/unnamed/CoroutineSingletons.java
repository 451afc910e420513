package unnamed;

/** The one suspension marker; qo and SuspendMarker hand on to it. */
public enum CoroutineSingletons {
    COROUTINE_SUSPENDED
}
