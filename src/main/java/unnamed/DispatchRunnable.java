package unnamed;

/** StreamEater under the name ActionRunnable uses. */
public final class DispatchRunnable extends StreamEater {
    public DispatchRunnable(int kind, Object target) {
        super(kind, target);
    }
}
