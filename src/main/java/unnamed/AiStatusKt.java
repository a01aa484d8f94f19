/*
 * Compose UI pieces for an analysis screen, plus two helpers. ShowAnalysisPanel hosts a full-size,
 * scrollable white box and hands its callbacks, a remembered coroutine scope, a hint flag and a
 * sheet state to a content lambda. ShowNetworkStatus shows one of three retry messages chosen by
 * the view model's progress code. ShowSelectableItem, ShowMuscleItem and ShowItemList build a
 * draggable box, a card with image, labels and tag, and a lazy grid. Each composable opens a
 * restart group, folds per-parameter change flags into a dirty mask, then either emits nodes or
 * skips, and finally registers a restart lambda. isLocked reads a stored boolean, and
 * drawPainterContent paints a paragraph onto a draw scope.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import android.content.Context;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import com.ralbenex.database.bean.MuscleBean;
import com.zalnero.removal.R;

import java.util.List;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.drawscope.DrawContext;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.drawscope.DrawTransform;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.node.LayoutNode;
import androidx.datastore.core.DataStore;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;

/**
 * Abstract and holding only static members, so it acts as a container and is never instantiated.
 */
public abstract class AiStatusKt {
    public static final void ShowAnalysisPanel(boolean compact, ImageGeneratorViewModel viewModel, AnalysisState state,
                                               Function1 onMuscleClick,
                                               Function1 onMuscleSelect,
                                               Function1 onClearAll,
                                               Function2 onColorSelect,
                                               Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // The key opens the group that endRestartGroup closes below; both branches of the skip
        // check reach that call, so the group is always balanced.
        composerImpl.startRestartGroup(369060503);
        // Each parameter owns a bit pair: the higher bit means changed, the lower means unchanged
        // (compact 4/2, viewModel 32/16, state 256/128 and so on up to onColorSelect at
        // 1048576/524288). These are ORed with the caller's flags.
        int dirty = changed | (composerImpl.changed(compact) ? 4 : 2) | (composerImpl.changedInstance(viewModel) ? 32 : 16)
                | (composerImpl.changedInstance(state) ? 256 : 128) | (composerImpl.changedInstance(onMuscleClick) ? 2048 : 1024)
                | (composerImpl.changedInstance(onMuscleSelect) ? 16384 : 8192) | (composerImpl.changedInstance(onClearAll) ? 131072 : 65536)
                | (composerImpl.changedInstance(onColorSelect) ? 1048576 : 524288);
        // 0x92493 keeps bit 0 and the seven lower bits of the pairs; it equals 599186 only when
        // every parameter reported unchanged and bit 0 is clear. Only in that case is the first
        // argument false, and the body may be skipped.
        if (composerImpl.shouldExecute((0x92493 & dirty) != 599186, dirty & 1)) {
            // The IME and sheet states take their remembered slots before the two below; the order
            // of remember calls here must stay the same on every composition, or each call reads
            // another call's stored value.
            ImeState imeState = ImeStates.rememberImeState(composerImpl, 1);
            MutableValue modalSheetState = SheetStates.rememberModalSheetState(composerImpl);
            SheetStates.bindImeState(imeState, composerImpl, 0);
            // rememberedValue returns Composer.Empty only on the first composition. The preference
            // is therefore read once, and later changes to the stored count do not reset this
            // state while the panel stays composed.
            Object rememberedHint = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (rememberedHint == empty) {
                AppSettings settings = AppSettings.INSTANCE;
                // Visible while the stored count is still below 3
                rememberedHint = SnapshotStateKt.mutableStateOf(((Number) AppSettings.countPreference.getValue(settings, AppSettings.delegatedProperties[42])).intValue() < 3, SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(rememberedHint);
            }
            MutableValue hintVisible = (MutableValue) rememberedHint;
            // The scope is created once and reused, so coroutines launched from the content keep
            // one scope across recompositions.
            Object rememberedScope = composerImpl.rememberedValue();
            if (rememberedScope == empty) {
                rememberedScope = EffectUtils.rememberCoroutineScope(composerImpl);
                composerImpl.updateRememberedValue(rememberedScope);
            }
            CoroutineScope coroutineScope = (CoroutineScope) rememberedScope;
            // The box fills the screen, scrolls vertically and gets a white rectangular
            // background; the content drawn inside it inherits this scroll.
            Modifier panelModifier = BackgroundModifier.background(BoxMeasureBlocks.verticalScroll(SizeKt.fillMaxSize(Modifier.Companion, 1.0F)), PackedColor.White, RectangleShapes.RECTANGLE);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int compositeKeyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = BeyondBoundsLayoutKt.materializeModifier(composerImpl, panelModifier);
            // The same node sequence is used throughout this class. On first insertion a new
            // layout node is created, and on recomposition the existing one is reused. Measure
            // policy, locals, key hash and modifier are then written to it, and it must be closed
            // with endNode.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.useNode();
            }
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), boxPolicy);
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), Integer.valueOf(compositeKeyHash));
            ComposeSlot.reconcile(composerImpl);
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), materialized);
            // Provides a default value for one composition local around the content lambda. The
            // lambda captures every argument, the remembered scope, the hint state and the sheet
            // state, so its content shares them with the panel.
            LocalProviders.provide(CompositionLocals.LOCAL.provides(ProvidedValues.DEFAULT),
                    ComposableLambdaKt.rememberComposableLambda(1664355857, new AnalysisContentLambda(compact, viewModel, onMuscleSelect, onMuscleClick, onClearAll, state, coroutineScope, onColorSelect, hintVisible, modalSheetState), composerImpl),
                    composerImpl, 56);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        // endRestartGroup returns null when nothing in the group can trigger a recomposition on
        // its own. Otherwise the lambda holds the arguments and the caller's original flags, not
        // dirty, so the panel can be rerun alone.
        ScopeUpdateScope scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new DispatchingFunction(compact, viewModel, state, onMuscleClick, onMuscleSelect, onClearAll, onColorSelect, changed));
        }
    }

    /**
     * Emits a centred column only while the view model's uiState flag is true. Inside it, the
     * progress code selects the message, and every message offers onRetryClick through a
     * remembered action.
     */
    public static final void ShowNetworkStatus(final ImageGeneratorViewModel viewModel, final Function0 onRetryClick, Composer composer, final int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1210002720);
        // viewModel uses bits 4/2 and onRetryClick uses 32/16.
        int dirty = (composerImpl.changedInstance(viewModel) ? 4 : 2) | changed | (composerImpl.changedInstance(onRetryClick) ? 32 : 16);
        // 0x13 keeps bits 0, 1 and 4. If both parameters report unchanged, the value is 2|16 = 18
        // and the body may be skipped; any changed report or bit 0 makes it run.
        if (composerImpl.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            // Reading the state during composition subscribes this group to it; unboxing throws if
            // the value is null.
            if ((Boolean) viewModel.uiState.getValue()) {
                composerImpl.startReplaceableGroup(469669624);
                Modifier empty = Modifier.Companion;
                Modifier paddedModifier = PaddingModifiers.padding(empty, 0.0F, 45.0F, 0.0F, 0.0F, 13);
                Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
                MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), centerHorizontally, composerImpl, 48);
                int compositeKeyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
                CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                Modifier materialized = BeyondBoundsLayoutKt.materializeModifier(composerImpl, paddedModifier);
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
                } else {
                    composerImpl.useNode();
                }
                ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy);
                ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
                ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), Integer.valueOf(compositeKeyHash));
                ComposeSlot.reconcile(composerImpl);
                ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), materialized);
                // Each branch below uses its own group key, so its remembered action is kept in
                // that branch's slots and never read by another branch after the code changes.
                int status = viewModel.progress.getIntValue();
                Object emptyMarker = Composer.Companion.getEmpty();
                switch (status) {
                    case 1: {
                        composerImpl.startReplaceableGroup(-3896039);
                        // (dirty & 0x70) == 32 means onRetryClick reported changed. Only then, or
                        // on first composition, is the wrapper rebuilt, so the action keeps the
                        // same identity across recompositions.
                        boolean retryChanged = (dirty & 0x70) == 32;
                        Object retryAction = composerImpl.rememberedValue();
                        if (retryChanged || retryAction == emptyMarker) {
                            retryAction = new ResultAction(onRetryClick, (byte) 2);
                            composerImpl.updateRememberedValue(retryAction);
                        }
                        // Code 1 shows the time-out string.
                        AiPanelComposables.retryMessage(R.string.ai_time_out, 384, composerImpl, (Function0) retryAction, SizeModifiers.defaultMinSize(empty, 70.0F, 0.0F, 2));
                        composerImpl.endReplaceGroup();
                        break;
                    }
                    case 3: {
                        composerImpl.startReplaceableGroup(-3567532);
                        boolean retryChanged = (dirty & 0x70) == 32;
                        Object retryAction = composerImpl.rememberedValue();
                        if (retryChanged || retryAction == emptyMarker) {
                            retryAction = new ResultAction(onRetryClick, (byte) 3);
                            composerImpl.updateRememberedValue(retryAction);
                        }
                        // Code 3 shows the check-network string.
                        AiPanelComposables.retryMessage(R.string.ai_check_network, 384, composerImpl, (Function0) retryAction, SizeModifiers.defaultMinSize(empty, 70.0F, 0.0F, 2));
                        composerImpl.endReplaceGroup();
                        break;
                    }
                    // Codes 2 and 4 share the generate-error string and the same group key.
                    case 2:
                    case 4: {
                        composerImpl.startReplaceableGroup(-3165741);
                        boolean retryChanged = (dirty & 0x70) == 32;
                        Object retryAction = composerImpl.rememberedValue();
                        if (retryChanged || retryAction == emptyMarker) {
                            retryAction = new ResultAction(onRetryClick, (byte) 4);
                            composerImpl.updateRememberedValue(retryAction);
                        }
                        AiPanelComposables.retryMessage(R.string.ai_generate_error, 384, composerImpl, (Function0) retryAction, SizeModifiers.defaultMinSize(empty, 70.0F, 0.0F, 2));
                        composerImpl.endReplaceGroup();
                        break;
                    }
                    // Any other code, 0 for example, emits an empty group so the column still has
                    // the same group structure.
                    default:
                        composerImpl.startReplaceableGroup(-2903853);
                        composerImpl.endReplaceGroup();
                        break;
                }
                composerImpl.endNode();
                composerImpl.endReplaceGroup();
            } else {
                // With the flag false, an empty group with a different key replaces the column, so
                // no layout node is emitted.
                composerImpl.startReplaceableGroup(470940066);
                composerImpl.endReplaceGroup();
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new TwoArgDispatcher(viewModel, onRetryClick, changed, (byte) 0));
        }
    }

    /**
     * Draws a box that fills the caller's modifier, pinned to the bottom centre, with a graphics
     * layer driven by state. Inside sits a box that is offset and dragged through state and holds
     * the content.
     */
    public static final void ShowSelectableItem(Modifier modifier, final SelectableState state, final ComposableLambda content, Composer composer, final int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1275801241);
        int dirty;
        // Bits 1-2 of changed already carry the caller's verdict for modifier; only when both are
        // zero is the value compared here. The same rule holds for state (0x30) and content
        // (0x180).
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(state) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changedInstance(content) ? 256 : 128;
        }
        // 0x93 keeps bit 0 and the unchanged bits of the three parameters (2, 16, 128); the sum
        // 146 means all three are unchanged.
        if (composerImpl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            Object rememberedScope = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (rememberedScope == empty) {
                rememberedScope = EffectUtils.rememberCoroutineScope(composerImpl);
                composerImpl.updateRememberedValue(rememberedScope);
            }
            CoroutineScope coroutineScope = (CoroutineScope) rememberedScope;
            // stateBits == 32 means state reported changed; it gates rebuilding of every
            // remembered object that captures state.
            int stateBits = dirty & 0x70;
            boolean stateChanged = stateBits == 32;
            Object rememberedDerived = composerImpl.rememberedValue();
            if (stateChanged || rememberedDerived == empty) {
                // The derived value is rebuilt only with a new state, so readers of it recompute
                // only when what it derives from changes.
                rememberedDerived = DerivedStates.derivedStateOf(new ToggleState(state, (byte) 24));
                composerImpl.updateRememberedValue(rememberedDerived);
            }
            DerivedValue derivedValue = (DerivedValue) rememberedDerived;
            Modifier filledModifier = SizeKt.fillMaxSize(modifier, 1.0F);
            // changed is compared by equality against the stored value, so the layer block is
            // recreated when the derived value object is replaced.
            boolean derivedChanged = composerImpl.changed(derivedValue);
            Object rememberedLayer = composerImpl.rememberedValue();
            if (derivedChanged || rememberedLayer == empty) {
                rememberedLayer = new AnimatedLambda(derivedValue, (byte) 1);
                composerImpl.updateRememberedValue(rememberedLayer);
            }
            Modifier layeredModifier = BoxAlignmentModifier.graphicsLayer(filledModifier, (Function1) rememberedLayer);
            MeasurePolicy outerPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getBottomCenter(), false);
            int compositeKeyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = BeyondBoundsLayoutKt.materializeModifier(composerImpl, layeredModifier);
            composerImpl.startReusableNode();
            boolean inserting = composerImpl.getInserting();
            Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composerImpl.createNode(nodeConstructor);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeSlot.set(composerImpl, setMeasurePolicy, outerPolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeSlot.set(composerImpl, setLocalMap, localMap);
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeSlot.set(composerImpl, setCompositeKeyHash, Integer.valueOf(compositeKeyHash));
            ComposeSlot.reconcile(composerImpl);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeSlot.set(composerImpl, setModifier, materialized);
            // The offset lambda and the drag handler are placed on the inner box, so the content
            // moves while the outer box stays filled.
            boolean offsetChanged = stateBits == 32;
            Object rememberedOffset = composerImpl.rememberedValue();
            if (offsetChanged || rememberedOffset == empty) {
                rememberedOffset = new SelectableOffset(state, (byte) 0);
                composerImpl.updateRememberedValue(rememberedOffset);
            }
            Function1 offsetBlock = (Function1) rememberedOffset;
            Modifier offsetModifier = OffsetModifiers.offset(Modifier.Companion, offsetBlock);
            // The non-short-circuit | keeps changedInstance running even when state changed; every
            // change check reads a slot, so skipping one would shift later slot reads.
            boolean handlerChanged = stateBits == 32 | composerImpl.changedInstance(coroutineScope);
            Object rememberedHandler = composerImpl.rememberedValue();
            if (handlerChanged || rememberedHandler == empty) {
                rememberedHandler = new DragHandler(coroutineScope, state, (byte) 2);
                composerImpl.updateRememberedValue(rememberedHandler);
            }
            // Passing state as the key restarts the pointer input handling when a different state
            // object arrives.
            Modifier pointerModifier = DragGestures.pointerInput(offsetModifier, state, (PointerInputEventHandler) rememberedHandler);
            MeasurePolicy innerPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int innerKeyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap innerLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier innerMaterialized = BeyondBoundsLayoutKt.materializeModifier(composerImpl, pointerModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeConstructor);
            } else {
                composerImpl.useNode();
            }
            ComposeSlot.set(composerImpl, setMeasurePolicy, innerPolicy);
            ComposeSlot.set(composerImpl, setLocalMap, innerLocalMap);
            LayoutHelpers.setCompositeKeyHash(innerKeyHash, composerImpl, setCompositeKeyHash, composerImpl);
            ComposeSlot.set(composerImpl, setModifier, innerMaterialized);
            // Moves content's flags (bits 7-9) down to bits 4-6 and marks bits 1-2 for
            // BoxAlignment. Example: content changed = 256, 256 >> 3 = 32, 32 | 6 = 38.
            Integer contentChanged = Integer.valueOf(dirty >> 3 & 0x70 | 6);
            content.invoke(BoxAlignment.INSTANCE, composerImpl, contentChanged);
            // The first endNode closes the inner box and the second closes the outer one, in
            // reverse order of opening.
            composerImpl.endNode();
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new CaseDispatchLambda(modifier, state, content, changed, (byte) 22));
        }
    }

    /**
     * Draws one card. A clipped, shadowed white rounded box holds a column made of a square image
     * area with selection overlay, label and badge, and a tag strip that fills the remaining
     * height. itemGestures wires the card to data, itemState, the scope and onClick.
     */
    public static final void ShowMuscleItem(final MuscleItemState itemState,
                                            final CoroutineScope coroutineScope, final boolean hideExtras, final int index, final int pageIndex,
                                            final MuscleBean data, final boolean selected, final Function1 onClick,
                                            Composer composer, final int changed) {
        // center is reused for the selected icon and the tag box.
        Alignment center = Alignment.Companion.getCenter();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(126894862);
        int dirty;
        if ((changed & 6) == 0) {
            // When bit 3 of changed is set, itemState is compared by identity (changedInstance);
            // otherwise it is compared with changed. The same switch applies to coroutineScope
            // (0x40) and data (0x40000).
            dirty = (((changed & 8) == 0 ? composerImpl.changed(itemState) : composerImpl.changedInstance(itemState)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ((changed & 0x40) == 0 ? composerImpl.changed(coroutineScope) : composerImpl.changedInstance(coroutineScope)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changed(hideExtras) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changed(index) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.changed(pageIndex) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= ((0x40000 & changed) == 0 ? composerImpl.changed(data) : composerImpl.changedInstance(data)) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composerImpl.changed(selected) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composerImpl.changedInstance(onClick) ? 8388608 : 4194304;
        }
        // 0x492493 keeps bit 0 and the unchanged bit of all eight parameters; 4793490 is that mask
        // without bit 0, the value reached only when all eight report unchanged.
        if (composerImpl.shouldExecute((0x492493 & dirty) != 4793490, dirty & 1)) {
            Modifier empty = Modifier.Companion;
            Modifier clickableModifier = AdSignalUtils.itemGestures(CommonUtils.aspectRatio(empty, 0.74626863F), data, itemState, coroutineScope, onClick);
            long white = PackedColor.White;
            ShapeHolder roundedShape = ShapeKt.roundedCorner(4.0F);
            // Modifier order matters: shadow, then white background, then clip, all with the same
            // 4-radius rounded shape, so the image inside is cut to the rounded corners.
            Modifier cardModifier = ClipModifiers.clip(BackgroundModifier.background(ShadowModifiers.shadow(clickableModifier, 2.0F, roundedShape, false, 24), white, roundedShape), roundedShape);
            Alignment topStart = Alignment.Companion.getTopStart();
            MeasurePolicy cardPolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
            int compositeKeyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = BeyondBoundsLayoutKt.materializeModifier(composerImpl, cardModifier);
            composerImpl.startReusableNode();
            boolean inserting = composerImpl.getInserting();
            Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composerImpl.createNode(nodeConstructor);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeSlot.set(composerImpl, setMeasurePolicy, cardPolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeSlot.set(composerImpl, setLocalMap, localMap);
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeSlot.set(composerImpl, setCompositeKeyHash, Integer.valueOf(compositeKeyHash));
            ComposeSlot.reconcile(composerImpl);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeSlot.set(composerImpl, setModifier, materialized);
            // The item state effect runs only on page 0 when extras are shown; the empty group in
            // the other branch keeps the group count equal. dirty & 0xe passes itemState's own
            // flags.
            if (!hideExtras && pageIndex == 0) {
                composerImpl.startReplaceableGroup(-1949681158);
                ItemStateEffects.observe(itemState, composerImpl, dirty & 0xe);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceableGroup(-1949631186);
                composerImpl.endReplaceGroup();
            }
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composerImpl, 0);
            int columnKeyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap columnLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier columnModifier = BeyondBoundsLayoutKt.materializeModifier(composerImpl, empty);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeConstructor);
            } else {
                composerImpl.useNode();
            }
            ComposeSlot.set(composerImpl, setMeasurePolicy, columnPolicy);
            ComposeSlot.set(composerImpl, setLocalMap, columnLocalMap);
            LayoutHelpers.setCompositeKeyHash(columnKeyHash, composerImpl, setCompositeKeyHash, composerImpl);
            ComposeSlot.set(composerImpl, setModifier, columnModifier);
            // Full width with aspect ratio 1 gives the square image area above the tag strip.
            Modifier imageBoxModifier = CommonUtils.aspectRatio(SizeModifiers.fillMaxWidth(empty, 1.0F), 1.0F);
            MeasurePolicy imagePolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
            int imageKeyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap imageLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier imageMaterialized = BeyondBoundsLayoutKt.materializeModifier(composerImpl, imageBoxModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeConstructor);
            } else {
                composerImpl.useNode();
            }
            ComposeSlot.set(composerImpl, setMeasurePolicy, imagePolicy);
            ComposeSlot.set(composerImpl, setLocalMap, imageLocalMap);
            LayoutHelpers.setCompositeKeyHash(imageKeyHash, composerImpl, setCompositeKeyHash, composerImpl);
            ComposeSlot.set(composerImpl, setModifier, imageMaterialized);
            // Reading LocalContext here ties the image request to the current Android context.
            Context context = (Context) composerImpl.consume(LocalContext.current);
            // The request is rebuilt when the small image source changes or index reported changed
            // ((dirty & 0x1c00) == 2048). The | ensures changed() always runs and reads its slot.
            boolean requestChanged = composerImpl.changed(data.getSmall()) | (dirty & 0x1c00) == 2048;
            Object rememberedRequest = composerImpl.rememberedValue();
            if (requestChanged || rememberedRequest == Composer.Companion.getEmpty()) {
                CacheKeyBuilder cacheKeyBuilder = new CacheKeyBuilder(context);
                cacheKeyBuilder.data = data.getSmall();
                BitmapUtilsKt.configure(cacheKeyBuilder, index);
                rememberedRequest = cacheKeyBuilder.build();
                composerImpl.updateRememberedValue(rememberedRequest);
            }
            // The remembered request is reused on recomposition, so the same image load is not set
            // up again unless the source or index changed.
            ComposeViewUtils.asyncImage((CacheRequest) rememberedRequest, null, SizeKt.fillMaxSize(empty, 1.0F), null, null, 0.0F, null, composerImpl, 432, 0, 2040);
            ShapeSpec rectangle = RectangleShapes.RECTANGLE;
            BoxAlignment boxAlignment = BoxAlignment.INSTANCE;
            // When selected, a full-size tinted layer and a padded, centred select icon are drawn
            // over the image, in that order, so the icon sits above the tint.
            if (selected) {
                composerImpl.startReplaceableGroup(227448607);
                BoxKt.Box(BackgroundModifier.background(SizeKt.fillMaxSize(empty, 1.0F), ColorKt.colorFromLong(2148472618L), rectangle), composerImpl, 6);
                CacheStateIcons.icon(IconResources.painterResource(R.drawable.ic_select, composerImpl, 0), null, boxAlignment.align(PaddingModifiers.padding(empty, 10.0F), center), null, null, 0.0F, null, composerImpl,
                        Painter.$stable | 0x30, 120);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceableGroup(227958898);
                composerImpl.endReplaceGroup();
            }
            long labelColor = ColorKt.colorFromInt(1292834602);
            // Any positive vip value counts as VIP; zero and negatives do not.
            boolean isVip = data.getVip() > 0;
            long labelBackground = ColorKt.colorFromInt(436207616);
            int beanStable = MuscleBean.$stable << 3;
            // Moves data's flags from bits 16-18 down to bits 4-6, the slot of the label's second
            // parameter. Example: data changed = 131072, >> 12 = 32.
            int dataBits = dirty >> 12 & 0x70;
            CacheStateIcons.label(data, labelColor, isVip, 0, 0.0F, null, labelBackground, composerImpl, 0x6000d86 | beanStable | dataBits);
            // The badge is padded and aligned to the bottom-end corner of the image area and is
            // left out entirely when hideExtras is true.
            if (!hideExtras) {
                composerImpl.startReplaceableGroup(228308733);
                CornerBadges.badge(PaddingModifiers.padding(boxAlignment.align(empty, Alignment.Companion.getBottomEnd()), 0.0F, 0.0F, 3.0F, 3.0F, 3), data, 0.0F, composerImpl, beanStable | dataBits, 4);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceableGroup(228574930);
                composerImpl.endReplaceGroup();
            }
            // Only the image box is closed with endNode here; the tag box opened next sits in the
            // column below it.
            composerImpl.endNode();
            // weight(1, true) lets the tag strip take the column height left after the square
            // image. The background turns to the selection colour when selected and stays white
            // otherwise.
            Modifier tagModifier = BackgroundModifier.background(LayoutHelpers.weight(1.0F, true, SizeModifiers.fillMaxWidth(empty, 1.0F)), selected ? ColorKt.colorFromLong(4282217471L) : white, rectangle);
            MeasurePolicy tagPolicy = BoxKt.maybeCachedBoxMeasurePolicy(center, false);
            int tagKeyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap tagLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier tagMaterialized = BeyondBoundsLayoutKt.materializeModifier(composerImpl, tagModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeConstructor);
            } else {
                composerImpl.useNode();
            }
            ComposeSlot.set(composerImpl, setMeasurePolicy, tagPolicy);
            ComposeSlot.set(composerImpl, setLocalMap, tagLocalMap);
            LayoutHelpers.setCompositeKeyHash(tagKeyHash, composerImpl, setCompositeKeyHash, composerImpl);
            ComposeSlot.set(composerImpl, setModifier, tagMaterialized);
            String tagName = data.getTagName();
            // Uses the tag name and falls back to the item name only when the tag name is null; an
            // empty tag name is still shown. Text is white on the selected strip and dark gray
            // otherwise, at 8 sp.
            TextKt.text(tagName == null ? data.getName() : tagName, null, selected ? white : PackedColor.DARK_GRAY, null, TextUnitKt.getSp(8), null, 0L,
                    new TextAlignment(3), 0L, 0, false, 0, 0, null, null, composerImpl, 24576, 0, 261098);
            // At this point the tag box, column and card opened above are still open when this
            // call runs.
            GroupHelpers.endGroups(composerImpl, true, true, true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new MuscleItemUpdate(itemState, coroutineScope, hideExtras, index, pageIndex, data, selected, onClick, changed));
        }
    }

    /**
     * Builds a lazy grid whose item content is rebuilt from the list state, loading flag, network
     * error, selected index and a remembered scroll index.
     */
    public static final void ShowItemList(Modifier modifier, ItemListState itemListState, Composer composer, int changed) {
        ItemDelegate uiState = itemListState.itemDelegate;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1070249683);
        // The modifier pair is fixed to 6 instead of being compared, so only itemListState (32/16)
        // and bit 0 decide the skip test below.
        int dirty = changed | 6 | (composerImpl.changedInstance(itemListState) ? 32 : 16);
        Modifier appliedModifier;
        if (composerImpl.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            // The grid state comes from the list state's factory, so its scroll position lives in
            // that factory's remembered slot.
            GridState gridState = itemListState.gridStateFactory.rememberGridState(composerImpl);
            boolean loading = (Boolean) ((ObservableValue) uiState.loading).getValue();
            boolean isNetworkError = uiState.isNetworkError();
            List muscleList = itemListState.getMuscleList();
            Object rememberedScope = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (rememberedScope == empty) {
                rememberedScope = EffectUtils.rememberCoroutineScope(composerImpl);
                composerImpl.updateRememberedValue(rememberedScope);
            }
            CoroutineScope coroutineScope = (CoroutineScope) rememberedScope;
            Object rememberedIndex = composerImpl.rememberedValue();
            if (rememberedIndex == empty) {
                rememberedIndex = SnapshotIntStateKt.mutableIntStateOf(0);
                composerImpl.updateRememberedValue(rememberedIndex);
            }
            // Starts at 0 on first composition and keeps its value across recompositions.
            MutableIntValue scrollIndex = (MutableIntValue) rememberedIndex;
            // Reading selectedIndex here subscribes this group, so a selection change recomposes
            // the grid and rebuilds its content.
            int selectedIndex = ((MutableIntValue) uiState.selectedIndex).getIntValue();
            Object rememberedUpdater = composerImpl.rememberedValue();
            if (rememberedUpdater == empty) {
                rememberedUpdater = new ItemUpdater(scrollIndex, (byte) 6);
                composerImpl.updateRememberedValue(rememberedUpdater);
            }
            Function1 updater = (Function1) rememberedUpdater;
            // Keyed on Unit, the effect is set up once when the grid enters composition and
            // disposed when it leaves, not on each recomposition.
            EffectUtils.disposableEffect(Unit.INSTANCE, updater, composerImpl);
            GridColumns columns = new GridColumns(6);
            Modifier emptyModifier = Modifier.Companion;
            // Placeholder is shown while loading with no items yet
            Modifier gridModifier = ChipUtils.placeholder(PaddingModifiers.paddingSymmetric(SizeModifiers.fillMaxWidth(emptyModifier, 1.0F), 0.0F, 12.0F, 1), loading && muscleList.isEmpty(), 0L, 0L, null, 30);
            SpacedAlignedArrangement itemSpacing = new SpacedAlignedArrangement(6.0F, true, new ArrangementAlignment((byte) 12));
            SpacedAlignedArrangement lineSpacing = new SpacedAlignedArrangement(8.0F, true, new ArrangementAlignment((byte) 12));
            // All seven checks use |, not ||, so every change check always runs and reads its
            // slot. Any one reporting a change rebuilds the content.
            boolean contentChanged = composerImpl.changed(isNetworkError) | ((dirty & 0x70) == 32 | composerImpl.changedInstance(itemListState))
                    | composerImpl.changedInstance(muscleList) | composerImpl.changedInstance(coroutineScope) | composerImpl.changed(loading)
                    | composerImpl.changed(selectedIndex);
            Object rememberedContent = composerImpl.rememberedValue();
            if (contentChanged || rememberedContent == empty) {
                // The content captures the scroll index state rather than its value, so it can
                // read and update the index after composition.
                ItemListContent itemListContent = new ItemListContent(muscleList, isNetworkError, itemListState, coroutineScope, loading, selectedIndex, scrollIndex);
                composerImpl.updateRememberedValue(itemListContent);
                rememberedContent = itemListContent;
            }
            ContentArea.lazyGrid(columns, gridModifier, gridState, null, lineSpacing, itemSpacing, null, false, null, (Function1) rememberedContent, composerImpl, 1769472, 0, 920);
            appliedModifier = emptyModifier;
        } else {
            composerImpl.skipToGroupEnd();
            appliedModifier = modifier;
        }
        ScopeUpdateScope scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new ItemListUpdate(appliedModifier, itemListState, changed, (byte) 1));
        }
    }

    /**
     * Returns the stored lock flag, false when the store has no value, and logs the result.
     */
    public static final boolean isLocked() {
        DataStore manager = DataStore.instance;
        if (manager == null) {
            // If throwUninitialized returns, the following throw null still stops the method, with
            // a NullPointerException.
            CommonUtils.throwUninitialized("instance");
            throw null;
        }
        Object[] logArgs = new Object[2];
        logArgs[0] = "checkIsLock";
        // The third argument is the value used when the flag is absent.
        boolean locked = manager.getBoolean(11, null, false);
        logArgs[1] = "result = " + locked;
        LogUtils.log(logArgs);
        return locked;
    }

    /**
     * Paints the event's paragraph at offset with the colour, brush, alpha and style values from
     * the layout input. The canvas is saved before painting and restored afterwards.
     */
    public static void drawPainterContent(DrawScope drawScope, Event event, long activeColor, long offset, float topInset, int statusBarScrimColor, int defaultsMask) {
        // Each set bit in defaultsMask replaces one argument with its default. Bit 2 sets
        // activeColor to unspecified, bit 8 sets topInset to NaN and bit 0x80 sets
        // statusBarScrimColor to 3.
        if ((defaultsMask & 2) != 0) {
            activeColor = PackedColor.Unspecified;
        }
        if ((defaultsMask & 8) != 0) {
            topInset = Float.NaN;
        }
        if ((defaultsMask & 0x80) != 0) {
            statusBarScrimColor = 3;
        }
        SpanStyleSpec spanStyle = event.layoutInput.style.spanStyle;
        ShadowSpec shadow = spanStyle.shadow;
        DecorationSpec decoration = spanStyle.decoration;
        DrawStyleSpec drawStyle = spanStyle.drawStyle;
        DrawContext drawContext = drawScope.getDrawContext();
        long previousSize = drawContext.getSize();
        drawContext.getCanvas().save();
        try {
            DrawTransform transform = (DrawTransform) drawContext.transform;
            // offset packs two floats as raw bits: x in the high 32 bits and y in the low 32. The
            // canvas is moved there before painting.
            transform.translate(Float.intBitsToFloat((int) (offset >> 32)), Float.intBitsToFloat((int) (offset & 0xffffffffL)));
            boolean hasVisualOverflow = event.hasVisualOverflow();
            Paragraph paragraph = event.paragraph;
            LayoutInput layoutInput = event.layoutInput;
            // Clipping happens only when the text overflows visually and the overflow mode is not
            // 3. The clip uses the width and height packed in event.size (high and low 32 bits).
            if (hasVisualOverflow && layoutInput.overflow != 3) {
                long size = event.size;
                DrawTransform.clipRect(transform, 0.0F, (int) (size >> 32), (int) (size & 0xffffffffL), 16);
            }
            StyleHolder style = layoutInput.style;
            Brush brush = style.getBrush();
            // 16L is the packed value of an unspecified color
            if (brush != null && activeColor == 16L) {
                // The brush is used only when no explicit colour was given. topInset serves as the
                // alpha: NaN falls back to the style's alpha.
                ParagraphPainter.paintWithBrush(paragraph, drawScope.getDrawContext().getCanvas(), brush, Float.isNaN(topInset) ? style.getAlpha() : topInset, shadow, decoration, drawStyle, statusBarScrimColor);
            } else {
                // Without the brush, the explicit colour wins; if it is unspecified, the style's
                // colour is used, with topInset applied as alpha.
                paragraph.paint(drawScope.getDrawContext().getCanvas(), ColorUtils.withAlpha(activeColor != 16L ? activeColor : style.getColor(), topInset), shadow, decoration, drawStyle, statusBarScrimColor);
            }
        } finally {
            // The restore sits in finally, so the translate and clip are undone even when painting
            // throws, and later drawing is not shifted.
            DrawContextUtils.restore(drawContext, previousSize);
        }
    }
}
