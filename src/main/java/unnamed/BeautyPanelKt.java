/*
 * Builds Jetpack Compose screens by driving the composer directly: a face-beauty panel for a
 * camera view, a first guide page with three highlighted steps, and a section that switches
 * between a full-size gradient surface and radius and feather sliders. It also has a helper that
 * turns a paging load result into either its value or a failure wrapper. Every composable follows
 * the same protocol: open a restart group, merge the caller's flags and the composer's comparisons
 * into a dirty bit set, skip to the group end when nothing changed, otherwise emit nodes, and
 * finally register a restart lambda. Remembered objects are read and written by position, so the
 * order of rememberedValue calls must stay the same on every pass. In the beauty panel, the
 * grouped item lists, a modified-flag map, a slider config state and an int scroll target are
 * shared by the effects and the row contents, and updateBeautyValue writes an item's intensity and
 * the slider config together.
 */
package unnamed;

import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Build;

import com.ralbenex.beautycamera.widget.beauty.cameraX.BeautyCameraXView;
import com.zalnero.removal.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.HorizontalAlignElement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.IntState;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.OffsetEffect;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.Density;
import androidx.paging.PagingSource.LoadResult;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

public abstract class BeautyPanelKt {

    /**
     * Both are built once when the class loads. Each receives a fixed int, a PanelContent variant
     * chosen by its byte argument, and false, and the two holders differ only in the int and the
     * byte.
     */
    public static final ComposableHolder defaultTypography = new ComposableHolder(1256256309, new PanelContent((byte) 0), false);
    public static final ComposableHolder secondaryTypography = new ComposableHolder(-685852746, new PanelContent((byte) 1), false);

