package unnamed;

import java.io.IOException;

import okhttp3.ResponseBody;

public final class HttpResponseBody {
    private final ResponseBody body;

    HttpResponseBody(ResponseBody body) {
        this.body = body;
    }

    /** -1 when unknown. */
    public long contentLength() {
        return body.contentLength();
    }

    public String string() throws IOException {
        return body.string();
    }
}
