package unnamed;

import kotlin.Unit;

import ru.rennolia.splitscreen.update.UpdateDialogActivity;

/**
 * The download button: marks the dialog as downloading and hands ActionRunnable2 (download mode)
 * to the activity's "update-download" thread. It is also that download's progress listener and
 * error sink, both run on the main looper.
 */
public final class DownloadAction extends LazyBase implements Action, ProgressListener, ErrorSink {
    public final UpdateDialogActivity activity;
    public final UpdateInfo info;
    public final Callback isCancelable;
    public final Callback progress;
    public final Callback isDownloading;
    public final int kind;

    public DownloadAction(UpdateDialogActivity activity, UpdateInfo info, Callback isCancelable, Callback progress, Callback isDownloading, int kind) {
        super(0);
        this.activity = activity;
        this.info = info;
        this.isCancelable = isCancelable;
        this.progress = progress;
        this.isDownloading = isDownloading;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        progress.setValue(0.0F);
        isCancelable.setValue(Boolean.TRUE);
        isDownloading.setValue(Boolean.TRUE);
        activity.bgHandler.post(new ActionRunnable2(activity, info, this, this, 3));
        return Unit.INSTANCE;
    }

    @Override
    public void onProgress(long downloaded, long total) {
        if (total > 0) {
            progress.setValue((float) downloaded / total);
        }
    }

    @Override
    public void onError() {
        isDownloading.setValue(Boolean.FALSE);
        isCancelable.setValue(Boolean.FALSE);
        progress.setValue(0.0F);
    }
}
