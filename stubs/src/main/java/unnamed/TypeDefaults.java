/* Stand-in for an unidentified library constants holder (compile-only); see README.md */
package unnamed;

public final class TypeDefaults {
    public static final TypeValue typeOne = new TypeValue();
    public static final TypeValue typeTwo = new TypeValue();
    public static final TypeValue typeThree = new TypeValue();
    public static final TypeValue typeFour = new TypeValue();
    public static final TypeValue typeFive = new TypeValue();
}
