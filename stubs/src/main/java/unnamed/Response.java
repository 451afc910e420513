/* Stand-in for okhttp3.Response (code and body as fields) under the shortened name ActionRunnable2 uses. */
package unnamed;

import java.io.Closeable;

public final class Response implements Closeable {
    private final okhttp3.Response response;
    public final int code;
    public final ResponseBody body;

    public Response(okhttp3.Response response) {
        this.response = response;
        this.code = response.code();
        this.body = response.body() == null ? null : new ResponseBody(response.body());
    }

    public boolean isSuccessful() {
        return response.isSuccessful();
    }

    @Override
    public void close() {
        response.close();
    }
}
