package unnamed;

public interface ProgressListener {
    void onProgress(long downloaded, long total);
}
