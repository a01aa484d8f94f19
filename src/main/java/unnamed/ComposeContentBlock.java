/*
 * Implements many small callbacks as a single two-argument function, picking the behaviour from
 * the `mode` byte fixed at construction. Modes 0–15 treat the arguments as a `ComposerImpl` and a
 * changed-bits integer, and most of them emit one piece of UI: a label, an icon, a progress card,
 * or the app-icon picker in mode 1. Modes 16 and 17 compute an item offset. Modes 18–24 write
 * properties onto a `LayoutTreeNode`. Modes 25–28 combine or convert context values, and any other
 * mode returns a spring-based dimension. The values prepared before the switch are shared by the
 * cases that use them.
 */
package unnamed;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import kotlin.coroutines.CombinedContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function2;

import android.content.ComponentName;
import android.content.Context;

import com.zalnero.removal.R;

import java.util.Iterator;
import java.util.List;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;

/**
 * A single callback class whose behaviour is chosen by `mode`, so each instance acts as only one
 * of the cases in `invoke`.
 */
public final class ComposeContentBlock implements Function2 {
    /**
     * Selects the branch of `invoke`; values 0–28 have their own cases and anything else takes the
     * default branch.
     */
    public final byte mode;

    public ComposeContentBlock(byte b) {
        this.mode = b;
    }

