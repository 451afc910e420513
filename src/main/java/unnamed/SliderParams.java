package unnamed;

/** Slider colours/parameters handed to SliderUi.content; no caller reads a member. */
public final class SliderParams {
}
