/*
 * Provides two composable bodies for an update dialog. Mode 0, set by the first constructor, draws
 * the action button. Mode 1 draws a full-width column with text, a progress bar and a percentage.
 * Both read the downloading, cancelable and progress callbacks while composing, so those values
 * decide what each pass shows.
 */
package unnamed;

import android.content.Context;

import kotlin.Unit;

import ru.rennolia.splitscreen.R;
import ru.rennolia.splitscreen.update.UpdateDialogActivity;

public final class UpdateDialogContent extends LazyBase implements SuspendFunction2 {
	public final int mode;
	public final Callback isDownloading;
	public final Callback isCancelable;
	public final UpdateDialogActivity activity;
	public final UpdateInfo updateState;
	public final Callback progress;

	// Initialize with dialog activity, update state and progress tracking
	public UpdateDialogContent(Callback isDownloading, Callback isCancelable, UpdateDialogActivity activity, UpdateInfo updateInfo, Callback progress) {
		super(2);
		// The constructor used is the only thing that picks the body invoke draws; the two
		// signatures differ only in argument order.
		this.mode = 0;
		this.isDownloading = isDownloading;
		this.isCancelable = isCancelable;
		this.activity = activity;
		this.updateState = updateInfo;
		this.progress = progress;
	}

	public UpdateDialogContent(UpdateDialogActivity activity, UpdateInfo updateInfo, Callback isDownloading, Callback isCancelable, Callback progress) {
		super(2);
		this.mode = 1;
		this.activity = activity;
		this.updateState = updateInfo;
		this.isDownloading = isDownloading;
		this.isCancelable = isCancelable;
		this.progress = progress;
	}

