package ru.rennolia.splitscreen.security;

import java.io.File;

/**
 * Detects signs of a rooted device using a native library and known su file paths.
 */
public class IntegrityChecker {

    static {
        // If the library fails to load, the class still initializes. The native calls then throw
        // UnsatisfiedLinkError, which checkNativeRoot turns into false.
        try { System.loadLibrary("integrity"); } catch (UnsatisfiedLinkError e) { /* ignore */ }
    }

    /**
     * Checks for a rooted device via the native check and known su/root file paths.
     * @return true if the device appears compromised
     */
    public static boolean isDeviceCompromised() {
        // Priority 1: native root check
        if (checkNativeRoot()) return true;

        // Priority 2: Java checks (file existence)
        String[] paths = {
                "/system/app/Superuser.apk",
                "/system/bin/.ext/.su",
                "/data/adb/ksu"
        };
        // Any single existing path is enough. File.exists also returns false when a path cannot be
        // accessed.
        for (String p : paths) {
            if (new File(p).exists()) return true;
        }
        return false;
    }

    private static boolean checkNativeRoot() {
        try {
            return nativeRootDetected();
        } catch (UnsatisfiedLinkError e) {
            return false;
        }
    }


    // ─── Native methods ───

    private static native boolean nativeRootDetected();
    private static native boolean nativeDebuggerDetected();
    private static native boolean nativeFridaDetected();
}
