package unnamed;

import java.util.List;

import kotlin.Unit;

/**
 * Restart lambda that calls renderAppList again with the arguments it captured.
 */
public final class ListContentLambda extends LazyBase implements ResultCallback {

      public ListContentLambda(List list, List list1, int i, LazyContent contentLambda, ToggleActionHandler ratingActionHandler, Modifier modifier, int i1) {
          super(2);
          this.items = list;
          this.keys = list1;
          this.count = i;
          this.content = contentLambda;
          this.state = ratingActionHandler;
          this.modifier = modifier;
          this.flags = i1;
      }

      @Override
      public final Object invoke(Object composerArg, Object changedArg) {
          Composer composer = (Composer) composerArg;
          ((Number) changedArg).intValue();
          // The incoming change value is ignored. The stored flags, with the low bit set, are
          // passed on instead.
          int updatedFlags = Coroutines.updateChangedFlags(this.flags | 1);
          AppLaunchUtils.renderAppList(this.items, this.keys, this.count, (LazyContent) this.content, this.state, this.modifier, composer, updatedFlags);
          return Unit.INSTANCE;
      }


    public final Modifier modifier;
    public final ToggleActionHandler state;
    public final int flags;
    public final LazyBase content;
    public final List items;
    public final List keys;
    public final int count;
}
