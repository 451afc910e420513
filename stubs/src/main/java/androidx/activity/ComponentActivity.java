/* Stand-in for androidx.activity.ComponentActivity: a plain Activity; see stubs/README.md */
package androidx.activity;

import android.app.Activity;

public class ComponentActivity extends Activity {
}
