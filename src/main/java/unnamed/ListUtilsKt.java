package unnamed;

import kotlin.jvm.functions.Function1;

public final class ListUtilsKt {
    private ListUtilsKt() {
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
