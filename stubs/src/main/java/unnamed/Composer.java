/* Stand-in for Compose's Composer (dialect A names): slot groups, node tree and whole-tree recomposition; see README.md */
package unnamed;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import kotlin.Unit;

public class Composer implements vq0 {
    public boolean inserting = true;
    public int compoundKeyHash;

    static Composer current;
    private static final Set<Composer> dirty = new LinkedHashSet<>();
    private static final Runnable RECOMPOSE = Composer::recomposeDirty;
    private static Handler main;

    final ViewGroup host;
    final Function content;
    final Map<Object, Object> locals = new HashMap<>();
    private final Group rootGroup = new Group(0);
    private final ArrayList<Group> groups = new ArrayList<>();
    private final ArrayList<ViewNode> nodes = new ArrayList<>();

    public Composer(ViewGroup host, Function content) {
        this.host = host;
        this.content = content;
        host.setTag(this);
        locals.put(LocalTypography.KEY, new Typography());
        locals.put(TextStyleLocals.LOCAL, new TextStyles());
    }

    /** One pass over the whole tree, then the views are rebuilt from the nodes. */
    public void compose() {
        if (host.getContext() instanceof Activity && ((Activity) host.getContext()).isDestroyed()) {
            return;
        }
        ViewNode root = new ViewNode(ViewNode.BOX);
        nodes.clear();
        nodes.add(root);
        groups.clear();
        groups.add(rootGroup.begin());
        Composer outer = current;
        current = this;
        try {
            run(content, null, this);
        } finally {
            current = outer;
        }
        // Drops and rebuilds every view on each pass, where Compose applies only the changes.
        host.removeAllViews();
        for (ViewNode child : root.kids) {
            host.addView(child.toView(host.getContext(), ViewNode.BOX, 0));
        }
    }

    static void invalidate(Set<Composer> readers) {
        synchronized (dirty) {
            dirty.addAll(readers);
            if (main == null || main.getLooper() != Looper.getMainLooper()) {
                main = new Handler(Looper.getMainLooper());
            }
            if (!main.hasCallbacks(RECOMPOSE)) {
                main.post(RECOMPOSE);
            }
        }
    }

    /**
     * Recomposes each dirty composer's whole tree, where Compose reruns only the invalidated
     * scopes.
     */
    private static void recomposeDirty() {
        List<Composer> list;
        synchronized (dirty) {
            list = new ArrayList<>(dirty);
            dirty.clear();
        }
        for (Composer c : list) {
            c.compose();
        }
    }

    /** Calls a content block of any arity used here: fl, b00, Action or Runnable. */
    static Object run(Object block, Object scope, Composer composer) {
        if (block instanceof fl) {
            return ((fl) block).c(scope, composer, 0);
        }
        if (block instanceof b00) {
            return ((b00) block).invoke(composer, 0);
        }
        if (block instanceof Action) {
            return ((Action) block).invoke();
        }
        ((Runnable) block).run();
        return Unit.INSTANCE;
    }

    /**
     * Always false, so every pass reruns all content, unlike Compose, which skips groups whose
     * inputs are unchanged.
     */
    public boolean getSkipping() {
        return false;
    }

    /**
     * Empty here; Compose moves past the rest of the current group.
     */
    public void skipToGroupEnd() {
    }

    public void startReplaceableGroup(int key) {
        groups.add(groups.get(groups.size() - 1).child(key));
    }

    public void endGroup(boolean isNode) {
        groups.remove(groups.size() - 1).old = null;
        if (isNode) {
            pop();
        }
    }

    public CompositionContext currentCompositionContext() {
        return this;
    }

    public void startReusableNode() {
        startReplaceableGroup(125);
    }

    /**
     * Ignores factory and always pushes a BOX node, unlike Compose, which calls factory to build
     * the node.
     */
    public void createNode(Function factory) {
        push(new ViewNode(ViewNode.BOX));
    }

    public void useNode() {
        createNode(null);
    }

    public Object rememberedValue() {
        Group g = groups.get(groups.size() - 1);
        if (g.slot == g.slots.size()) {
            g.slots.add(SlotMarkers.EMPTY);
        }
        return g.slots.get(g.slot++);
    }

    public void updateRememberedValue(Object value) {
        Group g = groups.get(groups.size() - 1);
        g.slots.set(g.slot - 1, value);
    }

    public boolean changed(Object value) {
        Object old = rememberedValue();
        if (old != SlotMarkers.EMPTY && Objects.equals(old, value)) {
            return false;
        }
        updateRememberedValue(value);
        return true;
    }

    public Object consume(Object key) {
        return locals.get(key);
    }

    ViewNode node() {
        return nodes.get(nodes.size() - 1);
    }

    ViewNode add(ViewNode n) {
        node().kids.add(n);
        return n;
    }

    ViewNode push(ViewNode n) {
        add(n);
        nodes.add(n);
        return n;
    }

    void pop() {
        nodes.remove(nodes.size() - 1);
    }

    /** Slots and child groups of one keyed group; children are matched by key in call order. */
    static final class Group {
        final int key;
        final ArrayList<Object> slots = new ArrayList<>();
        List<Group> kids = new ArrayList<>();
        List<Group> old;
        int slot;

        Group(int key) {
            this.key = key;
        }

        Group begin() {
            old = kids;
            kids = new ArrayList<>();
            slot = 0;
            return this;
        }

        Group child(int key) {
            Group g = null;
            for (int i = 0; i < old.size() && g == null; i++) {
                if (old.get(i).key == key) {
                    g = old.remove(i);
                }
            }
            kids.add(g != null ? g : (g = new Group(key)));
            return g.begin();
        }
    }
}
