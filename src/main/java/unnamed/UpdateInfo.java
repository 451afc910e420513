/*
 * Immutable record of one update offer, built by UpdateChecker from the server JSON.
 */
package unnamed;

/** What the update server offers. */
public final class UpdateInfo {
    /**
     * UpdateChecker returns this single shared instance on each failure path, so callers test
     * isAvailable rather than null.
     */
    public static final UpdateInfo NONE = new UpdateInfo(false, 0, "", "", "", "");

    public final boolean isAvailable;
    public final int versionCode;
    public final String versionName;
    public final String releaseNotes;
    public final String downloadUrl;
    public final String checksum;

    public UpdateInfo(boolean isAvailable, int versionCode, String versionName, String releaseNotes, String downloadUrl, String checksum) {
        this.isAvailable = isAvailable;
        this.versionCode = versionCode;
        this.versionName = versionName;
        this.releaseNotes = releaseNotes;
        this.downloadUrl = downloadUrl;
        this.checksum = checksum;
    }
}
