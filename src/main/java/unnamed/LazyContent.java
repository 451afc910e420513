package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * One row of the app list: icon, label and the two picks.
 */
public final class LazyContent extends LazyBase {
    public final Function1 onPickLeft;
    public final Function1 onPickRight;

    public LazyContent(Function1 onPickLeft, Function1 onPickRight) {
        super(3);
        this.onPickLeft = onPickLeft;
        this.onPickRight = onPickRight;
    }

    public void item(Composer composer, int index, Object item) {
        AppInfo app = (AppInfo) item;
        Layout.row(composer, Dimensions.EMPTY.fillMaxWidth().padding(0, 4), Arrangement.start, Dispatcher.centerVertically, () -> {
            Layout.image(composer, app.icon, Dimensions.EMPTY.size(48));
            TextKt.text(app.label, Dimensions.EMPTY.weight(1).padding(12, 0), Colors.onSurface, 20f, composer);
            Layout.button(composer, () -> onPickLeft.invoke(app), true, "Слева", Dimensions.EMPTY);
            Layout.button(composer, () -> onPickRight.invoke(app), true, "Справа", Dimensions.EMPTY);
        });
    }
}
