/*
 * A coroutine scope exposes only its context, which gk1.O falls back to.
 */
package unnamed;

/** CoroutineScope. */
public interface po {
    CoroutineContext getCoroutineContext();
}
