/* Stand-in for okhttp3.Request under the shortened name ActionRunnable2 uses; holds the real one. */
package unnamed;

public final class Request {
    public final okhttp3.Request request;

    public Request(okhttp3.Request request) {
        this.request = request;
    }
}
