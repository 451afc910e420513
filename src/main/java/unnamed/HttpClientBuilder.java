package unnamed;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/** OkHttpClient.Builder with the two fields ActivationClient sets directly. */
public final class HttpClientBuilder {
    public PinningPolicy pinningPolicy;
    /** OkHttp's route database; OkHttp makes its own, so a reset to null is all it takes. */
    public Object routeCache;
    final OkHttpClient.Builder builder = new OkHttpClient.Builder();

    public HttpClientBuilder connectTimeout(long timeout, TimeUnit unit) {
        builder.connectTimeout(timeout, unit);
        return this;
    }

    public HttpClientBuilder readTimeout(long timeout, TimeUnit unit) {
        builder.readTimeout(timeout, unit);
        return this;
    }
}
