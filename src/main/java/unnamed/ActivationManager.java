package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import ru.rennolia.splitscreen.security.IntegrityChecker;

/**
 * Public facade for all activation logic.
 * Singleton per application context.
 *
 * Network calls are blocking — callers must use background threads.
 *
 * Revocation check is launched as a fire-and-forget background thread
 * from checkLicense(). Its result is used on the NEXT app start.
 */
public class ActivationManager {

    // -------------------------------------------------------------------------
    // Public result codes
    // -------------------------------------------------------------------------

    public enum ActivationStatus {
        ACTIVATED,           // valid license token present, revocation check OK
        ACTIVATED_WARNED,    // valid token but revocation check overdue ≤ 14 days
        DEMO_ACTIVE,         // valid demo token, not expired
        DEMO_EXPIRED,        // demo token present but expired or rolled back
        REVOCATION_OVERDUE,  // token present but check absent/overdue > 14 days
        NEED_ACTIVATION,     // no tokens — show activation screen
        NO_NETWORK,          // server unreachable
        SERVER_ERROR,        // unexpected server error
        CLOCK_INVALID,
        UNSUPPORTED_DEVICE   // device is not supported
    }

    /**
     * Timestamps under these keys are Unix seconds. Both are cleared with the license, and a
     * successful check removes the soft one.
     */
    private static final String PREF_REVOCATION_CHECKED = "last_revocation_check";   // hard: 14 days
    private static final String PREF_LAST_SOFT_REVOCATION_CHECK = "last_soft_revocation_check"; // soft: 7 days
    /**
     * 14 * 24 * 60 * 60 = 1,209,600 s. 7 days = 604,800 s.
     */
    private static final long REVOCATION_CHECK_INTERVAL_SECONDS  = 14 * 24 * 60 * 60L;          // 2 weeks
    private static final long SOFT_REVOCATION_CHECK_INTERVAL_SECONDS = 7 * 24 * 60 * 60L;       //  1 week
    private static final String DEMO_LAST_SEEN_KEY = "demo_last_seen_time";
    /**
     * 5 * 60 * 1000 = 300,000 ms. The cooldown is stored in milliseconds, unlike the other stored
     * times.
     */
    private static final long RATE_LIMIT_COOLDOWN_MS = 5 * 60 * 1000L; // 5 min
    /**
     * X.509-encoded EC public key. verifySignature decodes it with NO_WRAP on every call.
     */
    private static final String PUBLIC_KEY_BASE64 =
            "MFkwEwYHKoZIzj0CAQYIKoZIzj0DAQcDQgAEu4pjDsQYZzSxWYjIK+G52oV6dDNFW4my86TYIOHUe30jptbFubdRcimUAk6CISmUidtfqO9OdxugSwzk5QhNAw==";

    /**
     * Volatile so the double-checked locking in getInstance never publishes a partly built
     * instance.
     */
    private static volatile ActivationManager instance;
    /**
     * Holds the latch of the most recently started revocation check. Each launch replaces it.
     */
    private final AtomicReference<CountDownLatch> revocationLatch = new AtomicReference<>();
    private final Context appContext;
    private final ActivationClient api;
    /**
     * Null if encrypted preferences could not be created. Most helpers then act as if nothing is
     * stored.
     */
    private final SharedPreferences prefs;

    private ActivationManager(Context context) {
        appContext = context.getApplicationContext();
        api        = new ActivationClient(appContext);
        prefs      = createPreferences(appContext);
    }

