package unnamed;

import okhttp3.Request;

public final class HttpRequest {
    final Request request;

    HttpRequest(Request request) {
        this.request = request;
    }
}
