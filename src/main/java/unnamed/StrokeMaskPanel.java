/*
 * Builds the bottom panel of the stroke-mask tools as hand-written Compose calls.
 * ColorUpDownSection (for SaturationFragment) and LightUpToggleIcon (for BrightnessEditor) each
 * remember their icon, hidden-icon and label lists, then call ContentPanel with the tool's mode
 * from a shared State. ContentPanel remembers one TabRowState per view, launches a
 * StrokePanelSelectFirst effect, and shows RestoreEraserButton in mode 1 or ChartLayout in any
 * other mode. Both layouts route the toggle's click to updateSelection, which writes TabRowState's
 * flags, and read slider values and bounds through getSliderValue and getRange. Every composable
 * keeps Compose's restart-group protocol: it compares its inputs into a dirty mask, skips when
 * nothing changed, and registers itself to be called again with a forced flag.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import android.graphics.drawable.Drawable;
import com.zalnero.removal.R;
import java.util.Collection;
import java.util.List;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.State;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.layout.MeasurePolicy;
import com.ralbenex.codeutils.AppContextHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.animation.core.SnapSpec;
import com.ralbenex.newphotofix.SlideInOffsetLambda;
import com.ralbenex.newphotofix.SlideOutOffsetLambda;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.collections.CollectionsKt;

/**
 * The bottom panel of the stroke-mask tools (colour, light, smooth): the restore-eraser panel or
 * the chart layout, with the strength, size and hardness sliders and the selection toggle.
 */
