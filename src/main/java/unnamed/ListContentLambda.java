/*
 * Holds every argument of one renderAppList call so the call can run again later. Invoke ignores
 * the incoming change mask and re-issues renderAppList with the stored items, keys, count,
 * content, state, modifier and adjusted flags. It always returns Unit.INSTANCE.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;

public final class ListContentLambda extends LazyBase implements ResultCallback {

      public ListContentLambda(List items, List keys, int count, LazyContent content, ToggleActionHandler state, Modifier modifier, int flags) {
          super(2);
          this.items = items;
          this.keys = keys;
          this.count = count;
          this.content = content;
          this.state = state;
          this.modifier = modifier;
          this.flags = flags;
      }

      @Override
      public final Object invoke(Object composerArg, Object changedArg) {
          Composer composer = (Composer) composerArg;
          ((Number) changedArg).intValue();
          // Sets the lowest bit of the stored flags before passing them through
          // updateChangedFlags. The field itself is left unchanged, so every replay starts from
          // the same value.
          int updatedFlags = RuntimeUtils.updateChangedFlags(this.flags | 1);
          // content is stored as LazyBase and cast back to LazyContent here, so the constructor's
          // LazyContent argument is what makes the cast succeed.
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
