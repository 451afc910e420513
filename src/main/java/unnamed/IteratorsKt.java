/*
 * Static helpers that wrap an Iterator or a seed value as a sequence, filter a sequence, take its
 * first element, or collect it into a List or Set. toList and toSet first look at up to two
 * elements. Empty and one-element inputs then get the fixed empty or singleton collections, and
 * only longer inputs allocate an ArrayList or LinkedHashSet.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public abstract class IteratorsKt extends CollectionsBase {
    public static ItemIterable asSequence(Iterator it) {
        Intrinsics.checkNotNullParameter(it, "<this>");
        return new ConstrainedSequence(new SequenceWrapper(2, it));
    }

    /**
     * Returns null both for an empty sequence and for one whose first element is itself null, so
     * callers cannot tell these apart.
     */
    public static Object firstOrNull(SequenceWrapper seq) {
        SequenceIterator it = new SequenceIterator(seq);
        if (!it.hasNext()) {
            return null;
        }
        return it.next();
    }

    public static ItemIterable generateSequence(Object obj, Function1 predicate) {
        // A null seed yields EmptySequence without ever calling the function. Otherwise the seed
        // and the function together build a TransformSequence.
        return obj == null ? EmptySequence.INSTANCE : new TransformSequence(new SeedFunction(29, obj), predicate);
    }

    public static SequenceWrapper filter(ItemIterable itemIterable, Function1 predicate) {
        return new SequenceWrapper(1, new TransformSequence(itemIterable, predicate));
    }

    public static List toList(ItemIterable itemIterable) {
        Iterator it = itemIterable.iterator();
        if (!it.hasNext()) {
            return Collections.emptyList();
        }
        Object next = it.next();
        if (!it.hasNext()) {
            // A one-element input returns a single-element list from CollectionsKt.listOf instead
            // of an ArrayList.
            return CollectionsKt.listOf(next);
        }
        ArrayList arrayList = new ArrayList();
        arrayList.add(next);
        while (it.hasNext()) {
            arrayList.add(it.next());
        }
        return arrayList;
    }

    public static Set toSet(ItemIterable itemIterable) {
        Iterator it = itemIterable.iterator();
        if (!it.hasNext()) {
            return Collections.emptySet();
        }
        Object next = it.next();
        if (!it.hasNext()) {
            Set singleton = Collections.singleton(next);
            Intrinsics.checkNotNullExpressionValue(singleton, "singleton(...)");
            return singleton;
        }
        // LinkedHashSet keeps the order in which elements are first seen and drops repeats, so the
        // input a, b, a gives [a, b].
        LinkedHashSet linkedHashSet = new LinkedHashSet();
        linkedHashSet.add(next);
        while (it.hasNext()) {
            linkedHashSet.add(it.next());
        }
        return linkedHashSet;
    }
}
