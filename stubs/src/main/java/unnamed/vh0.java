/* Stand-in for Compose's Modifier (dialect C name); d(element) is Modifier.then; see README.md */
package unnamed;

public class vh0 extends ModifierValue {
    vh0(Modifier outer, int op, float a, float b, float c, float d, Object o) {
        super(outer, op, a, b, c, d, o);
    }

    public vh0 d(Object element) {
        return with(ELEMENT, 0, 0, 0, 0, element);
    }
}
