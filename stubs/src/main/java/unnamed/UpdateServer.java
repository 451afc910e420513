/* Stand-in for the update server: JDK HttpServer on 127.0.0.1 serving /update.json and the APK bytes at /update.apk. */
package unnamed;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

public final class UpdateServer {
    /**
     * Bytes from a fixed formula, not a zip archive, so Android cannot install them as a package.
     */
    public static final byte[] APK = new byte[200_000];

    static {
        for (int i = 0; i < APK.length; i++) {
            APK[i] = (byte) (i * 31 + 7);
        }
    }

    /** Starts a server that offers version 2 and returns the update-check URL. */
    public static String start() throws Exception {
        return start(2);
    }

    public static String start(int versionCode) throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        String base = "http://127.0.0.1:" + server.getAddress().getPort();
        StringBuilder sha256 = new StringBuilder();
        for (byte b : MessageDigest.getInstance("SHA-256").digest(APK)) {
            sha256.append(String.format("%02x", b));
        }
        String json = "{\"versionCode\":" + versionCode
                + ",\"versionName\":\"1." + versionCode + "\""
                + ",\"releaseNotes\":\"Версия 1." + versionCode + ": исправления и ускорение запуска.\""
                + ",\"downloadUrl\":\"" + base + "/update.apk\""
                + ",\"sha256\":\"" + sha256 + "\"}";
        server.createContext("/update.json", ex -> send(ex, "application/json", json.getBytes(StandardCharsets.UTF_8)));
        server.createContext("/update.apk", ex -> send(ex, "application/vnd.android.package-archive", APK));
        server.start();
        return base + "/update.json";
    }

    private static void send(HttpExchange ex, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