public abstract class StrokeMaskPanel {
    /**
     * The shown callers pass icon, hidden-icon and label resource lists as items, selected and
     * enabled, and the tool's mode as i. The changed, changed1 and defaults masks follow Compose's
     * calling convention: each parameter owns a small bit slot in changed or changed1, and each
     * bit of defaults asks for that parameter's default value.
     */
    public static final void ContentPanel(StrokeMaskView strokeMaskView, List items, List selected, List enabled,
            Modifier modifier2, int i, boolean flagA, boolean onSelect, Arrangement.Horizontal eraseStatus,
            Function2 flagB, Function2 onTabChanged, Composer composer, int changed, int changed1,
            int defaults) {
        // A null list throws NullPointerException here, before any group is started, so the
        // composer never holds a half-open group.
        items.getClass();
        selected.getClass();
        enabled.getClass();
        ComposerImpl state = (ComposerImpl) composer;
        state.startRestartGroup(-742751033);
        // Compose change-tracking bitmask for the parameters
        int dirty;
        // Within a slot, 2 means unchanged and 4 means changed. When the caller sets the 8 bit,
        // the view is compared by identity (changedInstance) instead of by equals.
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
        // Bit 0x40 of defaults replaces flagA with true. Only at this point is the value applied,
        // inside the executing branch. Here it just marks the slot as static (0x180000) so the
        // slot is not compared.
        int flagADefault = defaults & 0x40;
        if (flagADefault != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x180000) == 0) {
            dirty |= state.changed(flagA) ? 1048576 : 524288;
        }
        int dirtyAll = dirty | 0x36c00000;
        // flagB and onTabChanged are tracked in a second mask, dirty1. A default bit (0x400 or
        // 0x800) marks the slot as settled, and the value becomes null once the body runs.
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
        Arrangement.Horizontal statusValue;
        // The body runs when any compared input changed or bit 1 forces it. Otherwise
        // skipToGroupEnd keeps the output of the last composition.
        if (state.shouldExecute((dirtyAll & 0x12492493) != 306783378 || (dirty1 & 0x13) != 18, dirtyAll & 1)) {
            if (flagADefault != 0) {
                flagA = true;
            }
            if (flagBDefault != 0) {
                flagBValue = null;
            }
            if (tabChangedDefault != 0) {
                tabChangedValue = null;
            }
            // Erase permission is read only when a TabRowState is created, so a later change on
            // the view is not seen until the state is rebuilt.
            boolean eraseAllowed = strokeMaskView.isEraseAllowed();
            // This mask's view slot decides whether the remembered state is dropped. The
            // TabRowState is rebuilt only on the first composition or when the view itself
            // changes. New item lists with the same view keep the old state.
            int rememberFlags = dirtyAll & 0x1ff0 | 0x8000 | dirtyAll << 12 & 0xe000 | dirty1 << 12 & 0x70000;
            int stateChanged = (rememberFlags & 0xe000 ^ 0x6000) > 16384 && state.changed(strokeMaskView)
                    || (rememberFlags & 0x6000) == 16384 ? 1 : 0;
            Object remembered = state.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (stateChanged != 0 || remembered == empty) {
                TabRowState created = new TabRowState(eraseAllowed, items, selected, enabled, strokeMaskView,
                        tabChangedValue);
                state.updateRememberedValue(created);
                remembered = created;
            }
            TabRowState tabState = (TabRowState) remembered;
            Boolean key = flagA;
            // The effect lambda is rebuilt when flagA's slot reads changed or a different
            // TabRowState is remembered. LaunchedEffect restarts it only when its key, flagA,
            // changes.
            boolean effectChanged = (dirtyAll & 0x380000) == 1048576 | state.changedInstance(tabState);
            Object effect = state.rememberedValue();
            if (effectChanged || effect == empty) {
                effect = new StrokePanelSelectFirst(flagA, tabState);
                state.updateRememberedValue(effect);
            }
            EffectsKt.LaunchedEffect(key, (Function2) effect, state, 0);
            // Mode 1 shows the restore eraser with its three sliders. Every other mode, 0
            // included, shows the chart layout. Each branch has its own replaceable group so
            // switching modes replaces the subtree instead of patching it.
            if (i == 1) {
                state.startReplaceableGroup(376607184);
                int shifted = dirtyAll >> 9;
                // The callee's mask is assembled by shifting ContentPanel's slots into
                // RestoreEraserButton's parameter order. The 0x200 bit makes the callee compare
                // the view by identity.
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
            // Both values are set only after the body has run and are used only by the restart
            // lambda below. On a skipped pass the caller's eraseStatus is handed on instead.
            Arrangement.Horizontal endSpec = Arrangement.INSTANCE.getEnd();
            onSelect = true;
            statusValue = endSpec;
        } else {
            state.skipToGroupEnd();
            statusValue = eraseStatus;
        }
        ScopeUpdateScope scope = state.endRestartGroup();
        if (scope != null) {
            boolean onSelectValue = onSelect;
            boolean flagAValue = flagA;
            Arrangement.Horizontal status = statusValue;
            Function2 flagBArg = flagBValue;
            Function2 tabChangedArg = tabChangedValue;
            // The restart lambda calls ContentPanel again with the same arguments. It ORs bit 1
            // into changed so that call is forced to recompose and cannot skip.
            scope.updateScope((Function2<Composer, Integer, Unit>) (c, f) -> {
                ContentPanel(strokeMaskView, items, selected, enabled, modifier2, i, flagAValue, onSelectValue, status,
                        flagBArg, tabChangedArg, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1), RecomposeScopeImplKt.updateChangedFlags(changed1),
                        defaults);
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * A white, full-width column: an 80-high toggle whose click runs updateSelection, a 5-high
     * spacer, then the strength, size and hardness sliders, each in a StrengthItem.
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
            // The alignment and the true constant are fixed arguments, but they still get slots.
            // This keeps the mask layout the same as ChartLayout's.
            dirty |= state.changed(true) ? 16384 : 8192;
        }
        int endSpecFlag = 0x30000 & index;
        Arrangement.Horizontal endSpec = Arrangement.INSTANCE.getEnd();
        if (endSpecFlag == 0) {
            dirty |= state.changed(endSpec) ? 131072 : 65536;
        }
        if ((0x180000 & index) == 0) {
            dirty |= state.changedInstance(binaryInvoker) ? 1048576 : 524288;
        }
        // The body is skipped only when every slot reports unchanged and bit 1 is clear.
        if (state.shouldExecute((0x92493 & dirty) != 599186, dirty & 1)) {
            Modifier background = BackgroundModifier.background(SizeModifiers.fillMaxWidth(modifier, 1.0F),
                    PackedColor.White, RectangleShapeKt.getRectangleShape());
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getSpaceBetween(),
                    Alignment.Companion.getStart(), state, 0);
            int keyHash = Long.hashCode(state.getCompoundKeyHash());
            CompositionLocalMap localMap = state.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(state, background);
            // Emits one layout node: it creates it when the composer is inserting and reuses it
            // otherwise. It then sets the measure policy, locals, key hash and modifier in that
            // order, with reconcile between, before the children are composed inside it.
            ComposeUiNode.Companion.getClass();
            state.startReusableNode();
            if (state.getInserting()) {
                state.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                state.useNode();
            }
            ComposeSlot.set(state, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
            ComposeSlot.set(state, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Integer hashValue = keyHash;
            ComposeSlot.set(state, ComposeUiNode.Companion.getSetCompositeKeyHash(), hashValue);
            ComposeSlot.reconcile(state);
            ComposeSlot.set(state, ComposeUiNode.Companion.getSetModifier(), materialized);
            List items = tabRowState.getItems();
            boolean visible = tabRowState.isVisible();
            Modifier empty = Modifier.Companion;
            Modifier buttonModifier = SizeModifiers.height(empty, 80.0F);
            // The click lambda is rebuilt when the view, the TabRowState instance or the callback
            // changes. Otherwise the remembered lambda keeps its earlier captures.
            boolean lambdaChanged = ((dirty & 0x380) == 256 || (dirty & 0x200) != 0 && state.changedInstance(strokeMaskView))
                    | state.changedInstance(tabRowState) | (0x380000 & dirty) == 1048576;
            Object remembered = state.rememberedValue();
            Object emptyMarker = Composer.Companion.getEmpty();
            if (lambdaChanged || remembered == emptyMarker) {
                remembered = (Function0<Unit>) () -> {
                    updateSelection(strokeMaskView, tabRowState, binaryInvoker);
                    return Unit.INSTANCE;
                };
                state.updateRememberedValue(remembered);
            }
            ToggleButtons.ToggleButton(buttonModifier, items, flag, R.drawable.imagefix_common_restore_eraser_sel,
                    (Function0) remembered, visible, endSpec, null, state,
                    dirty >> 3 & 0x380 | 6 | dirty << 9 & 0xe000000, 512);
            // The slider indices are remembered once: 0 is strength, 1 is size, 2 is hardness.
            // This slot must stay after the click lambda's slot, because remembered values are
            // read back in call order.
            Object rememberedIndices = state.rememberedValue();
            if (rememberedIndices == emptyMarker) {
                rememberedIndices = CollectionsKt.listOf(new Integer[]{0, 1, 2});
                state.updateRememberedValue(rememberedIndices);
            }
            List indices = (List) rememberedIndices;
            SpacerKt.Spacer(SizeModifiers.height(empty, 5.0F), state, 0);
            // One replaceable group wraps the whole loop, so the three StrengthItem groups are
            // keyed by their position in it.
            state.startReplaceableGroup(-2098594418);
            int size = ((Collection) indices).size();
            for (int position = 0; position < size; position++) {
                int intValue = ((Number) indices.get(position)).intValue();
                FloatRange3 range = getRange(intValue);
                int label = R.string.imagefix_normal_strength;
                // The label starts as strength. Index 1 switches it to size and index 2 to
                // hardness. Any other index would keep the strength label.
                if (intValue != 0) {
                    if (intValue != 1) {
                        if (intValue == 2) {
                            label = R.string.imagefix_normal_hardness;
                        }
                    } else {
                        label = R.string.imagefix_normal_size;
                    }
                }
                float min = range.start;
                float max = range.endInclusive;
                int iconRes;
                // Only hardness gets the VIP badge drawable and the VIP flag. The other sliders
                // pass 0 and false.
                if (intValue == 2) {
                    iconRes = R.drawable.imagefix_right_top_vip;
                } else {
                    iconRes = 0;
                }
                boolean isVip = intValue == 2;
                // Each slider is shown by its own TabRowState flag: strength by hovered, size by
                // pressed, hardness by isSelected(). Any other index stays hidden.
                boolean indicatorVisible = intValue != 0
                        ? intValue != 1 ? intValue != 2 ? false : tabRowState.isSelected()
                                : ((Boolean) tabRowState.pressed.getValue()).booleanValue()
                        : ((Boolean) tabRowState.hovered.getValue()).booleanValue();
                float sliderValue = getSliderValue(tabRowState, intValue);
                int leftMargin;
                // Only the size slider is indented 12, and only while the state is not selected.
                // Example: index 1 with isSelected() false gives 12, and with it true gives 0.
                if (intValue != 0 && intValue == 1 && !tabRowState.isSelected()) {
                    leftMargin = 12;
                } else {
                    leftMargin = 0;
                }
                // All sliders are disabled while the tool is busy.
                boolean itemEnabled = !strokeMaskView.isBusy();
                // The final mask passes the view's and the state's slots on to StrengthItem's
                // second mask. The 8 bit asks for the view to be compared by identity.
                StrengthItem(intValue, label, min, max, iconRes, isVip, indicatorVisible, sliderValue, leftMargin,
                        itemEnabled, strokeMaskView, tabRowState, state, 0, 8 | dirty >> 6 & 0xe | dirty & 0x70);
            }
            state.endReplaceGroup();
            state.endNode();
        } else {
            state.skipToGroupEnd();
        }
        ScopeUpdateScope scope = state.endRestartGroup();
        if (scope != null) {
            scope.updateScope((Function2<Composer, Integer, Unit>) (c, f) -> {
                RestoreEraserButton(modifier, tabRowState, strokeMaskView, flag, binaryInvoker, c, RecomposeScopeImplKt.updateChangedFlags(index | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * A column where the slider column (StrokeSliderColumn) slides in while TabRowState is
     * dragging, above a surface that holds the toggle row (StrokeToggleRow).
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
            dirty |= state.changed(Arrangement.INSTANCE.getEnd()) ? 131072 : 65536;
        }
        if ((0x180000 & index) == 0) {
            // Like RestoreEraserButton, this takes fixed values (true, End alignment, false) into
            // slots of its own so its mask keeps the shared layout. The binaryInvoker slot is at
            // 0xc00000.
            dirty |= state.changed(false) ? 1048576 : 524288;
        }
        if ((0xc00000 & index) == 0) {
            dirty |= state.changedInstance(binaryInvoker) ? 8388608 : 4194304;
        }
        if (state.shouldExecute((0x492493 & dirty) != 4793490, dirty & 1)) {
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getSpaceBetween(),
                    Alignment.Companion.getStart(), state, 0);
            int keyHash = Long.hashCode(state.getCompoundKeyHash());
            CompositionLocalMap localMap = state.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(state, modifier);
            ComposeUiNode.Companion.getClass();
            state.startReusableNode();
            if (state.getInserting()) {
                state.createNode(ComposeUiNode.Companion.getConstructor());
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
            // The slide offset lambdas are singletons remembered once, so the transitions get the
            // same instance on every pass.
            if (remembered == emptyMarker) {
                remembered = SlideInOffsetLambda.INSTANCE;
                state.updateRememberedValue(remembered);
            }
            EnterTransition enter = Dimension.enterVertically(1, (Function1) remembered);
            Object rememberedExit = state.rememberedValue();
            if (rememberedExit == emptyMarker) {
                rememberedExit = SlideOutOffsetLambda.INSTANCE;
                state.updateRememberedValue(rememberedExit);
            }
            // On exit the column slides out while a shrink with a zero-length snap drops its
            // height at once.
            ExitTransition exit = Dimension.exitVertically(1, (Function1) rememberedExit)
                    .plus(Dimension.shrinkVertically(new SnapSpec(0), 10));
            ComposableLambda content = AppUtils.rememberLambda(-1023559529,
                    new StrokeSliderColumn(tabState, strokeMaskView), state);
            // The composable lambdas go through AppUtils.rememberLambda under fixed keys, so
            // recomposition updates their captures in place instead of allocating new content.
            AnimatedVisibilityKt.AnimatedVisibility(ColumnScopeInstance.INSTANCE, dragging, null, enter, exit, null, (Function3) content,
                    state, 1600518, 18);
            MaterialSurfaces.drawSurface(null, null, 0L, 0L, 0.0F, 0.0F, null,
                    (Function2) AppUtils.rememberLambda(-426345932,
                            new StrokeToggleRow(tabState, flag, strokeMaskView, binaryInvoker), state),
                    state, 12582912, 127);
            state.endNode();
        } else {
            state.skipToGroupEnd();
        }
        ScopeUpdateScope scope = state.endRestartGroup();
        if (scope != null) {
            scope.updateScope((Function2<Composer, Integer, Unit>) (c, f) -> {
                ChartLayout(modifier, tabState, strokeMaskView, flag, binaryInvoker, c, RecomposeScopeImplKt.updateChangedFlags(index | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * No incoming bits are checked here: each of the ten values is compared on every call. Only
     * the view and the state in changed1 honour the caller's settled bits.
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
            // The VIP thumb drawable is loaded once from the app context and remembered. Both
            // branches open a replaceable group, and the false branch opens an empty one, so
            // toggling the flag swaps one group for the other.
            if (showLeftIcon) {
                state.startReplaceableGroup(365350757);
                Object remembered = state.rememberedValue();
                if (remembered == Composer.Companion.getEmpty()) {
                    remembered = AppContextHolder.getContext().getDrawable(R.drawable.icon_vip_thumb);
                    state.updateRememberedValue(remembered);
                }
                drawable = (Drawable) remembered;
                state.endReplaceGroup();
            } else {
                state.startReplaceableGroup(365450049);
                state.endReplaceGroup();
                drawable = null;
            }
            // The slider (DrawableLambda) fades and expands in when indicatorVisible turns true,
            // and fades and shrinks out when it turns false. The indicator flag's slot is shifted
            // into AnimatedVisibility's first slot.
            AnimatedVisibilityKt.AnimatedVisibility(indicatorVisible, null,
                    Dimension.fadeIn(null, 3).plus(Dimension.expandVertically()),
                    Dimension.fadeOut(null, 3).plus(Dimension.shrinkVertically(null, 15)), null,
                    (Function3) AppUtils.rememberLambda(-1452661548, new DrawableLambda(label, sliderValue, min, max, leftMarginPx,
                            indicatorTextRes, enabled, drawable, strokeMaskView, tabState, index), state),
                    state, dirty >> 18 & 0xe | 0x30d80, 18);
        } else {
            state.skipToGroupEnd();
        }
        ScopeUpdateScope scope = state.endRestartGroup();
        if (scope != null) {
            // ImageFilterRequest holds every argument and both original masks so the recompose can
            // call StrengthItem again.
            scope.updateScope(new ImageFilterRequest(index, label, min, max, indicatorTextRes, showLeftIcon,
                    indicatorVisible, sliderValue, leftMarginPx, enabled, strokeMaskView, tabState, changed, changed1));
        }
    }

    /**
     * Index 0 and any unknown index read primaryTint, index 1 reads secondaryTint, index 2 reads
     * tertiaryTint. This matches the strength, size and hardness order of the slider loop.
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
     * A fresh range is built on each call. Only size (index 1) starts at 1, so the size slider can
     * never reach 0. Strength, hardness and any other index span 0 to 100.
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
     * Does nothing while the tool is busy. When the panel is hidden it opens it; when it is
     * shown it toggles dragging. Then it resets item statuses if the panel is visible and reports
     * the result.
     */
    public static final void updateSelection(StrokeMaskView strokeMaskView, TabRowState tabState,
            Function2 onSelect) {
        // While the view is busy the click is dropped entirely: no flag changes, no erase mode and
        // no callback.
        if (!strokeMaskView.isBusy()) {
            boolean visible = tabState.isVisible();
            MutableState dragging = tabState.dragging;
            if (!visible) {
                Boolean enabledValue = Boolean.TRUE;
                dragging.setValue(enabledValue);
                tabState.visible.setValue(enabledValue);
                CollectionsKt.getLastIndex(tabState.getItems());
                boolean smooth = strokeMaskView instanceof SmoothFunction;
                tabState.hovered.setValue(Boolean.FALSE);
                // This is the item count. Example: three items give a last index of 2, so the
                // result is 3.
                int nextIndex = CollectionsKt.getLastIndex(tabState.getItems()) + 1;
                boolean selected;
                int functionIndex;
                // Only a SmoothFunction view can mark the state selected. That happens when
                // toFunctionIndex maps the item count to 1. Every other view, or a result of -1,
                // clears it.
                if (smooth && (functionIndex = SmoothFunction.toFunctionIndex(nextIndex)) != -1 && functionIndex == 1) {
                    selected = true;
                } else {
                    selected = false;
                }
                tabState.selected.setValue(selected);
                CollectionsKt.getLastIndex(tabState.getItems());
                tabState.pressed.setValue(enabledValue);
            } else {
                // When the panel is already visible, a click only flips dragging. This shows or
                // hides ChartLayout's slider column.
                dragging.setValue(!tabState.isDragging());
            }
            // Every item's status is zeroed, so no tool tab stays highlighted while the eraser is
            // active. This runs on every click once the panel is visible, and dragging off does
            // not change that.
            if (tabState.isVisible()) {
                for (FunctionPanelItem item : (List<FunctionPanelItem>) tabState.getItems()) {
                    item.status.setValue(0);
                }
                strokeMaskView.enterEraseMode();
            }
            if (onSelect != null) {
                // The callback gets the item count, which is one past the last tab, plus the new
                // dragging flag. ContentPanel's callers leave it null unless they pass one of
                // their own.
                onSelect.invoke(CollectionsKt.getLastIndex(tabState.getItems()) + 1, tabState.isDragging());
            }
        }
    }

    /**
     * The colour tool's entry. It feeds the colour up and down icons, their hidden forms and their
     * labels to ContentPanel, with the mode read from mutableState.
     */
    public static final void ColorUpDownSection(State mutableState, SaturationFragment saturationFragment, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1454658047);
        int dirty;
        if ((i & 6) == 0) {
            dirty = i | (composerImpl.changed(mutableState) ? 4 : 2);
        } else {
            dirty = i;
        }
        if ((i & 48) == 0) {
            dirty |= composerImpl.changedInstance(saturationFragment) ? 32 : 16;
        }
        if (composerImpl.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            Object rememberedValue = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The three lists are remembered once, in a fixed order, and only the empty marker
            // triggers building them. Later passes reuse the same list instances, so
            // ContentPanel's remembered TabRowState keeps seeing equal lists.
            if (rememberedValue == empty) {
                rememberedValue = CollectionsKt.listOf(new Integer[]{R.drawable.imagefix_color_up, R.drawable.imagefix_color_down});
                composerImpl.updateRememberedValue(rememberedValue);
            }
            List list = (List) rememberedValue;
            Object rememberedValue2 = composerImpl.rememberedValue();
            if (rememberedValue2 == empty) {
                rememberedValue2 = CollectionsKt.listOf(new Integer[]{R.drawable.imagefix_color_up_hide, R.drawable.imagefix_color_down_hide});
                composerImpl.updateRememberedValue(rememberedValue2);
            }
            List list2 = (List) rememberedValue2;
            Object rememberedValue3 = composerImpl.rememberedValue();
            if (rememberedValue3 == empty) {
                rememberedValue3 = CollectionsKt.listOf(new Integer[]{R.string.imagefix_color_up, R.string.imagefix_color_down});
                composerImpl.updateRememberedValue(rememberedValue3);
            }
            List list3 = (List) rememberedValue3;
            // Erase permission becomes flagA, which also keys ContentPanel's launched effect. The
            // current mode is read here, so a change to mutableState recomposes this function.
            boolean b1 = saturationFragment.isEraseAllowed();
            int intValue = ((Number) mutableState.getValue()).intValue();
            // A defaults mask of 3968 sets bits 0x400 and 0x800, so flagB and onTabChanged are
            // both null in ContentPanel. flagA is not defaulted and keeps the erase flag.
            ContentPanel(saturationFragment, list, list2, list3, Modifier.Companion, intValue, b1, false, null, null, null, composerImpl, dirty >> 3 & 0xe | 8 | dirty << 6 & 0xe000, 0, 3968);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((Function2<Composer, Integer, Unit>) (c, f) -> {
                ColorUpDownSection(mutableState, saturationFragment, c, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            });
        }
    }

   /**
    * The light tool's entry. It is laid out like ColorUpDownSection but with the light up and down
    * icons, and it also passes a callback.
    */
   public static final void LightUpToggleIcon(State shareValue, BrightnessEditor mode, Composer composer, int changed) {
      ComposerImpl composerImpl = (ComposerImpl)composer;
      composerImpl.startRestartGroup(-491696274);
      int dirty;
      if((changed & 6) == 0) {
         dirty = changed | (composerImpl.changed(shareValue) ? 4 : 2);
      } else {
         dirty = changed;
      }

      if((changed & 0x30) == 0) {
         dirty |= composerImpl.changedInstance(mode) ? 32 : 16;
      }

      if(composerImpl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
         Object icons = composerImpl.rememberedValue();
         Object empty = Composer.Companion.getEmpty();
         if(icons == empty) {
            icons = CollectionsKt.listOf(new Integer[]{R.drawable.imagefix_light_up, R.drawable.imagefix_light_down});
            composerImpl.updateRememberedValue(icons);
         }

         List iconList = (List)icons;
         Object hiddenIcons = composerImpl.rememberedValue();
         if(hiddenIcons == empty) {
            hiddenIcons = CollectionsKt.listOf(new Integer[]{R.drawable.imagefix_light_up_hide, R.drawable.imagefix_light_down_hide});
            composerImpl.updateRememberedValue(hiddenIcons);
         }

         List hiddenIconList = (List)hiddenIcons;
         Object labels = composerImpl.rememberedValue();
         if(labels == empty) {
            labels = CollectionsKt.listOf(new Integer[]{R.string.imagefix_light_up, R.string.imagefix_light_down});
            composerImpl.updateRememberedValue(labels);
         }

         List labelList = (List)labels;
         boolean enabled = mode.isEraseAllowed();
         int selected = ((Number)shareValue.getValue()).intValue();
         Object onSelect = composerImpl.rememberedValue();
         // The callback is a no-op lambda remembered once. It reaches ContentPanel as onTabChanged
         // and ignores the tab index and dragging flag it is given.
         if(onSelect == empty) {
            onSelect = (Function2<Object, Object, Unit>) (index, dragging) -> Unit.INSTANCE;
            composerImpl.updateRememberedValue(onSelect);
         }

         Function2 onSelectInvoker = (Function2)onSelect;
         // A defaults mask of 1920 defaults flagB only, so the no-op callback is kept. A changed1
         // of 48 marks its slot as settled, so ContentPanel never compares the lambda.
         ContentPanel(mode, iconList, hiddenIconList, labelList, Modifier.Companion, selected, enabled, false, null, null, onSelectInvoker, composerImpl,
               dirty >> 3 & 0xe | 8 | dirty << 6 & 0xe000, 48, 1920);
      } else {
         composerImpl.skipToGroupEnd();
      }

      ScopeUpdateScope scope = composerImpl.endRestartGroup();
      if(scope != null) {
         scope.updateScope((Function2<Composer, Integer, Unit>) (c, f) -> {
            LightUpToggleIcon(shareValue, mode, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
            return Unit.INSTANCE;
         });
      }

   }
}
