/* Stand-in for kotlin Function2 (dialect B name); see README.md */
package unnamed;

public interface SuspendFunction2 extends b00 {
}
