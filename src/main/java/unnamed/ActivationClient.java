/*
 * Calls an activation server over HTTPS with certificate pinning and accepts a reply only after
 * checking a server signature on it. Each public call first runs checkNetwork, then builds its
 * request: signed POST bodies use a device key from KeyStoreSigner, and fetchPrice sends a plain
 * GET. The request runs on the one shared HttpClient, and parseResponse applies status and size
 * checks to the reply. The parsed JSON is accepted only once verifyServerSignature confirms a
 * fresh timestamp and an ECDSA signature over a payload string built per endpoint.
 * rawToDerSignature and toDerInteger convert the server's raw signature into the DER form that the
 * Java verifier expects.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Base64;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.Signature;
import java.security.SignatureException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Клиент для взаимодействия с сервером активации.
 *
 * Запросы подписываются через KeyStoreSigner.
 * Каждый ответ сервера проверяется по встроенному публичному ключу сервера
 * (ECDSA, SHA-256) и по времени: ответ с ts, отличающимся больше чем на 120 с,
 * отклоняется.
 */
public class ActivationClient {

    /**
     * Built once in the constructor with timeouts and host pins, then shared by every request
     * method.
     */
    private final HttpClient client;
    /**
     * Endpoint URLs are formed by appending paths that start with "/" directly to this value.
     */
    private final String baseUrl;
    private final Context context;

    public ActivationClient(Context context) {
        // Holds the application context rather than the passed-in one, so the client can outlive a
        // shorter-lived caller context.
        this.context = context.getApplicationContext();
        this.baseUrl = System.getProperty("splitscreen.activation.url", "https://api.activation.example");
        String host = baseUrl.replaceFirst("https?://", "").split("/")[0];
        HttpClientBuilder builder = new HttpClientBuilder();
        builder.connectTimeout(15L, TimeUnit.SECONDS);
        builder.readTimeout(20L, TimeUnit.SECONDS);
        ArrayList<CertificatePin> pins = new ArrayList<>();
        // The pins are keyed to the host derived above, so they follow whichever base URL the
        // system property selects.
        pins.add(new CertificatePin(host, "sha256/kZwN96eHtZftBWrOZUsd6cA4es80n3NzSk/XtYz2EqQ="));
        pins.add(new CertificatePin(host, "sha256/22MxXGRPca8PkDcT+s+L7X6DV36xzQC4/qp7G0esrSE="));
        PinningPolicy pinningPolicy = new PinningPolicy(CollectionUtils.toSet(pins), null);
        // A changed pinning policy invalidates the cached route state
        if (!pinningPolicy.equals(builder.pinningPolicy)) {
            builder.routeCache = null;
        }
        builder.pinningPolicy = pinningPolicy;
        this.client = new HttpClient(builder);
    }

    // ─────────────────────────────────────────────────────────────────────────
    //  Checks connectivity before making a request
    // ─────────────────────────────────────────────────────────────────────────

    /** Thrown when the device has no network connectivity. */
    public static class NoNetworkException extends Exception {
        public NoNetworkException() { super("Нет подключения к интернету"); }
    }

    /** Thrown when the server responds HTTP 429 (rate limit exceeded). */
    public static class RateLimitException extends Exception {
        public RateLimitException() { super("Превышен лимит запросов"); }
    }

    /**
     * Every public request method calls this first, so an offline device fails with
     * NoNetworkException before any signing or HTTP work. A missing ConnectivityManager is treated
     * the same as having no network.
     */
    private void checkNetwork() throws NoNetworkException {
        ConnectivityManager cm = (ConnectivityManager)
                context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm != null ? cm.getActiveNetworkInfo() : null;
        if (info == null || !info.isConnected())
            throw new NoNetworkException();
    }

    // ─────────────────────────────────────────────────────────────────────────
    //  Response body size guard
    // ─────────────────────────────────────────────────────────────────────────

    private static final long MAX_RESPONSE_BODY = 64 * 1024; // 64 KB

    /** Parse an HTTP response body, throwing if it exceeds MAX_RESPONSE_BODY. */
    private String parseResponse(HttpResponse r) throws Exception {
        // Status codes are checked before the body is read: 429 becomes RateLimitException and any
        // 5xx becomes a generic exception. Other codes, including 4xx, fall through so callers can
        // read an "error" field from the body.
        if (r.code == 429) throw new RateLimitException();
        if (r.code >= 500) throw new Exception("Ошибка сервера (HTTP " + r.code + ")");
        HttpResponseBody body = r.body;
        if (body == null) throw new SecurityException("Empty response");
        // The declared length rejects oversized bodies before reading them. The check on the read
        // string at 99 also covers bodies whose length was not declared up front; that second
        // check counts characters, not bytes.
        if (body.contentLength() > MAX_RESPONSE_BODY) throw new SecurityException("Response too large");
        String text = body.string();
        if (text.length() > MAX_RESPONSE_BODY) throw new SecurityException("Response too large");
        return text;
    }

