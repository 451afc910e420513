/* Stand-in for okhttp3.OkHttpClient under the shortened name ActionRunnable2 uses; hands on to real OkHttp. */
package unnamed;

import java.io.IOException;

public final class OkHttpClient {
    private final okhttp3.OkHttpClient client;

    public OkHttpClient(okhttp3.OkHttpClient client) {
        this.client = client;
    }

    public Call newCall(Request request) {
        return new Call(client.newCall(request.request));
    }

    public static final class Call {
        private final okhttp3.Call call;

        Call(okhttp3.Call call) {
            this.call = call;
        }

        public Response execute() throws IOException {
            return new Response(call.execute());
        }
    }
}
