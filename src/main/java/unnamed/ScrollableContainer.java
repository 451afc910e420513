/*
 * Scrolling modifier node that builds one shared ScrollingLogic and hands the work to several
 * child nodes: measuring, scroll context, nested scroll, focus target, bring-into-view responder,
 * focus-change callback and bring-into-view handler. The constructor wires all of them to the same
 * state, orientation and LaunchCallback. Page Up and Page Down keys scroll by one viewport through
 * that logic. While the node is attached, the default fling is rebuilt from the current density
 * whenever observed reads change.
 */
package unnamed;

import android.view.KeyEvent;

public final class ScrollableContainer extends DelegatingNode implements ObserverNode, LocalConsumerNode, FocusPropertiesNode, KeyInputNode {

  public ScrollableState scrollState;

  public Orientation orientation;

  public ScrollDensity density;

  public boolean enabled;

  public boolean reverseScrolling;

  public FlingBehavior flingBehavior;

  public SuspendAction scrollConfig;

  public final LaunchCallback handlers;

  public final DisplayHelper nestedFling;

  public final ScrollingLogic scrollLogic;

  public final ScrollableHandler scrollable;

  public final MeasureState measureState;

  public final ScrollingContext scrollingContext;

  public final BringIntoViewHandler bringIntoView;

  public ScrollableContainer(ScrollableState state, Orientation orientation, ScrollDensity density, boolean enabled, boolean reverseScrolling, FlingBehavior flingBehavior, SuspendAction scrollConfig, NestedScroll nestedScroll) {
    super();
    this.scrollState = state;
    this.orientation = orientation;
    this.density = density;
    this.enabled = enabled;
    this.reverseScrolling = reverseScrolling;
    this.flingBehavior = flingBehavior;
    this.scrollConfig = scrollConfig;
    this.handlers = new LaunchCallback(14);
    // A first default fling created before any density is known; onAttach swaps its fling for one
    // built from the current density.
    this.nestedFling = new DisplayHelper(new DefaultFling(new DecayAnimation(androidx.compose.foundation.gestures.a.e)));
    // When no flingBehavior is given, the logic uses nestedFling, so later density updates to that
    // holder still reach the scrolling.
    this.scrollLogic = new ScrollingLogic(this.scrollState, this.orientation, this.density, this.reverseScrolling, this.flingBehavior != null ? this.flingBehavior : this.nestedFling, this.handlers);
    this.scrollable = new ScrollableHandler(this.scrollLogic, this.enabled);
    this.measureState = new MeasureState(this.orientation, this.scrollState, this.reverseScrolling, nestedScroll);
    delegate(this.measureState);
    this.scrollingContext = new ScrollingContext(this.enabled);
    delegate(this.scrollingContext);
    LocalKey scrollKey = ScrollLocals.key;
    delegate(new NestedScrollNode(this.scrollable, this.handlers));
    delegate(new FocusTarget());
    delegate(new BringIntoViewResponder(this.measureState));
    delegate(new FocusChangeNode(new NodeCallback(24, this)));
    this.bringIntoView = new BringIntoViewHandler(this.scrollLogic, this.orientation, this.enabled, this.handlers, this.scrollConfig);
    delegate(this.bringIntoView);
  }

  @Override
  public final boolean onPreKeyEvent(KeyEvent keyEvent) {
    // Never consumes key events in the pre-pass, so a focused descendant sees page keys first and
    // onKeyEvent handles them only if none does.
    return false;
  }

  @Override
  public final boolean onKeyEvent(KeyEvent event) {
    // The event passes only if the node is enabled, the key is Page Up or Page Down, the event
    // type equals 2 and Ctrl is not held; otherwise it is not consumed.
    if (!this.enabled || !(Keys.same(NodeUtils.toKey(event.getKeyCode()), Keys.pageUp) || Keys.same(NodeUtils.toKey(event.getKeyCode()), Keys.pageDown)) || EventUtils.eventType(event) != 2 || event.isCtrlPressed()) {
      return false;
    }
    long delta;
    if (this.orientation == Orientation.Vertical) {
      // Height is stored in the low 32 bits of the packed size
      final int height = (int) (this.measureState.size & 0xffffffffL);
      // One full viewport per press, e.g. a height of 800 gives (0, 800) for Page Down and (0,
      // -800) for Page Up.
      delta = EventUtils.packOffset(0.0f, Keys.same(NodeUtils.toKey(event.getKeyCode()), Keys.pageDown) ? (float) height : (float) (-height));
    } else {
      // Width is stored in the high 32 bits of the packed size
      final int width = (int) (this.measureState.size >> 32);
      delta = EventUtils.packOffset(Keys.same(NodeUtils.toKey(event.getKeyCode()), Keys.pageDown) ? (float) width : (float) (-width), 0.0f);
    }
    // Scrolling runs in a coroutine, and the event counts as consumed right away, before the
    // scroll finishes.
    NodeUtils.launch(getCoroutineScope(), null, new ScrollByTask(this.scrollLogic, delta, null, 1), 3);
    return true;
  }

  @Override
  public final void onAttach() {
    // The node is attached by now, so the current density can be read to build the decay fling.
    this.nestedFling.fling = new DefaultFling(new DecayAnimation((Density) NodeLocals.currentValueOf(this, Locals.density)));
    // Starts read observation so onObservedReadsChanged runs when an observed value such as
    // density changes.
    AppLaunchUtils.observeReads(this, new SeedFunction(28, this));
  }

  @Override
  public final void onObservedReadsChanged() {
    // Rebuilds the fling as onAttach does, keeping fling decay in step with a density change.
    this.nestedFling.fling = new DefaultFling(new DecayAnimation((Density) NodeLocals.currentValueOf(this, Locals.density)));
  }

  @Override
  public final void applyFocusProperties(FocusProperties properties) {
    // The container node itself never takes focus.
    properties.setCanFocus(false);
  }
}
