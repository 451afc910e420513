package unnamed;

/**
 * Result of a split launch for the main screen, and the hook the accessibility service fires
 * when the awaited app appears. Kind 14 is the nested-scroll role ScrollableContainer gives it.
 */
public class LaunchCallback implements Runnable {
    public final int kind;
    public final ResultCallback onResult;
    public SplitScreenLauncher launcher;
    public Runnable fallback;
    public Runnable step;

    public LaunchCallback(int kind) {
        this.kind = kind;
        this.onResult = null;
    }

    /** onResult.invoke(Boolean ok, String reason) is called on the main thread. */
    public LaunchCallback(ResultCallback onResult) {
        this.kind = 0;
        this.onResult = onResult;
    }

    /** The awaited app appeared before the fallback ran: drop the fallback and go on. */
    @Override
    public void run() {
        Runnable next = step;
        step = null;
        if (next != null) {
            launcher.handler.removeCallbacks(fallback);
            next.run();
        }
    }

    public void onSuccess() {
        Logger.info("SplitScreen", "launch result: OK");
        if (onResult != null) {
            onResult.invoke(Boolean.TRUE, null);
        }
    }

    public void onFailure(String reason) {
        Logger.warn("SplitScreen", "launch result: " + reason);
        if (onResult != null) {
            new ActionRunnable(onResult, 5, reason).run();
        }
    }
}
