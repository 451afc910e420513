package unnamed;

public final class ProgressUpdate implements Runnable {
    public final ProgressListener listener;
    public final long downloaded;
    public final long total;

    public ProgressUpdate(ProgressListener listener, long downloaded, long total) {
        this.listener = listener;
        this.downloaded = downloaded;
        this.total = total;
    }

    @Override
    public void run() {
        listener.onProgress(downloaded, total);
    }
}
