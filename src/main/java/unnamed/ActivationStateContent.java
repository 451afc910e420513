/*
 * Draws the activation-dependent UI for a DesignActivity, working in one of two modes chosen by
 * label. With any label other than 0, invoke builds the root: it wraps a new instance with label 0
 * in appTheme. With label 0, it reads the ordinal of the activity's activationStatus and emits one
 * of ten layouts: a progress indicator, the activation screen, three variants of the main screen
 * built from the same activity state, or a message screen, some of which add one button. All data
 * and click handlers come from the stored activity, and each handler is an ActivityAction,
 * ActivityCallback or ActivityHandler built from that activity and an index number.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;

import ru.rennolia.splitscreen.DesignActivity;

/**
 * Two-argument composable function object. One instance serves as the themed root and a second,
 * made inside it with label 0, draws the status-specific content. Both only read the activity and
 * never write to it here.
 */
public final class ActivationStateContent extends LazyBase implements ResultCallback {
    /**
     * Mode switch read by invoke: 0 draws the status screen, and any other value wraps a label-0
     * instance in the app theme. It is fixed at construction.
     */
    public final int label;
    /**
     * Supplies every value the screens show and is passed to each click handler, so handlers act
     * on the same activity the screen was drawn from.
     */
    public final DesignActivity activity;

