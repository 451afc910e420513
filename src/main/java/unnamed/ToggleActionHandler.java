/*
 * Handles a callback that receives an int and two AppInfo values. When expandedState is false, it
 * sets shownState to true and launches a DialogCoroutine in the given scope. Otherwise it forwards
 * the same three arguments to the wrapped action.
 */
package unnamed;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ToggleActionHandler extends LazyBase implements Function3 {
	public final LaunchScope coroutineScope;
	public final LazyBase action;
	public final BoolState expandedState;
	public final Callback shownState;
	public final DialogStateRef dialogState;
	public final Context context;

	public ToggleActionHandler(LaunchScope coroutineScope, Function3 action, BoolState expandedState, Callback shownState, DialogStateRef dialogState, Context context) {
		super(3);
		this.coroutineScope = coroutineScope;
		// Stored as LazyBase but cast back to Function3 when invoked.
		this.action = (LazyBase) action;
		this.expandedState = expandedState;
		this.shownState = shownState;
		this.dialogState = dialogState;
		this.context = context;
	}

	@Override
	public final Object invoke(Object object, Object object2, Object object3) {
		int n = ((Number) object).intValue();
		AppInfo left = (AppInfo) object2;
		AppInfo right = (AppInfo) object3;
		// A null left or right fails here, before any state is touched.
		Intrinsics.checkNotNullParameter(left, "left");
		Intrinsics.checkNotNullParameter(right, "right");
		if (!(Boolean) this.expandedState.getValue()) {
			this.shownState.setValue(true);
			Context context = this.context;
			DialogStateRef dialogStateRef = this.dialogState;
			// The dialog coroutine gets only the dialog state and context; the int and both
			// AppInfo values are not passed to it.
			DialogCoroutine dialogCoroutine = new DialogCoroutine(dialogStateRef, context, null, 12);
			CoroutineBuilders.launch(this.coroutineScope, null, dialogCoroutine, 3);
		} else {
			((Function3) this.action).invoke(n, left, right);
		}
		return Unit.INSTANCE;
	}
}
