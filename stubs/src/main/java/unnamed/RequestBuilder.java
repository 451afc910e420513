/* Stand-in for okhttp3.Request.Builder under the shortened name ActionRunnable2 uses; hands on to it. */
package unnamed;

public final class RequestBuilder {
    private final okhttp3.Request.Builder builder = new okhttp3.Request.Builder();

    public RequestBuilder url(String url) {
        builder.url(url);
        return this;
    }

    public RequestBuilder method(String method, okhttp3.RequestBody body) {
        builder.method(method, body);
        return this;
    }

    public Request build() {
        return new Request(builder.build());
    }
}