    // ─────────────────────────────────────────────────────────────────────────
    //  Клиентская валидация серверной подписи ответа
    //  Подпись ECDSA/SHA-256 проверяется встроенным публичным ключом сервера;
    //  без верной подписи ответ отклоняется.
    // ─────────────────────────────────────────────────────────────────────────
    private void verifyServerSignature(String sigB64, String content, long serverTs)
            throws InvalidKeyException,
                   NoSuchAlgorithmException,
                   SignatureException,
                   InvalidKeySpecException {
        // serverTs is in seconds and the window applies in both directions. With now = 1000, a
        // serverTs of 880 or 1120 passes and 879 fails. A serverTs missing from the JSON is read
        // as 0 by callers' optLong, so it fails here.
        long nowSec = System.currentTimeMillis() / 1000;
        if (Math.abs(nowSec - serverTs) > 120) {
            throw new SecurityException("Stale server response");
        }
        // A missing resSig reaches this check as "", because callers use optString without a
        // fallback.
        if (sigB64 == null || sigB64.isEmpty()) {
            throw new SecurityException("Missing server signature");
        }
        // The embedded server key is in X.509 SubjectPublicKeyInfo encoding, as X509EncodedKeySpec
        // requires. It is decoded again on every call.
        byte[] keyBytes = Base64.decode(
                "MFkwEwYHKoZIzj0CAQYIKoZIzj0DAQcDQgAEu4pjDsQYZzSxWYjIK+G52oV6dDNFW4my86TYIOHUe30jptbFubdRcimUAk6CISmUidtfqO9OdxugSwzk5QhNAw==",
                Base64.NO_WRAP);
        PublicKey pub = KeyFactory
                .getInstance("EC")
                .generatePublic(new X509EncodedKeySpec(keyBytes));

        Signature verifier = Signature.getInstance("SHA256withECDSA");
        verifier.initVerify(pub);
        // The UTF-8 bytes must match the server's signed string exactly, so any change to a
        // caller's payload format breaks verification.
        verifier.update(content.getBytes(StandardCharsets.UTF_8));

        // Сервер отдаёт ECDSA-подпись в raw формате (r || s),
        // а Java Signature требует DER. Конвертируем.
        byte[] raw = Base64.decode(sigB64, Base64.NO_WRAP);
        // The signature fails with SecurityException rather than returning false, so callers never
        // reach their return statement with an unverified reply.
        byte[] der = rawToDerSignature(raw);
        if (!verifier.verify(der)) {
            throw new SecurityException("Invalid server signature");
        }
    }

    /** Конвертирует ECDSA raw подпись (r || s) в DER SEQUENCE { INTEGER r, INTEGER s }. */
    public static byte[] rawToDerSignature(byte[] raw) {
        // Splits the input into equal halves, r then s; a 64-byte input gives two 32-byte
        // integers. With an odd length, r gets the shorter half. An empty array throws
        // ArrayIndexOutOfBoundsException inside toDerInteger.
        int half = raw.length / 2;
        byte[] r = toDerInteger(Arrays.copyOfRange(raw, 0, half));
        byte[] s = toDerInteger(Arrays.copyOfRange(raw, half, raw.length));

        // seqLen counts two tag bytes, two length bytes and both integers. Lengths are written in
        // single-byte short form, which holds while seqLen stays below 128. For example, 32-byte
        // halves give at most 33 + 33 + 4 = 70, for a 72-byte result.
        int seqLen = r.length + s.length + 4;
        byte[] der = new byte[seqLen + 2];
        int i = 0;
        der[i++] = 0x30;            // SEQUENCE tag
        der[i++] = (byte) seqLen;   // length
        der[i++] = 0x02;            // INTEGER tag
        der[i++] = (byte) r.length;
        System.arraycopy(r, 0, der, i, r.length);
        i += r.length;
        der[i++] = 0x02;            // INTEGER tag
        der[i++] = (byte) s.length;
        System.arraycopy(s, 0, der, i, s.length);
        return der;
    }

