package unnamed;

public final class ReflectionAccessor extends n9 {
    /**
     * Passes on NoSuchMethodException from the superclass constructor.
     */
    public ReflectionAccessor(Class cls) throws NoSuchMethodException {
        super(cls);
    }
}
