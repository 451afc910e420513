/*
 * Runs one of four fixed calls on a stored target, picked by the integer kind, so one Callable
 * class can stand for several tasks.
 */
package unnamed;

import io.appmetrica.analytics.impl.A0;
import io.appmetrica.analytics.impl.S;
import io.appmetrica.analytics.impl.W;

import java.util.concurrent.Callable;

public final class DispatchCallable implements Callable {
  public final int kind;
  public final Object target;

  public DispatchCallable(int kind, Object target) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final java.lang.Object call() {
    switch (kind) {

      case 0: return S.a((W) target);
      case 1: return W.f((W) target);
      case 2: return W.g((W) target);
      // Any kind other than 0, 1 or 2 lands here; the target must then be an A0 or the cast throws
      // ClassCastException.
      default: return ((A0) target).p();
    }
  }
}