    /** Приводит целое к виду DER INTEGER: убирает лидирующие нули, при установленном старшем бите добавляет 0x00. */
    private static byte[] toDerInteger(byte[] in) {
        // Trim leading zeros, keeping at least one byte.
        int start = 0;
        while (start < in.length - 1 && in[start] == 0) start++;
        // Trimming keeps at least one byte: 00 00 7F becomes 7F, and 00 00 00 becomes 00.
        byte[] trimmed = Arrays.copyOfRange(in, start, in.length);
        // If MSB is 1 (negative when interpreted as signed), prepend 0x00.
        if ((trimmed[0] & 0x80) != 0) {
            // Example: 80 01 becomes 00 80 01, so DER reads the value as positive.
            byte[] padded = new byte[trimmed.length + 1];
            System.arraycopy(trimmed, 0, padded, 1, trimmed.length);
            return padded;
        }
        return trimmed;
    }

    // ─────────────────────────────────────────────────────────────────────────
    //  Result classes
    // ─────────────────────────────────────────────────────────────────────────

    public static class PaymentResult {
        /** Payment URL. Null if the VIN was already activated. */
        public final String paymentUrl;
        /** true if the server confirms this VIN is already activated. */
        public final boolean alreadyActivated;
        /** License token if already activated; null otherwise. */
        public final String licenseToken;

        public PaymentResult(String paymentUrl, boolean alreadyActivated, String licenseToken) {
            this.paymentUrl       = paymentUrl;
            this.alreadyActivated = alreadyActivated;
            this.licenseToken     = licenseToken;
        }
    }

    // ─────────────────────────────────────────────────────────────────────────
    //  Activation status result
    // ─────────────────────────────────────────────────────────────────────────

    public static class ActivationStatus {
        /**
         * All six fields are false, null or 0 when the server reply carries an "error" field.
         */
        public final boolean activated;
        /** Токен лицензии от сервера. Null, если отсутствует. */
        public final String  licenseToken;
        public final boolean demo;
        public final String  demoToken;
        /**
         * Stays 0 when the reply omits it. It is part of the signed payload only when demo is true
         * and activated is false.
         */
        public final long    demoEndsAt;
        public final boolean demoExpired;

        public ActivationStatus(boolean activated, String licenseToken,
                                boolean demo, String demoToken,
                                long demoEndsAt, boolean demoExpired) {
            this.activated    = activated;
            this.licenseToken = licenseToken;
            this.demo         = demo;
            this.demoToken    = demoToken;
            this.demoEndsAt   = demoEndsAt;
            this.demoExpired  = demoExpired;
        }
    }

    // ─────────────────────────────────────────────────────────────────────────
    //  Вспомогательные методы подписи
    // ─────────────────────────────────────────────────────────────────────────

    /**
     * Строит подписанное тело запроса (payment/create).
     * <p>Подписываемая строка:  vinHash|публичныйКлюч|nonce|ts|isRooted</p>
     */
    private JSONObject buildSignedRequest(String vinHash, boolean isRooted)
            throws IOException, InvalidKeyException,
                   KeyStoreException, NoSuchAlgorithmException,
                   SignatureException, UnrecoverableKeyException,
                   CertificateException, JSONException {

        // The server can rebuild the signed string from the body fields. With vinHash "h", key
        // "K", nonce "n", ts 1000 and not rooted, the signed text is "h|K|n|1000|false".
        String publicKey = KeyStoreSigner.getPublicKey();
        String nonce     = UUID.randomUUID().toString();
        // Seconds, the same unit that verifyServerSignature compares serverTs against.
        long   ts        = System.currentTimeMillis() / 1000;

        String content = vinHash + '|' + publicKey + '|' + nonce
                + '|' + ts + '|' + isRooted;
        String sig = KeyStoreSigner.sign(content);

        JSONObject body = new JSONObject();
        body.put("vinHash",    vinHash);
        body.put("publicKey",  publicKey);
        body.put("nonce",      nonce);
        body.put("ts",         ts);
        body.put("isRooted",   isRooted);
        body.put("sig",        sig);
        return body;
    }

    // ─────────────────────────────────────────────────────────────────────────
    //  Статус активации — POST, vinHash передаётся в теле
    // ─────────────────────────────────────────────────────────────────────────