    @Override // unnamed.Function2
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.mode;
        // Despite its name, this is the space-between arrangement; modes 1 and 2 pass it to their
        // column layouts.
        Arrangement.HorizontalOrVertical horizontalScrollGesture = Arrangement.INSTANCE.getSpaceBetween();
        // The composer's sentinel for an unused remember slot; each `rememberedValue() == empty`
        // check below means "first composition here, build and store the value".
        Object empty = Composer.Companion.getEmpty();
        // Factory passed to `createNode` when a layout node has to be inserted rather than reused.
        NodeFactory nodeConstructor = LayoutTreeNode.CONSTRUCTOR;
        Modifier.Companion modifierCompanion = Modifier.Companion;
        boolean z = false;
        Unit unit = Unit.INSTANCE;
        switch (b) {
            case 0:
                int intValue2 = ((Integer) obj2).intValue();
                ComposerImpl composer0 = (ComposerImpl) ((Composer) obj);
                // The low two bits of the changed mask equal 2 when the caller reports its inputs
                // as unchanged; only then does `z` stay false, letting `shouldExecute` allow the
                // body to be skipped.
                if ((intValue2 & 3) != 2) {
                    z = true;
                }
                if (!composer0.shouldExecute(z, intValue2 & 1)) {
                    composer0.skipToGroupEnd();
                } else {
                    // Mode 0 draws the sticker-search hint text at size 14 in a fixed colour.
                    TextComposables.text(StringResources_androidKt.stringResource(R.string.sticker_search, composer0, 0), null, ColorKt.Color(1712265002), null, ColorAlpha.packInt(14), null, 0L, null, 0L, 0, false, 0, 0, null, null, composer0, 24960, 0, 262122);
                }
                return unit;
            case 1:
                int intValue3 = ((Integer) obj2).intValue();
                ComposerImpl composer1 = (ComposerImpl) ((Composer) obj);
                if ((intValue3 & 3) != 2) {
                    z = true;
                }
                if (!composer1.shouldExecute(z, intValue3 & 1)) {
                    composer1.skipToGroupEnd();
                } else {
                    // Mode 1 builds the app-icon picker; the context is needed to query the
                    // package manager about each icon's activity alias.
                    Context context = (Context) composer1.consume(CompositionLocals2.localContext);
                    // The four remember slots in this branch are read by position: icon list,
                    // current icon, dialog flag, pending choice. Reordering or conditionally
                    // skipping any of them would hand back the wrong stored object on
                    // recomposition.
                    Object iconsValue = composer1.rememberedValue();
                    if (iconsValue == empty) {
                        // the icon shown for the splash alias depends on the channel flag
                        iconsValue = ((Boolean) ChannelUtil.enabledFlag.getValue()).booleanValue()
                                ? CollectionUtils2.listOfArray(new LauncherIcon[]{
                                        new LauncherIcon(R.drawable.ic_launcher_2, "com.ralbenex.telsatec.SplashActivity"),
                                        new LauncherIcon(R.drawable.ic_launcher_1, "com.ralbenex.telsatec.NewIcon1Activity"),
                                        new LauncherIcon(R.drawable.ic_launcher_0, "com.ralbenex.telsatec.NewIcon2Activity"),
                                        new LauncherIcon(R.drawable.ic_launcher_3, "com.ralbenex.telsatec.NewIcon3Activity")})
                                : CollectionUtils2.listOfArray(new LauncherIcon[]{
                                        new LauncherIcon(R.drawable.ic_launcher_0, "com.ralbenex.telsatec.SplashActivity"),
                                        new LauncherIcon(R.drawable.ic_launcher_1, "com.ralbenex.telsatec.NewIcon1Activity"),
                                        new LauncherIcon(R.drawable.ic_launcher_2, "com.ralbenex.telsatec.NewIcon2Activity"),
                                        new LauncherIcon(R.drawable.ic_launcher_3, "com.ralbenex.telsatec.NewIcon3Activity")});
                        // The list is remembered, so the flag is read only on first composition; a
                        // later flag change does not rebuild the list while this group stays in
                        // the composition.
                        composer1.updateRememberedValue(iconsValue);
                    }
                    List list = (List) iconsValue;
                    Object currentValue = composer1.rememberedValue();
                    // The current icon is worked out once per composition slot and then kept in
                    // state, so the package manager is not queried again on recomposition.
                    if (currentValue == empty) {
                        // first icon whose activity alias is explicitly enabled
                        Iterator it = ((Iterable) list).iterator();
                        Object next;
                        while (true) {
                            if (!it.hasNext()) {
                                next = null;
                                break;
                            }
                            next = it.next();
                            LauncherIcon candidate = (LauncherIcon) next;
                            try {
                                // A value of 1 is PackageManager's explicit enabled state. An
                                // alias left at its manifest default reports 0 and is passed over
                                // here.
                                if (context.getPackageManager()
                                        .getComponentEnabledSetting(new ComponentName(context, candidate.activityName)) != 1) {
                                    continue;
                                }
                            } catch (Exception e) {
                                // A component lookup that throws, for example for an alias the
                                // package does not declare, just moves on to the next candidate.
                                continue;
                            }
                            break;
                        }
                        LauncherIcon pluginState = (LauncherIcon) next;
                        // When no alias reports state 1, the first entry is preselected. With the
                        // lists above that is the SplashActivity entry, and the list always has
                        // four entries.
                        if (pluginState == null) {
                            pluginState = (LauncherIcon) CollectionsKt.first(list);
                        }
                        // Held in snapshot state so that replacing the selected icon recomposes
                        // the row and moves the selection highlight.
                        currentValue = SnapshotStateKt.mutableStateOf(pluginState, SnapshotStateKt.structuralEqualityPolicy());
                        composer1.updateRememberedValue(currentValue);
                    }
                    ObservableState rememberMutableState = (MutableState) currentValue;
                    Object dialogValue = composer1.rememberedValue();
                    if (dialogValue == empty) {
                        // Dialog visibility flag, false on first composition; it is shared with
                        // each icon's click handler and with the confirm handler.
                        dialogValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                        composer1.updateRememberedValue(dialogValue);
                    }
                    MutableState rememberMutableState2 = (MutableState) dialogValue;
                    Object selectedValue = composer1.rememberedValue();
                    if (selectedValue == empty) {
                        // The icon chosen but not yet confirmed; null means no confirmation
                        // overlay content is pending.
                        selectedValue = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                        composer1.updateRememberedValue(selectedValue);
                    }
                    MutableState selectedLogo = (MutableState) selectedValue;
                    Modifier modifier = Modifier.Companion;
                    // Full width with vertical padding of 8; the trailing 1 is the defaults mask
                    // telling the helper that the horizontal padding argument is not supplied.
                    Modifier columnModifier = PaddingModifiers.paddingSymmetric(SizeModifiers.fillMaxWidth(modifier, 1.0f), 0.0f, 8.0f, 1);
                    ColumnMeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(horizontalScrollGesture, AlignmentCompanion.columnAlignment, composer1, 0);
                    // Each emitted node uses the same sequence: read key hash and locals,
                    // materialize the modifier, start a reusable node, create or reuse it, then
                    // set measure policy, locals, key hash and modifier. Every `startReusableNode`
                    // must be closed by an `endNode`.
                    int keyHash = Long.hashCode(composer1.getCompoundKeyHash());
                    CompositionLocalMap currentCompositionLocalMap = composer1.getCurrentCompositionLocalMap();
                    Modifier materializeModifier = DragGestures.memoizeModifier(composer1, columnModifier);
                    CompositionLocals.Companion.getClass();
                    composer1.startReusableNode();
                    // While inserting, a fresh node is built from the factory; otherwise the
                    // existing node at this position is reused and only its properties are
                    // updated.
                    if (composer1.getInserting()) {
                        composer1.createNode(nodeConstructor);
                    } else {
                        composer1.useNode();
                    }
                    Function2 measurePolicySetter = ComposeUiNode.Companion.getSetMeasurePolicy();
                    ComposeSlot.set(composer1, measurePolicySetter, columnMeasurePolicy);
                    Function2 localMapSetter = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    ComposeSlot.set(composer1, localMapSetter, currentCompositionLocalMap);
                    Function2 keyHashSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    ComposeSlot.set(composer1, keyHashSetter, Integer.valueOf(keyHash));
                    // Runs between setting the key hash and setting the modifier, matching the
                    // order used by every node emitted in this class.
                    ComposeSlot.reconcile(composer1);
                    Function2 modifierSetter = ComposeUiNode.Companion.getSetModifier();
                    ComposeSlot.set(composer1, modifierSetter, materializeModifier);
                    // Title text of the picker, shown above the icon row.
                    TextComposables.text(StringResources_androidKt.stringResource(R.string.change_app_icon, composer1, 0), null, ColorKt.Color(4281545523L), null, ColorAlpha.packInt(14), null, 0L, null, 0L, 0, false, 0, 0, null, null, composer1, 24960, 0, 262122);
                    // Row chrome, built inside-out: top padding 9, a rounded background of radius
                    // 8, symmetric padding 10 and 14, then full width.
                    Modifier rowModifier = SizeModifiers.fillMaxWidth(PaddingModifiers.paddingSymmetric(BackgroundModifier2.background(PaddingModifiers.paddingEdges(modifier, 0.0f, 9.0f, 0.0f, 0.0f, 13), ColorValue.baseColor, DpValue.cornerRadius(8.0f)), 10.0f, 14.0f), 1.0f);
                    VerticalAlignment rowAlignment = AlignmentCompanion.rowAlignment;
                    MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangements.fillSpec, rowAlignment, composer1, 6);
                    int rowKeyHash = Long.hashCode(composer1.getCompoundKeyHash());
                    CompositionLocalMap currentCompositionLocalMap2 = composer1.getCurrentCompositionLocalMap();
                    Modifier materializeModifier2 = DragGestures.memoizeModifier(composer1, rowModifier);
                    composer1.startReusableNode();
                    if (composer1.getInserting()) {
                        composer1.createNode(nodeConstructor);
                    } else {
                        composer1.useNode();
                    }
                    ComposeSlot.set(composer1, measurePolicySetter, rowMeasurePolicy);
                    ComposeSlot.set(composer1, localMapSetter, currentCompositionLocalMap2);
                    // Same key-hash step as in the column above, done through a helper that also
                    // takes the setter.
                    ComposeViewUtils.setKeyHash(rowKeyHash, composer1, keyHashSetter, composer1);
                    ComposeSlot.set(composer1, modifierSetter, materializeModifier2);
                    // The loop sits in its own replaceable group so that the number of remember
                    // slots it uses can follow the list size without shifting the slots that come
                    // after it.
                    composer1.startReplaceableGroup(1224586657);
                    for (LauncherIcon currentPlugin : (List<LauncherIcon>) list) {
                        // An icon is drawn as selected when it equals the state value. For the
                        // four-entry list, exactly one item is highlighted, because the state
                        // always holds one of the list's own objects.
                        boolean areEqual = Intrinsics.areEqual(rememberMutableState.getValue(), currentPlugin);
                        Modifier itemModifier = SizeModifiers.size(modifier, 68.0f);
                        // Each loop iteration gets its own remember slot, so every icon keeps its
                        // own handler instance; all of them close over the same dialog flag and
                        // pending-choice states.
                        Object clickHandler = composer1.rememberedValue();
                        if (clickHandler == empty) {
                            clickHandler = new ToggleClickHandler(rememberMutableState2, selectedLogo, (byte) 1);
                            composer1.updateRememberedValue(clickHandler);
                        }
                        ComposerContext.iconItem(itemModifier, currentPlugin, areEqual, (Function1) clickHandler, composer1, 1600902);
                    }
                    composer1.endReplaceGroup();
                    // The first `endNode` closes the row; the second closes the column opened
                    // before the title.
                    composer1.endNode();
                    composer1.endNode();
                    // Reads the pending choice, so setting or clearing it recomposes this scope
                    // and updates the overlay.
                    LauncherIcon intState = (LauncherIcon) selectedLogo.getValue();
                    Object dismissHandler = composer1.rememberedValue();
                    if (dismissHandler == empty) {
                        dismissHandler = new SelectLogoHandler(selectedLogo, (byte) 16);
                        composer1.updateRememberedValue(dismissHandler);
                    }
                    Function0 function0 = (Function0) dismissHandler;
                    // The confirm handler captures the context, so it is rebuilt whenever the
                    // context changes; the dismiss handler only captures state and is built once.
                    boolean h = composer1.changed(context);
                    Object confirmHandler = composer1.rememberedValue();
                    if (h || confirmHandler == empty) {
                        confirmHandler = new ConfirmLogoHandler(selectedLogo, rememberMutableState2, rememberMutableState, context, (byte) 6);
                        composer1.updateRememberedValue(confirmHandler);
                    }
                    // The overlay receives the pending icon, possibly null, and the two handlers.
                    // The confirm handler also gets the current-icon state, so it can update the
                    // highlighted icon.
                    StringUtils2.drawImageOverlay(intState, function0, (Function0) confirmHandler, composer1, 48);
                }
                return unit;
            case 2:
                int intValue4 = ((Integer) obj2).intValue();
                ComposerImpl composer2 = (ComposerImpl) ((Composer) obj);
                if ((intValue4 & 3) != 2) {
                    z = true;
                }
                if (!composer2.shouldExecute(z, intValue4 & 1)) {
                    composer2.skipToGroupEnd();
                } else {
                    long backgroundColor = ColorValue.baseColor;
                    CornerShape shape2 = DpValue.cornerRadius(8.0f);
                    Modifier.Companion modifierCompanion2 = Modifier.Companion;
                    // Mode 2 builds a processing card: a rounded background of radius 8, then
                    // padding 28 on all sides around a column.
                    Modifier boxModifier2 = PaddingModifiers.padding(BackgroundModifier2.background(modifierCompanion2, backgroundColor, shape2), 28.0f);
                    ColumnMeasurePolicy columnMeasurePolicy2 = ColumnKt.columnMeasurePolicy(horizontalScrollGesture, AlignmentCompanion.progressAlignment, composer2, 48);
                    int keyHash3 = Long.hashCode(composer2.getCompoundKeyHash());
                    CompositionLocalMap currentCompositionLocalMap3 = composer2.getCurrentCompositionLocalMap();
                    Modifier materializeModifier3 = DragGestures.memoizeModifier(composer2, boxModifier2);
                    CompositionLocals.Companion.getClass();
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(nodeConstructor);
                    } else {
                        composer2.useNode();
                    }
                    ComposeSlot.set(composer2, ComposeUiNode.Companion.getSetMeasurePolicy(), columnMeasurePolicy2);
                    ComposeSlot.set(composer2, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), currentCompositionLocalMap3);
                    ComposeSlot.set(composer2, ComposeUiNode.Companion.getSetCompositeKeyHash(), Integer.valueOf(keyHash3));
                    ComposeSlot.reconcile(composer2);
                    ComposeSlot.set(composer2, ComposeUiNode.Companion.getSetModifier(), materializeModifier3);
                    // A 36-size progress indicator using default colours; the trailing 60 is the
                    // defaults mask for the omitted parameters.
                    ProgressIndicator.indicator(SizeModifiers.size(modifierCompanion2, 36.0f), IndicatorDefaults.DEFAULT, 0.0f, 0L, 0, 0.0f, composer2, 6, 60);
                    String string = StringResources_androidKt.stringResource(R.string.skin_tone_processing, composer2, 0);
                    long packInt = ColorAlpha.packInt(14);
                    long colorLong = ColorKt.Color(3423541034L);
                    // Processing label with top padding 16, placed below the indicator in the same
                    // column.
                    TextComposables.text(string, PaddingModifiers.padding(modifierCompanion2, 0.0f, 16.0f, 0.0f, 0.0f, 13), colorLong, null, packInt, null, 0L, new TextStyleHolder2(3), 0L, 0, false, 0, 0, null, null, composer2, 25008, 0, 261096);
                    // Closes the column node opened for the card; the indicator and text above are
                    // its children.
                    composer2.endNode();
                }
                return unit;
            case 3:
                int intValue5 = ((Integer) obj2).intValue();
                ComposerImpl composer3 = (ComposerImpl) ((Composer) obj);
                if ((intValue5 & 3) != 2) {
                    z = true;
                }
                if (!composer3.shouldExecute(z, intValue5 & 1)) {
                    composer3.skipToGroupEnd();
                } else {
                    // Mode 3 draws a 60-size placeholder image that is clickable, with its click
                    // callback remembered so it is created only once per slot.
                    Painter placeholder = IconResources.painter(R.drawable.placeholder, composer3, 0);
                    Modifier placeholderSize = SizeModifiers.size(modifierCompanion, 60.0f);
                    Object onClick = composer3.rememberedValue();
                    if (onClick == empty) {
                        onClick = new EmptyClickHandler((byte) 13);
                        composer3.updateRememberedValue(onClick);
                    }
                    // The 15 is the defaults mask, so the helper keeps its defaults for the four
                    // arguments passed as null and for the flag passed as false.
                    Modifier clickModifier = ClickableModifier.clickable(placeholderSize, false, null, null, null, (Function0) onClick, 15);
                    IconImage.image(placeholder, null, clickModifier, null, DefaultFilter.INSTANCE, 0.0f, null, composer3, Painter.$stable | 24624, 104);
                }
                return unit;
            case 4:
                int intValue6 = ((Integer) obj2).intValue();
                ComposerImpl composer4 = (ComposerImpl) ((Composer) obj);
                if ((intValue6 & 3) != 2) {
                    z = true;
                }
                if (!composer4.shouldExecute(z, intValue6 & 1)) {
                    composer4.skipToGroupEnd();
                } else {
                    // Mode 4 fills the available space with a box and draws the empty-filter
                    // drawable inside it, placed by `AlignmentCompanion.boxAlignment`.
                    Modifier boxModifier4 = SizeKt.fillMaxSize(modifierCompanion, 1.0f);
                    MeasurePolicy boxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(AlignmentCompanion.boxAlignment, false);
                    int keyHash4 = Long.hashCode(composer4.getCompoundKeyHash());
                    CompositionLocalMap currentCompositionLocalMap4 = composer4.getCurrentCompositionLocalMap();
                    Modifier materializeModifier4 = DragGestures.memoizeModifier(composer4, boxModifier4);
                    CompositionLocals.Companion.getClass();
                    composer4.startReusableNode();
                    if (composer4.getInserting()) {
                        composer4.createNode(nodeConstructor);
                    } else {
                        composer4.useNode();
                    }
                    ComposeSlot.set(composer4, ComposeUiNode.Companion.getSetMeasurePolicy(), boxMeasurePolicy);
                    ComposeSlot.set(composer4, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), currentCompositionLocalMap4);
                    ComposeSlot.set(composer4, ComposeUiNode.Companion.getSetCompositeKeyHash(), Integer.valueOf(keyHash4));
                    ComposeSlot.reconcile(composer4);
                    ComposeSlot.set(composer4, ComposeUiNode.Companion.getSetModifier(), materializeModifier4);
                    ShapeRenderer.draw(IconResources.painter(R.drawable.ic_filter_empty_black, composer4, 0), null, null, 0L, composer4, Painter.$stable | 48, 12);
                    composer4.endNode();
                }
                return unit;
            case 5:
                int intValue7 = ((Integer) obj2).intValue();
                if ((intValue7 & 3) != 2) {
                    z = true;
                }
                // Modes 5, 6 and 15 emit no UI; they only run the composer's skip check.
                if (!((ComposerImpl) ((Composer) obj)).shouldExecute(intValue7 & 1, z)) {
                    ((ComposerImpl) ((Composer) obj)).skipToGroupEnd();
                }
                return unit;
            case 6:
                int intValue8 = ((Integer) obj2).intValue();
                if ((intValue8 & 3) != 2) {
                    z = true;
                }
                if (!((ComposerImpl) ((Composer) obj)).shouldExecute(intValue8 & 1, z)) {
                    ((ComposerImpl) ((Composer) obj)).skipToGroupEnd();
                }
                return unit;
            case 7:
                int intValue9 = ((Integer) obj2).intValue();
                ComposerImpl composer7 = (ComposerImpl) ((Composer) obj);
                if ((intValue9 & 3) != 2) {
                    z = true;
                }
                if (!composer7.shouldExecute(z, intValue9 & 1)) {
                    composer7.skipToGroupEnd();
                } else {
                    // Mode 7 draws a 30-size bordered close icon with inner padding 8; mode 9
                    // draws the same icon.
                    IconImage.image(IconResources.painter(R.drawable.ic_user_center_close, composer7, 0), "Icon Close", PaddingModifiers.padding(BorderModifiers.border(SizeModifiers.size(modifierCompanion, 30.0f), 6.0f, 6.0f, ColorKt.Color(251658240), ColorKt.Color(3019898879L), DpValue.roundShape, 64), 8.0f), null, null, 0.0f, null, composer7, Painter.$stable | 48, 120);
                }
                return unit;
            case 8:
                int intValue10 = ((Integer) obj2).intValue();
                ComposerImpl composer8 = (ComposerImpl) ((Composer) obj);
                if ((intValue10 & 3) != 2) {
                    z = true;
                }
                if (!composer8.shouldExecute(z, intValue10 & 1)) {
                    composer8.skipToGroupEnd();
                } else {
                    // Mode 8 draws the hint icon with the same 30-size round border as the close
                    // icons but with inner padding 5.
                    ShapeRenderer.draw(IconResources.painter(R.drawable.home_vip_hint, composer8, 0), "Icon Question", PaddingModifiers.padding(BorderModifiers.border(SizeModifiers.size(modifierCompanion, 30.0f), 6.0f, 6.0f, ColorKt.Color(251658240), ColorKt.Color(3019898879L), DpValue.roundShape, 64), 5.0f), 0L, composer8, Painter.$stable | 48, 8);
                }
                return unit;
            case 9:
                int intValue11 = ((Integer) obj2).intValue();
                ComposerImpl composer9 = (ComposerImpl) ((Composer) obj);
                if ((intValue11 & 3) != 2) {
                    z = true;
                }
                if (!composer9.shouldExecute(z, intValue11 & 1)) {
                    composer9.skipToGroupEnd();
                } else {
                    IconImage.image(IconResources.painter(R.drawable.ic_user_center_close, composer9, 0), "Icon Close", PaddingModifiers.padding(BorderModifiers.border(SizeModifiers.size(modifierCompanion, 30.0f), 6.0f, 6.0f, ColorKt.Color(251658240), ColorKt.Color(3019898879L), DpValue.roundShape, 64), 8.0f), null, null, 0.0f, null, composer9, Painter.$stable | 48, 120);
                }
                return unit;
            case 10:
                int intValue12 = ((Integer) obj2).intValue();
                ComposerImpl composer10 = (ComposerImpl) ((Composer) obj);
                if ((intValue12 & 3) != 2) {
                    z = true;
                }
                if (!composer10.shouldExecute(z, intValue12 & 1)) {
                    composer10.skipToGroupEnd();
                } else {
                    // Mode 10 draws the search label in the tutorial hint colour, read from
                    // resources instead of a fixed value as in mode 0.
                    TextComposables.text(StringResources_androidKt.stringResource(R.string.label_search, composer10, 0), null, ColorResources.colorResource(composer10, R.color.tutorial_hint), null, ColorAlpha.packInt(14), null, 0L, null, 0L, 0, false, 0, 0, null, null, composer10, 24576, 0, 262122);
                }
                return unit;
            case 11:
                int intValue13 = ((Integer) obj2).intValue();
                ComposerImpl composer11 = (ComposerImpl) ((Composer) obj);
                if ((intValue13 & 3) != 2) {
                    z = true;
                }
                if (!composer11.shouldExecute(z, intValue13 & 1)) {
                    composer11.skipToGroupEnd();
                } else {
                    // Mode 11 draws an 18-size search tip icon after padding of 10, 8, 4 and 8.
                    IconImage.image(IconResources.painter(R.drawable.ic_search_tip, composer11, 0), null, SizeModifiers.size(PaddingModifiers.padding(modifierCompanion, 10.0f, 8.0f, 4.0f, 8.0f, 0), 18.0f), null, null, 0.0f, null, composer11, Painter.$stable | 432, 120);
                }
                return unit;
            case 12:
                int intValue14 = ((Integer) obj2).intValue();
                ComposerImpl composer12 = (ComposerImpl) ((Composer) obj);
                if ((intValue14 & 3) != 2) {
                    z = true;
                }
                if (!composer12.shouldExecute(z, intValue14 & 1)) {
                    composer12.skipToGroupEnd();
                } else {
                    // Mode 12 passes a modifier of height 10 to `applyElevation`.
                    ViewElevationUtils.applyElevation(composer12, SizeModifiers.height(modifierCompanion, 10.0f));
                }
                return unit;
            case 13:
                int intValue15 = ((Integer) obj2).intValue();
                ComposerImpl composer13 = (ComposerImpl) ((Composer) obj);
                if ((intValue15 & 3) != 2) {
                    z = true;
                }
                if (!composer13.shouldExecute(z, intValue15 & 1)) {
                    composer13.skipToGroupEnd();
                } else {
                    // Mode 13 draws the close drawable at size 12 by resource id instead of
                    // through a painter.
                    ResourceImage.draw(R.drawable.ic_user_center_close, null, SizeModifiers.size(modifierCompanion, 12.0f), null, null, 0.0f, null, composer13, 432, 0, 2040);
                }
                return unit;
            case 14:
                int intValue16 = ((Integer) obj2).intValue();
                ComposerImpl composer14 = (ComposerImpl) ((Composer) obj);
                if ((intValue16 & 3) != 2) {
                    z = true;
                }
                if (!composer14.shouldExecute(z, intValue16 & 1)) {
                    composer14.skipToGroupEnd();
                } else {
                    // Mode 14 applies a full-size modifier bordered with widths 8 and -5 and two
                    // colours.
                    ViewElevationUtils.applyElevation(composer14, BorderModifiers.border(SizeKt.fillMaxSize(modifierCompanion, 1.0f), 8.0f, -5.0f, ColorKt.Color(134217728), ColorValue.baseColor, null, 96));
                }
                return unit;
            case 15:
                int intValue17 = ((Integer) obj2).intValue();
                if ((intValue17 & 3) != 2) {
                    z = true;
                }
                if (!((ComposerImpl) ((Composer) obj)).shouldExecute(intValue17 & 1, z)) {
                    ((ComposerImpl) ((Composer) obj)).skipToGroupEnd();
                }
                return unit;
            case 16:
                // Mode 16 places an item flush with the end of its range; for example end 100 and
                // size 30 give offset 70.
                return Integer.valueOf(((ItemMeasure) obj2).end - ((FreezeItem) obj).getSize());
            case 17:
                ItemMeasure measure = (ItemMeasure) obj2;
                // Mode 17 centres the item using integer division. For example, start 0, end 100
                // and size 31 give 50 - 15 = 35. A range summing past `Integer.MAX_VALUE` would
                // overflow before the division.
                int center = (measure.start + measure.end) / 2;
                int size = ((FreezeItem) obj).getSize();
                return Integer.valueOf(center - (size / 2));
            // Modes 18–24 follow the node-setter shape used with `ComposeSlot.set`, taking the
            // node and the new value.
            case 18:
                ((LayoutTreeNode) obj).setModifier((Modifier) obj2);
                return unit;
            case 19:
                ((LayoutTreeNode) obj).setDensity((Density2) obj2);
                return unit;
            case 20:
                ((LayoutTreeNode) obj).setMeasureBlocks((ScopeLambda) obj2);
                return unit;
            case 21:
                ((LayoutTreeNode) obj).setMeasurePolicy((MeasurePolicy) obj2);
                return unit;
            case 22:
                LayoutDirection direction = (LayoutDirection) obj2;
                LayoutTreeNode node = (LayoutTreeNode) obj;
                // Only an actual change does work; setting the same direction again causes no
                // invalidation.
                if (node.layoutDirection != direction) {
                    node.layoutDirection = direction;
                    node.resetLayoutDirection();
                    // A node with a parent asks the parent to re-layout. A root node has no
                    // parent, so the owner view is invalidated instead, if the node is attached.
                    LayoutTreeNode parent = node.getParent();
                    if (parent != null) {
                        parent.markDirty();
                    } else {
                        NodeOwner owner = node.owner;
                        if (owner != null) {
                            ((AndroidOwner) owner).invalidate();
                        }
                    }
                    node.notifyChanged();
                    // Walks the modifier node chain from its head so that every modifier node sees
                    // the new direction.
                    for (ModifierNode child = (ModifierNode) node.nodes.head; child != null; child = child.getChild$ui()) {
                        child.onLayoutDirectionChange();
                    }
                }
                return unit;
            case 23:
                ((LayoutTreeNode) obj).setImeAction((ImeActions) obj2);
                return unit;
            case 24:
                ((Integer) obj2).getClass();
                ((LayoutTreeNode) obj).getClass();
                return unit;
            case 25:
                // Mode 25 is a fold step that adds one element to an accumulated context, removing
                // any existing element with the same key first.
                CompositeSchedulerContext accumulated = (CompositeSchedulerContext) obj;
                KeyedContextElement element = (KeyedContextElement) obj2;
                CompositeSchedulerContext minusKey = accumulated.minusKey(element.getKey());
                EmptyCoroutineContext emptyCoroutineContext = EmptyCoroutineContext.INSTANCE;
                // If nothing else remains after removing the key, the element alone is the result,
                // with no combined wrapper.
                if (minusKey == emptyCoroutineContext) {
                    return element;
                }
                EmptyRouteValue key = EmptyRouteValue.KEY;
                // The element stored under `EmptyRouteValue.KEY`, if present, is pulled out of the
                // remainder and placed in the outer `CombinedContext`.
                ContextElement keyedElement = (ContextElement) minusKey.get(key);
                if (keyedElement == null) {
                    return new CombinedContext(element, minusKey);
                }
                CompositeSchedulerContext minusKey2 = minusKey.minusKey(key);
                // When that keyed element was the only thing left, the result pairs just the keyed
                // element and the new one; otherwise the new element and the rest are nested
                // inside.
                return minusKey2 == emptyCoroutineContext ? new CombinedContext(keyedElement, element) : new CombinedContext(keyedElement, new CombinedContext(element, minusKey2));
            case 26:
                // Mode 26 unboxes and reboxes the first argument, so a non-Boolean fails the cast
                // and null fails the unboxing.
                return Boolean.valueOf(((Boolean) obj).booleanValue());
            case 27:
                // Modes 27 and 28 both add the element to the context with `plus`.
                return ((CompositeSchedulerContext) obj).plus((KeyedContextElement) obj2);
            case 28:
                return ((CompositeSchedulerContext) obj).plus((KeyedContextElement) obj2);
            default:
                ((Integer) obj2).getClass();
                return Dimension.dimension(ComposeNode.spring(1.0f, 1600.0f, null, 4), 2);
        }
    }
}
