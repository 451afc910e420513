package unnamed;

public interface Applier4 extends Applier {
    /**
     * Four-argument variant of Applier.
     */
    Object apply(Object obj, Object obj2, Object obj3, Object obj4);
}
