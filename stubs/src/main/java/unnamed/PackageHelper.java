/* Stand-in for GMS Wrappers/PackageManagerWrapper (compile-only); see README.md */
package unnamed;

import android.content.Context;

public class PackageHelper {
    public final Context context;

    public PackageHelper(Context context) {
        this.context = context;
    }

    public static PackageHelper get(Context context) {
        return new PackageHelper(context);
    }
}
