/* Stand-in for Compose's SnapshotMutableStateImpl / MutableIntState: a write recomposes every composer that read it; see README.md */
package unnamed;

import java.util.Collections;
import java.util.Objects;
import java.util.Set;
import java.util.WeakHashMap;

public final class SnapshotMutableState implements hj0, ObservableState {
    private final Set<Composer> readers = Collections.synchronizedSet(Collections.newSetFromMap(new WeakHashMap<>()));
    /**
     * Compose keeps a separate state record for each snapshot, but this stub keeps one shared
     * volatile field, so a write shows in every thread at once.
     */
    private volatile Object value;

    public SnapshotMutableState(Object value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        Composer composer = Composer.current;
        if (composer != null) {
            readers.add(composer);
        }
        return value;
    }

    @Override
    public void setValue(Object value) {
        if (!Objects.equals(this.value, value)) {
            this.value = value;
            synchronized (readers) {
                Composer.invalidate(readers);
            }
        }
    }

    public int getIntValue() {
        return ((Number) getValue()).intValue();
    }

    public void setIntValue(int value) {
        setValue(value);
    }

    @Override
    public void accept(Payload payload) {
    }
}
