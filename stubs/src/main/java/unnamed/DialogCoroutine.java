/* Stand-in for the suspend lambda ToggleActionHandler launches (body unknown; compile-only); see README.md */
package unnamed;

import android.content.Context;

public final class DialogCoroutine {
    public final DialogStateRef state;
    public final Context context;

    public DialogCoroutine(DialogStateRef state, Context context, Object completion, int mask) {
        this.state = state;
        this.context = context;
    }
}
