package unnamed;

/** A coroutine context; the only kind that carries behaviour is CoroutineDispatcher. */
public interface CoroutineContext {
}
