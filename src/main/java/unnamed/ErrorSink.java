package unnamed;

public interface ErrorSink {
    void onError();
}
