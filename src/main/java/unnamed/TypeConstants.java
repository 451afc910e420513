/*
 * Exposes five TypeValue constants copied from TypeDefaults when the class is initialized, so each
 * holds whatever TypeDefaults held at that moment.
 */
package unnamed;

public abstract class TypeConstants {
    public static final TypeValue typeOne = TypeDefaults.typeOne;
    public static final TypeValue typeTwo = TypeDefaults.typeTwo;
    public static final TypeValue typeThree = TypeDefaults.typeThree;
    public static final TypeValue typeFour = TypeDefaults.typeFour;
    public static final TypeValue typeFive = TypeDefaults.typeFive;
}
