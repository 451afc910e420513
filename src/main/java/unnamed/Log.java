package unnamed;

/* The same logger under the name ExitButtonClickListener uses. */
public class Log extends Logger {
}