    public static ActivationManager getInstance(Context context) {
        if (instance == null) {
            synchronized (ActivationManager.class) {
                if (instance == null) {
                    // Only the application context is kept, so the singleton never holds an
                    // Activity.
                    instance = new ActivationManager(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    // -------------------------------------------------------------------------
    // Main entry point — call from a background thread
    // -------------------------------------------------------------------------

    /**
     * Determine whether the Activity should be blocked and why.
     * Must be called from a background thread (may perform network I/O and
     * launches the revocation check).
     */
    public ActivationStatus getActivationStatus() {
        if (!DeviceInfo.isSupported()) {
            return ActivationStatus.UNSUPPORTED_DEVICE;
        }

        // act_ts without a license token means an earlier activation lost its token, so the server
        // is asked again.
        if (hasActivationTimestamp() && !hasLicenseToken()) {
            return recheckActivation();
        }

        return checkLicense();
    }

    /** Returns true if an activation record exists (act_ts present) — regardless of local tokens. */
    private boolean hasActivationTimestamp() {
        return prefs != null && prefs.getLong("act_ts", 0L) > 0L;
    }

    private boolean hasLicenseToken() {
        return prefs != null && prefs.getString("license_token", null) != null;
    }

    // -------------------------------------------------------------------------
    // Activation re-check via server (used when the license token is missing
    // from prefs but the device was already activated)
    // -------------------------------------------------------------------------

    /**
     * Called when {@code license_token} is missing from SharedPreferences
     * but {@code act_ts} exists, meaning the device was already activated.
     *
     * <p>Calls the server with the same deviceId. If the server returns a license,
     * it is saved and the normal {@link #checkLicense()} flow continues. If no
     * activation is found on the server, returns {@code NEED_ACTIVATION} so the user
     * can re-enter their code.</p>
     *
     * <p>Stale {@code act_ts}/{@code act_sig} are cleared in every case, including
     * errors, so this path is not taken again on the next check.</p>
     */
    private ActivationStatus recheckActivation() {
        try {
            boolean compromised = IntegrityChecker.isDeviceCompromised();

            ActivationClient.ActivationStatus result = api.checkActivation(
                    DeviceInfo.getDeviceId(), compromised);

            // Clear stale timestamps regardless of result — prevents loop
            prefs.edit()
                    .remove("act_ts")
                    .remove("act_sig")
                    .apply();

            // Both the flag and a token are required. Activated without a token falls through to
            // NEED_ACTIVATION.
            if (result.activated && result.licenseToken != null) {
                saveLicenseToken(result.licenseToken);
                // A fresh check time makes the following checkLicense return ACTIVATED rather than
                // REVOCATION_OVERDUE.
                markRevocationChecked();
                // Continue with the normal decision flow so revocation check
                // and signature verification are all executed as usual.
                return checkLicense();
            }

            return ActivationStatus.NEED_ACTIVATION;

        } catch (Exception e) {
            // Clear stale timestamps on errors too — otherwise we'd
            // loop forever (act_ts exists → recheck → error → act_ts exists → ...)
            prefs.edit()
                    .remove("act_ts")
                    .remove("act_sig")
                    .apply();
            // Any failure on this path, not only a network one, is reported as NO_NETWORK.
            return ActivationStatus.NO_NETWORK;
        }
    }

    // -------------------------------------------------------------------------
    // License decision flow
    // -------------------------------------------------------------------------

    private ActivationStatus checkLicense() {
        Logger.info("Activation", "checkLicense: start");

        // A valid license wins over a demo token, and the server is asked only when neither local
        // token is usable.
        ActivationStatus licenseResult = tryLicenseToken();
        if (licenseResult != null) {
            Logger.info("Activation", "checkLicense: license token found → " + licenseResult);
            return licenseResult;
        }

        ActivationStatus demoResult = tryDemoToken();
        if (demoResult != null) {
            long pendingTime = prefs != null ? prefs.getLong("payment_created_at", 0L) : 0L;
            long currentTimeSeconds = System.currentTimeMillis() / 1000L;
            // The pending window is 86,400 s. A payment created at 1,000 is still pending at
            // 87,399 but not at 87,400.
            boolean hasPendingPayment = pendingTime > 0 && (currentTimeSeconds - pendingTime) < 86400L;

            if (hasPendingPayment) {
                Logger.info("Activation", "checkLicense: payment pending flag set, checking server");
                ActivationStatus serverResult = fetchActivationFromServer();
                // Only ACTIVATED overrides the demo result. Errors and other answers keep the
                // local demo status.
                if (serverResult == ActivationStatus.ACTIVATED) {
                    // Server activated the user — clear the pending flag
                    if (prefs != null) prefs.edit().remove("payment_created_at").apply();
                    return ActivationStatus.ACTIVATED;
                }
                // Server doesn't confirm activation yet → trust the demo token
            }
            Logger.info("Activation", "checkLicense: demo token found → " + demoResult);
            return demoResult;
        }

        Logger.info("Activation", "checkLicense: no local tokens, fetching from server");
        ActivationStatus serverResult = fetchActivationFromServer();

        if (serverResult == ActivationStatus.NO_NETWORK) {
            // clearDemo also sets demo_was_active, so expired or invalid demos land here too when
            // offline.
            boolean demoWasActive = prefs != null && prefs.getBoolean("demo_was_active", false);
            if (demoWasActive) {
                Logger.info("Activation", "offline with no token, but demo was active before → DEMO_EXPIRED");
                return ActivationStatus.DEMO_EXPIRED;
            }
        }

        Logger.info("Activation", "checkLicense: server returned → " + serverResult);
        return serverResult;
    }

    /** Asks the server for the current activation state and stores any returned token. */
    private ActivationStatus fetchActivationFromServer() {
        try {
            boolean compromised = IntegrityChecker.isDeviceCompromised();
            Logger.info("Activation", "fetchActivationFromServer: calling API...");
            ActivationClient.ActivationStatus result = api.checkActivation(DeviceInfo.getDeviceId(), compromised);
            Logger.info("Activation", "fetchActivationFromServer: response activated=" + result.activated
                    + " demo=" + result.demo + " demoExpired=" + result.demoExpired);

            // A license in the response takes priority over a demo in the same response.
            if (result.activated && result.licenseToken != null) {
                Logger.info("Activation", "fetchActivationFromServer: license found, saving");
                saveLicenseToken(result.licenseToken);
                clearDemo();
                markRevocationChecked();
                return ActivationStatus.ACTIVATED;
            }

            if (result.demo && result.demoToken != null) {
                Logger.info("Activation", "fetchActivationFromServer: demo found, saving");
                saveDemoToken(result.demoToken, result.demoEndsAt);
                // Seeds the anti-rollback timestamp that tryDemoToken compares against.
                updateDemoLastSeenTime(System.currentTimeMillis() / 1000L);
                return ActivationStatus.DEMO_ACTIVE;
            }

            if (result.demoExpired) {
                Logger.info("Activation", "fetchActivationFromServer: server returned demoExpired");
                clearDemo();
                return ActivationStatus.DEMO_EXPIRED;
            }

            Logger.info("Activation", "fetchActivationFromServer: no activation found");
            return ActivationStatus.NEED_ACTIVATION;

        } catch (ActivationClient.NoNetworkException e) {
            return ActivationStatus.NO_NETWORK;
        } catch (Exception e) {
            if (isOfflineError(e)) {
                Logger.warn("Activation", "fetchActivationFromServer: offline (" + e.getClass().getSimpleName() + ")");
                return ActivationStatus.NO_NETWORK;
            }
            Logger.info("Activation", "fetchActivationFromServer error: " + e.getMessage());
            return ActivationStatus.SERVER_ERROR;
        }
    }

    // -------------------------------------------------------------------------
    // License token path
    // -------------------------------------------------------------------------

    private ActivationStatus tryLicenseToken() {
        // Token format is base64url(payload) "." base64url(signature). The payload has four "|"
        // fields: fields[0] is the device id and fields[3] is the type.
        String token = prefs != null ? prefs.getString("license_token", null) : null;
        if (token == null) return null;

        String[] parts = token.split("\\.");
        // Malformed tokens are deleted, so they are not parsed again on each start and the flow
        // falls back to demo or server.
        if (parts.length != 2) { clearLicense(); return null; }

        String payloadBase64 = parts[0];
        String payload;
        byte[] signatureBytes;
        try {
            byte[] payloadBytes = Base64.decode(payloadBase64, Base64.URL_SAFE | Base64.NO_PADDING);
            payload = new String(payloadBytes, StandardCharsets.UTF_8);
            signatureBytes = Base64.decode(parts[1], Base64.URL_SAFE | Base64.NO_PADDING);
        } catch (Exception e) {
            clearLicense();
            return null;
        }

        // The pipe is escaped because split takes a regex. Trailing empty fields are dropped, so
        // "a|b|c|" gives 3 fields and is rejected.
        String[] fields = payload.split("\\|");
        if (fields.length != 4) { clearLicense(); return null; }

        // type == 1 → license
        int type;
        try { type = Integer.parseInt(fields[3]); }
        catch (NumberFormatException e) { clearLicense(); return null; }
        if (type != 1) { clearLicense(); return null; }

        // Signature
        if (!verifySignature(payloadBase64, signatureBytes)) {
            clearLicense();
            return null;
        }

        // Device ID
        if (!DeviceInfo.getDeviceId().equals(fields[0])) {
            clearLicense();
            return null;
        }

        // Seconds, to match the stored check timestamps.
        long nowSeconds = System.currentTimeMillis() / 1000L;

        // Revocation check — soft (7 days) and hard (14 days) layers.
        long lastCheckTime      = prefs != null ? prefs.getLong(PREF_REVOCATION_CHECKED, 0L) : 0L;
        long lastSoftCheckTime  = prefs != null ? prefs.getLong(PREF_LAST_SOFT_REVOCATION_CHECK, 0L) : 0L;

        // Clock rolled back before the last successful check
        if (lastCheckTime > 0L && nowSeconds < lastCheckTime) {
            // This return skips startRevocationCheck, so the stored check time is not refreshed
            // until the clock passes it again.
            return ActivationStatus.REVOCATION_OVERDUE;
        }

        // Zero lastCheckTime makes this equal to now, but the lastCheckTime != 0 guard below
        // excludes that case.
        long hardOverdueSeconds = nowSeconds - lastCheckTime;

        // Launch check for NEXT startup — fire and forget
        startRevocationCheck();

        // Successful check within 14 days; warn once it is older than 7 days
        if (lastCheckTime != 0L && hardOverdueSeconds <= REVOCATION_CHECK_INTERVAL_SECONDS) {
            // Example: a check 10 days ago gives 864,000 > 604,800 and so warns. At 3 days the
            // result is ACTIVATED, and at 15 days (1,296,000 s) it falls through.
            if (hardOverdueSeconds > SOFT_REVOCATION_CHECK_INTERVAL_SECONDS) {
                return ActivationStatus.ACTIVATED_WARNED;
            }
            return ActivationStatus.ACTIVATED;
        }

        // Otherwise a soft check within the last 7 days still only warns
        long softOverdueSeconds = lastSoftCheckTime > 0L ? nowSeconds - lastSoftCheckTime : Long.MAX_VALUE;
        // Long.MAX_VALUE stands for a soft check that never happened, so the test fails.
        if (lastSoftCheckTime != 0L && softOverdueSeconds <= SOFT_REVOCATION_CHECK_INTERVAL_SECONDS) {
            return ActivationStatus.ACTIVATED_WARNED;
        }

        // Reached when no check was ever recorded or both layers are stale.
        return ActivationStatus.REVOCATION_OVERDUE;
    }

    /**
     * Fire-and-forget revocation check.
     * Results get written to SharedPreferences, used on the next app start.
     */
    private void startRevocationCheck() {
        // A new latch is made per launch; awaitRevocationCheck waits only on the latest one.
        CountDownLatch latch = new CountDownLatch(1);
        revocationLatch.set(latch);
        Thread t = new Thread(new ActionRunnable(this, 0, latch));
        t.start();
    }

    /** Body of the revocation thread (ActionRunnable kind 0). */
    static void runWithLatch(ActivationManager self, CountDownLatch latch) {
        {
            try {
                // Revocation removes the license and both check times, so the next start finds no
                // license token.
                boolean revoked = self.api.checkRevoked(DeviceInfo.getDeviceId());
                if (revoked) {
                    self.clearLicense();
                    Logger.info("Activation", "revocation check: token revoked, cleared");
                } else {
                    self.markRevocationChecked();
                    Logger.warn("Activation", "revocation check: OK");
                }
            } catch (ActivationClient.NoNetworkException e) {
                // Нет интернета — пропускаем, поверяем в следующий раз
            } catch (Exception e) {
                // Offline errors record nothing. Other errors record a soft check, which keeps the
                // status at ACTIVATED_WARNED for up to 7 more days after the hard check lapses.
                if (isOfflineError(e)) {
                    Logger.warn("Activation", "revocation check: offline (" + e.getClass().getSimpleName() + ")");
                } else {
                    Logger.info("Activation", "revocation check error: " + e.getMessage());
                    self.markSoftRevocationChecked();
                }
            } finally {
                // In finally so waiters are released even when the check throws.
                latch.countDown();
            }
        }
    }

    /** Waits up to {@code timeoutMs} for the last started revocation check to finish. */
    public void awaitRevocationCheck(long timeoutMs) {
        try {
            CountDownLatch latch = revocationLatch.get();
            if (latch != null) {
                // The timeout result is ignored, so the method returns whether or not the check
                // finished. It returns at once if no check was ever started.
                latch.await(timeoutMs, TimeUnit.MILLISECONDS);
            }
        } catch (Throwable t) {
            // InterruptedException is rethrown unchanged without a throws clause, and await has
            // already cleared the interrupt status.
            throw sneakyThrow(t);
        }
    }

    // -------------------------------------------------------------------------
    // Demo token path
    // -------------------------------------------------------------------------

    private ActivationStatus tryDemoToken() {
        String token = prefs != null ? prefs.getString("demo_token", null) : null;
        if (token == null) { Logger.info("Activation", "tryDemoToken: no demo token in prefs"); return null; } else { Logger.info("Activation", "tryDemoToken: demo token found, parsing..."); }

        String[] parts = token.split("\\.");
        if (parts.length != 2) { clearDemo(); return null; }

        String payloadBase64 = parts[0];
        String payload;
        byte[] signatureBytes;
        try {
            byte[] payloadBytes = Base64.decode(payloadBase64, Base64.URL_SAFE | Base64.NO_PADDING);
            payload = new String(payloadBytes, StandardCharsets.UTF_8);
            signatureBytes = Base64.decode(parts[1], Base64.URL_SAFE | Base64.NO_PADDING);
        } catch (Exception e) {
            clearDemo();
            return null;
        }

        String[] fields = payload.split("\\|");
        if (fields.length != 4) { clearDemo(); return null; }

        int type;
        long demoEndsAt;
        try {
            type      = Integer.parseInt(fields[3]);
            // Both numbers are parsed before the type test. fields[2] is the demo end in Unix
            // seconds, and a bad value clears the token whatever its type.
            demoEndsAt = Long.parseLong(fields[2]);
        } catch (NumberFormatException e) { clearDemo(); return null; }
        // Type 2 marks a demo token and type 1 a license.
        if (type != 2) { clearDemo(); return null; }

        // Signature is verified before demo_ends_at is trusted
        if (!verifySignature(payloadBase64, signatureBytes)) { clearDemo(); return null; }

        // Device ID
        if (!DeviceInfo.getDeviceId().equals(fields[0])) { clearDemo(); return null; }

        long nowSeconds = System.currentTimeMillis() / 1000L;

        // Anti-rollback: system clock turned back between runs
        long lastSeen = prefs != null ? prefs.getLong(DEMO_LAST_SEEN_KEY, 0L) : 0L;
        // 60 s of tolerance. With lastSeen 1,000, a now of 940 passes and 939 counts as rollback.
        if (lastSeen > 0L && nowSeconds < lastSeen - 60L) {
            Logger.info("Activation", "demo anti-rollback: clock rolled back, expiring demo");
            clearDemo();
            return ActivationStatus.DEMO_EXPIRED;
        }

        // Expiry
        if (nowSeconds >= demoEndsAt) {
            // Expiry is inclusive: a now exactly equal to demoEndsAt already counts as expired.
            Logger.info("Activation", "demo expired: nowSec=" + nowSeconds + " >= demoEndsAt=" + demoEndsAt);
            clearDemo();
            return ActivationStatus.DEMO_EXPIRED;
        }

        // Only moves forward, because updateDemoLastSeenTime ignores older values.
        updateDemoLastSeenTime(nowSeconds);
        return ActivationStatus.DEMO_ACTIVE;
    }

    // -------------------------------------------------------------------------
    // Public API delegation (called from UI)
    // -------------------------------------------------------------------------

    public ActivationClient.PaymentResult createPayment() throws Exception {
        boolean compromised = IntegrityChecker.isDeviceCompromised();
        ActivationClient.PaymentResult result = api.createPayment(DeviceInfo.getDeviceId(), compromised);
        // An already activated account is stored like a successful poll. Otherwise a payment URL
        // opens the 24-hour pending window that checkLicense reads.
        if (result.alreadyActivated && result.licenseToken != null) {
            saveLicenseToken(result.licenseToken);
            clearDemo();
            markRevocationChecked();
            if (prefs != null) prefs.edit().remove("payment_created_at").apply();
        } else if (!result.alreadyActivated && result.paymentUrl != null) {
            // Remember when the payment was created
            if (prefs != null) prefs.edit().putLong("payment_created_at", System.currentTimeMillis() / 1000L).apply();
        }
        return result;
    }

    /** Fetch current price. */
    public ActivationClient.Price getPaymentInfo() throws Exception {
        return api.fetchPrice();
    }

    /** Days remaining in the current demo period, 0 if no demo / expired. */
    public int getDemoDaysLeft() {
        long endsAt = getDemoEndsAt();
        if (endsAt <= 0L) return 0;
        long remaining = endsAt - System.currentTimeMillis() / 1000L;
        if (remaining <= 0L) return 0;
        // Floating division plus ceil rounds up. 1 s left gives 1 day, and 86,401 s gives 2 days.
        return (int) Math.ceil(remaining / 86400.0);
    }

    /** Unix seconds when demo expires, 0 if no demo is stored. */
    public long getDemoEndsAt() {
        // Comes from the server's demoEndsAt saved in saveDemoToken, not from the token payload.
        return prefs != null ? prefs.getLong("demo_ends_at", 0L) : 0L;
    }

    /**
     * Milliseconds remaining until the rate-limit cooldown expires.
     * Returns 0 if no cooldown is active.
     */
    public long getRateLimitRemaining() {
        if (prefs == null) return 0L;
        long until = prefs.getLong("rate_limit_until", 0L);
        long remaining = until - System.currentTimeMillis();
        return remaining > 0L ? remaining : 0L;
    }

    /**
     * Single activation poll.
     * Returns true if activation is confirmed.
     * Rethrows security, rate-limit and connectivity errors; other errors return false.
     *
     * Must be called from a background thread.
     *
     * <p>On a rate-limit response a {@value #RATE_LIMIT_COOLDOWN_MS} ms cooldown is
     * stored in SharedPreferences so that {@link #getRateLimitRemaining()} reflects it.</p>
     *
     * @throws ActivationClient.RateLimitException while the cooldown is active or when the server rate-limits
     */
    public boolean pollActivation() {
        // Rethrows the client exceptions without declaring them
        try {
            // The local cooldown is checked before any network call. Throwing here skips the inner
            // catch, so the cooldown is not extended.
            if (prefs != null && System.currentTimeMillis() < prefs.getLong("rate_limit_until", 0L)) {
                throw new ActivationClient.RateLimitException();
            }

            try {
                boolean compromised = IntegrityChecker.isDeviceCompromised();
                ActivationClient.ActivationStatus result = api.checkActivation(DeviceInfo.getDeviceId(), compromised);
                // Activated without a token still returns true but stores nothing.
                if (result.activated) {
                    if (result.licenseToken != null) {
                        saveLicenseToken(result.licenseToken);
                        clearDemo();
                        markRevocationChecked();
                        if (prefs != null) prefs.edit().remove("payment_created_at").apply();
                    }
                    return true;
                }
            } catch (SecurityException e) {
                // Caught ahead of the generic catch so it propagates instead of becoming false.
                throw e;
            } catch (ActivationClient.RateLimitException e) {
                // Store cooldown in prefs so getRateLimitRemaining() reflects it
                if (prefs != null) {
                    prefs.edit().putLong("rate_limit_until",
                            System.currentTimeMillis() + RATE_LIMIT_COOLDOWN_MS).apply();
                }
                Logger.info("Activation", "pollActivation: rate limited, cooldown 5 min");
                throw e;
            } catch (ActivationClient.NoNetworkException e) {
                Logger.info("Activation", "pollActivation: no connectivity");
                throw e;
            } catch (Exception e) {
                // All remaining errors are swallowed and the poll returns false.
                if (isOfflineError(e)) {
                    Logger.warn("Activation", "pollActivation: offline (" + e.getClass().getSimpleName() + ")");
                } else {
                    Logger.info("Activation", "pollActivation error: " + e.getMessage());
                }
            }
            return false;
        } catch (Throwable t) {
            // Outer catch exists only to pass checked client exceptions through unchanged.
            throw sneakyThrow(t);
        }
    }

    // -------------------------------------------------------------------------
    // Preferences helpers
    // -------------------------------------------------------------------------

    /** Returns true if the exception chain contains a network-related error. */
    private static boolean isOfflineError(Throwable e) {
        // UnknownHost, SocketTimeout and Connect are IOExceptions themselves, so the loop matters
        // only when they are wrapped as causes.
        if (e instanceof IOException) return true;
        // Also walk the cause chain for wrapped exceptions
        while (e != null) {
            if (e instanceof UnknownHostException
                    || e instanceof SocketTimeoutException
                    || e instanceof ConnectException) {
                return true;
            }
            e = e.getCause();
        }
        return false;
    }

    /** Throws the given throwable unchanged, whether or not it is a checked exception. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so any throwable escapes. The return type lets callers
        // write "throw sneakyThrow(t)".
        throw (T) thrown;
    }

    private static SharedPreferences createPreferences(Context ctx) {
        try {
            MasterKeyBuilder builder = new MasterKeyBuilder(ctx);
            builder.configure();
            return EncryptedPrefs.create(ctx, builder.build());
        } catch (Exception e) {
            // Creation failed — delete the stored preferences file and retry once.
            ctx.deleteSharedPreferences("gwm_activation");
            // Retries once after deleting gwm_activation. A second failure leaves prefs null.
            try {
                MasterKeyBuilder retry = new MasterKeyBuilder(ctx);
                retry.configure();
                return EncryptedPrefs.create(ctx, retry.build());
            } catch (Exception e2) {
                return null;
            }
        }
    }

    private void saveLicenseToken(String token) {
        if (prefs == null || token == null) return;
        prefs.edit().putString("license_token", token).apply();
    }

    /**
     * Saving a demo also sets demo_was_active, which never goes back to false here.
     */
    private void saveDemoToken(String token, long endsAt) {
        if (prefs == null || token == null) return;
        prefs.edit()
                .putString("demo_token", token)
                .putLong("demo_ends_at", endsAt)
                .putBoolean("demo_was_active", true)
                .apply();
    }

    private void clearLicense() {
        if (prefs == null) return;
        // Check times go with the token, so any new token starts unchecked unless the caller marks
        // it checked.
        prefs.edit().remove("license_token")
                .remove(PREF_REVOCATION_CHECKED)
                .remove(PREF_LAST_SOFT_REVOCATION_CHECK)
                .apply();
    }

    private void clearDemo() {
        if (prefs == null) return;
        // demo_was_active stays true, so an offline start without tokens still reports
        // DEMO_EXPIRED.
        prefs.edit()
                .remove("demo_token")
                .remove("demo_ends_at")
                .remove(DEMO_LAST_SEEN_KEY)
                .putBoolean("demo_was_active", true)
                .apply();
    }

    private void markRevocationChecked() {
        if (prefs == null) return;
        // Dropping the soft time means it only ever reflects errors since the last successful
        // check.
        prefs.edit()
                .putLong(PREF_REVOCATION_CHECKED, System.currentTimeMillis() / 1000L)
                .remove(PREF_LAST_SOFT_REVOCATION_CHECK)
                .apply();
    }

    private void markSoftRevocationChecked() {
        if (prefs == null) return;
        prefs.edit()
                .putLong(PREF_LAST_SOFT_REVOCATION_CHECK, System.currentTimeMillis() / 1000L)
                .apply();
    }

    private void updateDemoLastSeenTime(long nowSeconds) {
        if (prefs == null) return;
        // Keeps the last-seen time monotonic, so rollback is measured against the latest time
        // seen.
        if (nowSeconds > prefs.getLong(DEMO_LAST_SEEN_KEY, 0L)) {
            prefs.edit().putLong(DEMO_LAST_SEEN_KEY, nowSeconds).apply();
        }
    }

    // -------------------------------------------------------------------------
    // ECDSA signature verification
    // -------------------------------------------------------------------------

    /**
     * Verifies ECDSA signature using the embedded public key.
     * @param payloadBase64URL_NO_PADDING  base64url payload string (signed content)
     * @param signatureBytes               raw signature (from parts[1] base64url decode)
     */
    private boolean verifySignature(String payloadBase64URL_NO_PADDING, byte[] signatureBytes) {
        try {
            byte[] payloadBytes = Base64.decode(
                    payloadBase64URL_NO_PADDING, Base64.URL_SAFE | Base64.NO_PADDING);

            byte[] publicKeyBytes = Base64.decode(PUBLIC_KEY_BASE64, Base64.NO_WRAP);
            KeyFactory kf = KeyFactory.getInstance("EC");
            PublicKey  publicKey = kf.generatePublic(new X509EncodedKeySpec(publicKeyBytes));

            Signature sig = Signature.getInstance("SHA256withECDSA");
            sig.initVerify(publicKey);
            // The signed content is the decoded payload bytes, not the base64 text.
            sig.update(payloadBytes);
            // SHA256withECDSA expects a DER signature, so the token's signature bytes are
            // converted first.
            return sig.verify(ActivationClient.rawToDerSignature(signatureBytes));

        } catch (Exception e) {
            // Any failure, including bad key or signature encoding, counts as an invalid
            // signature.
            return false;
        }
    }
}
