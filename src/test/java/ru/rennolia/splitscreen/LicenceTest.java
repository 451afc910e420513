/*
 * Robolectric tests of the licence flow against LicenceServer and small per-test HTTP servers.
 * setUp gives each test an in-memory key store, a fixed VIN and the LicenceServer URL, and clears
 * ActivationManager's singleton so each test gets a fresh manager. UI tests open DesignActivity
 * and spin the main looper until the expected status appears, then search the view tree for text.
 * The other tests call ActivationManager directly and check its status, the recorded request
 * bodies, the stored prefs or the server hit count.
 */
package ru.rennolia.splitscreen;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.sun.net.httpserver.HttpServer;

import java.lang.reflect.Field;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemProperties;

import unnamed.ActionRunnable;
import unnamed.ActivationClient;
import unnamed.ActivationManager;
import unnamed.ActivationStatus;
import unnamed.DeviceInfo;
import unnamed.EncryptedPrefs;
import unnamed.InMemoryKeyStore;
import unnamed.LicenceServer;
import unnamed.MasterKeyBuilder;
import unnamed.PaymentReadyLambda;
import unnamed.SnapshotMutableState;
import unnamed.gg0;
import unnamed.gk1;

@RunWith(RobolectricTestRunner.class)
public class LicenceTest {
    private static final String VIN = "XW8ZZZ61ZKG000001";
    /**
     * Holds the LicenceServer URL, started once for the class; tests that need other answers
     * override the property after setUp.
     */
    private static String standIn;
    /**
     * Counts requests to servers built by server(). JUnit makes a new instance per test, so each
     * test starts at zero.
     */
    private final AtomicInteger hits = new AtomicInteger();

    @BeforeClass
    public static void startStandIn() throws Exception {
        standIn = LicenceServer.start();
    }

    @Before
    public void setUp() throws Exception {
        InMemoryKeyStore.register();
        ShadowSystemProperties.override(DeviceInfo.VIN_PROPERTY, VIN);
        // Reset before every test because several tests point this property at other servers.
        System.setProperty("splitscreen.activation.url", standIn);
        Field instance = ActivationManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        // Without this reset, getInstance would return the manager an earlier test built, along
        // with its state.
        instance.set(null, null);
    }

    private static ActivationManager manager() {
        return ActivationManager.getInstance(RuntimeEnvironment.getApplication());
    }

