/* Stand-in for androidx.activity.ComponentActivity: a plain Activity; see README.md */
package androidx.activity;

import android.app.Activity;

public class ComponentActivity extends Activity {
}