    /**
     * Composes the face-beauty panel for view, with state supplying the face, skin and selected
     * positions and a refresh counter. The changed argument carries the caller's knowledge of
     * which arguments changed, and it is ORed with the composer's own comparisons into dirty. In
     * dirty, 4 or 2 marks view as changed or the same, and 32 or 16 does the same for state. The
     * body remembers shared state and launches keyed effects. It then emits a root box holding a
     * column, which contains the level slider and a backgrounded column with the skin row and a
     * row of reset button, divider and face row.
     */
    public static final void FaceBeautyPanel(BeautyCameraXView view, BeautyPanelState state, Composer composer, int changed) {
        // Fails fast with a NullPointerException on a null view, since every later step reads its
        // factory.
        view.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-759573553);
        int dirty = changed | (composerImpl.changedInstance(view) ? 4 : 2) | (composerImpl.changed(state) ? 32 : 16);
        // dirty & 0x13 equals 18 only when both arguments are reported unchanged (2 | 16) and the
        // force bit 1 is clear, which lets shouldExecute skip the body. Bit 1 is also passed, so a
        // forced recomposition still runs it.
        if (composerImpl.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            FaceBeautyDataFactory faceBeautyDataFactory = view.getFaceBeautyDataFactory();
            boolean factoryChanged = composerImpl.changed(faceBeautyDataFactory);
            // Remembered slots are read in a fixed order on every pass. Adding, removing or
            // reordering any rememberedValue call below shifts every later slot and hands objects
            // to the wrong reader.
            Object groupsValue = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The groups are recomputed only on first composition or when the factory compares as
            // changed. The skin, face and eye lists therefore keep their identity between passes
            // and can serve as keys for the effects and callbacks.
            if (factoryChanged || groupsValue == empty) {
                groupsValue = BeautyItemGrouping.groupItems(faceBeautyDataFactory);
                composerImpl.updateRememberedValue(groupsValue);
            }
            BeautyItemGroups groups = (BeautyItemGroups) groupsValue;
            List skinItems = groups.skinItems;
            ArrayList faceItems = groups.faceItems;
            ArrayList eyeItems = groups.eyeItems;
            boolean flagsKeysChanged = composerImpl.changed(faceItems) | composerImpl.changed(faceBeautyDataFactory);
            Object flagsValue = composerImpl.rememberedValue();
            // The map is rebuilt when the face list or the factory changes. The test is exact
            // double equality with range.min, so an intensity of 0.5000001 against a min of 0.5
            // counts as modified.
            if (flagsKeysChanged || flagsValue == empty) {
                // Marks every item whose current intensity differs from its range's reference value.
                StateMap flags = new StateMap();
                flagsValue = flags;
                for (BeautyItemEntry entry : (ArrayList<BeautyItemEntry>) faceItems) {
                    String key = entry.item.key;
                    flags.put(key, !(faceBeautyDataFactory.getIntensity(key) == entry.range.min));
                }
                composerImpl.updateRememberedValue(flagsValue);
            }
            StateMap modifiedFlags = (StateMap) flagsValue;
            // Reading the context local subscribes this composable to it, and a different context
            // replaces the ContextHolder below.
            Context context = (Context) composerImpl.consume(AndroidLocals.localContext);
            boolean contextChanged = composerImpl.changed(context);
            Object holderValue = composerImpl.rememberedValue();
            if (contextChanged || holderValue == empty) {
                holderValue = new ContextHolder(context);
                composerImpl.updateRememberedValue(holderValue);
            }
            ContextHolder contextHolder = (ContextHolder) holderValue;
            Object scopeValue = composerImpl.rememberedValue();
            if (scopeValue == empty) {
                // The scope is created once and never rebuilt, so every callback that captures it
                // shares one instance for the life of this composition.
                scopeValue = Effects.rememberScope(composerImpl);
                composerImpl.updateRememberedValue(scopeValue);
            }
            PanelScope scope = (PanelScope) scopeValue;
            boolean faceItemsChanged = composerImpl.changedInstance(faceItems);
            // A stateBits value of 32 means state was reported changed, either by the caller or by
            // the comparison that built dirty. Many of the remembered blocks below use it as a
            // key.
            int stateBits = dirty & 0x70;
            boolean syncKeysChanged = faceItemsChanged | stateBits == 32 | composerImpl.changedInstance(skinItems);
            Object syncValue = composerImpl.rememberedValue();
            if (syncKeysChanged || syncValue == empty) {
                // The block captures faceItems, state and skinItems. eyeItems is only a launch key
                // below and does not cause the block to be rebuilt.
                ItemsSyncEffect syncEffect = new ItemsSyncEffect(faceItems, state, skinItems, null, (byte) 0);
                composerImpl.updateRememberedValue(syncEffect);
                syncValue = syncEffect;
            }
            Effects.launchEffectForKeys3(faceItems, skinItems, eyeItems, (EffectBlock) syncValue, composerImpl);
            // Converts -34 dp to whole pixels for the current density, so density 2.0 gives -68.
            // The value feeds the derived index and the offset effect and is a key for several
            // remembered blocks.
            int offsetPx = ((Density) composerImpl.consume(CompositionLocals.localDensity)).roundToPx(-34.0F);
            Object sliderValue = composerImpl.rememberedValue();
            if (sliderValue == empty) {
                // The config is built only on first composition. The slider starts at the first
                // face item's intensity as a percentage of its range max, or at 0 when there are
                // no face items.
                BeautyItemEntry first = (BeautyItemEntry) CollectionUtils.firstOrNull(faceItems);
                SliderConfig config;
                if (first != null) {
                    IntensityRange range = first.range;
                    double intensity = faceBeautyDataFactory.getIntensity(first.item.key);
                    range.getClass();
                    // Worked example: an intensity of 0.3 with range.max 0.6 gives 100 * 0.3 / 0.6
                    // = 50. This start value always uses the 0..100 form, whereas
                    // updateBeautyValue switches to a -50..50 slider when min is non-zero. A max
                    // of 0 yields Infinity or NaN from the double division.
                    float percent = (float) (100.0 * ((intensity - 0.0) / (range.max - 0.0)));
                    config = SliderComponents.createSliderConfig(MathUtils.percentRange(), MathUtils.percentRange(), percent, 1.0F, 0.0F, false, 128);
                } else {
                    config = SliderComponents.createSliderConfig(MathUtils.percentRange(), MathUtils.percentRange(), 0.0F, 1.0F, 0.0F, false, 128);
                }
                // Under structuralEqualityPolicy, writing an equal SliderConfig does not
                // invalidate readers; only a different config recomposes the slider.
                sliderValue = SnapshotStateKt.mutableStateOf(config, SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(sliderValue);
            }
            MutableValue sliderConfig = (MutableValue) sliderValue;
            int faceIndex = ((IntState) state.facePosition).getIntValue();
            int lastFaceIndex = faceItems.size() - 1;
            // The stored face position is clamped into the list bounds. With 5 items a stored 7
            // becomes 4, and with an empty list lastFaceIndex is -1, so the upper bound is forced
            // to 0.
            ListState faceListState = ListStates.rememberListState(MathUtils.coerceIn(faceIndex, 0, lastFaceIndex < 0 ? 0 : lastFaceIndex), 0, composerImpl, 0, 2);
            int skinIndex = ((IntState) state.skinPosition).getIntValue();
            int lastSkinIndex = skinItems.size() - 1;
            // The skin position is clamped the same way against the skin list.
            ListState skinListState = ListStates.rememberListState(MathUtils.coerceIn(skinIndex, 0, lastSkinIndex < 0 ? 0 : lastSkinIndex), 0, composerImpl, 0, 2);
            Object scrollTargetValue = composerImpl.rememberedValue();
            if (scrollTargetValue == empty) {
                // This int state starts at 0 and is the one value that the scroll-sync, offset,
                // skin row, reset and face row objects all receive.
                scrollTargetValue = SnapshotIntStateKt.mutableIntStateOf(0);
                composerImpl.updateRememberedValue(scrollTargetValue);
            }
            IntState scrollTarget = (IntState) scrollTargetValue;
            Object derivedValue = composerImpl.rememberedValue();
            if (derivedValue == empty) {
                // derivedStateOf recomputes from the face list state and the pixel offset only
                // when the snapshot values it reads change. Readers are notified only when the
                // result differs.
                derivedValue = DerivedStates.derivedStateOf(new ScrollOffsetCalculation(faceListState, offsetPx, (byte) 0));
                composerImpl.updateRememberedValue(derivedValue);
            }
            DerivedValue centeredIndex = (DerivedValue) derivedValue;
            // Reading selectedIndex during composition subscribes this composable to selection
            // changes, and the value is used as an effect key below.
            Integer selected = ((IntState) state.selectedIndex).getIntValue();
            // These are the keys for the selection block: the face list, state, the factory and
            // the flag map, with view added on the next lines.
            boolean selectionKeysChanged = composerImpl.changedInstance(faceItems) | stateBits == 32
                    | composerImpl.changedInstance(faceBeautyDataFactory) | composerImpl.changed(modifiedFlags);
            int viewBits = dirty & 0xe;
            // viewBits == 4 means view was already reported changed; the composer is asked either
            // way, so its slot is read on every pass.
            boolean selectionChanged = selectionKeysChanged | (viewBits == 4 | composerImpl.changedInstance(view));
            Object selectionValue = composerImpl.rememberedValue();
            if (selectionChanged || selectionValue == empty) {
                selectionValue = new SelectionEffect(faceItems, state, faceBeautyDataFactory, modifiedFlags, view, sliderConfig, null, (byte) 0);
                composerImpl.updateRememberedValue(selectionValue);
            }
            // The effect is keyed on the face list and the selected index read above. The block it
            // runs holds sliderConfig, so a selection can rewrite the slider.
            Effects.launchEffectForKeys2(faceItems, selected, (EffectBlock) selectionValue, composerImpl);
            Integer refreshKey = ((IntState) state.refreshKey).getIntValue();
            boolean refreshChanged = stateBits == 32 | composerImpl.changedInstance(faceItems) | composerImpl.changedInstance(faceBeautyDataFactory)
                    | composerImpl.changed(modifiedFlags) | (viewBits == 4 | composerImpl.changedInstance(view));
            Object refreshValue = composerImpl.rememberedValue();
            if (refreshChanged || refreshValue == empty) {
                // The same class as the selection block, but built through a different constructor
                // that takes state first and no byte argument.
                SelectionEffect refreshEffect = new SelectionEffect(state, faceItems, faceBeautyDataFactory, modifiedFlags, view, sliderConfig, null);
                composerImpl.updateRememberedValue(refreshEffect);
                refreshValue = refreshEffect;
            }
            // Keyed on state's refreshKey value rather than on the selection, so changing that
            // counter is what gives this effect a new key.
            Effects.launchEffectForKey(composerImpl, (EffectBlock) refreshValue, refreshKey);
            boolean stateChanged = stateBits == 32;
            boolean scrollSyncChanged = composerImpl.changed(faceListState) | stateChanged | composerImpl.changedInstance(faceItems) | composerImpl.changed(skinListState);
            Object scrollSyncValue = composerImpl.rememberedValue();
            if (scrollSyncChanged || scrollSyncValue == empty) {
                scrollSyncValue = new ScrollSyncEffect(centeredIndex, state, faceListState, faceItems, skinListState, scrollTarget, null);
                composerImpl.updateRememberedValue(scrollSyncValue);
            }
            // Keyed on the face list state object itself. Scrolling changes positions inside the
            // same object, not the key.
            Effects.launchEffectForKey(composerImpl, (EffectBlock) scrollSyncValue, faceListState);
            boolean skinScrollChanged = composerImpl.changed(skinListState) | stateBits == 32;
            Object skinScrollValue = composerImpl.rememberedValue();
            if (skinScrollChanged || skinScrollValue == empty) {
                skinScrollValue = new SkinScrollEffect(skinListState, state, null, (byte) 0);
                composerImpl.updateRememberedValue(skinScrollValue);
            }
            // Keyed on the skin list state object in the same way; the block holds only that list
            // state and state.
            Effects.launchEffectForKey(composerImpl, (EffectBlock) skinScrollValue, skinListState);
            boolean offsetChanged = stateBits == 32 | composerImpl.changed(skinListState) | composerImpl.changed(faceListState) | composerImpl.changed(offsetPx);
            Object offsetValue = composerImpl.rememberedValue();
            if (offsetChanged || offsetValue == empty) {
                // The block captures the pixel offset, state, both list states and the shared
                // scroll target.
                OffsetEffect offsetEffect = new OffsetEffect(offsetPx, state, null, skinListState, faceListState, scrollTarget);
                composerImpl.updateRememberedValue(offsetEffect);
                offsetValue = offsetEffect;
            }
            // The key is the constant Unit.INSTANCE, so it never differs between compositions,
            // even when the block above is rebuilt.
            Effects.launchEffectForKey(composerImpl, (EffectBlock) offsetValue, Unit.INSTANCE);
            BaseModifier base = BaseModifier.INSTANCE;
            Modifier fillWidth = SizeModifiers.fillMaxWidth(base, 1.0F);
            Object sourceValue = composerImpl.rememberedValue();
            InteractionSource interactionSource = (InteractionSource) (sourceValue == empty ? InteractionSources.create(composerImpl) : sourceValue);
            Object clickValue = composerImpl.rememberedValue();
            if (clickValue == empty) {
                // The click callback captures nothing and is created once.
                clickValue = new EmptyClick((byte) 13);
                composerImpl.updateRememberedValue(clickValue);
            }
            Modifier rootModifier = ClickModifiers.clickableWithSource(28, (Callback) clickValue, fillWidth, interactionSource, null, null, false);
            // Each layout node below is emitted the same way. The code gathers the measure policy,
            // compound key hash, current locals and materialized modifier, starts a reusable node,
            // creates it when the composer is inserting or reuses the existing one otherwise, and
            // then sets those four properties. Every start must be matched by an endNode in the
            // same order.
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int boxHash = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap boxLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier boxModifier = ComposedModifierKt.materializeModifier(composerImpl, rootModifier);
            UiNode.companion.getClass();
            composerImpl.startReusableNode();
            // inserting is true when this node is being composed for the first time and there is
            // no existing node to reuse.
            boolean inserting = composerImpl.getInserting();
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            Updater.set(composerImpl, setMeasurePolicy, boxPolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            Updater.set(composerImpl, setLocalMap, boxLocals);
            Integer boxHashValue = boxHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            Updater.set(composerImpl, setKeyHash, boxHashValue);
            Updater.reconcile(composerImpl);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            Updater.set(composerImpl, setModifier, boxModifier);
            Modifier columnFill = SizeModifiers.fillMaxWidth(base, 1.0F);
            Alignment.Horizontal start = Alignment.Companion.getStart();
            Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
            // This outer column stacks the level slider above the backgrounded panel.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(top, start, composerImpl, 0);
            int columnHash = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap columnLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composerImpl, columnFill);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            Updater.set(composerImpl, setMeasurePolicy, columnPolicy);
            Updater.set(composerImpl, setLocalMap, columnLocals);
            NodeHelpers.setKeyHash(columnHash, composerImpl, setKeyHash, composerImpl);
            Updater.set(composerImpl, setModifier, columnModifier);
            Modifier sliderModifier = Paddings.padding(SizeModifiers.fillMaxWidth(base, 1.0F), 10.0F, 3.0F, 10.0F, 6.0F);
            String levelLabel = StringResources_androidKt.stringResource(R.string.level, composerImpl, 0);
            // Reading sliderConfig.getValue() here subscribes this composable, so a setValue
            // elsewhere, such as in updateBeautyValue, recomposes the slider with the new config.
            SliderConfig currentConfig = (SliderConfig) sliderConfig.getValue();
            long contentColor = ColorValues.content;
            boolean valueChangeKeysChanged = composerImpl.changedInstance(faceItems) | stateBits == 32
                    | composerImpl.changedInstance(faceBeautyDataFactory) | composerImpl.changed(modifiedFlags);
            Object valueChangeValue = composerImpl.rememberedValue();
            if (valueChangeKeysChanged || valueChangeValue == empty) {
                // The value-change callback captures the face list, state, factory and flags. It
                // is rebuilt whenever any of them changes, so it is not left holding an old list
                // or factory.
                valueChangeValue = new SliderValueChange(faceItems, state, faceBeautyDataFactory, modifiedFlags, (byte) 2);
                composerImpl.updateRememberedValue(valueChangeValue);
            }
            ValueCallback onValueChange = (ValueCallback) valueChangeValue;
            Object startValue = composerImpl.rememberedValue();
            if (startValue == empty) {
                // The slide-start block captures nothing and is built once.
                startValue = new SliderLambdas((byte) 0);
                composerImpl.updateRememberedValue(startValue);
            }
            ScopeBlock onSlideStart = (ScopeBlock) startValue;
            // This is 1 when view was reported changed or compares as a different instance, and
            // only then is the finish action rebuilt around the new view.
            int viewChanged = viewBits != 4 && !composerImpl.changedInstance(view) ? 0 : 1;
            Object finishValue = composerImpl.rememberedValue();
            if (viewChanged != 0 || finishValue == empty) {
                finishValue = new ApplyBeautyAction(view, (byte) 2);
                composerImpl.updateRememberedValue(finishValue);
            }
            SliderComponents.levelSlider(sliderModifier, levelLabel, null, null, currentConfig, contentColor, null, onValueChange, onSlideStart,
                    (ScopeBlock) finishValue, composerImpl, 100859904, 76);
            // The panel column spans the full width on a fixed ARGB background and holds the skin
            // row above the reset, divider and face row.
            Modifier panelBackground = Backgrounds.background(SizeModifiers.fillMaxWidth(base, 1.0F), ColorConversions.fromArgb(3205437226L), Shapes.rectangle);
            MeasurePolicy panelPolicy = ColumnKt.columnMeasurePolicy(top, start, composerImpl, 0);
            int panelHash = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap panelLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier panelModifier = ComposedModifierKt.materializeModifier(composerImpl, panelBackground);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            Updater.set(composerImpl, setMeasurePolicy, panelPolicy);
            Updater.set(composerImpl, setLocalMap, panelLocals);
            NodeHelpers.setKeyHash(panelHash, composerImpl, setKeyHash, composerImpl);
            Updater.set(composerImpl, setModifier, panelModifier);
            Modifier skinRowModifier = Paddings.paddingDefault(SizeModifiers.fillMaxWidth(base, 1.0F), 0.0F, 10.0F, 0.0F, 0.0F, 13);
            PaddingValues skinRowPadding = Paddings.contentPadding(2, 0.0F, 0.0F);
            boolean skinRowChanged = composerImpl.changedInstance(skinItems) | stateBits == 32 | composerImpl.changedInstance(eyeItems)
                    | composerImpl.changedInstance(scope) | composerImpl.changed(skinListState) | composerImpl.changed(faceListState);
            Object skinRowValue = composerImpl.rememberedValue();
            if (skinRowChanged || skinRowValue == empty) {
                // The skin row content receives the face list state and the shared scroll target
                // as well as its own list state, eye items and scope.
                skinRowValue = new SkinRowContent(skinItems, state, eyeItems, scope, skinListState, faceListState, scrollTarget, (byte) 0);
                composerImpl.updateRememberedValue(skinRowValue);
            }
            ScopeBlock skinRowContent = (ScopeBlock) skinRowValue;
            LazyRows.lazyRow(skinRowModifier, skinListState, skinRowPadding, Arrangements.itemSpacing, null, null, false, null, skinRowContent,
                    composerImpl, 24966, 488);
            // The row below the skin list holds the reset button, a divider, and then the face
            // list, which takes the remaining width.
            Modifier rowFill = Paddings.paddingDefault(SizeModifiers.fillMaxWidth(base, 1.0F), 0.0F, 13.0F, 0.0F, 0.0F, 13);
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getCenterVertically(), composerImpl, 0);
            int rowHash = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap rowLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier rowModifier = ComposedModifierKt.materializeModifier(composerImpl, rowFill);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            Updater.set(composerImpl, setMeasurePolicy, rowPolicy);
            Updater.set(composerImpl, setLocalMap, rowLocals);
            NodeHelpers.setKeyHash(rowHash, composerImpl, setKeyHash, composerImpl);
            Updater.set(composerImpl, setModifier, rowModifier);
            // The reset area is a fixed 50 by 64 column with its content centred both ways.
            Modifier resetSize = SizeModifiers.height(SizeModifiers.width(base, 50.0F), 64.0F);
            // The reset action is rebuilt when anything it captures changes: context holder, view,
            // factory, state, scope, both list states, face items or flags.
            boolean resetChanged = stateBits == 32
                    | (composerImpl.changedInstance(contextHolder) | (viewBits == 4 | composerImpl.changedInstance(view))
                            | composerImpl.changedInstance(faceBeautyDataFactory))
                    | composerImpl.changedInstance(scope) | composerImpl.changed(faceListState) | composerImpl.changed(skinListState)
                    | composerImpl.changedInstance(faceItems) | composerImpl.changed(modifiedFlags);
            Object resetValue = composerImpl.rememberedValue();
            if (resetChanged || resetValue == empty) {
                // The reset action receives every piece of shared panel state except the skin and
                // eye lists, the pixel offset and the derived index.
                resetValue = new ResetAction(contextHolder, view, faceBeautyDataFactory, state, scope, faceItems, faceListState, skinListState,
                        scrollTarget, modifiedFlags, sliderConfig);
                composerImpl.updateRememberedValue(resetValue);
            }
            Modifier resetModifier = ClickModifiers.clickable(resetSize, false, null, null, null, (Callback) resetValue, 15);
            Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
            MeasurePolicy resetPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getCenter(), centerHorizontally, composerImpl, 54);
            int resetHash = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap resetLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier resetColumnModifier = ComposedModifierKt.materializeModifier(composerImpl, resetModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            Updater.set(composerImpl, setMeasurePolicy, resetPolicy);
            Updater.set(composerImpl, setLocalMap, resetLocals);
            NodeHelpers.setKeyHash(resetHash, composerImpl, setKeyHash, composerImpl);
            Updater.set(composerImpl, setModifier, resetColumnModifier);
            // The 24-wide reset icon is tinted with the content color.
            Painter resetIcon = PainterResources.painterResource(R.drawable.ic_bc_reset, composerImpl, 0);
            Modifier iconSize = SizeModifiers.size(base, 24.0F);
            ColorFilter filter;
            // API 29 and newer build the tint from a blend mode, while older releases fall back to
            // PorterDuffColorFilter. Both paths convert the same mode code 5 and the same content
            // color.
            if (Build.VERSION.SDK_INT >= 29) {
                ColorFilters.ensureLoaded();
                filter = ColorFilters.blendModeFilter(ColorConversions.toArgb(contentColor), BlendModes.toBlendMode(5));
            } else {
                int argb = ColorConversions.toArgb(contentColor);
                PorterDuff.Mode mode = BlendModes.toPorterDuffMode(5);
                filter = new PorterDuffColorFilter(argb, mode);
            }
            // TintFilter keeps the color and mode code alongside the platform filter built above.
            TintFilter tint = new TintFilter(contentColor, 5, filter);
            int imageFlags = Painter.$stable | 0x1861b0;
            Images.image(resetIcon, null, iconSize, null, ContentScales.fit, 0.0F, tint, composerImpl, imageFlags, 40);
            Spacers.spacer(composerImpl, SizeModifiers.height(base, 4.0F));
            String resetLabel = StringResources_androidKt.stringResource(R.string.bc_reset, composerImpl, 0);
            // The label color comes from ColorValues.copy with 0.8 as its first value, and the
            // label is 11 sp text on a 12 sp line.
            long resetColor = ColorValues.copy(contentColor, 0.8F, 0.0F, 0.0F, 0.0F, 14);
            long fontSize = TextUnitKt.getSp(11);
            long lineHeight = TextUnitKt.getSp(12);
            Texts.text(resetLabel, null, resetColor, null, fontSize, null, 0L, TextOptions.standard(), lineHeight, 0, false, 0, 0, null, null,
                    composerImpl, 24960, 48, 259050);
            // This closes the reset column, so the divider and the face row are siblings inside
            // the row.
            composerImpl.endNode();
            // A 2 by 24 divider separates the reset button from the face list, with a
            // DividerElement appended to its modifier.
            Dividers.divider(SizeModifiers.height(SizeModifiers.width(base, 2.0F), 24.0F).then(new DividerElement()), 0.0F,
                    ColorConversions.fromArgb(4291480782L), composerImpl, 384, 2);
            // Weight 1 with fill set to true makes the face list take all the row width left after
            // the 50-wide reset area and the divider.
            Modifier faceRowModifier = Paddings.paddingDefault(new WeightElement(1.0F, true), 16.0F, 0.0F, 0.0F, 0.0F, 14);
            PaddingValues faceRowPadding = Paddings.contentPaddingDefault(0.0F, 0.0F, 0.0F, 0.0F, 11);
            // The face row content is rebuilt when the face list, state, flags, factory, view,
            // scope, either list state or the pixel offset changes.
            boolean faceRowChanged = composerImpl.changedInstance(faceItems) | stateBits == 32 | composerImpl.changed(modifiedFlags)
                    | composerImpl.changedInstance(faceBeautyDataFactory) | (viewBits == 4 | composerImpl.changedInstance(view))
                    | composerImpl.changedInstance(scope) | composerImpl.changed(faceListState) | composerImpl.changed(offsetPx)
                    | composerImpl.changed(skinListState);
            Object faceRowValue = composerImpl.rememberedValue();
            if (faceRowChanged || faceRowValue == empty) {
                FaceRowContent faceRowContent = new FaceRowContent(faceItems, state, modifiedFlags, faceBeautyDataFactory, view, scope,
                        faceListState, offsetPx, skinListState, sliderConfig, scrollTarget);
                composerImpl.updateRememberedValue(faceRowContent);
                faceRowValue = faceRowContent;
            }
            LazyRows.lazyRow(faceRowModifier, faceListState, faceRowPadding, null, null, null, false, null, (ScopeBlock) faceRowValue,
                    composerImpl, 384, 504);
            // Closes, in order, the row, the backgrounded panel column, the outer column and the
            // root box.
            composerImpl.endNode();
            composerImpl.endNode();
            composerImpl.endNode();
            composerImpl.endNode();
        } else {
            // Reached when shouldExecute declines; the group's remembered slots and nodes are kept
            // from the previous pass.
            composerImpl.skipToGroupEnd();
        }
        // A non-null scope means the body read state that can invalidate it. The registered
        // restart calls this composable again with the same view and state and the original
        // changed bits, not dirty.
        ScopeUpdateScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new FaceBeautyPanelRestart(view, state, changed, (byte) 15));
        }
    }

    /**
     * Shows entry's intensity on the level slider and, when applyDefault is true, may first apply
     * an automatic default. The default is applied only if the item is marked autoDefault and
     * entry.changed is still true. It then clears entry.changed, updates the item's modified flag
     * and asks the view to refresh its beauty data, so a later call with applyDefault leaves the
     * intensity alone. Finally the slider config is rebuilt from the current intensity: a 0..100
     * slider when range.min is exactly 0, otherwise a -50..50 slider.
     */
    public static final void updateBeautyValue(FaceBeautyDataFactory factory, StateMap modifiedFlags, BeautyCameraXView view,
            MutableValue sliderConfig, BeautyItemEntry entry, boolean applyDefault) {
        BeautyItem item = entry.item;
        IntensityRange range = entry.range;
        double intensity = factory.getIntensity(item.key);
        if (applyDefault) {
            boolean autoDefault = item.autoDefault;
            String key = item.key;
            // On the first selection the item jumps to a preset share of its maximum.
            if (autoDefault && entry.changed) {
                double min = range.min;
                double max = range.max;
                // Fraction 0.5 is passed to the interpolation when the range starts at 0, and 0.75
                // otherwise. The result becomes both the stored intensity and the value shown on
                // the slider below.
                if (min == 0.0) {
                    intensity = MathHelpers.interpolate(max, 0.0, 0.5, 0.0);
                    factory.setIntensity(key, intensity);
                } else {
                    intensity = MathHelpers.interpolate(max, 0.0, 0.75, 0.0);
                    factory.setIntensity(key, intensity);
                }
                // Clearing the flag makes the default a one-time step for this entry object.
                entry.changed = false;
                // Reads the intensity back from the factory instead of reusing the local, so the
                // flag reflects what the factory actually holds.
                modifiedFlags.put(key, !(factory.getIntensity(key) == range.min));
                // Pushes the new intensity to the camera view right away; the slider update below
                // is a separate step.
                view.refreshBeautyData();
            }
        }
        double min = range.min;
        double max = range.max;
        SliderConfig config;
        // Worked example for this branch: an intensity of 0.3 with max 0.6 gives a slider value of
        // 50 on a 0..100 range.
        if (min == 0.0) {
            config = SliderComponents.createSliderConfig(new FloatRange(0.0F, 100.0F), new FloatRange(0.0F, 100.0F),
                    (float) ((intensity - 0.0) / (max - 0.0) * 100.0), 1.0F, 0.0F, false, 128);
        } else {
            // Items with a non-zero reference value use a slider centred on zero.
            FloatRange centeredRange = new FloatRange(-50.0F, 50.0F);
            // Worked example: an intensity of 0.25 with max 0.5 gives 0.5 * 100 - 50 = 0, the
            // centre. An intensity of 0 gives -50, and an intensity equal to max gives 50. This
            // config is built directly rather than through createSliderConfig, with its own
            // formatter variant and bounds of -100..100.
            config = new SliderConfig(centeredRange, (float) ((intensity - 0.0) / (max - 0.0) * 100.0 - 50.0), 1.0F, 16.0F, 3.0F, 2.5F, false,
                    0.0F, new FloatBounds(-100.0F, 100.0F), new SliderFormatters((byte) 3));
        }
        // Replacing the whole config in the state is what recomposes the slider. Under a
        // structural equality policy, as FaceBeautyPanel creates it, an equal config causes no
        // recomposition.
        sliderConfig.setValue(config);
    }

    /**
     * Composes the first guide page. The page is a full-screen column with a remembered painter
     * drawn behind it, a header box with a centred title and a skip pill at the top end, three
     * highlighted step texts, a spacer and a next button. Unlike FaceBeautyPanel, this method
     * trusts the caller's bits: it compares a slot itself only when that slot's bits in changed
     * are 0. The first slot tracks the shared base modifier rather than a parameter, the second
     * tracks guideState and the third onNext. A null guideState throws NullPointerException.
     */
    public static final void GuidePageOne(GuideState guideState, Callback onNext, Composer composer, int changed) {
        guideState.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1363447378);
        BaseModifier base = BaseModifier.INSTANCE;
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(base) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            // Bit 0x40 selects an instance comparison for guideState instead of an equality
            // comparison.
            dirty |= ((changed & 0x40) == 0 ? composerImpl.changed(guideState) : composerImpl.changedInstance(guideState)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changedInstance(onNext) ? 256 : 128;
        }
        // Mask 0x93 covers the force bit and the three unchanged codes 2, 16 and 128, and their
        // sum 146 means nothing changed.
        if (composerImpl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            ImageAsset guideImage = ImageResources.imageResource(R.drawable.ic_guide_instruct, composerImpl);
            int stateBits = dirty & 0x70;
            // This is 1 when guideState was reported changed, or when bit 0x40 is set and the
            // composer sees a change. Only then is the painter, which holds guideState and the
            // guide image, rebuilt.
            int stateChanged = stateBits != 32 && ((dirty & 0x40) == 0 || !composerImpl.changed(guideState)) ? 0 : 1;
            Object painterValue = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (stateChanged != 0 || painterValue == empty) {
                painterValue = new GuideBackgroundPainter(guideState, guideImage);
                composerImpl.updateRememberedValue(painterValue);
            }
            GuideBackgroundPainter backgroundPainter = (GuideBackgroundPainter) painterValue;
            // A full-size column whose background is drawn behind its content by the remembered
            // painter, with the result passed through InsetModifiers.applyInsets.
            Modifier pageFill = InsetModifiers.applyInsets(DrawModifiers.drawBehind(SizeKt.fillMaxSize(base, 1.0F), backgroundPainter));
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composerImpl, 0);
            int columnHash = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap columnLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composerImpl, pageFill);
            UiNode.companion.getClass();
            composerImpl.startReusableNode();
            boolean inserting = composerImpl.getInserting();
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            Updater.set(composerImpl, setMeasurePolicy, columnPolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            Updater.set(composerImpl, setLocalMap, columnLocals);
            Integer columnHashValue = columnHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            Updater.set(composerImpl, setKeyHash, columnHashValue);
            Updater.reconcile(composerImpl);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            Updater.set(composerImpl, setModifier, columnModifier);
            Modifier headerFill = SizeModifiers.fillMaxWidth(base, 1.0F);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int boxHash = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap boxLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier boxModifier = ComposedModifierKt.materializeModifier(composerImpl, headerFill);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            Updater.set(composerImpl, setMeasurePolicy, boxPolicy);
            Updater.set(composerImpl, setLocalMap, boxLocals);
            NodeHelpers.setKeyHash(boxHash, composerImpl, setKeyHash, composerImpl);
            Updater.set(composerImpl, setModifier, boxModifier);
            String title = StringResources_androidKt.stringResource(R.string.guide_page_one_1, composerImpl, 0);
            long titleSize = TextUnitKt.getSp(17);
            long contentColor = ColorValues.content;
            FontWeight bold = FontWeight.bold;
            Modifier titlePadding = Paddings.paddingDefault(base, 20.0F, 0.0F, 20.0F, 0.0F, 10);
            Alignment topCenter = Alignment.Companion.getTopCenter();
            BoxScope boxScope = BoxScope.INSTANCE;
            // The bold 17 sp title is aligned to the top centre of the header box with horizontal
            // padding of 20.
            Texts.text(title, boxScope.align(titlePadding, topCenter), contentColor, null, titleSize, bold, 0L, null, 0L, 0, false, 0, 0, null,
                    null, composerImpl, 1597824, 0, 262056);
            // The skip pill is aligned to the top end of the header box and uses 12 sp text with
            // 18 by 4 inner padding.
            Modifier skipModifier = boxScope.align(Paddings.paddingDefault(base, 0.0F, 0.0F, 20.0F, 0.0F, 11), Alignment.Companion.getTopEnd());
            PaddingValues skipPadding = new PaddingValues(18.0F, 4.0F, 18.0F, 4.0F);
            long skipSize = TextUnitKt.getSp(12);
            // The skip action is rebuilt only when guideState changes, using an instance
            // comparison when bit 0x40 is set.
            int skipChanged = stateBits != 32 && ((dirty & 0x40) == 0 || !composerImpl.changedInstance(guideState)) ? 0 : 1;
            Object skipValue = composerImpl.rememberedValue();
            if (skipChanged != 0 || skipValue == empty) {
                skipValue = new GuideSkipAction(guideState, (byte) 4);
                composerImpl.updateRememberedValue(skipValue);
            }
            GuideButtons.pillButton(skipModifier, skipSize, skipPadding, (Callback) skipValue, composerImpl, 432);
            // Closes the header box, so the step texts that follow are direct children of the page
            // column.
            composerImpl.endNode();
            Modifier firstStepPadding = Paddings.paddingDefault(base, 16.0F, 40.0F, 16.0F, 0.0F, 8);
            Object firstPositionValue = composerImpl.rememberedValue();
            if (firstPositionValue == empty) {
                // The position callbacks capture nothing and are created once, each variant chosen
                // by its byte argument.
                firstPositionValue = new PositionCallbacks((byte) 9);
                composerImpl.updateRememberedValue(firstPositionValue);
            }
            Modifier firstStep = LayoutCallbacks.onPositioned(firstStepPadding, (ValueCallback) firstPositionValue);
            // Each step is wrapped by highlightTarget with guideState, its own int (32, 64 or 128)
            // and these flags, which are built from guideState's dirty bits.
            int stepFlags = stateBits | 0x1c0;
            GuideStepText(GuideHighlights.highlightTarget(firstStep, guideState, 32, composerImpl, stepFlags), R.string.guide_page_one_2,
                    R.string.guide_page_one_3, composerImpl, 0);
            // The second step takes two-thirds of the width, is centred horizontally and wrapped
            // to its content. Unlike the first and third steps, it has no position callback.
            Modifier secondStepWidth = SizeModifiers.fillMaxWidth(base, 0.6666667F);
            Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
            GuideStepText(GuideHighlights.highlightTarget(SizeModifiers.wrapContent(secondStepWidth.then(new HorizontalAlignElement(centerHorizontally)), null, 3),
                    guideState, 64, composerImpl, stepFlags), R.string.guide_page_one_4, R.string.guide_page_one_5, composerImpl, 0);
            Modifier thirdStepPadding = Paddings.paddingSymmetric(base, 16.0F, 0.0F, 2);
            Object thirdPositionValue = composerImpl.rememberedValue();
            if (thirdPositionValue == empty) {
                thirdPositionValue = new PositionCallbacks((byte) 10);
                composerImpl.updateRememberedValue(thirdPositionValue);
            }
            GuideStepText(GuideHighlights.highlightTarget(LayoutCallbacks.onPositioned(thirdStepPadding, (ValueCallback) thirdPositionValue),
                    guideState, 128, composerImpl, stepFlags), R.string.guide_page_one_6, R.string.guide_page_one_7, composerImpl, 0);
            // A spacer sized by ColumnScopes.fillRemaining sits between the steps and the next
            // button.
            Spacers.spacer(composerImpl, ColumnScopes.fillRemaining(base));
            // The next button is centred, padded 32 horizontally with an extra 100 of padding,
            // bounded to 320 wide, and fills 0.8 of that bounded width.
            Modifier nextModifier = SizeModifiers.fillMaxWidth(SizeModifiers.widthIn(Paddings.paddingDefault(
                    Paddings.paddingSymmetric(new HorizontalAlignElement(centerHorizontally), 32.0F, 0.0F, 2), 0.0F, 0.0F, 0.0F, 100.0F, 7),
                    0.0F, 320.0F, 1), 0.8F);
            long nextSize = TextUnitKt.getSp(16);
            // (dirty & 0x380) == 256 holds only when onNext was reported changed, and only then is
            // the next action rebuilt around the new callback.
            int nextChanged = (dirty & 0x380) == 256 ? 1 : 0;
            Object nextValue = composerImpl.rememberedValue();
            if (nextChanged != 0 || nextValue == empty) {
                nextValue = new NextAction(onNext, (byte) 5);
                composerImpl.updateRememberedValue(nextValue);
            }
            GuideButtons.textButton(nextModifier, nextSize, R.string.guide_next, (Callback) nextValue, composerImpl, 48);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        // The restart lambda calls the page again with the same guideState and onNext and the
        // original changed bits.
        ScopeUpdateScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new GuidePageRestart(guideState, onNext, changed, (byte) 1));
        }
    }

    /**
     * Composes a column with a title string (16 sp, medium weight) over a description string (13
     * sp), both in the content color, from two string resource ids. All three arguments are
     * compared by the composer on every call, whatever changed holds. The body is skipped when all
     * three match the previous pass.
     */
    public static final void GuideStepText(Modifier modifier, int titleRes, int descriptionRes, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1009874085);
        int dirty = changed | (composerImpl.changed(modifier) ? 4 : 2) | (composerImpl.changed(titleRes) ? 32 : 16)
                | (composerImpl.changed(descriptionRes) ? 256 : 128);
        if (composerImpl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composerImpl, 0);
            int columnHash = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap columnLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composerImpl, modifier);
            UiNode.companion.getClass();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.useNode();
            }
            Updater.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy);
            Updater.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), columnLocals);
            Integer columnHashValue = columnHash;
            Updater.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), columnHashValue);
            Updater.reconcile(composerImpl);
            Updater.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), columnModifier);
            String title = StringResources_androidKt.stringResource(titleRes, composerImpl, 0);
            long titleSize = TextUnitKt.getSp(16);
            long contentColor = ColorValues.content;
            FontWeight medium = FontWeight.medium;
            BaseModifier base = BaseModifier.INSTANCE;
            Texts.text(title, base, contentColor, null, titleSize, medium, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl, 1597872, 0,
                    262056);
            Texts.text(StringResources_androidKt.stringResource(descriptionRes, composerImpl, 0), base, contentColor, null, TextUnitKt.getSp(13), null, 0L, null, 0L, 0,
                    false, 0, 0, null, null, composerImpl, 25008, 0, 262120);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            // On restart the same modifier and resource ids are passed again with the original
            // changed bits.
            restartScope.updateScope(new GuideStepRestart(modifier, titleRes, descriptionRes, changed, (byte) 1));
        }
    }

    /**
     * Chooses between the gradient surface and the slider controls by mode's current int value: 1
     * selects VignetteGradient, and any other value selects VignetteControls. Reading
     * mode.getValue() during composition makes a mode change recompose this section.
     */
    public static final void VignetteSection(MutableValue mode, VignetteViewModel viewModel, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(738031434);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(mode) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changedInstance(viewModel) ? 32 : 16;
        }
        if (composerImpl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            // The color array is loaded from resources on each executed pass, and consuming the
            // resources local subscribes to it.
            int[] colors = ((Resources) composerImpl.consume(AndroidLocals.localResources)).getIntArray(R.array.color_imagefix);
            if (((Number) mode.getValue()).intValue() == 1) {
                // Each branch sits in its own replace group with a distinct key, so switching mode
                // discards the other branch's slots instead of reusing them.
                composerImpl.startReplaceGroup(757119620);
                int stableFlag = VignetteViewModel.stableFlag;
                // Forwarding dirty & 0x70 puts viewModel's known comparison result into the
                // callee's second slot, whose non-zero 0x30 part makes the callee skip its own
                // comparison of viewModel.
                VignetteGradient(viewModel, colors, composerImpl, dirty & 0x70 | (dirty >> 6 & 0xe | 0x40));
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(757240613);
                int stableFlag = VignetteViewModel.stableFlag;
                VignetteControls(BaseModifier.INSTANCE, viewModel, colors, composerImpl, dirty & 0x70 | (dirty >> 6 & 0xe | 0x40));
                composerImpl.endReplaceGroup();
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new VignetteSectionRestart(mode, viewModel, changed));
        }
    }

    /**
     * Fills the available size with a surface in the content color whose content is a
     * VignettePreviewContent, variant byte 1, over viewModel and colors. The first dirty slot
     * tracks the shared base modifier. viewModel and colors are compared only when the caller left
     * their bits at 0, and colors always by instance.
     */
    public static final void VignetteGradient(VignetteViewModel viewModel, int[] colors, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1684391780);
        BaseModifier base = BaseModifier.INSTANCE;
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(base) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ((changed & 0x40) == 0 ? composerImpl.changed(viewModel) : composerImpl.changedInstance(viewModel)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changedInstance(colors) ? 256 : 128;
        }
        if (composerImpl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            long contentColor = ColorValues.content;
            // composableLambda wraps the preview content under a fixed key so the surface can
            // invoke it as composable content.
            Surfaces.surface(SizeKt.fillMaxSize(base, 1.0F), null, contentColor, 0L, 0.0F, 0.0F, null,
                    ComposableLambdas.composableLambda(-1359687625, new VignettePreviewContent(viewModel, colors, (byte) 1), composerImpl),
                    composerImpl, 12583296, 122);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new VignetteGradientRestart(viewModel, colors, changed));
        }
    }

    /**
     * Composes a column made of a backgrounded panel with radius and feather sliders, followed by
     * a surface hosting the preview content with variant byte 0. Both sliders run from 0 to 100,
     * show the view model's current float values and are disabled while the view model is locked.
     * Each slider gets a value setter and a finish action remembered per view model, told apart by
     * their byte argument.
     */
    public static final void VignetteControls(Modifier modifier, VignetteViewModel viewModel, int[] colors, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(732564620);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ((changed & 0x40) == 0 ? composerImpl.changed(viewModel) : composerImpl.changedInstance(viewModel)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changedInstance(colors) ? 256 : 128;
        }
        if (composerImpl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            Alignment.Horizontal start = Alignment.Companion.getStart();
            Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(top, start, composerImpl, 0);
            int columnHash = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap columnLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composerImpl, modifier);
            UiNode.companion.getClass();
            composerImpl.startReusableNode();
            boolean inserting = composerImpl.getInserting();
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            Updater.set(composerImpl, setMeasurePolicy, columnPolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            Updater.set(composerImpl, setLocalMap, columnLocals);
            Integer columnHashValue = columnHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            Updater.set(composerImpl, setKeyHash, columnHashValue);
            Updater.reconcile(composerImpl);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            Updater.set(composerImpl, setModifier, columnModifier);
            // The slider panel gets a fixed ARGB background with vertical padding of 10 and 15.
            long panelColor = ColorConversions.fromArgb(2583691263L);
            Shape rectangle = Shapes.rectangle;
            Modifier panelFill = Paddings.paddingDefault(Backgrounds.background(BaseModifier.INSTANCE, panelColor, rectangle), 0.0F, 10.0F, 0.0F,
                    15.0F, 5);
            MeasurePolicy panelPolicy = ColumnKt.columnMeasurePolicy(top, start, composerImpl, 0);
            int panelHash = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap panelLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier panelModifier = ComposedModifierKt.materializeModifier(composerImpl, panelFill);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            Updater.set(composerImpl, setMeasurePolicy, panelPolicy);
            Updater.set(composerImpl, setLocalMap, panelLocals);
            NodeHelpers.setKeyHash(panelHash, composerImpl, setKeyHash, composerImpl);
            Updater.set(composerImpl, setModifier, panelModifier);
            // Reading the radius and feather float states here subscribes this composable, so a
            // value change recomposes the sliders.
            float radius = viewModel.radius.getFloatValue();
            boolean radiusEnabled = !viewModel.isLocked();
            int modelBits = dirty & 0x70;
            // A remembered setter or finish action is replaced only when viewModel was reported
            // changed or, with bit 0x40 set, the composer sees a different instance. Each
            // remembered object repeats this check for its own slot.
            int radiusSetterChanged = modelBits != 32 && ((dirty & 0x40) == 0 || !composerImpl.changedInstance(viewModel)) ? 0 : 1;
            Object radiusSetterValue = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (radiusSetterChanged != 0 || radiusSetterValue == empty) {
                radiusSetterValue = new VignetteValueSetter(viewModel, (byte) 1);
                composerImpl.updateRememberedValue(radiusSetterValue);
            }
            ValueCallback onRadiusChange = (ValueCallback) radiusSetterValue;
            int radiusFinishChanged = modelBits != 32 && ((dirty & 0x40) == 0 || !composerImpl.changedInstance(viewModel)) ? 0 : 1;
            Object radiusFinishValue = composerImpl.rememberedValue();
            if (radiusFinishChanged != 0 || radiusFinishValue == empty) {
                radiusFinishValue = new VignetteFinishAction(viewModel, (byte) 6);
                composerImpl.updateRememberedValue(radiusFinishValue);
            }
            ScopeBlock onRadiusFinish = (ScopeBlock) radiusFinishValue;
            int stableFlag = VignetteViewModel.stableFlag;
            // sliderCallbacks bundles the view model with the change and finish callbacks for this
            // labeled slider.
            SliderRows.labeledSlider(R.string.imagefix_vignette_radius, radius, 0.0F, 100.0F, null, 0, radiusEnabled, null, null, null, null,
                    null, SliderRows.sliderCallbacks(viewModel, onRadiusChange, onRadiusFinish, composerImpl, 8), null, composerImpl, 3456, 0, 12208);
            float feather = viewModel.feather.getFloatValue();
            boolean featherEnabled = !viewModel.isLocked();
            int featherSetterChanged = modelBits != 32 && ((dirty & 0x40) == 0 || !composerImpl.changedInstance(viewModel)) ? 0 : 1;
            Object featherSetterValue = composerImpl.rememberedValue();
            if (featherSetterChanged != 0 || featherSetterValue == empty) {
                featherSetterValue = new VignetteValueSetter(viewModel, (byte) 2);
                composerImpl.updateRememberedValue(featherSetterValue);
            }
            ValueCallback onFeatherChange = (ValueCallback) featherSetterValue;
            int featherFinishChanged = modelBits != 32 && ((dirty & 0x40) == 0 || !composerImpl.changedInstance(viewModel)) ? 0 : 1;
            Object featherFinishValue = composerImpl.rememberedValue();
            if (featherFinishChanged != 0 || featherFinishValue == empty) {
                featherFinishValue = new VignetteFinishAction(viewModel, (byte) 7);
                composerImpl.updateRememberedValue(featherFinishValue);
            }
            SliderRows.labeledSlider(R.string.imagefix_vignette_feather, feather, 0.0F, 100.0F, null, 0, featherEnabled, null, null, null, null,
                    null, SliderRows.sliderCallbacks(viewModel, onFeatherChange, (ScopeBlock) featherFinishValue, composerImpl, 8), null,
                    composerImpl, 3456, 0, 12208);
            // Closes the slider panel, so the preview surface that follows is its sibling inside
            // the outer column.
            composerImpl.endNode();
            Surfaces.surface(null, null, ColorValues.content, 0L, 0.0F, 0.0F, null,
                    ComposableLambdas.composableLambda(-1752866853, new VignettePreviewContent(viewModel, colors, (byte) 0), composerImpl),
                    composerImpl, 12583296, 123);
            // Closes the outer column opened at the start of the body.
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new VignetteControlsRestart(modifier, viewModel, colors, changed, (byte) 2));
        }
    }

    /**
     * Returns the value held by a successful paging load result, or a FailureValue wrapping the
     * error for a failed one. Any other LoadResult subtype is passed to Errors.throwUnmatched. A
     * null result throws NullPointerException.
     */
    public static final Serializable unwrapResult(LoadResult result) {
        result.getClass();
        if (result instanceof LoadSuccess) {
            return ((LoadSuccess) result).value;
        }
        if (result instanceof LoadFailure) {
            Throwable error = ((LoadFailure) result).error;
            // The failure is returned as a value rather than rethrown, so the caller receives the
            // error wrapped in FailureValue.
            return new FailureValue(error);
        }
        Errors.throwUnmatched();
        return null;
    }
}
