package unnamed;

/* The same logger under the name SplitRunnable uses. */
public class AppLog extends Logger {
}
