package unnamed;

public final class ErrorResult extends UpdateResult {
    public final String message;
    public final Throwable cause;

    public ErrorResult(String message, Throwable cause) {
        this.message = message;
        this.cause = cause;
    }
}
