package unnamed;

import android.media.AudioManager;
import android.media.AudioRecordingConfiguration;

import java.util.List;

import ru.rennolia.splitscreen.SplitAccessibilityService;

/** Logs each change of the active audio recordings. */
public final class RecordingDiagnosticsCallback extends AudioManager.AudioRecordingCallback {
    public final SplitAccessibilityService service;

    public RecordingDiagnosticsCallback(SplitAccessibilityService service) {
        this.service = service;
    }

    @Override
    public void onRecordingConfigChanged(List<AudioRecordingConfiguration> configs) {
        StringBuilder builder = new StringBuilder("AUDIO recording active=" + configs.size());
        for (AudioRecordingConfiguration config : configs) {
            builder.append(" [source=").append(config.getClientAudioSource())
                    .append(" session=").append(config.getClientAudioSessionId()).append("]");
        }
        Logger.log("SplitA11y", builder.toString());
    }
}
