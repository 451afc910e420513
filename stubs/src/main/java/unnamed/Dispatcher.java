/* Stand-in for two Compose names merged under one R8 name: the structural-equality snapshot policy, and Alignment constants as Gravity ints; see README.md */
package unnamed;

import android.view.Gravity;

public final class Dispatcher implements ValuePolicy {
    public static final Dispatcher structuralPolicy = new Dispatcher();
    public static final Dispatcher DEFAULT = structuralPolicy;
    public static final Dispatcher DEFAULT_POLICY = structuralPolicy;
    public static final Dispatcher defaultHolder = structuralPolicy;
    public static final int boxAlignment = Gravity.CENTER;
    public static final int columnAlignment = Gravity.CENTER_HORIZONTAL;
    public static final int startAlignment = Gravity.START;
    public static final int centerVertically = Gravity.CENTER_VERTICAL;
}
