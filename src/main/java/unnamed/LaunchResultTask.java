package unnamed;

/** Reports a launch result to the callback: 0 success, otherwise failure for pkg. */
public final class LaunchResultTask implements Runnable {
    public final LaunchCallback callback;
    public final String pkg;
    public final int result;

    public LaunchResultTask(LaunchCallback callback, String pkg, int result) {
        this.callback = callback;
        this.pkg = pkg;
        this.result = result;
    }

    @Override
    public void run() {
        if (result == 0) {
            callback.onSuccess();
        } else {
            callback.onFailure("Ошибка запуска: " + pkg);
        }
    }
}