	@Override
	public final Object invoke(Object object, Object object2) {
		switch (mode) {
			case 0: {
				UiComposer composer = (UiComposer) object;
				int changed = ((Number) object2).intValue();
				// Output is reused when changed masked with 0xB equals 2 and the composer allows
				// skipping; for example, changed 2 skips, while changed 3 recomposes.
				if ((changed & 0xB) == 2 && composer.getSkipping()) {
					composer.skipToGroupEnd();
				} else {
					boolean downloading = (Boolean) this.isDownloading.getValue();
					UpdateDialogActivity activity = this.activity;
					// Each branch opens a replaceable group with its own key, so switching between
					// the idle and downloading states replaces the button instead of updating it
					// in place.
					if (!downloading) {
						composer.startReplaceableGroup(1123987025);
						// While not downloading, the button is enabled only when isCancelable is
						// false.
						boolean enabled = !(Boolean) this.isCancelable.getValue();
						Callback isDownloading = this.isDownloading;
						UpdateInfo updateInfo = this.updateState;
						Callback isCancelable = this.isCancelable;
						Callback progress = this.progress;
						// The click action captures the activity, the update info and all three
						// state callbacks, so it can reach the same state this body reads.
						ComposeUi.button(new DownloadAction(activity, updateInfo, isCancelable, progress, isDownloading, 1), null, enabled, null, null, null, null,
								LambdaUtils.composableLambda(composer, -1787000851, new ContentLambda(activity, 0)), composer, 805306368, 506);
						composer.end(false);
					} else {
						composer.startReplaceableGroup(1123987982);
						// While downloading, the button is disabled, with ActivityClickAction as
						// its handler and the other content lambda variant.
						ComposeUi.button(new ActivityClickAction(activity, 0), null, false, null, null, null, null,
								LambdaUtils.composableLambda(composer, -1819490108, new ContentLambda(activity, 1)), composer, 805306368, 510);
						composer.end(false);
					}
				}
				return Unit.INSTANCE;
			}
			default: {
				UiComposer composer = (UiComposer) object;
				int changed = ((Number) object2).intValue();
				// Same skip rule as mode 0.
				if ((changed & 0xB) == 2 && composer.getSkipping()) {
					composer.skipToGroupEnd();
				} else {
					ModifierCompanion modifier = ModifierCompanion.INSTANCE;
					ModifierValue fillWidth = androidx.compose.foundation.layout.c.f(modifier, 1.0F);
					String description = this.updateState.releaseNotes;
					// The column is built inline: open its groups, take a top-arranged,
					// start-aligned measure policy, then create or reuse the layout node.
					composer.startReplaceableGroup(-483455358);
					MeasurePolicyValue measurePolicy = ColumnKit.measurePolicy(Arrangements.top, Dispatcher.startAlignment, composer);
					composer.startReplaceableGroup(-1323940314);
					int keyHash = composer.compositeKeyHash;
					LocalsMap locals = composer.currentLocals();
					UiNodeFactory.COMPANION.getClass();
					NodeConstructor constructor = UiNodeSetters.CONSTRUCTOR;
					ContentScope content = LayoutKit.materializerOf(fillWidth);
					composer.startReusableNode();
					// A node is created only while inserting; on recomposition, the existing node
					// is reused.
					if (composer.inserting) {
						composer.createNode(constructor);
					} else {
						composer.useNode();
					}
					NodeUpdater.set(composer, UiNodeSetters.SET_MEASURE_POLICY, measurePolicy);
					NodeUpdater.set(composer, UiNodeSetters.SET_LOCALS, locals);
					KeyHashSetter setKeyHash = UiNodeSetters.SET_KEY_HASH;
					// The key hash is written only when inserting or when the slot's stored hash
					// differs, which avoids redundant node updates.
					if (composer.inserting || !Intrinsics.areEqual(composer.nextSlot(), keyHash)) {
						SharedHelpers.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
					}
					content.invoke(new UpdaterScope(composer), composer, 0);
					composer.startReplaceableGroup(2058660585);
					boolean downloading = (Boolean) this.isDownloading.getValue();
					Context context = this.activity;
					// Exactly one of three text groups runs: the downloading string while
					// downloading, else the release notes if they are not blank, else the default
					// notes string.
					if (downloading) {
						composer.startReplaceableGroup(406769118);
						String text = context.getString(R.string.update_downloading);
						Intrinsics.checkNotNullExpressionValue(text, "getString(...)");
						TextKit.text(text, null, Palette.downloadingTextColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 384, 0, 131066);
						composer.end(false);
					} else if (!StringChecks.isBlank(description)) {
						composer.startReplaceableGroup(406769356);
						TextKit.text(description, null, 0L, 0L, null, 0L, null, 0L, 0, false, 4, 0, null, composer, 0, 3072, 122878);
						composer.end(false);
					} else {
						composer.startReplaceableGroup(406769540);
						String text = context.getString(R.string.update_default_notes);
						Intrinsics.checkNotNullExpressionValue(text, "getString(...)");
						TextKit.text(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
						composer.end(false);
					}
					// A spacer built with the value 12 separates the text from the progress bar.
					LayoutKit.spacer(composer, androidx.compose.foundation.layout.c.h(modifier, 12));
					long progressColor = Palette.progressColor;
					float fullAlpha = 1.0F;
					ModifierValue barWidth = androidx.compose.foundation.layout.c.f(modifier, 1.0F);
					BoolState cancelable = this.isCancelable;
					// When isCancelable is false, alpha 0 makes the bar invisible but keeps its
					// space, so the layout does not shift.
					ModifierValue barModifier = ComposeUi.alpha(barWidth, ((Boolean) cancelable.getValue()).booleanValue() ? 1.0F : 0.0F);
					composer.startReplaceableGroup(406769779);
					// The progress getter is cached in a composition slot, so only the first pass
					// allocates a StateValueGetter and later passes read it back.
					Object cached = composer.nextSlot();
					EmptyMarker empty = SlotMarkers.EMPTY;
					Callback progress = this.progress;
					// EMPTY means the slot has never been written, which holds only on this
					// group's first run.
					if (cached == empty) {
						cached = new StateValueGetter(progress, 9);
						composer.updateValue(cached);
					}
					ScopeHolder progressGetter = (ScopeHolder) cached;
					composer.end(false);
					ProgressIndicators.linear(progressGetter, barModifier, progressColor, 0L, composer, 390);
					// Progress is a fraction scaled to a rounded percent; for example, 0.426 gives
					// 42.6, which rounds to 43%.
					String percent = LambdaUtils.roundToInt(((Number) progress.getValue()).floatValue() * 100) + "%";
					// The percentage uses the text style supplied by the composition local at this
					// position.
					TextStyleValue style = ((TextStyles) composer.readLocal(TextStyleLocals.LOCAL)).textStyle;
					// The percentage gets alpha 0 unless isCancelable is true and progress is
					// above zero, so progress 0 or isCancelable false both hide it.
					long percentColor = ColorMath.withAlpha(Palette.percentTextColor,
							!((Boolean) cancelable.getValue()).booleanValue()
							|| !(((Number) progress.getValue()).floatValue() > 0.0F) ? 0.0F : fullAlpha);
					TextKit.text(percent, androidx.compose.foundation.layout.b.g(modifier, 0.0F, 4, 0.0F, 0.0F, 13), percentColor, 0L, null, 0L,
							null, 0L, 0, false, 0, 0, style, composer, 48, 0, 65528);
					// The column's groups and node are still open here and are closed only after
					// its last child, so every text, the spacer and the bar sit inside it.
					GroupEnds.close(composer, false, true, false, false);
				}
				return Unit.INSTANCE;
			}
		}
	}
}
