/* Stand-in for kotlin.Unit; the one Unit object (also ce1.a); see README.md */
package unnamed;

public final class UnitValue implements ce1 {
    public static final UnitValue INSTANCE = new UnitValue();

    private UnitValue() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
