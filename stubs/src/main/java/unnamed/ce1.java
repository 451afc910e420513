/* Stand-in for kotlin.Unit (dialect C name); a holds the same object as UnitValue.INSTANCE; see README.md */
package unnamed;

public interface ce1 {
    ce1 a = UnitValue.INSTANCE;
}
