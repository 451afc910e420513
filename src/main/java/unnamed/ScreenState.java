package unnamed;

/** The state object ScreenContent.render takes; it carries nothing the callers read. */
public final class ScreenState {
}
