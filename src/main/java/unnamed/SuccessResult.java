/*
 * An UpdateResult that holds an apk file.
 */
package unnamed;

import java.io.File;

public final class SuccessResult extends UpdateResult {
    public final File apk;

    public SuccessResult(File apk) {
        this.apk = apk;
    }
}