    /** A server that answers every request with the given code and body. */
    private String server(int code, String body) throws Exception {
        // Port 0 lets the OS pick a free port, which is read back to build the returned URL.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            hits.incrementAndGet();
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            // An empty body is sent with length -1, which HttpServer reads as no body; a length of
            // 0 would mean chunked.
            exchange.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        });
        server.start();
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    private static DesignActivity openAndAwait(ActivationStatus expected) throws Exception {
        DesignActivity activity = Robolectric.buildActivity(DesignActivity.class).setup().get();
        // Polls up to 500 times at 20 ms, about 10 seconds. Real sleeps let background work
        // finish, and idle() runs whatever that work posted to the main thread.
        for (int i = 0; i < 500 && activity.activationStatus.getValue() != expected; i++) {
            Thread.sleep(20);
            shadowOf(getMainLooper()).idle();
        }
        // If time runs out, this fails with the last status seen.
        assertEquals(expected, activity.activationStatus.getValue());
        return activity;
    }

    private static View find(View root, String prefix) {
        // Depth-first search that returns the first TextView whose text starts with prefix, or
        // null when none matches.
        if (root instanceof TextView && ((TextView) root).getText().toString().startsWith(prefix)) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), prefix);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Keeps the last recorded request that starts with the path and a space, and returns the text
     * after them. For example, "/price {...}" with path /price yields "{...}"; the result is null
     * when nothing matches.
     */
    private static String lastRequest(String path) {
        String found = null;
        for (String request : LicenceServer.requests) {
            if (request.startsWith(path + " ")) {
                found = request.substring(path.length() + 1);
            }
        }
        return found;
    }

    /**
     * Lowercase hex SHA-256 of the UTF-8 text, the same form the test expects for vinHash.
     */
    private static String sha256Hex(String text) throws Exception {
        StringBuilder hex = new StringBuilder();
        for (byte b : MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8))) {
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }

    @Test
    public void launcherAsksTheStandInAndShowsTheActivationScreen() throws Exception {
        // The status must reach NEED_ACTIVATION first, and the extra idle lets the screen redraw
        // before the pay text is searched for.
        DesignActivity activity = openAndAwait(ActivationStatus.NEED_ACTIVATION);
        shadowOf(getMainLooper()).idle();
        assertNotNull(find(activity.getWindow().getDecorView(), "Оплатить"));

        JSONObject request = new JSONObject(lastRequest("/activation/check"));
        // The request carries only the hash of the VIN, never the VIN itself.
        assertEquals(sha256Hex(VIN), request.getString("vinHash"));
        assertFalse(request.getBoolean("isRooted"));
        // The device key signed vinHash|nonce|ts; its public key travels with the request.
        Signature verifier = Signature.getInstance("SHA256withECDSA");
        // publicKey is Base64 of an X.509-encoded EC key, so a standard KeyFactory rebuilds it.
        verifier.initVerify(KeyFactory.getInstance("EC").generatePublic(
                new X509EncodedKeySpec(Base64.decode(request.getString("publicKey"), Base64.NO_WRAP))));
        // The signed text joins vinHash, nonce and ts with "|", with ts as a decimal long; any
        // other order or format fails verification.
        verifier.update((request.getString("vinHash") + "|" + request.getString("nonce") + "|" + request.getLong("ts"))
                .getBytes(StandardCharsets.UTF_8));
        // The key comes from the request itself, so this shows the signature matches the request's
        // own fields.
        assertTrue(verifier.verify(Base64.decode(request.getString("sig"), Base64.NO_WRAP)));
    }

    @Test
    public void paymentRefusedByTheStandInShowsItsError() throws Exception {
        DesignActivity activity = openAndAwait(ActivationStatus.NEED_ACTIVATION);
        shadowOf(getMainLooper()).idle();
        // The click starts the payment flow, and the loop below waits up to about 10 seconds for
        // text starting with "Ошибка".
        find(activity.getWindow().getDecorView(), "Оплатить").performClick();
        View error = null;
        for (int i = 0; i < 500 && error == null; i++) {
            Thread.sleep(20);
            shadowOf(getMainLooper()).idle();
            error = find(activity.getWindow().getDecorView(), "Ошибка");
        }
        assertNotNull("no error message on the activation screen", error);
        // Shows that the price request reached LicenceServer before the error appeared.
        assertNotNull(lastRequest("/price"));
        // A refused payment leaves the status unchanged.
        assertEquals(ActivationStatus.NEED_ACTIVATION, activity.activationStatus.getValue());
    }

    @Test
    public void paymentQrCodeCarriesThePaymentUrl() throws Exception {
        // Behind the gate: what the flow hands the screen once price and payment URL are signed.
        SnapshotMutableState status = new SnapshotMutableState(null);
        SnapshotMutableState qr = new SnapshotMutableState(null);
        String url = "http://127.0.0.1/pay/123";
        // The lambda is invoked directly with gg0.a as its scope, so no server call is made.
        new PaymentReadyLambda(gk1.createBitmap(url), "1990 RUB", null, status, qr, null).invoke(gg0.a, null);
        // The status text is the price, a newline, then the waiting line.
        assertEquals("1990 RUB\nОжидание оплаты…", status.getValue());
        Bitmap bitmap = (Bitmap) qr.getValue();
        // Reads the pixels back and decodes them with ZXing, showing that the createBitmap output
        // encodes the URL exactly.
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        RGBLuminanceSource source = new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels);
        assertEquals(url, new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(source))).getText());
    }

    @Test
    public void noVinIsAnUnsupportedDevice() {
        // An empty VIN must give UNSUPPORTED_DEVICE before any network call.
        ShadowSystemProperties.override(DeviceInfo.VIN_PROPERTY, "");
        assertEquals(ActivationManager.ActivationStatus.UNSUPPORTED_DEVICE, manager().getActivationStatus());
    }

    @Test
    public void unreachableServerIsNoNetwork() throws Exception {
        int port;
        // Binds a free port and closes it at once, so the URL points at a port with nothing
        // listening and the connection is refused.
        try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"))) {
            port = socket.getLocalPort();
        }
        System.setProperty("splitscreen.activation.url", "http://127.0.0.1:" + port);
        // A refused connection maps to NO_NETWORK, unlike an HTTP error status.
        assertEquals(ActivationManager.ActivationStatus.NO_NETWORK, manager().getActivationStatus());
    }

    @Test
    public void serverFailureIsServerError() throws Exception {
        // Any 503 answer maps to SERVER_ERROR, whatever the body holds.
        System.setProperty("splitscreen.activation.url", server(503, "{}"));
        assertEquals(ActivationManager.ActivationStatus.SERVER_ERROR, manager().getActivationStatus());
    }

    @Test
    public void rateLimitWhilePollingStartsTheCooldown() throws Exception {
        // Every request gets 429 with an empty body.
        System.setProperty("splitscreen.activation.url", server(429, ""));
        ActivationManager manager = manager();
        // Both polls must throw RateLimitException, the first from the server's 429.
        for (int poll = 0; poll < 2; poll++) {
            try {
                manager.pollActivation();
                fail("poll " + poll + " was not rate limited");
            } catch (Exception e) {
                assertTrue(e instanceof ActivationClient.RateLimitException);
            }
        }
        // The second poll is refused locally, during the 5-minute cooldown.
        assertEquals(1, hits.get());
        // Right after the first 429, more than four of the five cooldown minutes must remain.
        assertTrue(manager.getRateLimitRemaining() > 4 * 60_000L);
    }

    @Test
    public void invalidAndUnsignedTokensAreCleared() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        MasterKeyBuilder builder = new MasterKeyBuilder(context);
        builder.configure();
        // Opens encrypted prefs with a master key built the way the test expects the manager to
        // build it, so tokens written here are the ones it reads.
        SharedPreferences prefs = EncryptedPrefs.create(context, builder.build());
        // Token parts use URL-safe Base64 without padding or line breaks.
        int flags = Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP;
        // The payload part is well-formed, but the signature part is 64 zero bytes, so the token
        // is not validly signed.
        String payload = Base64.encodeToString((DeviceInfo.getDeviceId() + "|0|0|1").getBytes(StandardCharsets.UTF_8), flags);
        prefs.edit()
                .putString("license_token", payload + "." + Base64.encodeToString(new byte[64], flags))
                .putString("demo_token", "unsigned")
                .commit();

        // Reading the status must remove both the badly signed licence token and the unsigned demo
        // token, leaving NEED_ACTIVATION.
        assertEquals(ActivationManager.ActivationStatus.NEED_ACTIVATION, manager().getActivationStatus());
        assertFalse(prefs.contains("license_token"));
        assertFalse(prefs.contains("demo_token"));
    }

    @Test
    public void refusedRevocationCheckRecordsASoftCheck() throws Exception {
        ActivationManager manager = manager();
        CountDownLatch latch = new CountDownLatch(1);
        // ActionRunnable kind 0 runs the revocation check and counts the latch down before run
        // returns, as the next assertion requires.
        new ActionRunnable(manager, 0, latch).run();
        assertEquals(0, latch.getCount());
        assertNotNull(lastRequest("/activation/revoked-check"));
        Context context = RuntimeEnvironment.getApplication();
        MasterKeyBuilder builder = new MasterKeyBuilder(context);
        builder.configure();
        // A fresh prefs instance is read to show that the refused check was persisted as a nonzero
        // timestamp.
        assertTrue(EncryptedPrefs.create(context, builder.build()).getLong("last_soft_revocation_check", 0L) > 0L);
    }
}