    public ActivationStatus checkActivation(String vinHash, boolean isRooted)
            throws Exception {
        checkNetwork();

        String nonce     = UUID.randomUUID().toString();
        long   ts        = System.currentTimeMillis() / 1000;
        // The signed string is vinHash|nonce|ts, e.g. "h|n|1000"; the server receives the same
        // values as separate body fields.
        String content   = vinHash + '|' + nonce + '|' + ts;
        String sig       = KeyStoreSigner.sign(content);

        JSONObject body = new JSONObject();
        body.put("vinHash",   vinHash);
        body.put("nonce",     nonce);
        body.put("ts",        ts);
        body.put("isRooted",  isRooted);
        body.put("publicKey", KeyStoreSigner.getPublicKey());
        body.put("sig",       sig);

        String json = body.toString();
        String url  = baseUrl + "/activation/check";
        HttpRequestBuilder requestBuilder = new HttpRequestBuilder();
        requestBuilder.url(url);
        requestBuilder.method("POST", MasterKeyBuilder.create(json, ResultUtilsKt.toMediaType("application/json; charset=utf-8")));
        HttpRequest request = requestBuilder.build();

        // Try-with-resources closes the response on every path, including parse, JSON and
        // signature exceptions.
        try (HttpResponse response = client.newCall(request).execute()) {
            String responseBody = parseResponse(response);
            JSONObject resp = new JSONObject(responseBody);
            // optString returns "" rather than null for a present but empty "error", so any
            // "error" key at all produces the all-false status.
            if (resp.optString("error", null) != null) {
                return new ActivationStatus(false, null, false, null, 0L, false);
            }
            // getBoolean throws JSONException when "activated" is missing, so such a reply fails
            // instead of defaulting to false.
            boolean activated = resp.getBoolean("activated");
            boolean demo      = resp.optBoolean("demo", false);

            // Treat "" and the literal string "null" as null
            String rawToken = resp.optString("demoToken", null);
            String demoToken = ("".equals(rawToken) || "null".equals(rawToken)) ? null : rawToken;

            long    demoEndsAt  = resp.optLong("demoEndsAt", 0L);
            boolean demoExpired = resp.optBoolean("demoExpired", false);
            // optLong gives 0 when "serverTs" is absent, which then fails the 120 s window.
            long    serverTs    = resp.optLong("serverTs");

            // Verify server signature. The signed payload depends on the
            // response state:
            //   activated:    "activated:true|ts:..."
            //   demo only:    "activated:false|demo:true|endsAt:...|ts:..."
            //   demoExpired:  "activated:false|demoExpired:true|ts:..."
            //   anything else: "activated:false|ts:..."
            String signedPayload;
            // Branch order decides the payload: activated beats demo, and demo beats demoExpired.
            // For example, activated false, demo true, demoEndsAt 500 and serverTs 1000 give
            // "activated:false|demo:true|endsAt:500|ts:1000".
            if (activated) {
                signedPayload = "activated:true|ts:" + serverTs;
            } else if (demo) {
                signedPayload = "activated:false|demo:true|endsAt:" + demoEndsAt + "|ts:" + serverTs;
            } else if (demoExpired) {
                signedPayload = "activated:false|demoExpired:true|ts:" + serverTs;
            } else {
                signedPayload = "activated:false|ts:" + serverTs;
            }
            verifyServerSignature(resp.optString("resSig"), signedPayload, serverTs);

            // Отсутствующий, пустой или "null" токен считаем null.
            String rawLicenseToken = resp.optString("licenseToken", null);
            // The license token is read only after the signature check has passed.
            String licenseToken = ("".equals(rawLicenseToken) || "null".equals(rawLicenseToken)) ? null : rawLicenseToken;
            return new ActivationStatus(activated, licenseToken, demo, demoToken, demoEndsAt, demoExpired);
        }
    }

    // ─────────────────────────────────────────────────────────────────────────
    //  Проверка отзыва
    // ─────────────────────────────────────────────────────────────────────────

    public boolean checkRevoked(String vinHash) throws Exception {
        // Uses the same vinHash|nonce|ts signing as checkActivation, but the body carries no
        // isRooted field.
        checkNetwork();

        String nonce     = UUID.randomUUID().toString();
        long   ts        = System.currentTimeMillis() / 1000;
        String content   = vinHash + '|' + nonce + '|' + ts;
        String sig       = KeyStoreSigner.sign(content);

        JSONObject body = new JSONObject();
        body.put("vinHash",   vinHash);
        body.put("nonce",     nonce);
        body.put("ts",        ts);
        body.put("publicKey", KeyStoreSigner.getPublicKey());
        body.put("sig",       sig);

        String json = body.toString();
        String url  = baseUrl + "/activation/revoked-check";
        HttpRequestBuilder requestBuilder = new HttpRequestBuilder();
        requestBuilder.url(url);
        requestBuilder.method("POST", MasterKeyBuilder.create(json, ResultUtilsKt.toMediaType("application/json; charset=utf-8")));
        HttpRequest request = requestBuilder.build();

        try (HttpResponse response = client.newCall(request).execute()) {
            String responseBody = parseResponse(response);
            JSONObject resp = new JSONObject(responseBody);
            // getBoolean throws when "revoked" is absent. A valid reply with revoked false and
            // serverTs 1000 must be signed over "revoked:false|ts:1000".
            boolean revoked  = resp.getBoolean("revoked");
            long    serverTs = resp.optLong("serverTs");
            verifyServerSignature(resp.optString("resSig"),
                    "revoked:" + revoked + "|ts:" + serverTs, serverTs);
            return revoked;
        }
    }

