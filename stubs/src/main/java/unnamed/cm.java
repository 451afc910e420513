/* Stand-in for Compose's Composer under its R8 names (dialect C); the one concrete composer; see README.md */
package unnamed;

import android.view.ViewGroup;

public final class cm extends UiComposer {
    public boolean O = true;
    public int P;

    public cm(ViewGroup host, Function content) {
        super(host, content);
    }

    public boolean D() { return getSkipping(); }

    public void Q() { skipToGroupEnd(); }

    public void V(int key) { startReplaceableGroup(key); }

    public void r(boolean isNode) { endGroup(isNode); }

    /**
     * Gives the composer itself as the locals map; real Compose gives a separate
     * CompositionLocalMap.
     */
    public vq0 n() { return this; }

    public void Y() { startReusableNode(); }

    public void m(lm factory) { createNode(factory); }

    public void k0() { useNode(); }

    public Object L() { return rememberedValue(); }

    public void h0(Object value) { updateRememberedValue(value); }

    public boolean h(Object value) { return changed(value); }
}
