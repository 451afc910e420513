/* Stand-in for Compose's Modifier (dialect B name); see README.md */
package unnamed;

public class ModifierValue extends Modifier {
    ModifierValue(Modifier outer, int op, float a, float b, float c, float d, Object o) {
        super(outer, op, a, b, c, d, o);
    }
}