    /**
     * The 2 passed to super matches the two arguments (composer and change mask) that invoke
     * unpacks.
     */
    public ActivationStateContent(DesignActivity me, int i) {
        super(2);
        this.label = i;
        this.activity = me;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Unit unit = Unit.INSTANCE;
        int flags = this.label;
        DesignActivity activity = this.activity;

        switch (flags) {
            case 0: {
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                // Compose skip check: when the change mask shows no parameter changed and the
                // composer allows skipping, the previous output is kept by skipping to the end of
                // the group. Otherwise the whole status switch runs again.
                if ((changed & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The layout is picked from the status ordinal alone, so reordering the
                    // ActivationStatus constants would show a different screen for each status. An
                    // ordinal above 9 lands in the empty default branch.
                    int ordinal = ((ActivationStatus) activity.activationStatus.getValue()).ordinal();
                    switch (ordinal) {
                        case 0: {
                            // Every branch opens a replaceable group with its own key and closes
                            // it with endGroup(false) before break. The distinct keys keep each
                            // branch's remembered slots apart when the status changes between
                            // recompositions.
                            composer.startReplaceableGroup(1161740060);
                            // Full-box modifier drawn with the theme background colour and a
                            // rectangle shape. The message screens below build the same modifier.
                            Modifier modifier = androidx.compose.foundation.a.b(androidx.compose.foundation.layout.c.d(1.0F), Colors.background, ShapeDefaults.rectangle);
                            composer.startReplaceableGroup(733328855);
                            // Box layout pattern, repeated in every message branch: take a measure
                            // policy, record the current compound key hash and composition
                            // context, then create or reuse a layout node and write the three
                            // values onto it.
                            MeasurePolicy policy = BoxLayout.measurePolicy(Dispatcher.boxAlignment, false, composer);
                            composer.startReplaceableGroup(-1323940314);
                            // The key hash and context are read before the node is started, so
                            // they describe the enclosing position rather than the new node.
                            int keyHash = composer.compoundKeyHash;
                            CompositionContext compositionContext = composer.currentCompositionContext();
                            Function factory = ComposeNodes.constructor;
                            ComposableLambda content = Layout.materialize(modifier);
                            composer.startReusableNode();
                            // On the first composition at this position the node is created from
                            // the factory. On later passes the existing node is reused, so the
                            // setters below only update it.
                            if (composer.inserting) {
                                composer.createNode(factory);
                            } else {
                                composer.useNode();
                            }
                            Updater.set(composer, ComposeNodes.setMeasurePolicy, policy);
                            Updater.set(composer, ComposeNodes.setCompositionContext, compositionContext);
                            NodeSetter setKeyHash = ComposeNodes.setCompositeKeyHash;
                            // The key hash is written only on insert or when the remembered value
                            // differs. For example, an unchanged hash on recomposition skips
                            // updateIndex entirely.
                            if (composer.inserting || !Intrinsics.equalsInt(composer.rememberedValue(), keyHash)) {
                                Nodes.updateIndex(keyHash, composer, keyHash, setKeyHash);
                            }
                            // Emits the materialized modifier content into the node before any
                            // children are added. The trailing constant is passed through
                            // unchanged in every branch.
                            Nodes.emitNode(composer, content, composer, 0, 2058660585);
                            // Loading state: the only child is a progress indicator in the primary
                            // colour, with the remaining parameters left to the callee's defaults
                            // as flagged by the last two ints.
                            ProgressIndicators.indicator(null, Colors.primary, 0.0F, 0L, 0, composer, 48, 29);
                            // Closes the groups and node opened by the box pattern. Every
                            // startReplaceableGroup and startReusableNode above must be matched
                            // here, or the composer's group stack becomes unbalanced.
                            Rows.endLayout(composer, false, true, false, false);
                            composer.endGroup(false);
                            break;
                        }
                        case 1: {
                            composer.startReplaceableGroup(1161740369);
                            // activationManager can be unset, so it is checked before use. When it
                            // is null, failNotInitialized is called with the property name instead
                            // of passing null to ActivationScreen.
                            ActivationManager manager = activity.activationManager;
                            if (manager == null) {
                                Intrinsics.failNotInitialized("activationManager");
                                throw null;
                            }
                            // Activation state: the whole screen is delegated to
                            // ActivationScreen.show, which receives the manager and an action
                            // bound to the activity with index 8.
                            ActivationScreen.show(manager, new ActivityAction(activity, 8), composer, 8);
                            composer.endGroup(false);
                            break;
                        }
                        case 2: {
                            composer.startReplaceableGroup(1161751998);
                            // Main screen variants 2, 3 and 4 gather the same inputs: the session
                            // list, the left and right app choices, the saved pairs, the selected
                            // index, the manager, two boolean states and the task list.
                            MutableItemList primaryItems = activity.sessionList;
                            AppInfo firstApp = (AppInfo) activity.leftPackage.getValue();
                            AppInfo secondApp = (AppInfo) activity.rightPackage.getValue();
                            MutableItemList secondaryItems = activity.savedPairs;
                            int selected = activity.selectedIndex.getIntValue();
                            ActivationManager manager = activity.activationManager;
                            if (manager == null) {
                                Intrinsics.failNotInitialized("activationManager");
                                throw null;
                            }
                            boolean option = (Boolean) activity.optionState.getValue();
                            boolean toggle = (Boolean) activity.toggleState.getValue();
                            List items = (List) activity.taskList.getValue();
                            // Plain main screen: the message argument is null with its flag false,
                            // and the slot that variant 4 fills with a day count is also null.
                            // Each handler has its own index (8–12 and 4–5) so the activity can
                            // tell them apart.
                            AppLaunchUtils.renderMainScreen(primaryItems, firstApp, secondApp, secondaryItems, selected, new ActivityCallback(activity, 8), new ActivityCallback(activity, 9), new ActivityHandler(activity, 4), new ActivityHandler(activity, 5), new ActivityAction(activity, 9), new ActivityCallback(activity, 10), option, new ActivityAction(activity, 10), new ActivityAction(activity, 11), null, false, null, manager, new ActivityAction(activity, 12), toggle, new ActivityCallback(activity, 11), items, new ActivityCallback(activity, 12), composer, 576, 16777216, 114688);
                            composer.endGroup(false);
                            break;
                        }
                        case 3: {
                            composer.startReplaceableGroup(1161745939);
                            MutableItemList primaryItems = activity.sessionList;
                            AppInfo firstApp = (AppInfo) activity.leftPackage.getValue();
                            AppInfo secondApp = (AppInfo) activity.rightPackage.getValue();
                            MutableItemList secondaryItems = activity.savedPairs;
                            int selected = activity.selectedIndex.getIntValue();
                            ActivationManager manager = activity.activationManager;
                            if (manager == null) {
                                Intrinsics.failNotInitialized("activationManager");
                                throw null;
                            }
                            boolean option = (Boolean) activity.optionState.getValue();
                            boolean toggle = (Boolean) activity.toggleState.getValue();
                            List items = (List) activity.taskList.getValue();
                            // Variant with a warning: the same main screen gets a fixed message
                            // telling the user the licence has not been checked for over 7 days,
                            // with the flag set to true. Its handlers use a separate set of index
                            // numbers.
                            AppLaunchUtils.renderMainScreen(primaryItems, firstApp, secondApp, secondaryItems, selected, new ActivityCallback(activity, 13), new ActivityCallback(activity, 14), new ActivityHandler(activity, 0), new ActivityHandler(activity, 1), new ActivityAction(activity, 0), new ActivityCallback(activity, 0), option, new ActivityAction(activity, 1), new ActivityAction(activity, 2), "Лицензия не проверялась более 7 дней. Подключитесь к интернету.", true, null, manager, new ActivityAction(activity, 3), toggle, new ActivityCallback(activity, 1), items, new ActivityCallback(activity, 2), composer, 576, 16998400, 65536);
                            composer.endGroup(false);
                            break;
                        }
                        case 4: {
                            composer.startReplaceableGroup(1161749012);
                            MutableItemList primaryItems = activity.sessionList;
                            AppInfo firstApp = (AppInfo) activity.leftPackage.getValue();
                            AppInfo secondApp = (AppInfo) activity.rightPackage.getValue();
                            MutableItemList secondaryItems = activity.savedPairs;
                            int selected = activity.selectedIndex.getIntValue();
                            ActivationManager manager = activity.activationManager;
                            if (manager == null) {
                                Intrinsics.failNotInitialized("activationManager");
                                throw null;
                            }
                            // Demo variant: the number of demo days left is read from the manager.
                            // It then goes, boxed, into the argument slot that variants 2 and 3
                            // pass as null.
                            int daysLeft = manager.getDemoDaysLeft();
                            // activationManager is read and checked a second time, and that second
                            // reference is the one passed to renderMainScreen.
                            ActivationManager currentManager = activity.activationManager;
                            if (currentManager == null) {
                                Intrinsics.failNotInitialized("activationManager");
                                throw null;
                            }
                            boolean option = (Boolean) activity.optionState.getValue();
                            boolean toggle = (Boolean) activity.toggleState.getValue();
                            List items = (List) activity.taskList.getValue();
                            // Differs from variant 2 only in the day count, the handler index
                            // numbers and the final mask constant. The message stays null and its
                            // flag false.
                            AppLaunchUtils.renderMainScreen(primaryItems, firstApp, secondApp, secondaryItems, selected, new ActivityCallback(activity, 3), new ActivityCallback(activity, 4), new ActivityHandler(activity, 2), new ActivityHandler(activity, 3), new ActivityAction(activity, 4), new ActivityCallback(activity, 5), option, new ActivityAction(activity, 5), new ActivityAction(activity, 6), null, false, daysLeft, currentManager, new ActivityAction(activity, 7), toggle, new ActivityCallback(activity, 6), items, new ActivityCallback(activity, 7), composer, 576, 16777216, 49152);
                            composer.endGroup(false);
                            break;
                        }
                        case 5: {
                            // Message-with-button screen: a box like the loading screen, with a
                            // column nested inside it that holds the text, a spacer and a button.
                            composer.startReplaceableGroup(1161744496);
                            Modifier modifier = androidx.compose.foundation.a.b(androidx.compose.foundation.layout.c.d(1.0F), Colors.background, ShapeDefaults.rectangle);
                            composer.startReplaceableGroup(733328855);
                            MeasurePolicy policy = BoxLayout.measurePolicy(Dispatcher.boxAlignment, false, composer);
                            composer.startReplaceableGroup(-1323940314);
                            int keyHash = composer.compoundKeyHash;
                            CompositionContext compositionContext = composer.currentCompositionContext();
                            Function factory = ComposeNodes.constructor;
                            ComposableLambda content = Layout.materialize(modifier);
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(factory);
                            } else {
                                composer.useNode();
                            }
                            Updater.set(composer, ComposeNodes.setMeasurePolicy, policy);
                            Updater.set(composer, ComposeNodes.setCompositionContext, compositionContext);
                            NodeSetter setKeyHash = ComposeNodes.setCompositeKeyHash;
                            if (composer.inserting || !Intrinsics.equalsInt(composer.rememberedValue(), keyHash)) {
                                Nodes.updateIndex(keyHash, composer, keyHash, setKeyHash);
                            }
                            Nodes.emitNode(composer, content, composer, 0, 2058660585);
                            // The column repeats the node pattern with a column measure policy.
                            // Its content is materialized from Dimensions.EMPTY rather than from
                            // the box modifier.
                            composer.startReplaceableGroup(-483455358);
                            MeasurePolicy columnPolicy = RowColumn.columnMeasurePolicy(Arrangement.top, Dispatcher.columnAlignment, composer);
                            composer.startReplaceableGroup(-1323940314);
                            int columnKeyHash = composer.compoundKeyHash;
                            CompositionContext columnContext = composer.currentCompositionContext();
                            Function columnFactory = ComposeNodes.constructor;
                            ComposableLambda columnContent = Layout.materialize(Dimensions.EMPTY);
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(columnFactory);
                            } else {
                                composer.useNode();
                            }
                            Updater.set(composer, ComposeNodes.setMeasurePolicy, columnPolicy);
                            Updater.set(composer, ComposeNodes.setCompositionContext, columnContext);
                            // Reuses the setKeyHash setter taken for the box, because both nodes
                            // update the key hash through the same setter.
                            if (composer.inserting || !Intrinsics.equalsInt(composer.rememberedValue(), columnKeyHash)) {
                                Nodes.updateIndex(columnKeyHash, composer, columnKeyHash, setKeyHash);
                            }
                            Nodes.emitNode(composer, columnContent, composer, 0, 2058660585);
                            long textColor = Colors.onSurface;
                            // The body text style comes from the typography provided in the
                            // composition, so a theme change restyles the message without touching
                            // this code.
                            TextStyle style = ((Typography) composer.consume(LocalTypography.KEY)).body;
                            // Fixed message saying a licence check is needed because the app has
                            // not reached the server for over 14 days, and asking the user to
                            // connect to the internet.
                            TextKt.text("Требуется проверка лицензии.\nПриложение не выходило на сервер более 14 дней.\nПодключитесь к интернету.", androidx.compose.foundation.layout.b.f(Dimensions.EMPTY, 40, 0.0F, 2), textColor, 0L, null, 0L, TextDefaults.alignment(), 0L, 0, false, 0, 0, style, composer, 438, 0, 65016);
                            // Vertical gap of 24 between the message and the button.
                            Layout.spacer(composer, androidx.compose.foundation.layout.c.h(Dimensions.EMPTY, 24));
                            // The button's click goes to the activity action with index 15. The
                            // other button screens use 13 and 14.
                            ActivityAction onClick = new ActivityAction(activity, 15);
                            Shape shape = Shapes.rounded(4);
                            CardColors defaultColors = CardDefaults.defaultColors;
                            long color = Colors.primary;
                            // Shows the button with 4-unit rounded corners, primary-coloured card
                            // colours and the check content icon as its label.
                            SingletonList.show(onClick, null, false, shape, CardDefaults.colors(color, 0L, 0L, 0L, composer, 14), null, null, null, Icons.checkContent, composer, 805306368, 486);
                            // Two endLayout calls close the column first and then the box, in the
                            // reverse of the order they were opened.
                            Rows.endLayout(composer, false, true, false, false);
                            Rows.endLayout(composer, false, true, false, false);
                            composer.endGroup(false);
                            break;
                        }
                        case 6: {
                            // Message-only screen: a box with one text child and no button, so the
                            // user has no action here.
                            composer.startReplaceableGroup(1161740607);
                            Modifier modifier = androidx.compose.foundation.a.b(androidx.compose.foundation.layout.c.d(1.0F), Colors.background, ShapeDefaults.rectangle);
                            composer.startReplaceableGroup(733328855);
                            MeasurePolicy policy = BoxLayout.measurePolicy(Dispatcher.boxAlignment, false, composer);
                            composer.startReplaceableGroup(-1323940314);
                            int keyHash = composer.compoundKeyHash;
                            CompositionContext compositionContext = composer.currentCompositionContext();
                            Function factory = ComposeNodes.constructor;
                            ComposableLambda content = Layout.materialize(modifier);
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(factory);
                            } else {
                                composer.useNode();
                            }
                            Updater.set(composer, ComposeNodes.setMeasurePolicy, policy);
                            Updater.set(composer, ComposeNodes.setCompositionContext, compositionContext);
                            NodeSetter setKeyHash = ComposeNodes.setCompositeKeyHash;
                            if (composer.inserting || !Intrinsics.equalsInt(composer.rememberedValue(), keyHash)) {
                                Nodes.updateIndex(keyHash, composer, keyHash, setKeyHash);
                            }
                            Nodes.emitNode(composer, content, composer, 0, 2058660585);
                            long textColor = Colors.onSurface;
                            TextStyle style = ((Typography) composer.consume(LocalTypography.KEY)).body;
                            // Fixed message saying the device is not supported because the car's
                            // VIN was not found.
                            TextKt.text("Устройство не поддерживается.\nVIN автомобиля не найден.", null, textColor, 0L, null, 0L, TextDefaults.alignment(), 0L, 0, false, 0, 0, style, composer, 390, 0, 65018);
                            Rows.endLayout(composer, false, true, false, false);
                            composer.endGroup(false);
                            break;
                        }
                        case 7: {
                            // Message-only screen built the same way as the previous branch but
                            // with a different text.
                            composer.startReplaceableGroup(1161741175);
                            Modifier modifier = androidx.compose.foundation.a.b(androidx.compose.foundation.layout.c.d(1.0F), Colors.background, ShapeDefaults.rectangle);
                            composer.startReplaceableGroup(733328855);
                            MeasurePolicy policy = BoxLayout.measurePolicy(Dispatcher.boxAlignment, false, composer);
                            composer.startReplaceableGroup(-1323940314);
                            int keyHash = composer.compoundKeyHash;
                            CompositionContext compositionContext = composer.currentCompositionContext();
                            Function factory = ComposeNodes.constructor;
                            ComposableLambda content = Layout.materialize(modifier);
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(factory);
                            } else {
                                composer.useNode();
                            }
                            Updater.set(composer, ComposeNodes.setMeasurePolicy, policy);
                            Updater.set(composer, ComposeNodes.setCompositionContext, compositionContext);
                            NodeSetter setKeyHash = ComposeNodes.setCompositeKeyHash;
                            if (composer.inserting || !Intrinsics.equalsInt(composer.rememberedValue(), keyHash)) {
                                Nodes.updateIndex(keyHash, composer, keyHash, setKeyHash);
                            }
                            Nodes.emitNode(composer, content, composer, 0, 2058660585);
                            long textColor = Colors.onSurface;
                            TextStyle style = ((Typography) composer.consume(LocalTypography.KEY)).body;
                            // Fixed message saying a change of system time was detected and asking
                            // the user to connect to the internet.
                            TextKt.text("Обнаружено изменение системного времени.\nПодключитесь к интернету.", null, textColor, 0L, null, 0L, TextDefaults.alignment(), 0L, 0, false, 0, 0, style, composer, 390, 0, 65018);
                            Rows.endLayout(composer, false, true, false, false);
                            composer.endGroup(false);
                            break;
                        }
                        case 8: {
                            // Message-with-button screen with the same box-and-column structure as
                            // branch 5.
                            composer.startReplaceableGroup(1161741753);
                            Modifier modifier = androidx.compose.foundation.a.b(androidx.compose.foundation.layout.c.d(1.0F), Colors.background, ShapeDefaults.rectangle);
                            composer.startReplaceableGroup(733328855);
                            MeasurePolicy policy = BoxLayout.measurePolicy(Dispatcher.boxAlignment, false, composer);
                            composer.startReplaceableGroup(-1323940314);
                            int keyHash = composer.compoundKeyHash;
                            CompositionContext compositionContext = composer.currentCompositionContext();
                            Function factory = ComposeNodes.constructor;
                            ComposableLambda content = Layout.materialize(modifier);
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(factory);
                            } else {
                                composer.useNode();
                            }
                            Updater.set(composer, ComposeNodes.setMeasurePolicy, policy);
                            Updater.set(composer, ComposeNodes.setCompositionContext, compositionContext);
                            NodeSetter setKeyHash = ComposeNodes.setCompositeKeyHash;
                            if (composer.inserting || !Intrinsics.equalsInt(composer.rememberedValue(), keyHash)) {
                                Nodes.updateIndex(keyHash, composer, keyHash, setKeyHash);
                            }
                            Nodes.emitNode(composer, content, composer, 0, 2058660585);
                            composer.startReplaceableGroup(-483455358);
                            MeasurePolicy columnPolicy = RowColumn.columnMeasurePolicy(Arrangement.top, Dispatcher.columnAlignment, composer);
                            composer.startReplaceableGroup(-1323940314);
                            int columnKeyHash = composer.compoundKeyHash;
                            CompositionContext columnContext = composer.currentCompositionContext();
                            Function columnFactory = ComposeNodes.constructor;
                            ComposableLambda columnContent = Layout.materialize(Dimensions.EMPTY);
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(columnFactory);
                            } else {
                                composer.useNode();
                            }
                            Updater.set(composer, ComposeNodes.setMeasurePolicy, columnPolicy);
                            Updater.set(composer, ComposeNodes.setCompositionContext, columnContext);
                            if (composer.inserting || !Intrinsics.equalsInt(composer.rememberedValue(), columnKeyHash)) {
                                Nodes.updateIndex(columnKeyHash, composer, columnKeyHash, setKeyHash);
                            }
                            Nodes.emitNode(composer, columnContent, composer, 0, 2058660585);
                            long textColor = Colors.onSurface;
                            TextStyle style = ((Typography) composer.consume(LocalTypography.KEY)).body;
                            // Fixed message saying an internet connection is required for
                            // activation.
                            TextKt.text("Требуется подключение к интернету для активации.", androidx.compose.foundation.layout.b.f(Dimensions.EMPTY, 40, 0.0F, 2), textColor, 0L, null, 0L, TextDefaults.alignment(), 0L, 0, false, 0, 0, style, composer, 438, 0, 65016);
                            Layout.spacer(composer, androidx.compose.foundation.layout.c.h(Dimensions.EMPTY, 24));
                            // The button uses action index 13 and the activate content icon.
                            ActivityAction onClick = new ActivityAction(activity, 13);
                            Shape shape = Shapes.rounded(4);
                            CardColors defaultColors = CardDefaults.defaultColors;
                            long color = Colors.primary;
                            SingletonList.show(onClick, null, false, shape, CardDefaults.colors(color, 0L, 0L, 0L, composer, 14), null, null, null, Icons.activateContent, composer, 805306368, 486);
                            Rows.endLayout(composer, false, true, false, false);
                            Rows.endLayout(composer, false, true, false, false);
                            composer.endGroup(false);
                            break;
                        }
                        case 9: {
                            // Message-with-button screen for the server error state, with the same
                            // structure as branches 5 and 8.
                            composer.startReplaceableGroup(1161743129);
                            Modifier modifier = androidx.compose.foundation.a.b(androidx.compose.foundation.layout.c.d(1.0F), Colors.background, ShapeDefaults.rectangle);
                            composer.startReplaceableGroup(733328855);
                            MeasurePolicy policy = BoxLayout.measurePolicy(Dispatcher.boxAlignment, false, composer);
                            composer.startReplaceableGroup(-1323940314);
                            int keyHash = composer.compoundKeyHash;
                            CompositionContext compositionContext = composer.currentCompositionContext();
                            Function factory = ComposeNodes.constructor;
                            ComposableLambda content = Layout.materialize(modifier);
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(factory);
                            } else {
                                composer.useNode();
                            }
                            Updater.set(composer, ComposeNodes.setMeasurePolicy, policy);
                            Updater.set(composer, ComposeNodes.setCompositionContext, compositionContext);
                            NodeSetter setKeyHash = ComposeNodes.setCompositeKeyHash;
                            if (composer.inserting || !Intrinsics.equalsInt(composer.rememberedValue(), keyHash)) {
                                Nodes.updateIndex(keyHash, composer, keyHash, setKeyHash);
                            }
                            Nodes.emitNode(composer, content, composer, 0, 2058660585);
                            composer.startReplaceableGroup(-483455358);
                            MeasurePolicy columnPolicy = RowColumn.columnMeasurePolicy(Arrangement.top, Dispatcher.columnAlignment, composer);
                            composer.startReplaceableGroup(-1323940314);
                            int columnKeyHash = composer.compoundKeyHash;
                            CompositionContext columnContext = composer.currentCompositionContext();
                            Function columnFactory = ComposeNodes.constructor;
                            ComposableLambda columnContent = Layout.materialize(Dimensions.EMPTY);
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(columnFactory);
                            } else {
                                composer.useNode();
                            }
                            Updater.set(composer, ComposeNodes.setMeasurePolicy, columnPolicy);
                            Updater.set(composer, ComposeNodes.setCompositionContext, columnContext);
                            if (composer.inserting || !Intrinsics.equalsInt(composer.rememberedValue(), columnKeyHash)) {
                                Nodes.updateIndex(columnKeyHash, composer, columnKeyHash, setKeyHash);
                            }
                            Nodes.emitNode(composer, columnContent, composer, 0, 2058660585);
                            long textColor = Colors.onSurface;
                            TextStyle style = ((Typography) composer.consume(LocalTypography.KEY)).body;
                            // Fixed message reporting a server error and asking the user to try
                            // again later.
                            TextKt.text("Ошибка сервера. Попробуйте позже.", androidx.compose.foundation.layout.b.f(Dimensions.EMPTY, 40, 0.0F, 2), textColor, 0L, null, 0L, TextDefaults.alignment(), 0L, 0, false, 0, 0, style, composer, 438, 0, 65016);
                            Layout.spacer(composer, androidx.compose.foundation.layout.c.h(Dimensions.EMPTY, 24));
                            // The retry button uses action index 14 and the retry content icon.
                            ActivityAction onClick = new ActivityAction(activity, 14);
                            Shape shape = Shapes.rounded(4);
                            CardColors defaultColors = CardDefaults.defaultColors;
                            long color = Colors.primary;
                            SingletonList.show(onClick, null, false, shape, CardDefaults.colors(color, 0L, 0L, 0L, composer, 14), null, null, null, Icons.retryContent, composer, 805306368, 486);
                            Rows.endLayout(composer, false, true, false, false);
                            Rows.endLayout(composer, false, true, false, false);
                            composer.endGroup(false);
                            break;
                        }
                        // Any other ordinal opens and closes an empty group, so nothing is drawn
                        // and the group structure stays balanced.
                        default:
                            composer.startReplaceableGroup(1161754874);
                            composer.endGroup(false);
                            break;
                    }
                }
                return unit;
            }
            // Root mode for any label other than 0. It uses the same skip check as label 0, then
            // themes the status content.
            default: {
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                if ((changed & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Wraps a new label-0 instance as a composable lambda with a fixed key, so the
                    // status screen always renders inside appTheme.
                    ThemeKt.appTheme(Composables.composableLambda(composer, -1900443252, new ActivationStateContent(activity, 0)), composer, 6);
                }
                return unit;
            }
        }
    }
}
