/*
 * Sets KEY_ORDINAL to 0 and builds an IntHolder(0) once, when the class loads.
 */
package unnamed;

public abstract class ConstantsHolder {
    public static final int KEY_ORDINAL;

    static {
        KEY_ORDINAL = 0;
        new IntHolder(0);
    }
}
