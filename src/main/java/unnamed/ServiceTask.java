package unnamed;

import ru.rennolia.splitscreen.FloatingButtonService;
import ru.rennolia.splitscreen.SplitAccessibilityService;

/** Kind 8: ActionRunnable kind 8 (shell fallback). Kind 1: the exit overlay's 10-s timeout. */
public final class ServiceTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    public ServiceTask(SplitAccessibilityService service, int kind, String left) {
        this.kind = kind;
        this.target = service;
        this.argument = left;
    }

    public ServiceTask(FloatingButtonService service, int kind) {
        this.kind = kind;
        this.target = service;
        this.argument = null;
    }

    @Override
    public void run() {
        if (target instanceof FloatingButtonService) {
            ((FloatingButtonService) target).finishExit("timeout");
            return;
        }
        new ActionRunnable(target, kind, argument).run();
    }
}
