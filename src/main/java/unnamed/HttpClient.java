package unnamed;

import java.io.IOException;

import okhttp3.OkHttpClient;

public final class HttpClient {
    private final OkHttpClient client;

    public HttpClient(HttpClientBuilder builder) {
        if (builder.pinningPolicy != null) {
            builder.builder.certificatePinner(builder.pinningPolicy.pinner);
        }
        client = builder.builder.build();
    }

    public Call newCall(HttpRequest request) {
        return new Call(client.newCall(request.request));
    }

    public static final class Call {
        private final okhttp3.Call call;

        Call(okhttp3.Call call) {
            this.call = call;
        }

        public HttpResponse execute() throws IOException {
            return new HttpResponse(call.execute());
        }
    }
}
