/* Stand-in for GMS zze-style ServiceConnection wrapper (compile-only); see README.md */
package unnamed;

import android.content.ServiceConnection;

public interface ConnectionWrapper extends ServiceConnection {
}
