/*
 * Lays out the two-pane main screen and its app list. The left pane shows the title, an optional
 * banner and demo notice, and the current picks. It also holds the start, swap and save buttons
 * and the saved-pairs list. The right pane toggles and reloads the app list. Each button only
 * invokes the callback it was handed, so every state change happens in the caller.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * The main screen behind the licence gate and its app list.
 */
public final class AppLaunchUtils {
    private AppLaunchUtils() {
    }

    /** Params 14-16 (banner, bannerWarns, daysLeft) are defaultable: bits 14-16 of defaults. */
    public static void renderMainScreen(MutableItemList apps, AppInfo left, AppInfo right, MutableItemList pairs, int selected,
            Function1 onPickLeft, Function1 onPickRight, ResultCallback onSelectPair, ResultCallback onRemovePair,
            Action onSavePair, Function1 onShowPairs, boolean pairsShown, Action onStart, Action onSwap,
            String banner, boolean bannerWarns, Integer daysLeft, ActivationManager manager, Action onActivate,
            boolean appsShown, Function1 onShowApps, List items, Function1 onReload,
            Composer composer, int changed, int changed1, int defaults) {
        // Bit 14 forces no banner, bit 15 forces the plain colour and bit 16 hides the demo
        // notice; defaults = 1<<14 | 1<<16 keeps only bannerWarns from the arguments, which then
        // has no text to colour.
        String bannerText = (defaults & 1 << 14) != 0 ? null : banner;
        boolean warns = (defaults & 1 << 15) == 0 && bannerWarns;
        Integer days = (defaults & 1 << 16) != 0 ? null : daysLeft;
        // Both panes share this modifier: equal weight, full height and 24 padding.
        Modifier pane = Dimensions.EMPTY.weight(1).fillMaxHeight().padding(24);
        Layout.row(composer, Dimensions.EMPTY.fillMaxSize().background(Colors.background), Arrangement.start, Dispatcher.startAlignment, () -> {
            Layout.column(composer, pane, Arrangement.top, Dispatcher.startAlignment, () -> {
                TextKt.text("Разделение экрана", null, Colors.onSurface, 28f, composer);
                if (bannerText != null) {
                    TextKt.text(bannerText, Dimensions.EMPTY.padding(0, 8), warns ? Colors.error : Colors.onSurface, 20f, composer);
                }
                // The demo line and the activate button appear together, only when a day count is
                // given.
                if (days != null) {
                    TextKt.text("Демо-версия: осталось дней: " + days, Dimensions.EMPTY.padding(0, 8), Colors.onSurface, 20f, composer);
                    Layout.button(composer, onActivate, true, "Активировать", Dimensions.EMPTY);
                }
                TextKt.text("Слева: " + (left != null ? left.label : "—"), Dimensions.EMPTY.padding(0, 8), Colors.onSurface, 22f, composer);
                TextKt.text("Справа: " + (right != null ? right.label : "—"), null, Colors.onSurface, 22f, composer);
                Layout.row(composer, Dimensions.EMPTY.padding(0, 8), Arrangement.start, Dispatcher.centerVertically, () -> {
                    // Start is enabled only with two picks from different packages; save and swap
                    // stay enabled and leave their checks to the callbacks.
                    Layout.button(composer, onStart, left != null && right != null && !left.packageName.equals(right.packageName), "Запустить", Dimensions.EMPTY);
                    Layout.button(composer, onSwap, true, "Поменять местами", Dimensions.EMPTY);
                    Layout.button(composer, onSavePair, true, "Сохранить пару", Dimensions.EMPTY);
                });
                // Passes the inverted flag, so the caller decides whether the list actually
                // toggles.
                Layout.button(composer, () -> onShowPairs.invoke(!pairsShown), true,
                        pairsShown ? "Скрыть пары" : "Сохранённые пары", Dimensions.EMPTY);
                if (pairsShown) {
                    Layout.scrollColumn(composer, Dimensions.EMPTY.fillMaxWidth(), () -> {
                        for (int i = 0; i < pairs.size(); i++) {
                            PackagePair pair = (PackagePair) pairs.get(i);
                            // Copied on each iteration so each row's lambdas keep their own index
                            // and pair.
                            int index = i;
                            Layout.row(composer, Dimensions.EMPTY.fillMaxWidth(), Arrangement.start, Dispatcher.centerVertically, () -> {
                                Layout.button(composer, () -> onSelectPair.invoke(index, pair), true,
                                        (index == selected ? "● " : "") + label(apps, pair.left) + " | " + label(apps, pair.right),
                                        Dimensions.EMPTY.weight(1));
                                Layout.button(composer, () -> onRemovePair.invoke(index, pair), true, "Удалить", Dimensions.EMPTY);
                            });
                        }
                    });
                }
            });
            Layout.column(composer, pane, Arrangement.top, Dispatcher.startAlignment, () -> {
                Layout.row(composer, Dimensions.EMPTY, Arrangement.start, Dispatcher.centerVertically, () -> {
                    Layout.button(composer, () -> onShowApps.invoke(!appsShown), true,
                            appsShown ? "Скрыть приложения" : "Приложения", Dimensions.EMPTY);
                    Layout.button(composer, () -> onReload.invoke(null), true, "Обновить", Dimensions.EMPTY);
                });
                if (appsShown) {
                    // The count is items.size(), which keeps every index in range; LazyContent
                    // gets both pick callbacks.
                    renderAppList(items, null, items.size(), new LazyContent(onPickLeft, onPickRight), null,
                            Dimensions.EMPTY.fillMaxWidth(), composer, 0);
                }
            });
        });
    }

    /** A scrolling list of count items drawn by content; the app list passes no keys and no onLaunch gate. */
    public static void renderAppList(List items, List keys, int count, LazyContent content, ToggleActionHandler onLaunch,
            Modifier modifier, Composer composer, int changed) {
        Layout.scrollColumn(composer, modifier, () -> {
            // keys, onLaunch and changed are not read; a count above items.size() would throw
            // IndexOutOfBoundsException.
            for (int i = 0; i < count; i++) {
                content.item(composer, i, items.get(i));
            }
        });
    }

    /** Compose's observeReads(node, block); does nothing here. Its one caller is ScrollableContainer. */
    public static void observeReads(Object node, Object block) {
    }

    private static String label(MutableItemList apps, String pkg) {
        for (Object app : apps) {
            if (((AppInfo) app).packageName.equals(pkg)) {
                return ((AppInfo) app).label;
            }
        }
        // Falls back to the raw package name when no app in the list has it.
        return pkg;
    }
}
