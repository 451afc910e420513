/*
 * A one-argument function whose behavior is picked by kind. Kind 0 shows the held dialog and
 * returns a DialogDisposer built around it. Any other kind calls the holder's onDismissRequest
 * callback and returns Unit.
 */
package unnamed;

import android.app.Dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DialogShowLambda extends LazyBase implements Function1 {

    public final int kind;
    public final DialogHolder dialogHolder;

    public DialogShowLambda(DialogHolder dialog, int kind) {
        super(1);
        this.kind = kind;
        this.dialogHolder = dialog;
    }

    @Override
    public final Object invoke(Object scope) {
        // The scope argument is cast to a type that depends on kind, so passing a scope of the
        // wrong type for the kind throws ClassCastException.
        switch (kind) {
            case 0: {
                DisposableScope disposable = (DisposableScope) scope;
                Dialog dialog = dialogHolder;
                dialog.show();
                return new DialogDisposer(1, dialog);
            }
            default: {
                InputScope hierarchy = (InputScope) scope;
                DialogHolder holder = dialogHolder;
                // getClass() throws NullPointerException when properties is null, so the dismiss
                // callback runs only when properties is set.
                holder.properties.getClass();
                holder.onDismissRequest.invoke();
                return Unit.INSTANCE;
            }
        }
    }
}
