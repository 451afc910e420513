package unnamed;

/** Slider state handed to SliderUi.content; no caller reads a member. */
public final class SliderStateHolder {
}
