package unnamed;

import okhttp3.Response;

public final class HttpResponse implements AutoCloseable {
    public final int code;
    public final HttpResponseBody body;
    private final Response response;

    HttpResponse(Response response) {
        this.response = response;
        this.code = response.code();
        this.body = response.body() != null ? new HttpResponseBody(response.body()) : null;
    }

    @Override
    public void close() {
        response.close();
    }
}
