/* Stand-in for an unidentified library int holder (compile-only); see README.md */
package unnamed;

public class IntHolder {
    public final int value;

    public IntHolder(int value) {
        this.value = value;
    }
}
