/* Stand-in for kotlin Function2 (dialect B name); see README.md */
package unnamed;

public interface SuspendFunction2 extends b00 {
    /** kotlin.Unit for PositiveCheckFunction; nested here so no top-level unnamed.Unit re-binds Unit in the .kt files. */
    final class Unit {
        public static final UnitValue INSTANCE = UnitValue.INSTANCE;
    }
}
