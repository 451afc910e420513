package unnamed;

import android.os.SystemProperties;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/** The car: its VIN comes from the head unit's system property ro.vehicle.vin. */
public final class DeviceInfo {
    public static final String VIN_PROPERTY = "ro.vehicle.vin";

    private DeviceInfo() {
    }

    private static String vin() {
        return SystemProperties.get(VIN_PROPERTY, "").trim();
    }

    public static boolean isSupported() {
        return !vin().isEmpty();
    }

    /** What the server knows the car by (vinHash): SHA-256 of the VIN, lower-case hex. */
    public static String getDeviceId() {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(vin().getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
