/* Stand-in for Compose's Composer under its dialect B names; hands on to Composer; see README.md */
package unnamed;

import android.view.ViewGroup;

public class UiComposer extends Composer {
    public int compositeKeyHash;

    public UiComposer(ViewGroup host, Function content) {
        super(host, content);
    }

    public void end(boolean isNode) { endGroup(isNode); }

    public LocalsMap currentLocals() { return this; }

    public Object nextSlot() { return rememberedValue(); }

    public void updateValue(Object value) { updateRememberedValue(value); }

    public Object readLocal(Object key) { return consume(key); }
}
