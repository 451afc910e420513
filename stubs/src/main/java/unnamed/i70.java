/* Stand-in for R8-merged Compose helpers (dialect C name): G is materializerOf; P is compile-only; see README.md */
package unnamed;

import kotlin.Unit;

public final class i70 {
    public static fl G(vh0 modifier) { return Layout.materialize(modifier); }

    public static Object P(qy value) { return Unit.INSTANCE; }
}
