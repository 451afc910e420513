/* Stand-in for the DisposableEffect result that dismisses a Compose Dialog; see README.md */
package unnamed;

import android.app.Dialog;

public final class DialogDisposer {
    public final int kind;
    public final Dialog dialog;

    public DialogDisposer(int kind, Dialog dialog) {
        this.kind = kind;
        this.dialog = dialog;
    }
}
