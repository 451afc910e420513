package unnamed;

import ru.rennolia.splitscreen.update.UpdateCheckApplication;

/** Kind 0 runs on the main looper and hands the check to the "update-check" thread; kind 1 is the check. */
public final class UpdateTask implements Runnable {
    public final UpdateCheckApplication app;
    public final int kind;

    public UpdateTask(UpdateCheckApplication app, int kind) {
        this.app = app;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 0) {
            app.bgHandler.post(app.checkTask);
        } else {
            app.checkForUpdate();
        }
    }
}
