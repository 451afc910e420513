package unnamed;

import android.media.AudioManager;
import android.media.AudioPlaybackConfiguration;

import java.util.List;

import ru.rennolia.splitscreen.SplitAccessibilityService;

/** Logs each change of the active audio players. */
public final class PlaybackDiagnosticsCallback extends AudioManager.AudioPlaybackCallback {
    public final SplitAccessibilityService service;

    public PlaybackDiagnosticsCallback(SplitAccessibilityService service) {
        this.service = service;
    }

    @Override
    public void onPlaybackConfigChanged(List<AudioPlaybackConfiguration> configs) {
        StringBuilder builder = new StringBuilder("AUDIO playback active=" + configs.size());
        for (AudioPlaybackConfiguration config : configs) {
            builder.append(" [usage=").append(config.getAudioAttributes().getUsage())
                    .append(" content=").append(config.getAudioAttributes().getContentType()).append("]");
        }
        Logger.log("SplitA11y", builder.toString());
    }
}
