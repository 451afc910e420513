package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ListUtilsKt {
    private ListUtilsKt() {
    }

    public static Collection take(List list, int n) {
        return new ArrayList(list.subList(0, Math.min(n, list.size())));
    }

    /** Kotlin's getOrNull: null when the index is out of range. */
    public static Object elementAt(List list, int index) {
        return index >= 0 && index < list.size() ? list.get(index) : null;
    }

    public static String joinToString(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, Object transform, int defaults) {
        StringBuilder sb = new StringBuilder(prefix);
        int count = 0;
        for (Object item : items) {
            if (count++ > 0) {
                sb.append(separator);
            }
            sb.append(transform instanceof Function1 ? ((Function1) transform).invoke(item) : item);
        }
        return sb.append(postfix).toString();
    }
}
