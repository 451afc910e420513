/*
 * Runs one small job picked by kind on whichever thread executes it. 11 logs each line of the
 * target Process's output until the stream ends. 13 asks the live SplitAccessibilityService to
 * dump its windows, or does nothing when none is set. 14 finishes the target Activity, 15 calls
 * onError on the target ErrorSink, and any other kind returns at once.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.InputStreamReader;

import ru.rennolia.splitscreen.SplitAccessibilityService;

/** Kind 11 drains a shell process's output; kind 13 logs the windows 800 ms after a launch. */
public class StreamEater implements Runnable {
    public final int kind;
    public final Object target;

    public StreamEater(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        switch (kind) {
            case 11:
                try (BufferedReader reader = new BufferedReader(new InputStreamReader(((Process) target).getInputStream()))) {
                    for (String line = reader.readLine(); line != null; line = reader.readLine()) {
                        Logger.debug("SplitA11y", "shell: " + line);
                    }
                } catch (Exception e) {
                    // This is reached on a read failure, and also when the target is not a
                    // Process, because the cast sits in the resource clause that this catch
                    // covers.
                    Logger.debug("SplitA11y", "shell output closed: " + e);
                }
                return;
            case 13: {
                SplitAccessibilityService service = SplitAccessibilityService.instance;
                if (service != null) {
                    service.dumpWindows("launch+800ms");
                }
                return;
            }
            case 14:
                ((android.app.Activity) target).finish();
                return;
            case 15:
                ((ErrorSink) target).onError();
                return;
            default:
                return;
        }
    }
}