    // ─────────────────────────────────────────────────────────────────────────
    //  Создание платежа
    // ─────────────────────────────────────────────────────────────────────────

    public PaymentResult createPayment(String vinHash, boolean isRooted)
            throws Exception {
        checkNetwork();
        // This is the only endpoint whose signed string also covers the public key and isRooted,
        // via buildSignedRequest.
        JSONObject body = buildSignedRequest(vinHash, isRooted);

        String json = body.toString();
        String url  = baseUrl + "/payment/create";
        HttpRequestBuilder requestBuilder = new HttpRequestBuilder();
        requestBuilder.url(url);
        requestBuilder.method("POST", MasterKeyBuilder.create(json, ResultUtilsKt.toMediaType("application/json; charset=utf-8")));
        HttpRequest request = requestBuilder.build();

        try (HttpResponse response = client.newCall(request).execute()) {
            String responseBody = parseResponse(response);
            JSONObject resp = new JSONObject(responseBody);
            // parseResponse passes 4xx replies through, so error replies surface here as
            // exceptions carrying the HTTP code.
            String error = resp.optString("error", null);
            if (error != null)
                throw new Exception("Server: " + error + " (HTTP " + response.code + ")");

            // optString returns "" when "status" is absent, so the comparison is simply false and
            // the payment path runs.
            if ("already_activated".equals(resp.optString("status"))) {
                long   serverTs = resp.optLong("serverTs");
                verifyServerSignature(resp.optString("resSig"),
                        "already_activated:" + serverTs, serverTs);
                String rawToken = resp.optString("licenseToken", null);
                // Only an empty token maps to null here. A literal "null" string is returned
                // unchanged, unlike in checkActivation.
                String licenseToken = ("".equals(rawToken)) ? null : rawToken;
                return new PaymentResult(null, true, licenseToken);
            }

            // getLong and getString throw when a field is absent, so a payment reply must carry
            // both fields. Its signed payload is "url:<paymentUrl>|ts:<serverTs>".
            long   serverTs   = resp.getLong("serverTs");
            String paymentUrl = resp.getString("paymentUrl");
            verifyServerSignature(resp.optString("resSig"),
                    "url:" + paymentUrl + "|ts:" + serverTs, serverTs);
            return new PaymentResult(paymentUrl, false, null);
        }
    }

    // ─────────────────────────────────────────────────────────────────────────
    //  Цена
    // ─────────────────────────────────────────────────────────────────────────

    /** Цена и валюта, возвращаемые сервером. */
    public static class Price {
        /**
         * Kept as the string the server sent, because that exact text is part of the signed
         * payload.
         */
        public final String price;
        public final String currency;

        public Price(String price, String currency) {
            this.price    = price;
            this.currency = currency;
        }
    }

    /**
     * Запрашивает цену активации у сервера. Бросает исключение при ошибке.
     * Верифицирует подпись сервера.
     */
    public Price fetchPrice() throws Exception {
        // The request carries no body and no device signature; only the server's reply is
        // verified.
        checkNetwork();
        String url = baseUrl + "/price";
        HttpRequestBuilder requestBuilder = new HttpRequestBuilder();
        requestBuilder.url(url);
        requestBuilder.method("GET", null);
        HttpRequest request = requestBuilder.build();

        try (HttpResponse response = client.newCall(request).execute()) {
            String responseBody = parseResponse(response);
            JSONObject resp = new JSONObject(responseBody);
            long   serverTs = resp.getLong("serverTs");
            verifyServerSignature(resp.optString("resSig"),
                    "price:" + resp.getString("price") + "|ts:" + serverTs, serverTs);
            // price is read again from the same JSON, so it is the value that was verified just
            // above.
            return new Price(resp.getString("price"), resp.getString("currency"));
        }
    }

}
