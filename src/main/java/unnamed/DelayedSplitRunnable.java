package unnamed;

import ru.rennolia.splitscreen.SplitAccessibilityService;

/** Kind 0: 15 s after EXIT_SPLIT, stop waiting for DesignActivity if it never showed. */
public final class DelayedSplitRunnable implements Runnable {
    public final int kind;

    public DelayedSplitRunnable(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        if (SplitAccessibilityService.exitPending) {
            SplitAccessibilityService.exitPending = false;
            Logger.log("SplitA11y", "exitPending timeout: DesignActivity not seen");
        }
    }
}
