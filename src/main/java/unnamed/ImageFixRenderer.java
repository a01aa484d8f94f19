package unnamed;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function2;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.Rational;

import com.zalnero.removal.R;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;

/**
 * Base class for index navigation plus a set of composable helpers for the image-fix tool panel;
 * subclasses define nextIndex and previousIndex, where -1 means "no such index".
 */
public abstract class ImageFixRenderer implements IndexNavigator {
    public static final ComposableContent firstContent;
    public static final ComposableContent secondContent;

    static {
        SharedContentLambda firstLambda = new SharedContentLambda((byte) 27);
        firstContent = new ComposableContent(-876721963, firstLambda, false);
        SharedContentLambda secondLambda = new SharedContentLambda((byte) 28);
        secondContent = new ComposableContent(-1391532243, secondLambda, false);
    }

    /**
     * Shows either the restore-eraser panel (i == 1) or the chart layout (any other i) and keeps a
     * TabRowState and a launched effect across recompositions. Each parameter has a small bit slot
     * in changed/changed1; 4 in a slot means "changed" and 2 means "unchanged".
     */
    public static final void ContentPanel(StrokeMaskView strokeMaskView, List items, List selected, List enabled,
            Modifier modifier2, int i, boolean flagA, boolean onSelect, FlingStrategy eraseStatus,
            Function2 flagB, Function2 onTabChanged, Composer composer, int changed, int changed1,
            int defaults) {
        // Dereferencing the three lists throws NullPointerException up front, before any composer
        // group is opened.
        items.getClass();
        selected.getClass();
        enabled.getClass();
        ComposerImpl state = (ComposerImpl) composer;
        state.startRestartGroup(-742751033);
        // Compose change-tracking bitmask for the parameters
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? state.changed(strokeMaskView) : state.changedInstance(strokeMaskView)) ? 4 : 2)
                    | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ((changed & 0x40) == 0 ? state.changed(items) : state.changedInstance(items)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= ((changed & 0x200) == 0 ? state.changed(selected) : state.changedInstance(selected)) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= ((changed & 0x1000) == 0 ? state.changed(enabled) : state.changedInstance(enabled)) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= state.changed(modifier2) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= state.changed(i) ? 131072 : 65536;
        }
        // When defaults bit 0x40 is set, flagA's slot is marked static here and flagA is forced to
        // true inside the executing branch.
        int flagADefault = defaults & 0x40;
        if (flagADefault != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x180000) == 0) {
            dirty |= state.changed(flagA) ? 1048576 : 524288;
        }
        int dirtyAll = dirty | 0x36c00000;
        int flagBDefault = defaults & 0x400;
        int dirty1;
        Function2 flagBValue;
        if (flagBDefault != 0) {
            dirty1 = changed1 | 6;
            flagBValue = flagB;
        } else {
            flagBValue = flagB;
            dirty1 = changed1 | (state.changedInstance(flagB) ? 4 : 2);
        }
        int tabChangedDefault = defaults & 0x800;
        Function2 tabChangedValue;
        if (tabChangedDefault != 0) {
            dirty1 |= 0x30;
            tabChangedValue = onTabChanged;
        } else {
            tabChangedValue = onTabChanged;
            if ((changed1 & 0x30) == 0) {
                dirty1 |= state.changedInstance(onTabChanged) ? 32 : 16;
            }
        }
        FlingStrategy statusValue;
        // 306783378 is 0x12492492, the pattern where every slot reads "unchanged"; the body is
        // skipped only in that case and when changed1 also matches, otherwise it runs.
        if (state.shouldExecute((dirtyAll & 0x12492493) != 306783378 || (dirty1 & 0x13) != 18, dirtyAll & 1)) {
            // Defaults are applied only when the body runs; on a skip the caller's values are
            // passed to the restart callback unchanged.
            if (flagADefault != 0) {
                flagA = true;
            }
            if (flagBDefault != 0) {
                flagBValue = null;
            }
            if (tabChangedDefault != 0) {
                tabChangedValue = null;
            }
            boolean eraseAllowed = strokeMaskView.isEraseAllowed();
            int modeNone = StrokeMaskView.MODE_NONE;
            // Only the strokeMaskView slot (moved to 0xe000) decides whether TabRowState is
            // rebuilt, so a new items, selected or enabled list alone keeps the old TabRowState.
            int rememberFlags = dirtyAll & 0x1ff0 | 0x8000 | dirtyAll << 12 & 0xe000 | dirty1 << 12 & 0x70000;
            int stateChanged = (rememberFlags & 0xe000 ^ 0x6000) > 16384 && state.changed(strokeMaskView)
                    || (rememberFlags & 0x6000) == 16384 ? 1 : 0;
            Object remembered = state.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The state is built once per composition position and replaced only when
            // strokeMaskView is reported as changed.
            if (stateChanged != 0 || remembered == empty) {
                TabRowState created = new TabRowState(eraseAllowed, items, selected, enabled, strokeMaskView,
                        tabChangedValue);
                state.updateRememberedValue(created);
                remembered = created;
            }
            TabRowState tabState = (TabRowState) remembered;
            Boolean key = flagA;
            // The effect lambda is rebuilt when flagA's slot reads "changed" (0x100000) or a
            // different TabRowState instance is held.
            boolean effectChanged = (dirtyAll & 0x380000) == 1048576 | state.changedInstance(tabState);
            Object effect = state.rememberedValue();
            if (effectChanged || effect == empty) {
                effect = new SuspendLambdaTask(flagA, tabState, null);
                state.updateRememberedValue(effect);
            }
            // Keyed on flagA, so the effect restarts whenever flagA flips.
            RuntimeUtils.launchEffect(state, (Function2) effect, key);
            // Each branch has its own group key, so switching i does not reuse the other branch's
            // remembered slots.
            if (i == 1) {
                state.startReplaceableGroup(376607184);
                int shifted = dirtyAll >> 9;
                // Dirty bits are repacked into the callee's slot layout. Example: modifier2's
                // "changed" bit 0x4000 >> 12 & 0xe gives 0x4 in slot 0, and strokeMaskView's 0x4
                // << 6 gives 0x100 in slot 2.
                RestoreEraserButton(modifier2, tabState, strokeMaskView, flagA, flagBValue, state,
                        dirtyAll >> 12 & 0xe | 0x200 | dirtyAll << 6 & 0x380 | shifted & 0x1c00 | shifted & 0xe000
                        | shifted & 0x70000 | 0x380000 & dirty1 << 18);
                state.endReplaceGroup();
            } else {
                state.startReplaceableGroup(377006340);
                int shifted = dirtyAll >> 9;
                ChartLayout(modifier2, tabState, strokeMaskView, flagA, flagBValue, state,
                        dirtyAll >> 12 & 0xe | 0x200 | dirtyAll << 6 & 0x380 | shifted & 0x1c00 | shifted & 0xe000
                        | shifted & 0x70000 | 0x380000 & shifted | dirty1 << 21 & 0x1c00000);
                state.endReplaceGroup();
            }
            SingletonMarker endSpec = LayoutSpecs.endSpec;
            // These overwritten values are what the restart callback captures, so later
            // recompositions receive onSelect = true and endSpec instead of the caller's
            // arguments.
            onSelect = true;
            statusValue = endSpec;
        } else {
            state.skipToGroupEnd();
            statusValue = eraseStatus;
        }
        // The scope is null when nothing in this group can trigger recomposition; otherwise the
        // callback re-runs this function with the same arguments.
        ScopeUpdateScope scope = state.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ContentPanelLambda(strokeMaskView, items, selected, enabled, modifier2, i, flagA,
                    onSelect, statusValue, flagBValue, tabChangedValue, changed, changed1, defaults));
        }
    }

    /**
     * Full-width white column: a restore-eraser toggle button with a fixed height of 80, then one
     * StrengthItem for each of the indices 0, 1 and 2.
     */
    public static final void RestoreEraserButton(Modifier modifier, TabRowState tabRowState,
            StrokeMaskView strokeMaskView, boolean flag, Function2 binaryInvoker, Composer composer, int index) {
        ComposerImpl state = (ComposerImpl) composer;
        state.startRestartGroup(-1895868339);
        int dirty;
        if ((index & 6) == 0) {
            dirty = (state.changed(modifier) ? 4 : 2) | index;
        } else {
            dirty = index;
        }
        if ((index & 0x30) == 0) {
            dirty |= state.changedInstance(tabRowState) ? 32 : 16;
        }
        if ((index & 0x180) == 0) {
            dirty |= ((index & 0x200) == 0 ? state.changed(strokeMaskView) : state.changedInstance(strokeMaskView))
                    ? 256 : 128;
        }
        if ((index & 0xc00) == 0) {
            dirty |= state.changed(flag) ? 2048 : 1024;
        }
        if ((index & 0x6000) == 0) {
            // The slots for the constant true and for endSpec are still tracked, so the callee's
            // bit layout matches the one ChartLayout uses.
            dirty |= state.changed(true) ? 16384 : 8192;
        }
        int endSpecFlag = 0x30000 & index;
        SingletonMarker endSpec = LayoutSpecs.endSpec;
        if (endSpecFlag == 0) {
            dirty |= state.changed(endSpec) ? 131072 : 65536;
        }
        if ((0x180000 & index) == 0) {
            dirty |= state.changedInstance(binaryInvoker) ? 1048576 : 524288;
        }
        // 599186 is 0x92492, which means all seven slots read "unchanged".
        if (state.shouldExecute((0x92493 & dirty) != 599186, dirty & 1)) {
            Modifier background = BackgroundModifier2.background(SizeModifiers.fillMaxWidth(modifier, 1.0F),
                    PackedColor.White, ColorPair.DEFAULT);
            ColumnMeasurePolicy2 measurePolicy = ThemeDefaults2.remember(LayoutSpecs.betweenSpec,
                    Alignment3.DEFAULT_VERTICAL, state, 0);
            int keyHash = Long.hashCode(state.getCompoundKeyHash());
            CompositionLocalMap localMap = state.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(state, background);
            CompositionLocals.ROOT.getClass();
            state.startDefaultsGroup();
            // On the first composition a new layout node is created; on later compositions the
            // existing node at this position is reused and only its properties are updated.
            if (state.getInserting()) {
                state.createNode(NodeFactory.CONSTRUCTOR);
            } else {
                state.useNode();
            }
            ComposeSlot.set(state, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
            ComposeSlot.set(state, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Integer hashValue = keyHash;
            ComposeSlot.set(state, ComposeUiNode.Companion.getSetCompositeKeyHash(), hashValue);
            // Runs after the compound key hash has been stored, so the node receives the current
            // hash.
            ComposeSlot.reconcile(state);
            ComposeSlot.set(state, ComposeUiNode.Companion.getSetModifier(), materialized);
            List items = tabRowState.getItems();
            boolean visible = tabRowState.isVisible();
            Modifier empty = Modifier.Companion;
            Modifier buttonModifier = SizeModifiers.height(empty, 80.0F);
            // The click lambda is rebuilt when strokeMaskView, tabRowState or binaryInvoker
            // changes, so it never calls an outdated target.
            boolean lambdaChanged = ((dirty & 0x380) == 256 || (dirty & 0x200) != 0 && state.changedInstance(strokeMaskView))
                    | state.changedInstance(tabRowState) | (0x380000 & dirty) == 1048576;
            Object remembered = state.rememberedValue();
            Object emptyMarker = Composer.Companion.getEmpty();
            if (lambdaChanged || remembered == emptyMarker) {
                remembered = new EraserButtonLambda(strokeMaskView, tabRowState, binaryInvoker, (byte) 1);
                state.updateRememberedValue(remembered);
            }
            ToggleButtons.ToggleButton(buttonModifier, items, flag, R.drawable.imagefix_common_restore_eraser_sel,
                    (NullaryInvoker) remembered, visible, endSpec, null, state,
                    dirty >> 3 & 0x380 | 6 | dirty << 9 & 0xe000000, 512);
            // Remembered without a key, so the index list is built once and never rebuilt for this
            // position.
            Object rememberedIndices = state.rememberedValue();
            if (rememberedIndices == emptyMarker) {
                rememberedIndices = CollectionUtils.listOfArray(new Integer[]{0, 1, 2});
                state.updateRememberedValue(rememberedIndices);
            }
            List indices = (List) rememberedIndices;
            Placeholders.Placeholder(state, SizeModifiers.height(empty, 5.0F));
            state.startReplaceableGroup(-2098594418);
            int size = ((Collection) indices).size();
            // Index 0 maps to strength, 1 to size and 2 to hardness; only hardness shows the VIP
            // badge and icon.
            for (int position = 0; position < size; position++) {
                int intValue = ((Number) indices.get(position)).intValue();
                FloatRange3 range = getRange(intValue);
                int label = R.string.imagefix_normal_strength;
                if (intValue != 0) {
                    if (intValue != 1) {
                        if (intValue == 2) {
                            label = R.string.imagefix_normal_hardness;
                        }
                    } else {
                        label = R.string.imagefix_normal_size;
                    }
                }
                float min = range.min;
                float max = range.max;
                int iconRes;
                if (intValue == 2) {
                    iconRes = R.drawable.imagefix_right_top_vip;
                } else {
                    iconRes = 0;
                }
                boolean isVip = intValue == 2;
                // Index 0 follows hovered, index 1 follows pressed, index 2 follows isSelected,
                // and any other index stays hidden.
                boolean indicatorVisible = intValue != 0
                        ? intValue != 1 ? intValue != 2 ? false : tabRowState.isSelected()
                                : ((Boolean) tabRowState.pressed.getValue()).booleanValue()
                        : ((Boolean) tabRowState.hovered.getValue()).booleanValue();
                float sliderValue = getSliderValue(tabRowState, intValue);
                int leftMargin;
                // Only the size row gets a left margin of 12, and only while the state is not
                // selected.
                if (intValue != 0 && intValue == 1 && !tabRowState.isSelected()) {
                    leftMargin = 12;
                } else {
                    leftMargin = 0;
                }
                // All sliders are disabled while the view is read-only.
                boolean itemEnabled = !strokeMaskView.isReadOnly();
                int modeNone = StrokeMaskView.MODE_NONE;
                StrengthItem(intValue, label, min, max, iconRes, isVip, indicatorVisible, sliderValue, leftMargin,
                        itemEnabled, strokeMaskView, tabRowState, state, 0, 8 | dirty >> 6 & 0xe | dirty & 0x70);
            }
            // The first end closes the replaceable loop group; the second end closes the layout
            // node opened above.
            state.endReplaceGroup();
            state.endNode();
        } else {
            state.skipToGroupEnd();
        }
        ScopeUpdateScope scope = state.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ImageFixLambda(modifier, tabRowState, strokeMaskView, flag, binaryInvoker, index,
                    (byte) 0));
        }
    }

    /**
     * Column whose upper content slides in vertically while tabState is dragging, followed by a
     * surface holding the main content.
     */
    public static final void ChartLayout(Modifier modifier, TabRowState tabState, StrokeMaskView strokeMaskView,
            boolean flag, Function2 binaryInvoker, Composer composer, int index) {
        ComposerImpl state = (ComposerImpl) composer;
        state.startRestartGroup(-1224567515);
        int dirty;
        if ((index & 6) == 0) {
            dirty = (state.changed(modifier) ? 4 : 2) | index;
        } else {
            dirty = index;
        }
        if ((index & 0x30) == 0) {
            dirty |= state.changedInstance(tabState) ? 32 : 16;
        }
        if ((index & 0x180) == 0) {
            dirty |= ((index & 0x200) == 0 ? state.changed(strokeMaskView) : state.changedInstance(strokeMaskView))
                    ? 256 : 128;
        }
        if ((index & 0xc00) == 0) {
            dirty |= state.changed(flag) ? 2048 : 1024;
        }
        if ((index & 0x6000) == 0) {
            dirty |= state.changed(true) ? 16384 : 8192;
        }
        if ((0x30000 & index) == 0) {
            dirty |= state.changed(LayoutSpecs.endSpec) ? 131072 : 65536;
        }
        if ((0x180000 & index) == 0) {
            // The slot for the constant false is tracked so the packed flags keep the same layout
            // that callers produce.
            dirty |= state.changed(false) ? 1048576 : 524288;
        }
        if ((0xc00000 & index) == 0) {
            dirty |= state.changedInstance(binaryInvoker) ? 8388608 : 4194304;
        }
        // 4793490 is 0x492492, the all-unchanged pattern for these eight slots.
        if (state.shouldExecute((0x492493 & dirty) != 4793490, dirty & 1)) {
            ColumnMeasurePolicy2 measurePolicy = ThemeDefaults2.remember(LayoutSpecs.betweenSpec,
                    Alignment3.DEFAULT_VERTICAL, state, 0);
            int keyHash = Long.hashCode(state.getCompoundKeyHash());
            CompositionLocalMap localMap = state.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(state, modifier);
            CompositionLocals.ROOT.getClass();
            state.startDefaultsGroup();
            if (state.getInserting()) {
                state.createNode(NodeFactory.CONSTRUCTOR);
            } else {
                state.useNode();
            }
            ComposeSlot.set(state, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
            ComposeSlot.set(state, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Integer hashValue = keyHash;
            ComposeSlot.set(state, ComposeUiNode.Companion.getSetCompositeKeyHash(), hashValue);
            ComposeSlot.reconcile(state);
            ComposeSlot.set(state, ComposeUiNode.Companion.getSetModifier(), materialized);
            boolean dragging = tabState.isDragging();
            Object remembered = state.rememberedValue();
            Object emptyMarker = Composer.Companion.getEmpty();
            // Each rememberedValue call uses its own slot in call order, so enter and exit hold
            // separate lambda instances; the call order must stay the same on every composition.
            if (remembered == emptyMarker) {
                remembered = new DragHandlerLambda((byte) 26);
                state.updateRememberedValue(remembered);
            }
            ScaleConfig enter = Dimension.enterVertically(1, (Function1) remembered);
            Object rememberedExit = state.rememberedValue();
            if (rememberedExit == emptyMarker) {
                rememberedExit = new DragHandlerLambda((byte) 26);
                state.updateRememberedValue(rememberedExit);
            }
            ShrinkConfig exit = Dimension.exitVertically(1, (Function1) rememberedExit)
                    .plus(Dimension.shrink(new SeedHolder(0), 10));
            ComposableContent content = AppUtils.rememberLambda(-1023559529,
                    new ComposeLambdaHolder(tabState, strokeMaskView, (byte) 7), state);
            MatrixRectMath.animateVisibilityInColumn(SearchColors.DEFAULT, dragging, null, enter, exit, null, content,
                    state, 1600518, 18);
            ElevatedSurfaces.drawSurface(null, null, 0L, 0L, 0.0F, 0.0F, null,
                    AppUtils.rememberLambda(-426345932,
                            new ComposeContentLambda4(tabState, flag, strokeMaskView, binaryInvoker, (byte) 4), state),
                    state, 12582912, 127);
            state.endNode();
        } else {
            state.skipToGroupEnd();
        }
        ScopeUpdateScope scope = state.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ImageFixLambda(modifier, tabState, strokeMaskView, flag, binaryInvoker, index,
                    (byte) 1));
        }
    }

    /**
     * One slider row that fades and expands in while indicatorVisible is true. Every scalar
     * argument is compared on each call; only strokeMaskView and tabState may arrive with
     * precomputed bits in changed1.
     */
    public static final void StrengthItem(int index, int label, float min, float max, int indicatorTextRes,
            boolean showLeftIcon, boolean indicatorVisible, float sliderValue, int leftMarginPx, boolean enabled,
            StrokeMaskView strokeMaskView, TabRowState tabState, Composer composer, int changed, int changed1) {
        ComposerImpl state = (ComposerImpl) composer;
        state.startRestartGroup(1936070652);
        boolean indexChanged = state.changed(index);
        int instanceBit = 4;
        int dirtyStart = changed | (indexChanged ? 4 : 2);
        boolean labelChanged = state.changed(label);
        int stateBit = 32;
        int dirty = dirtyStart | (labelChanged ? 32 : 16) | (state.changed(min) ? 256 : 128)
                | (state.changed(max) ? 2048 : 1024) | (state.changed(indicatorTextRes) ? 16384 : 8192)
                | (state.changed(showLeftIcon) ? 131072 : 65536) | (state.changed(indicatorVisible) ? 1048576 : 524288)
                | (state.changed(sliderValue) ? 8388608 : 4194304) | (state.changed(leftMarginPx) ? 67108864 : 33554432)
                | (state.changed(enabled) ? 536870912 : 268435456);
        int dirty1;
        if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (!((changed1 & 8) == 0 ? state.changed(strokeMaskView)
                    : state.changedInstance(strokeMaskView)) ? 2 : instanceBit);
        } else {
            dirty1 = changed1;
        }
        int dirty2 = (changed1 & 0x30) == 0 ? dirty1 | (!state.changedInstance(tabState) ? 16 : stateBit) : dirty1;
        if (state.shouldExecute((0x12492493 & dirty) != 306783378 || (dirty2 & 0x13) != 18, dirty & 1)) {
            Drawable drawable;
            // The VIP drawable is loaded once and then reused from its slot. The other branch
            // opens an empty group with a different key so the two branches never share a slot.
            if (showLeftIcon) {
                state.startReplaceableGroup(365350757);
                Object remembered = state.rememberedValue();
                if (remembered == Composer.Companion.getEmpty()) {
                    remembered = ReflectionTypes.appContext().getDrawable(R.drawable.icon_vip_thumb);
                    state.updateRememberedValue(remembered);
                }
                drawable = (Drawable) remembered;
                state.endReplaceGroup();
            } else {
                state.startReplaceableGroup(365450049);
                state.endReplaceGroup();
                drawable = null;
            }
            MatrixRectMath.animateVisibility(indicatorVisible, null, Dimension.fadeIn(null, 3).plus(Dimension.expand()),
                    Dimension.fadeOut(null, 3).plus(Dimension.shrink(null, 15)), null,
                    AppUtils.rememberLambda(-1452661548, new DrawableLambda(label, sliderValue, min, max, leftMarginPx,
                            indicatorTextRes, enabled, drawable, strokeMaskView, tabState, index), state),
                    state, dirty >> 18 & 0xe | 0x30d80, 18);
        } else {
            state.skipToGroupEnd();
        }
        ScopeUpdateScope scope = state.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ImageFilterRequest(index, label, min, max, indicatorTextRes, showLeftIcon,
                    indicatorVisible, sliderValue, leftMarginPx, enabled, strokeMaskView, tabState, changed, changed1));
        }
    }

    /**
     * Fits each surface size centred inside the sensor rect and narrows a common crop to the
     * overlap of all of them. It then places the aspect-ratio rect inside that crop and mirrors
     * the result as rotation and direction require, then maps it back into each surface's
     * coordinates. Returns null for an unknown scaleType.
     */
    public static HashMap computeViewportCropRects(Rect sensorRect, boolean mirroredBase, Rational aspectRatio,
            int rotationDegrees, int scaleType, int direction, Map sizes) {
        int width = sensorRect.width();
        // A sensor rect with zero width or height is rejected before any matrix is built.
        Checks.requireTrueMessage(width > 0 && sensorRect.height() > 0,
                "Cannot compute viewport crop rects zero sized sensor rect.");
        RectF sensorRectF = new RectF(sensorRect);
        HashMap matrices = new HashMap<>();
        // Example: sensor 4000x3000 and surface 1920x1080 scale by min(4000/1920, 3000/1080) =
        // 2.083, giving 4000x2250 centred, so the crop becomes (0, 375, 4000, 2625).
        RectF cropRect = new RectF(sensorRect);
        for (Map.Entry entry : (Set<Map.Entry>) sizes.entrySet()) {
            Matrix matrix = new Matrix();
            RectF surfaceRect = new RectF(0.0F, 0.0F, ((CameraSizeHolder) entry.getValue()).size.getWidth(),
                    ((CameraSizeHolder) entry.getValue()).size.getHeight());
            matrix.setRectToRect(surfaceRect, sensorRectF, Matrix.ScaleToFit.CENTER);
            matrices.put((CameraId) entry.getKey(), matrix);
            RectF mapped = new RectF();
            matrix.mapRect(mapped, surfaceRect);
            // RectF.intersect leaves cropRect unchanged when the mapped rect does not overlap it.
            cropRect.intersect(mapped);
        }
        Rational rotatedRatio = AspectRatios.scaleRational(rotationDegrees, aspectRatio);
        // scaleType 3 keeps the whole overlap; 0, 1 and 2 align the ratio rect to the start,
        // centre or end of the crop.
        if (scaleType != 3) {
            Matrix matrix = new Matrix();
            RectF ratioRect = new RectF(0.0F, 0.0F, rotatedRatio.getNumerator(), rotatedRatio.getDenominator());
            if (scaleType != 0) {
                if (scaleType != 1) {
                    if (scaleType != 2) {
                        LogUtils.logError(StringUtil.withPrefix(scaleType, "Unexpected scale type: "));
                        return null;
                    }
                    matrix.setRectToRect(ratioRect, cropRect, Matrix.ScaleToFit.END);
                } else {
                    matrix.setRectToRect(ratioRect, cropRect, Matrix.ScaleToFit.CENTER);
                }
            } else {
                matrix.setRectToRect(ratioRect, cropRect, Matrix.ScaleToFit.START);
            }
            RectF viewPort = new RectF();
            matrix.mapRect(viewPort, ratioRect);
            // direction == 1 inverts the incoming mirror flag.
            boolean mirrored = mirroredBase ^ direction == 1;
            // Only the rotations 0, 90, 180 and 270 are accepted, and each one is paired with a
            // mirror state: either the viewport is used as is, or it is reflected horizontally,
            // vertically, or both, about the crop's centre.
            if (!(rotationDegrees == 0 && !mirrored) && !(rotationDegrees == 90 && mirrored)) {
                if (!(rotationDegrees == 0 && mirrored) && !(rotationDegrees == 270 && !mirrored)) {
                    if (!(rotationDegrees == 90 && !mirrored) && !(rotationDegrees == 180 && mirrored)) {
                        if (!(rotationDegrees == 180 && !mirrored) && !(rotationDegrees == 270 && mirrored)) {
                            throw new IllegalArgumentException(
                                    "Invalid argument: mirrored " + mirrored + " rotation " + rotationDegrees);
                        }
                        // Both-axes case: reflect in Y first, then in X. Both centres are taken
                        // from cropRect before it is reassigned.
                        float centerY = cropRect.centerY();
                        float doubleY = centerY + centerY;
                        RectF flipped = new RectF(viewPort.left, doubleY - viewPort.bottom, viewPort.right,
                                doubleY - viewPort.top);
                        float centerX = cropRect.centerX();
                        float doubleX = centerX + centerX;
                        cropRect = new RectF(doubleX - flipped.right, flipped.top, doubleX - flipped.left,
                                flipped.bottom);
                    } else {
                        float centerY = cropRect.centerY();
                        float doubleY = centerY + centerY;
                        cropRect = new RectF(viewPort.left, doubleY - viewPort.bottom, viewPort.right,
                                doubleY - viewPort.top);
                    }
                } else {
                    // Horizontal reflection. Example: with centre x 2000, left 100 and right 1900
                    // become left 2100 and right 3900.
                    float centerX = cropRect.centerX();
                    float doubleX = centerX + centerX;
                    cropRect = new RectF(doubleX - viewPort.right, viewPort.top, doubleX - viewPort.left,
                            viewPort.bottom);
                }
            } else {
                cropRect = viewPort;
            }
        }
        HashMap result = new HashMap<>();
        RectF mappedRect = new RectF();
        // Reused for every surface; mapRect overwrites mappedRect and round copies it into a fresh
        // Rect, so nothing leaks between entries.
        Matrix inverse = new Matrix();
        for (Map.Entry entry : (Set<Map.Entry>) matrices.entrySet()) {
            ((Matrix) entry.getValue()).invert(inverse);
            inverse.mapRect(mappedRect, cropRect);
            Rect rounded = new Rect();
            mappedRect.round(rounded);
            result.put((CameraId) entry.getKey(), rounded);
        }
        return result;
    }

    /**
     * Index 0 and any unknown index read primaryTint, 1 reads secondaryTint and 2 reads
     * tertiaryTint.
     */
    public static final float getSliderValue(TabRowState tabState, int index) {
        if (index != 0) {
            if (index != 1) {
                if (index != 2) {
                    return tabState.primaryTint.getFloatValue();
                }
                return tabState.tertiaryTint.getFloatValue();
            }
            return tabState.secondaryTint.getFloatValue();
        }
        return tabState.primaryTint.getFloatValue();
    }

    /**
     * Size (index 1) starts at 1; every other index spans 0 to 100. A new range object is returned
     * on each call.
     */
    public static final FloatRange3 getRange(int index) {
        if (index != 0) {
            if (index != 1) {
                if (index != 2) {
                    return new FloatRange3(0.0F, 100.0F);
                }
                return new FloatRange3(0.0F, 100.0F);
            }
            return new FloatRange3(1.0F, 100.0F);
        }
        return new FloatRange3(0.0F, 100.0F);
    }

    /**
     * Does nothing while the view is read-only. When the panel is hidden it opens it; when it is
     * shown it toggles dragging. Then it resets item statuses if the panel is visible and reports
     * the result.
     */
    public static final void updateSelection(StrokeMaskView strokeMaskView, TabRowState tabState,
            Function2 onSelect) {
        if (!strokeMaskView.isReadOnly()) {
            boolean visible = tabState.isVisible();
            MutableState dragging = tabState.dragging;
            // Opening sets dragging, visible and pressed to true and hovered to false, and sets
            // selected from the function mapping.
            if (!visible) {
                Boolean enabledValue = Boolean.TRUE;
                dragging.setValue(enabledValue);
                tabState.visible.setValue(enabledValue);
                CollectionUtils.lastIndex(tabState.getItems());
                boolean smooth = strokeMaskView instanceof SmoothFunction;
                tabState.hovered.setValue(Boolean.FALSE);
                int nextIndex = CollectionUtils.lastIndex(tabState.getItems()) + 1;
                boolean selected;
                int functionIndex;
                // A function index of -1 counts as not selected, as does any view that is not a
                // SmoothFunction.
                if (smooth && (functionIndex = SmoothFunction.toFunctionIndex(nextIndex)) != -1 && functionIndex == 1) {
                    selected = true;
                } else {
                    selected = false;
                }
                tabState.selected.setValue(selected);
                CollectionUtils.lastIndex(tabState.getItems());
                tabState.pressed.setValue(enabledValue);
            } else {
                dragging.setValue(!tabState.isDragging());
            }
            // While the panel is visible, every item's status is reset to 0 before erase mode is
            // entered.
            if (tabState.isVisible()) {
                for (FunctionPanelItem item : (List<FunctionPanelItem>) tabState.getItems()) {
                    item.status.setValue(0);
                }
                strokeMaskView.enterEraseMode();
            }
            if (onSelect != null) {
                // The callback receives lastIndex + 1 and the dragging value after the update.
                onSelect.invoke(CollectionUtils.lastIndex(tabState.getItems()) + 1, tabState.isDragging());
            }
        }
    }

    /**
     * Returns null for a zero-sized frame (logged), for fewer than 956 landmark floats, for any
     * non-finite value, or when neither eye produced any output.
     */
    public static EyeLandmarkResult extractEyeRegions(float[] landmarks, ImageFrame frame, EyeVisibility visibility) {
        landmarks.getClass();
        visibility.getClass();
        EyeState second = visibility.second;
        VisibilityStatus firstStatus = visibility.first.status;
        VisibilityStatus notEvaluated = VisibilityStatus.NOT_EVALUATED;
        VisibilityStatus visible = VisibilityStatus.VISIBLE;
        // An eye is processed when its status is VISIBLE or NOT_EVALUATED; whether it is strictly
        // VISIBLE is passed separately.
        int checkFirst = firstStatus == visible || firstStatus == notEvaluated ? 1 : 0;
        VisibilityStatus secondStatus = second.status;
        int checkSecond = secondStatus == visible || secondStatus == notEvaluated ? 1 : 0;
        boolean firstVisible = firstStatus == visible;
        boolean secondVisible = secondStatus == visible;
        int width = frame.width;
        int height = frame.height;
        if (width > 0 && height > 0) {
            if (landmarks.length >= 956) {
                int length = landmarks.length;
                for (int position = 0; position < length; position++) {
                    // rejects NaN and infinite values
                    if (!(Math.abs(landmarks[position]) <= Float.MAX_VALUE)) {
                        return null;
                    }
                }
                ValueHolder packedFirst = new ValueHolder();
                ValueHolder packedSecond = new ValueHolder();
                int[] firstIndices = EyeIndices.FIRST_EYE.toArray();
                int[] secondIndices = EyeIndices.SECOND_EYE.toArray();
                ValueHolder secondContour = new ValueHolder();
                ValueHolder firstContour = new ValueHolder();
                EyeRegion secondRegion;
                if (checkSecond != 0) {
                    // The second eye is built first. Both builds receive the same two packed
                    // holders in the same argument order, and the result reports whatever those
                    // holders contain after both builds.
                    secondRegion = EyeRegionBuilder.build(width, height, frame, packedSecond, packedFirst, landmarks,
                            468, secondIndices, firstIndices, secondVisible, new RefSetter(secondContour, (byte) 6));
                } else {
                    secondRegion = null;
                }
                EyeRegion firstRegion;
                if (checkFirst != 0) {
                    firstRegion = EyeRegionBuilder.build(width, height, frame, packedSecond, packedFirst, landmarks,
                            473, firstIndices, secondIndices, firstVisible, new RefSetter(firstContour, (byte) 7));
                } else {
                    firstRegion = null;
                }
                // A single non-null region, contour or packed array is enough to return a result.
                if (firstRegion == null && secondRegion == null && firstContour.value == null
                        && secondContour.value == null && (long[]) packedFirst.value == null
                        && (long[]) packedSecond.value == null) {
                    return null;
                }
                return new EyeLandmarkResult(width, height, landmarks, firstRegion, secondRegion,
                        (EyeContourData) firstContour.value, (EyeContourData) secondContour.value,
                        (long[]) packedFirst.value, (long[]) packedSecond.value);
            }
            return null;
        }
        LogUtils.logFailure("Failed requirement.");
        return null;
    }

    @Override
    public int getNextIfNotLast(int index) {
        // Returns next only when there is also an index after it. Example: if nextIndex walks 0,
        // 1, 2 and returns -1 after 2, then 0 gives 1 and 1 gives -1.
        int next = nextIndex(index);
        if (next == -1 || nextIndex(next) == -1) {
            return -1;
        }
        return next;
    }

    @Override
    public int getPrevious(int index) {
        return previousIndex(index);
    }

    @Override
    public int getNext(int index) {
        return nextIndex(index);
    }

    @Override
    public int getPreviousIfNotFirst(int index) {
        // The mirror of getNextIfNotLast: previous is returned only when there is also an index
        // before it.
        int previous = previousIndex(index);
        if (previous == -1 || previousIndex(previous) == -1) {
            return -1;
        }
        return previous;
    }

    public abstract int nextIndex(int index);

    public abstract int previousIndex(int index);
}
