/* Stand-in for Compose's DialogWrapper: an android.app.Dialog with its properties and dismiss request; see README.md */
package unnamed;

import android.app.Dialog;
import android.content.Context;

public class DialogHolder extends Dialog {
    public Object properties;
    public Action onDismissRequest;

    public DialogHolder(Context context) {
        super(context);
    }
}
