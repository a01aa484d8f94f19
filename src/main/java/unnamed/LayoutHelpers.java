/*
 * Gathers static helpers of three kinds: Compose builders for an item list, its row and a
 * watermark thickness panel; strict UTF-8 decoders that turn two-, three- or four-byte sequences
 * into UTF-16 chars; and hashing and description of serialization type descriptors. drawItemList
 * calls drawItemRow for the navigator's current page, translating its changed mask into
 * drawItemRow's slots. Each builder opens a restart group, runs or skips its body through
 * shouldExecute, and registers a lambda that replays the call; each node is created on insertion
 * or reused, then updated through Updater.set.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.unit.TextUnitKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.functions.Function2;

import com.google.protobuf.InvalidProtocolBufferException;
import com.zalnero.removal.R;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.Updater;
import kotlinx.serialization.descriptors.SerialKind;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;

public abstract class LayoutHelpers {
    /**
     * Zero-length, so one shared instance can be handed out without any caller being able to write
     * into it.
     */
    public static final SerialType[] EMPTY_ARRAY = new SerialType[0];

    /**
     * Emits a column: a weighted box holding drawItemRow for the current page, a 0.5-dp divider,
     * then a 24-dp row with one clickable label per entry of navigator.items, all coloured from
     * navigator.actionQueue.
     */
    public static final void drawItemList(PageNavigator navigator, Composer composer, int changed) {
        NodeUpdater setModifier = ComposeUiNodeSetters.SetModifier;
        NodeUpdater setCompositeKeyHash = ComposeUiNodeSetters.SetCompositeKeyHash;
        NodeUpdater setCompositionLocals = ComposeUiNodeSetters.SetResolvedCompositionLocals;
        NodeUpdater setMeasurePolicy = ComposeUiNodeSetters.SetMeasurePolicy;
        ItemActionState itemActionState = navigator.actionQueue;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1306006022);
        // Bits 1-2 report the navigator, 4 when it differs from the last composition and 2 when
        // equal; the caller's mask is ORed in as is.
        int i = changed | (composerImpl.changed(navigator) ? 4 : 2);
        // (i & 3) == 2 means navigator unchanged and bit 0 clear, the only case in which the
        // column may be skipped.
        if (composerImpl.shouldExecute((i & 3) != 2, i & 1)) {
            Modifier.Companion companion = Modifier.Companion;
            Modifier fullWidth = SizeKt.fillMaxSize(companion, 1.0f);
            // Null-checks actionQueue before any node is emitted.
            itemActionState.getClass();
            Modifier then = SizeModifiers.height(fullWidth, 92.0f);
            long backgroundColor = itemActionState.backgroundColor;
            EmptyShape emptyShape = Shapes.DEFAULT;
            Modifier then2 = BackgroundKt.background(then, backgroundColor, emptyShape);
            ColumnMeasurePolicy vertical = ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composerImpl, 0);
            int i3 = Long.hashCode(composerImpl.compositeKeyHashCode);
            CompositionLocalMap currentCompositionLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materializeOrNull = ComposedModifiers.materializeModifier(composerImpl, then2);
            ComposeUiNode.Companion.getClass();
            composerImpl.endReplaceableGroup();
            boolean inserting = composerImpl.getInserting();
            Function0 function0 = ComposeUiNode.Companion.getConstructor();
            // On first composition a new node comes from ComposeUiNode's constructor; afterwards
            // the existing node is reused and Updater.set pushes only values that changed.
            if (inserting) {
                composerImpl.createNode(function0);
            } else {
                composerImpl.useNode();
            }
            Updater.set(composerImpl, setMeasurePolicy, vertical);
            Updater.set(composerImpl, setCompositionLocals, currentCompositionLocalMap);
            ComposeHelpers.setCompositeKeyHash(i3, composerImpl, setCompositeKeyHash, composerImpl);
            Updater.set(composerImpl, setModifier, materializeOrNull);
            // The trailing 13 reads as a Kotlin default mask marking start, end and bottom as
            // defaulted, so only the 2-dp top padding applies.
            Modifier then3 = PaddingModifiers.padding(ComposeHelpers.weight(1.0f, true, SizeKt.fillMaxSize(companion, 1.0f)), 0.0f, 2.0f, 0.0f, 0.0f, 13);
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int i4 = Long.hashCode(composerImpl.compositeKeyHashCode);
            CompositionLocalMap currentCompositionLocalMap2 = composerImpl.getCurrentCompositionLocalMap();
            Modifier materializeOrNull2 = ComposedModifiers.materializeModifier(composerImpl, then3);
            composerImpl.endReplaceableGroup();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(function0);
            } else {
                composerImpl.useNode();
            }
            Updater.set(composerImpl, setMeasurePolicy, measurePolicy);
            Updater.set(composerImpl, setCompositionLocals, currentCompositionLocalMap2);
            ComposeHelpers.setCompositeKeyHash(i4, composerImpl, setCompositeKeyHash, composerImpl);
            Updater.set(composerImpl, setModifier, materializeOrNull2);
            // (i << 3) & 112 moves the navigator's bits into drawItemRow's bits 4-6, so a changed
            // navigator (4) arrives as 32 and is not compared again; 518 = 512 + 6 stops
            // drawItemRow comparing the modifier and makes it compare the item by instance.
            drawItemRow(companion, navigator, navigator.getCurrentPage(), null, composerImpl, ((i << 3) & 112) | 518);
            composerImpl.endNode();
            // Divider: full width, 0.5 dp high, filled with tintColor in the same shape as the
            // background.
            SpacerKt.spacer(composerImpl, BackgroundKt.background(SizeModifiers.height(SizeKt.fillMaxSize(companion, 1.0f), 0.5f), itemActionState.tintColor, emptyShape));
            // Mask 5 leaves start and end defaulted: 8 dp above and 24 dp below a 24-dp high row.
            Modifier then4 = SizeModifiers.height(PaddingModifiers.padding(SizeKt.fillMaxSize(companion, 1.0f), 0.0f, 8.0f, 0.0f, 24.0f, 5), 24.0f);
            Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), verticalAlignment, composerImpl, 54);
            int i5 = Long.hashCode(composerImpl.compositeKeyHashCode);
            CompositionLocalMap currentCompositionLocalMap3 = composerImpl.getCurrentCompositionLocalMap();
            Modifier materializeOrNull3 = ComposedModifiers.materializeModifier(composerImpl, then4);
            composerImpl.endReplaceableGroup();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(function0);
            } else {
                composerImpl.useNode();
            }
            Updater.set(composerImpl, setMeasurePolicy, rowMeasurePolicy);
            Updater.set(composerImpl, setCompositionLocals, currentCompositionLocalMap3);
            ComposeHelpers.setCompositeKeyHash(i5, composerImpl, setCompositeKeyHash, composerImpl);
            Updater.set(composerImpl, setModifier, materializeOrNull3);
            // The loop sits in its own replaceable group so a change in item count stays contained
            // there.
            composerImpl.startReplaceableGroup(500251050);
            List list = navigator.items;
            // Size is read once and entries fetched with get, so the list must keep its length
            // while this loop runs.
            int size = ((Collection) list).size();
            for (int index = 0; index < size; index++) {
                GroupedItemsState next = (GroupedItemsState) list.get(index);
                Modifier b = SizeKt.fillMaxHeight(companion, 1.0f);
                // A label is clickable only while its expandedState is false, so the expanded
                // entry ignores taps; the same state picks its text colour below.
                boolean z = !((Boolean) next.expandedState.getValue()).booleanValue();
                // (i & 14) == 4 means the navigator was reported changed; that or a new item
                // instance rebuilds this position's PagerStateUpdateTask.
                boolean changed2 = (i & 14) == 4 | composerImpl.changedInstance(next);
                Object rememberedValue = composerImpl.rememberedValue();
                if (changed2 || rememberedValue == Composer.Companion.getEmpty()) {
                    rememberedValue = new PagerStateUpdateTask(navigator, next, (byte) 19);
                    composerImpl.updateRememberedValue(rememberedValue);
                }
                // The remembered task is the click action; mask 2 keeps vertical padding
                // defaulted, leaving 10 dp on each side.
                Modifier j = PaddingModifiers.paddingSymmetric(ClickableModifiers.clickable(b, z, null, null, null, (Action) rememberedValue, 14), 10.0f, 0.0f, 2);
                MeasurePolicy c = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                int i6 = Long.hashCode(composerImpl.compositeKeyHashCode);
                CompositionLocalMap currentCompositionLocalMap4 = composerImpl.getCurrentCompositionLocalMap();
                Modifier materializeOrNull4 = ComposedModifiers.materializeModifier(composerImpl, j);
                ComposeUiNode.Companion.getClass();
                composerImpl.endReplaceableGroup();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(function0);
                } else {
                    composerImpl.useNode();
                }
                Updater.set(composerImpl, setMeasurePolicy, c);
                Updater.set(composerImpl, setCompositionLocals, currentCompositionLocalMap4);
                ComposeHelpers.setCompositeKeyHash(i6, composerImpl, setCompositeKeyHash, composerImpl);
                Updater.set(composerImpl, setModifier, materializeOrNull4);
                // Text comes from the item's string resource id at 12 sp, coloured activeTextColor
                // when expanded and inactiveTextColor otherwise.
                TextKt.text(StringResources_androidKt.stringResource(next.getId(), composerImpl, 0), null, ((Boolean) next.expandedState.getValue()).booleanValue() ? itemActionState.activeTextColor : itemActionState.inactiveTextColor, null, TextUnitKt.getSp(12), FontFamily.DEFAULT, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl, 1597440, 0, 262058);
                composerImpl.endNode();
            }
            ComposerGroups.endNodes(composerImpl, false, true, true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // A null result means nothing read here can invalidate the group; otherwise the lambda
        // replays this call with the original navigator and changed mask.
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new DrawItemListLambda(navigator, changed, (byte) 0));
        }
    }

    /**
     * Emits a column with a 44-dp box holding the thickness label row and its slider, then hue and
     * saturation controls, and starts two effects tied to style. Variant 1 spaces children 20 dp
     * apart under 16-dp top padding; any other variant centres them with none.
     */
    public static final void drawThicknessPanel(int variant, int changed, Composer composer, WatermarkStyleController style) {
        LazyValue lazyValue = style.fontSizeFlow;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1833387607);
        // Style reports 4 when a new instance and variant 32 when changed; the body may be skipped
        // only when i & 19 equals 18, both unchanged and bit 0 clear.
        int i = changed | (composerImpl.changedInstance(style) ? 4 : 2) | (composerImpl.changed(variant) ? 32 : 16);
        if (composerImpl.shouldExecute((i & 19) != 18, i & 1)) {
            Arrangement arrangement = variant == 1 ? new SpacedAlignedArrangement(20.0f, true, new WindowCallbacks((byte) 12)) : androidx.compose.foundation.layout.Arrangement.INSTANCE.getCenter();
            Modifier.Companion companion = Modifier.Companion;
            // Mask 0 makes all four sides explicit: 20 start, 20 end, 30 bottom, and 16 or 0 on
            // top.
            Modifier k = PaddingModifiers.padding(SizeModifiers.fillMaxWidth(companion, 1.0f), 20.0f, variant == 1 ? 16.0f : 0.0f, 20.0f, 30.0f, 0);
            ColumnMeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(arrangement, Alignment.Companion.getStart(), composerImpl, 0);
            int i4 = Long.hashCode(composerImpl.compositeKeyHashCode);
            CompositionLocalMap currentCompositionLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materializeOrNull = ComposedModifiers.materializeModifier(composerImpl, k);
            ComposeUiNode.Companion.getClass();
            composerImpl.endReplaceableGroup();
            boolean inserting = composerImpl.getInserting();
            Function0 function0 = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composerImpl.createNode(function0);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater setMeasurePolicy = ComposeUiNodeSetters.SetMeasurePolicy;
            Updater.set(composerImpl, setMeasurePolicy, measurePolicy);
            NodeUpdater setCompositionLocals = ComposeUiNodeSetters.SetResolvedCompositionLocals;
            Updater.set(composerImpl, setCompositionLocals, currentCompositionLocalMap);
            Integer keyHash = i4;
            NodeUpdater setCompositeKeyHash = ComposeUiNodeSetters.SetCompositeKeyHash;
            Updater.set(composerImpl, setCompositeKeyHash, keyHash);
            Updater.commitKeyHash(composerImpl);
            NodeUpdater setModifier = ComposeUiNodeSetters.SetModifier;
            Updater.set(composerImpl, setModifier, materializeOrNull);
            // The same fontSizeFlow value is read twice: as the SliderState the slider receives,
            // and as the DiscreteSlider whose invoke maps the provider's value below.
            SliderState sliderState = (DiscreteSlider) lazyValue.getValue();
            DiscreteSlider discreteSlider = (DiscreteSlider) lazyValue.getValue();
            // styleBits == 4 marks style reported changed; every remember below rebuilds its
            // lambda on that or a new style instance, so none keeps a replaced style.
            int styleBits = i & 14;
            boolean z = styleBits == 4 | composerImpl.changedInstance(style);
            Object rememberedValue = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (z || rememberedValue == empty) {
                // Selector 3 is the slider's handler; selectors 4 and 5 below go to the hue and
                // saturation controls.
                rememberedValue = new StyleLambda(style, (byte) 3);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            Function3 triFunction = (Function3) rememberedValue;
            // Mask 5 leaves start and end defaulted: 21 dp above and 7 dp below, later passed to
            // the slider.
            PaddingValues b = PaddingModifiers.paddingValues(0.0f, 21.0f, 0.0f, 7.0f, 5);
            Modifier then = SizeModifiers.height(companion, 44.0f);
            MeasurePolicy c = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int i5 = Long.hashCode(composerImpl.compositeKeyHashCode);
            CompositionLocalMap currentCompositionLocalMap2 = composerImpl.getCurrentCompositionLocalMap();
            Modifier materializeOrNull2 = ComposedModifiers.materializeModifier(composerImpl, then);
            composerImpl.endReplaceableGroup();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(function0);
            } else {
                composerImpl.useNode();
            }
            Updater.set(composerImpl, setMeasurePolicy, c);
            Updater.set(composerImpl, setCompositionLocals, currentCompositionLocalMap2);
            ComposeHelpers.setCompositeKeyHash(i5, composerImpl, setCompositeKeyHash, composerImpl);
            Updater.set(composerImpl, setModifier, materializeOrNull2);
            // Mask 1 leaves horizontal padding defaulted, giving 3 dp above and below;
            // SpaceBetween puts the label at the start and the value at the end.
            Modifier j = PaddingModifiers.paddingSymmetric(SizeKt.fillMaxSize(companion, 1.0f), 0.0f, 3.0f, 1);
            Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
            MeasurePolicy measurePolicy2 = RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getSpaceBetween(), verticalAlignment, composerImpl, 54);
            int i6 = Long.hashCode(composerImpl.compositeKeyHashCode);
            CompositionLocalMap currentCompositionLocalMap3 = composerImpl.getCurrentCompositionLocalMap();
            Modifier materializeOrNull3 = ComposedModifiers.materializeModifier(composerImpl, j);
            composerImpl.endReplaceableGroup();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(function0);
            } else {
                composerImpl.useNode();
            }
            Updater.set(composerImpl, setMeasurePolicy, measurePolicy2);
            Updater.set(composerImpl, setCompositionLocals, currentCompositionLocalMap3);
            ComposeHelpers.setCompositeKeyHash(i6, composerImpl, setCompositeKeyHash, composerImpl);
            Updater.set(composerImpl, setModifier, materializeOrNull3);
            ValueProvider component2 = sliderState.component2();
            Object invoke = discreteSlider.invoke(component2.getValue());
            MultiTaskContinuation continuation = new MultiTaskContinuation(component2, discreteSlider, null, (byte) 14);
            // The shown value is the animated state over component2, seeded with discreteSlider's
            // mapping of its current value; its getValue is cast to String for the second Text.
            AnimatedValue animatedValue = ValueAnimations.animateValueAsState(invoke, component2, DefaultCoroutineContext.INSTANCE, continuation, composerImpl, 0);
            String label = StringResources_androidKt.stringResource(R.string.watermark_thickness, composerImpl, 0);
            long labelSize = TextUnitKt.getSp(11);
            TextKt.text(label, null, ColorUtils.argb(15, 23, 42, 204), null, labelSize, null, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl, 24960, 0, 262122);
            String valueText = (String) animatedValue.getValue();
            long valueSize = TextUnitKt.getSp(11);
            TextKt.text(valueText, null, ColorUtils.argb(15, 23, 42, 204), null, valueSize, null, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl, 24960, 0, 262122);
            composerImpl.endNode();
            // The slider is emitted in the 44-dp TopStart box after the label row closes, so both
            // are children of that box.
            MuscleCacheUi.cacheContainer(SizeModifiers.fillMaxWidth(companion, 1.0f), sliderState, b, triFunction, null, null, composerImpl, 6, 48);
            // Closes the 44-dp box; the hue and saturation controls follow as column children.
            composerImpl.endNode();
            Modifier fillMaxSize = SizeKt.fillMaxSize(companion, 1.0f);
            AngleRangeSlider angleRangeSlider = (AngleRangeSlider) style.shadowState.getValue();
            boolean changedInstance = styleBits == 4 | composerImpl.changedInstance(style);
            Object rememberedValue2 = composerImpl.rememberedValue();
            if (changedInstance || rememberedValue2 == empty) {
                rememberedValue2 = new StyleLambda(style, (byte) 4);
                composerImpl.updateRememberedValue(rememberedValue2);
            }
            CoroutineUtilsKt.WatermarkHueContent(fillMaxSize, angleRangeSlider, (Function3) rememberedValue2, composerImpl, 6);
            Modifier fillMaxSize2 = SizeKt.fillMaxSize(companion, 1.0f);
            CurveTimingSeries curveTimingSeries = (CurveTimingSeries) style.rotationFlow.getValue();
            boolean changedInstance2 = styleBits == 4 | composerImpl.changedInstance(style);
            Object rememberedValue3 = composerImpl.rememberedValue();
            if (changedInstance2 || rememberedValue3 == empty) {
                rememberedValue3 = new StyleLambda(style, (byte) 5);
                composerImpl.updateRememberedValue(rememberedValue3);
            }
            UiHelpers.saturationWatermark(fillMaxSize2, curveTimingSeries, (Function3) rememberedValue3, composerImpl, 6);
            boolean changedInstance3 = styleBits == 4 | composerImpl.changedInstance(style);
            Object rememberedValue4 = composerImpl.rememberedValue();
            if (changedInstance3 || rememberedValue4 == empty) {
                rememberedValue4 = new StartupFlowContinuation(style, null, (byte) 1);
                composerImpl.updateRememberedValue(rememberedValue4);
            }
            // Passes style as the key argument alongside the StartupFlowContinuation block, then
            // starts a LaunchedEffect with ColorAnimationLambda, both rebuilt under the same style
            // rule.
            RuntimeUtils.rememberDerivedSingle(composerImpl, (Function2) rememberedValue4, style);
            boolean changedInstance4 = styleBits == 4 | composerImpl.changedInstance(style);
            Object rememberedValue5 = composerImpl.rememberedValue();
            if (changedInstance4 || rememberedValue5 == empty) {
                rememberedValue5 = new ColorAnimationLambda(style, (byte) 0);
                composerImpl.updateRememberedValue(rememberedValue5);
            }
            RuntimeUtils.LaunchedEffect((Action) rememberedValue5, composerImpl);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ThicknessPanelLambda(style, variant, changed, (byte) 1));
        }
    }

    /**
     * Emits a 24-dp outlined panel for one GroupedItemsState, remembering a sync task that binds
     * navigator, item, resolved album state and a layout-state holder; panel entries come from a
     * DispatchLambda over item.getGroups().
     */
    public static final void drawItemRow(Modifier modifier2, PageNavigator navigator, GroupedItemsState item, AlbumSelectionState album, Composer composer, int changed) {
        item.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1366263133);
        int i;
        // Each slot the caller left at 0 is compared here: 4, 32 or 256 means changed and 2, 16 or
        // 128 means same, for modifier, navigator and item.
        if ((changed & 6) == 0) {
            i = (composerImpl.changed(modifier2) ? 4 : 2) | changed;
        } else {
            i = changed;
        }
        if ((changed & 48) == 0) {
            i |= composerImpl.changed(navigator) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            // Bit 9 from the caller switches the item test from changed, which uses equality, to
            // changedInstance, which uses identity.
            i |= ((changed & 512) == 0 ? composerImpl.changed(item) : composerImpl.changedInstance(item)) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            // The album slot is never compared; 1024 marks it unchanged.
            i |= 1024;
        }
        AlbumSelectionState albumSelectionState;
        // 1171 keeps bit 0 and each slot's low bit; 1170 means every slot same and no forcing, the
        // only skippable case.
        if (composerImpl.shouldExecute((i & 1171) != 1170, i & 1)) {
            composerImpl.startDefaults();
            int i2;
            // Only a forced restart with valid defaults keeps the passed album; a first
            // composition or invalid defaults uses item.itemDefs whatever was passed, which is how
            // drawItemList's null gets resolved.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                // -7169 clears bits 10-12, the album slot, on both paths.
                i2 = i & -7169;
                albumSelectionState = album;
            } else {
                albumSelectionState = item.itemDefs;
                i2 = i & -7169;
            }
            composerImpl.endDefaults();
            List list = item.getGroups();
            Object rememberedValue = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (rememberedValue == empty) {
                // The coroutine scope is created only on an empty slot, so it survives
                // recompositions unchanged.
                rememberedValue = RuntimeUtils.rememberScope(composerImpl);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            RememberedScope coroutineScope = (RememberedScope) rememberedValue;
            IntStateHolder b = item.getLayoutState().rememberState((List) item.groupsSource.getValue(), composerImpl, 64);
            int navigatorBits = i2 & 112;
            boolean navigatorChanged = navigatorBits == 32;
            int itemBits = i2 & 896;
            // The sync task is rebuilt when the navigator is reported changed (32), the item
            // changed or is a new instance under bit 9, or the album, holder b or group list
            // differs.
            boolean changed2 = (itemBits == 256 || (i2 & 512) != 0 && composerImpl.changedInstance(item)) | navigatorChanged | composerImpl.changed(albumSelectionState) | composerImpl.changed(b) | composerImpl.changedInstance(list);
            Object rememberedValue2 = composerImpl.rememberedValue();
            Object syncTask;
            if (!changed2 && rememberedValue2 != empty) {
                syncTask = rememberedValue2;
            } else {
                syncTask = new ItemRowSyncTask(navigator, item, albumSelectionState, b, list, null);
                composerImpl.updateRememberedValue(syncTask);
            }
            RuntimeUtils.rememberDerivedSingle(composerImpl, (Function2) syncTask, item);
            Modifier then = SizeModifiers.height(SizeKt.fillMaxSize(modifier2, 1.0f), 24.0f);
            PaddingValues contentPadding = PaddingModifiers.paddingValues(2, 10.0f, 0.0f);
            SpacedAlignedArrangement horizontal = new SpacedAlignedArrangement(10.0f, true, new WindowCallbacks((byte) 12));
            // The entry lambda is rebuilt on item or navigator change, a new scope instance or a
            // new group list; album and holder are not part of this check.
            boolean changedInstance2 = (itemBits == 256 || (i2 & 512) != 0 && composerImpl.changedInstance(item)) | navigatorBits == 32 | composerImpl.changedInstance(coroutineScope) | composerImpl.changedInstance(list);
            Object rememberedValue3 = composerImpl.rememberedValue();
            if (changedInstance2 || rememberedValue3 == empty) {
                rememberedValue3 = new DispatchLambda(list, item, navigator, coroutineScope, (byte) 2);
                composerImpl.updateRememberedValue(rememberedValue3);
            }
            PanelRenderer.renderPanelOutlined(then, albumSelectionState, contentPadding, horizontal, null, null, false, null, (Function1) rememberedValue3, composerImpl, 24960, 488);
        } else {
            composerImpl.skipToGroupEnd();
            // On skip the passed album is kept so the restart lambda replays with it.
            albumSelectionState = album;
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // Receives the resolved album, which a forced restart with valid defaults then keeps.
            endRestartGroup.updateScope(new ItemRowLambda((byte) 0, changed, modifier2, navigator, item, albumSelectionState));
        }
    }

    /**
     * Writes a surrogate pair at cArr[i] and cArr[i + 1], so two slots must be free;
     * isContinuationByte is true for a byte outside 0x80..0xBF, which is rejected.
     */
    public static void decodeFourByteUtf8(byte b, byte b2, byte b3, byte b4, char[] cArr, int i) throws InvalidProtocolBufferException {
        // The shift test rejects overlong forms and values above U+10FFFF: for lead 0xF0, b << 28
        // is 0, so b2 = 0x90 gives 0 and passes while 0x8F gives -1 and fails; for 0xF4 it is
        // 0x40000000, so b2 = 0x90 shifts to 1 and fails.
        if (isContinuationByte(b2) || (((b << 28) + 112) + b2) >> 30 != 0 || isContinuationByte(b3) || isContinuationByte(b4)) {
            throw InvalidProtocolBufferException.invalidUtf8();
        }
        // Three bits from the lead byte and six from each following byte form the 21-bit code
        // point.
        int i2 = ((b & 7) << 18) | ((b2 & 63) << 12) | ((b3 & 63) << 6) | (b4 & 63);
        // Write the code point as a surrogate pair.
        cArr[i] = (char) ((i2 >>> 10) + 55232);
        cArr[i + 1] = (char) ((i2 & 1023) + 56320);
    }

    public static void decodeThreeByteUtf8(byte b, byte b2, byte b3, char[] cArr, int i) throws InvalidProtocolBufferException {
        // After lead 0xE0 a second byte below 0xA0 would be overlong, and after 0xED one from 0xA0
        // up would encode a surrogate, so both throw, as does any non-continuation byte.
        if (isContinuationByte(b2) || ((b == -32 && b2 < -96) || ((b == -19 && b2 >= -96) || isContinuationByte(b3)))) {
            throw InvalidProtocolBufferException.invalidUtf8();
        }
        // Example: 0xE2 0x82 0xAC gives 0x2000 | 0x80 | 0x2C = 0x20AC.
        cArr[i] = (char) (((b & 15) << 12) | ((b2 & 63) << 6) | (b3 & 63));
    }

    public static void decodeTwoByteUtf8(byte b, byte b2, char[] cArr, int i) throws InvalidProtocolBufferException {
        // Any lead below 0xC2 is rejected; 0xC0 and 0xC1 could only give overlong forms of values
        // under 0x80.
        if (b < -62 || isContinuationByte(b2)) {
            throw InvalidProtocolBufferException.invalidUtf8();
        }
        // Example: 0xC3 0xA9 gives (3 << 6) | 0x29 = 0xE9.
        cArr[i] = (char) (((b & 31) << 6) | (b2 & 63));
    }

    /**
     * Folds the serial name, the type-parameter descriptors, and separate ordered hashes of
     * element serial names and element kinds, each with the 31 multiplier.
     */
    public static final int descriptorHashCode(TypeDescriptor typeDescriptor, TypeDescriptor[] typeDescriptorArr) {
        typeDescriptorArr.getClass();
        int hashCode = typeDescriptor.getSerialName().hashCode() * 31 + Arrays.hashCode(typeDescriptorArr);
        int elementsCount = typeDescriptor.getElementsCount();
        int i = 1;
        // Counting down while indexing count minus remaining visits elements 0, 1, ... in order; a
        // null serial name adds 0.
        while (true) {
            boolean z = false;
            if (elementsCount > 0) {
                z = true;
            }
            if (!z) {
                break;
            }
            int i2 = elementsCount - 1;
            String serialName = typeDescriptor.getElementDescriptor(typeDescriptor.getElementsCount() - elementsCount).getSerialName();
            i = (i * 31) + (serialName != null ? serialName.hashCode() : 0);
            elementsCount = i2;
        }
        int elementsCount2 = typeDescriptor.getElementsCount();
        int i3 = 1;
        // Same walk over element kinds; with no elements both accumulators stay 1, so the result
        // is (hashCode * 31 + 1) * 31 + 1.
        while (elementsCount2 > 0) {
            int i4 = elementsCount2 - 1;
            SerialKind kind = typeDescriptor.getElementDescriptor(typeDescriptor.getElementsCount() - elementsCount2).getKind();
            i3 = (i3 * 31) + (kind != null ? kind.hashCode() : 0);
            elementsCount2 = i4;
        }
        return (((hashCode * 31) + i) * 31) + i3;
    }

    // Bytes above -65 (0xBF) are not UTF-8 continuation bytes.
    public static boolean isContinuationByte(byte b) {
        // Java bytes are signed, so 0x80..0xBF are -128..-65 and every other byte compares
        // greater; the decoders throw when this returns true.
        return b > -65;
    }

    public static final String describeDescriptor(TypeDescriptor typeDescriptor) {
        // Maps each element index from 0 up to the count through DescriptorLambda and joins the
        // results with ", " between the serial name plus "(" and ")".
        return ListUtils.joinToString(EditorUtils.intRangeUntil(0, typeDescriptor.getElementsCount()), ", ", typeDescriptor.getSerialName() + "(", ")", 0, new DescriptorLambda(typeDescriptor, (byte) 8), 24);
    }
}
