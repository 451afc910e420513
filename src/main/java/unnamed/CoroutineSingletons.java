package unnamed;

/** The one suspension marker; qo hands on to it. */
public enum CoroutineSingletons {
    COROUTINE_SUSPENDED
}
