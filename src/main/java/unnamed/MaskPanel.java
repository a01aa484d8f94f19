package unnamed;

import com.zalnero.removal.R;
import androidx.compose.animation.core.DecayAnimationSpec;
import androidx.compose.animation.SplineBasedFloatDecayAnimationSpec_androidKt;
import androidx.compose.foundation.gestures.DefaultFlingBehavior;
import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.gestures.ScrollableKt;
import androidx.compose.foundation.layout.AspectRatioKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.grid.GridCells;
import androidx.compose.foundation.lazy.grid.LazyGridDslKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.foundation.lazy.grid.LazyGridStateKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.ColorKt;
import android.content.Context;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.animation.ExitTransition;
import androidx.compose.animation.EnterTransition;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.foundation.lazy.LazyListStateKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.ui.Modifier;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.MutableIntState;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The mask tool's bottom panel (MaskEditorView; its pieces were in SliderLayout). */
public abstract class MaskPanel {
    /**
     * Lays out ImagePainRow, a spacer only while expanded, then OptionCard. OptionCard fills the
     * remaining height when expanded and is fixed at 200 when collapsed.
     */
    public static final void ExpandableSection(boolean expanded, MaskSearchViewModel maskSearchViewModel,
            MaskEditorView maskEditorView, Function0 function0, Function1 function1, LazyListState albumSelectionState, CoroutineScope scope,
            Function1 function12, Function1 function13, LazyGridState maskStyle, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-597374011);
        // Packs a two-bit state per argument into i2, e.g. expanded at 16/32 and
        // maskSearchViewModel at 128/256. function0 and function1 get no check here, so their
        // fields stay as the caller passed them in i.
        int i2 = i | (composerImpl.changed(expanded) ? 32 : 16) | (composerImpl.changedInstance(maskSearchViewModel) ? 256 : 128)
                | (composerImpl.changedInstance(maskEditorView) ? 2048 : 1024)
                | (composerImpl.changed(albumSelectionState) ? 1048576 : 524288)
                | (composerImpl.changed(scope) ? 8388608 : 4194304);
        int i3;
        if (composerImpl.changed(maskStyle)) {
            i3 = 4;
        } else {
            i3 = 2;
        }
        // The body is skipped only when every masked field matches the 0x12492492 pattern and
        // maskStyle's state is 2. Otherwise it runs again.
        if (composerImpl.shouldExecute((0x12492493 & i2) != 306783378 || (i3 & 3) != 2, i2 & 1)) {
            // ImagePainRow has no expanded parameter, so each field moves down one three-bit slot.
            // For example, maskSearchViewModel's 256 becomes 32, inside 0x70.
            int i4 = i2 >> 3;
            int i5 = i4 & 0x70;
            int i6 = i4 & 0x380;
            int i7 = i4 & 0x380000;
            ImagePainRow(maskSearchViewModel, maskEditorView, function0, function1, albumSelectionState, scope,
                    composerImpl, i5 | 0x246 | i6 | 0x6c00 | 0x70000 & i4 | i7);
            // Each branch opens and closes its own keyed group, so the spacer's slots never mix
            // with the empty branch.
            if (expanded) {
                composerImpl.startReplaceGroup(1976106401);
                Dividers.HorizontalDivider(null, 0.0F, ColorKt.Color(603979776), composerImpl, 384, 3);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(1976164061);
                composerImpl.endReplaceGroup();
            }
            Modifier.Companion companion = Modifier.Companion;
            // i3 << 21 moves maskStyle's state into OptionCard's slot at bits 22-24, e.g. 4 << 21
            // = 8388608, the value OptionCard itself sets.
            OptionCard(SizeModifiers.fillMaxWidth(expanded ? companion.then(new LayoutWeightElement(1.0F, true)) : SizeModifiers.height(companion, 200.0F), 1.0F), maskSearchViewModel,
                    maskEditorView, function0, function12, function13, scope, maskStyle, composerImpl,
                    i7 | (i5 | 0x240 | i6 | 0x36c00) | i3 << 21 & 0x1c00000);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // The restart lambda reruns this function with the original flags i, not the widened i2.
        ScopeUpdateScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope((Function2<Composer, Integer, Unit>) (c, f) -> {
                ExpandableSection(expanded, maskSearchViewModel, maskEditorView, function0, function1, albumSelectionState,
                        scope, function12, function13, maskStyle, c, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            });
        }
    }

    public static final void ImagePainRow(MaskSearchViewModel maskSearchViewModel, MaskEditorView maskEditorView,
            Function0 function0, Function1 function1, LazyListState albumSelectionState, CoroutineScope scope, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(859488546);
        Modifier.Companion companion = Modifier.Companion;
        int i2;
        // A field is computed only when the caller left it zero; a caller-supplied state is used
        // as is.
        if ((i & 6) == 0) {
            i2 = (composerImpl.changed(companion) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 0x30) == 0) {
            // Bit 0x40 from the caller switches the check from f to h.
            i2 |= ((i & 0x40) == 0 ? composerImpl.changed(maskSearchViewModel) : composerImpl.changedInstance(maskSearchViewModel)) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            i2 |= ((i & 0x200) == 0 ? composerImpl.changed(maskEditorView) : composerImpl.changedInstance(maskEditorView)) ? 256 : 128;
        }
        if ((i & 0xc00) == 0) {
            i2 |= composerImpl.changedInstance(function0) ? 2048 : 1024;
        }
        if ((i & 0x6000) == 0) {
            i2 |= composerImpl.changedInstance(function1) ? 16384 : 8192;
        }
        if ((0x30000 & i) == 0) {
            i2 |= composerImpl.changed(albumSelectionState) ? 131072 : 65536;
        }
        if ((i & 0x180000) == 0) {
            i2 |= ((i & 0x200000) == 0 ? composerImpl.changed(scope) : composerImpl.changedInstance(scope)) ? 1048576 : 524288;
        }
        int i3 = 0;
        // Same skip rule as ExpandableSection, using the 0x92493 mask against 0x92492.
        if (composerImpl.shouldExecute((i2 & 0x92493) != 599186, i2 & 1)) {
            Arrangement.Horizontal outerRow = ArrangementSpacing.spacedBy(30.0F);
            Alignment.Vertical crossAxisAlignment = Alignment.Companion.getCenterVertically();
            PaddingValues contentPadding = PaddingModifiers.paddingValues(2, 15.0F, 0.0F);
            DecayAnimationSpec decayState = SplineBasedFloatDecayAnimationSpec_androidKt.rememberSplineBasedDecay(composerImpl, 0);
            boolean changed = composerImpl.changed(decayState);
            Object rememberedValue = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // flingBehavior is rebuilt only when decayState changes or nothing is stored yet, so
            // it survives ordinary recompositions.
            if (changed || rememberedValue == empty) {
                rememberedValue = new DefaultFlingBehavior(decayState, ScrollableKt.getDefaultScrollMotionDurationScale());
                composerImpl.updateRememberedValue(rememberedValue);
            }
            FlingBehavior flingBehavior = (FlingBehavior) rememberedValue;
            Modifier rowModifier = SizeModifiers.heightIn(SizeModifiers.fillMaxWidth(BackgroundModifier.background(companion, ColorKt.Color(0xFFFFFFFFL), RectangleShapeKt.getRectangleShape()), 1.0F), 32.0F, 0.0F, 2);
            // Any tracked argument reported as changed forces a new item lambda. Otherwise the
            // stored one is reused. i3 is always 0 here.
            int i4 = ((i2 & 0x1c00) == 2048 ? 1 : 0) | ((0xe000 & i2) == 16384 ? 1 : 0)
                    | ((i2 & 0x70) != 32 && ((i2 & 0x40) == 0 || !composerImpl.changedInstance(maskSearchViewModel)) ? 0 : 1)
                    | ((0x380000 & i2) != 1048576 && ((i2 & 0x200000) == 0 || !composerImpl.changedInstance(scope)) ? 0 : 1)
                    | ((0x70000 & i2) == 131072 ? 1 : 0)
                    | ((i2 & 0x380) == 256 || (i2 & 0x200) != 0 && composerImpl.changedInstance(maskEditorView) ? 1 : i3);
            Object rememberedValue2 = composerImpl.rememberedValue();
            if (i4 != 0 || rememberedValue2 == empty) {
                MaskListContent maskPanelLambda = new MaskListContent(maskSearchViewModel, function0, function1, scope,
                        albumSelectionState, maskEditorView);
                composerImpl.updateRememberedValue(maskPanelLambda);
                rememberedValue2 = maskPanelLambda;
            }
            // No changed flags are handed on (the library's LazyRow has its own parameter order), so
            // it compares every argument itself; defaults: reverseLayout and userScrollEnabled.
            LazyDslKt.LazyRow(rowModifier, albumSelectionState, contentPadding, false, outerRow, crossAxisAlignment, flingBehavior,
                    false, (Function1) rememberedValue2, composerImpl, 0, 136);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope((Function2<Composer, Integer, Unit>) (c, f) -> {
                ImagePainRow(maskSearchViewModel, maskEditorView, function0, function1, albumSelectionState, scope, c,
                        RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * i2 selects the entry in maskSearchViewModel.selectedMasks (the grid's list) that the card shows.
     * maskMaterialDrawBean is read only through latestBean.
     */
    public static final void ContextIconItem(int i, int i2, MaskSearchViewModel maskSearchViewModel,
            MaskMaterialDrawBean maskMaterialDrawBean, CoroutineScope scope, Function1 function1, Composer composer, int i3) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(454075826);
        Modifier.Companion companion = Modifier.Companion;
        int i4;
        if ((i3 & 6) == 0) {
            i4 = (composerImpl.changed(companion) ? 4 : 2) | i3;
        } else {
            i4 = i3;
        }
        if ((i3 & 0x30) == 0) {
            i4 |= composerImpl.changed(i) ? 32 : 16;
        }
        if ((i3 & 0x180) == 0) {
            i4 |= composerImpl.changed(i2) ? 256 : 128;
        }
        if ((i3 & 0xc00) == 0) {
            i4 |= ((i3 & 0x1000) == 0 ? composerImpl.changed(maskSearchViewModel) : composerImpl.changedInstance(maskSearchViewModel)) ? 2048 : 1024;
        }
        if ((i3 & 0x6000) == 0) {
            i4 |= composerImpl.changedInstance(maskMaterialDrawBean) ? 16384 : 8192;
        }
        if ((0x30000 & i3) == 0) {
            i4 |= ((0x40000 & i3) == 0 ? composerImpl.changed(scope) : composerImpl.changedInstance(scope)) ? 131072 : 65536;
        }
        if ((0x180000 & i3) == 0) {
            i4 |= composerImpl.changedInstance(function1) ? 1048576 : 524288;
        }
        if (composerImpl.shouldExecute((0x92493 & i4) != 599186, i4 & 1)) {
            Context context = (Context) composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            State latestBean = SnapshotStateKt.rememberUpdatedState(maskMaterialDrawBean, composerImpl, 0);
            MaskMaterialDrawBean maskMaterialDrawBean2 = (MaskMaterialDrawBean) maskSearchViewModel.selectedMasks.get(i2);
            boolean changed = composerImpl.changed(maskMaterialDrawBean2);
            Object rememberedValue = composerImpl.rememberedValue();
            // itemState is recreated only when the entry at i2 changes. Its value decides whether
            // interaction is applied.
            if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = SnapshotStateKt.derivedStateOf(new MaskStateHolder(latestBean, maskMaterialDrawBean2));
                composerImpl.updateRememberedValue(rememberedValue);
            }
            State itemState = (State) rememberedValue;
            Shape shape = ShapeKt.rounded(12.0F);
            // Interaction is applied only while itemState holds false.
            MaskPanelParts.Surface(MaskTileGesture.applyInteractionModifier(AspectRatioKt.aspectRatio(SizeModifiers.fillMaxWidth(companion, 1.0F), 1.0F, false),
                    !(Boolean) itemState.getValue(), maskMaterialDrawBean2, maskSearchViewModel.getSearchState(), scope,
                    function1), shape,
                    ColorUtils2.color(173, 186, 203, 255),
                    (Function2) AppUtils.p(-1209134771,
                            new MaskPreviewLambda(maskSearchViewModel, maskMaterialDrawBean2, i2, i, context, itemState),
                            composerImpl),
                    composerImpl, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            // Restarts with the original i3 rather than the widened i4.
            restartScope.updateScope((Function2<Composer, Integer, Unit>) (c, f) -> {
                ContextIconItem(i, i2, maskSearchViewModel, maskMaterialDrawBean, scope, function1, c, RecomposeScopeImplKt.updateChangedFlags(i3 | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Draws the options grid over the same background colour as ImagePainRow. The placeholder's state (lazyTranslations)
     * is read on every composition.
     */
    public static final void OptionCard(Modifier modifier, MaskSearchViewModel maskSearchViewModel,
            MaskEditorView maskEditorView, Function0 function0, Function1 function1, Function1 function12, CoroutineScope scope, LazyGridState maskStyle,
            Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-40218752);
        int i2;
        if ((i & 6) == 0) {
            i2 = (composerImpl.changed(modifier) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 0x30) == 0) {
            i2 |= ((i & 0x40) == 0 ? composerImpl.changed(maskSearchViewModel) : composerImpl.changedInstance(maskSearchViewModel)) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            i2 |= ((i & 0x200) == 0 ? composerImpl.changed(maskEditorView) : composerImpl.changedInstance(maskEditorView)) ? 256 : 128;
        }
        if ((i & 0xc00) == 0) {
            i2 |= composerImpl.changedInstance(function0) ? 2048 : 1024;
        }
        if ((i & 0x6000) == 0) {
            i2 |= composerImpl.changedInstance(function1) ? 16384 : 8192;
        }
        if ((0x30000 & i) == 0) {
            i2 |= composerImpl.changedInstance(function12) ? 131072 : 65536;
        }
        if ((0x180000 & i) == 0) {
            i2 |= ((i & 0x200000) == 0 ? composerImpl.changed(scope) : composerImpl.changedInstance(scope)) ? 1048576 : 524288;
        }
        if ((0xc00000 & i) == 0) {
            i2 |= composerImpl.changed(maskStyle) ? 8388608 : 4194304;
        }
        int i3 = 0;
        // Unlike the row, this mask also covers maskStyle's bits 22-24.
        if (composerImpl.shouldExecute((i2 & 0x492493) != 4793490, i2 & 1)) {
            GridCells gridBase = MaskPanelParts.adaptiveCells(60.0F);
            Arrangement.HorizontalOrVertical flexibleArrangement = ArrangementSpacing.spacedBy(10.0F);
            Arrangement.HorizontalOrVertical flexibleArrangement2 = ArrangementSpacing.spacedBy(10.0F);
            PaddingValues insetsHolder = PaddingModifiers.paddingValues(5.0F, 10.0F, 5.0F, 20.0F, 0);
            long color = ColorKt.Color(0xFFFFFFFFL);
            Modifier gridModifier = MaskPanelParts.placeholder(BackgroundModifier.background(modifier, color, RectangleShapeKt.getRectangleShape()),
                    (Boolean) maskSearchViewModel.lazyTranslations.getValue(), color);
            // maskStyle is not part of this check, so a change to maskStyle alone keeps the stored
            // item lambda.
            int i4 = ((i2 & 0x70) != 32 && ((i2 & 0x40) == 0 || !composerImpl.changedInstance(maskSearchViewModel)) ? 0 : 1)
                    | ((i2 & 0x1c00) == 2048 ? 1 : 0)
                    | ((i2 & 0x380) != 256 && ((i2 & 0x200) == 0 || !composerImpl.changedInstance(maskEditorView)) ? 0 : 1)
                    | ((0x380000 & i2) != 1048576 && ((i2 & 0x200000) == 0 || !composerImpl.changedInstance(scope)) ? 0 : 1)
                    | ((0x70000 & i2) == 131072 ? 1 : 0) | ((0xe000 & i2) == 16384 ? 1 : i3);
            Object rememberedValue = composerImpl.rememberedValue();
            if (i4 != 0 || rememberedValue == Composer.Companion.getEmpty()) {
                MaskListContent maskPanelLambda = new MaskListContent(maskSearchViewModel, function0, maskEditorView,
                        scope, function12, function1, (byte) 7);
                composerImpl.updateRememberedValue(maskPanelLambda);
                rememberedValue = maskPanelLambda;
            }
            // No changed flags are handed on, as for the row; defaults: reverseLayout, flingBehavior
            // and userScrollEnabled.
            LazyGridDslKt.LazyVerticalGrid(gridBase, gridModifier, maskStyle, insetsHolder, false, flexibleArrangement2, flexibleArrangement, null,
                    false, (Function1) rememberedValue, composerImpl, 0, 400);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope((Function2<Composer, Integer, Unit>) (c, f) -> {
                OptionCard(modifier, maskSearchViewModel, maskEditorView, function0, function1, function12, scope, maskStyle, c,
                        RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            });
        }
    }

    public static final void IconSlot(Function2 content, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(337473964);
        if (composerImpl.shouldExecute((i & 3) != 2, i & 1)) {
            CompositionLocalKt.CompositionLocalProvider(TextKt.getLocalTextStyle().provides(TextStyle.Companion.getDefault()), content, composerImpl, 56);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope((Function2<Composer, Integer, Unit>) (c, f) -> {
                IconSlot(content, c, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * A row holding a slider and an eraser icon. Both are disabled while the editor is processing
     * or locked.
     */
    public static final void MaskEraserButton(MaskEditorView maskEditorView, int i, Function0 function0,
            ScrollStateListener rangeState, Modifier modifier, float f, Function1 function1, Composer composer, int i2) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1893521941);
        // Only maskEditorView, i, rangeState, f and function1 are checked. function0 and modifier
        // keep the caller's fields from i2.
        int i3 = i2 | (composerImpl.changedInstance(maskEditorView) ? 4 : 2) | (composerImpl.changed(i) ? 32 : 16)
                | (composerImpl.changed(rangeState) ? 2048 : 1024) | (composerImpl.changed(f) ? 131072 : 65536)
                | (composerImpl.changedInstance(function1) ? 1048576 : 524288);
        if (composerImpl.shouldExecute((i3 & 0x92493) != 599186, i3 & 1)) {
            Alignment.Vertical crossAxisAlignment = Alignment.Companion.getCenterVertically();
            int i4 = i3 >> 12;
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), crossAxisAlignment, composerImpl, 48);
            int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap currentCompositionLocalScope = composerImpl.getCurrentCompositionLocalMap();
            Modifier withRememberedModifier = ComposedModifierKt.materializeModifier(composerImpl, modifier);
            ComposeUiNode.Companion.getClass();
            // Opens a layout node. Inserting creates it through ComposeUiNode.Companion.getConstructor(), otherwise the existing
            // node is reused. It must stay paired with q(true) below.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.useNode();
            }
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), currentCompositionLocalScope);
            Integer compositeKey = hashCode;
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), compositeKey);
            ComposeSlot.reconcile(composerImpl);
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), withRememberedModifier);
            float defaultWeight = 1.0F;
            // 1 only for the transparent label, 0 for every other label.
            float transparentFlag = i == R.string.imagefix_pain_transparent ? 1.0F : 0.0F;
            Modifier.Companion companion = Modifier.Companion;
            Modifier paddedModifier = PaddingModifiers.padding(companion, 10.0F, 5.0F, 10.0F, 5.0F, 0);
            if (!(1.0F > 0.0)) {
                throw new IllegalArgumentException("invalid weight; must be greater than zero");
            }
            float weight = 1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : defaultWeight;
            Modifier sliderModifier = paddedModifier.then(new LayoutWeightElement(weight, true));
            // Read on every composition, so the state is current whenever this recomposes.
            boolean enabled = !maskEditorView.isProcessing() && !maskEditorView.isBusy();
            int i5 = i3 >> 3;
            SliderRow.render(i, f, transparentFlag, 100.0F, sliderModifier, 0, enabled, null, null, null, null, null,
                    rangeState, null, composerImpl, i4 & 0x70 | (i5 & 0xe | 0xc00), i5 & 0x380, 12192);
            Dividers.VerticalDivider(RowScopeInstance.INSTANCE.align(SizeModifiers.height(companion, 20.0F), Alignment.Companion.getCenterVertically()), 0.0F, 0L, composerImpl, 0, 6);
            boolean clickEnabled = !maskEditorView.isProcessing() && !maskEditorView.isBusy();
            // The click runnable is rebuilt when function1 or i changes. function0 alone does not
            // trigger it, because it has no checked field.
            int i6 = ((i3 & 0x380000) == 1048576 ? 1 : 0) | ((i3 & 0x70) == 32 ? 1 : 0);
            Object rememberedValue = composerImpl.rememberedValue();
            if (i6 != 0 || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new MaskEraserClick(i, function0, function1);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            Modifier iconModifier = PaddingModifiers.padding(RowScopeInstance.INSTANCE.align(MaskPanelParts.clickable(companion, clickEnabled, (Function0) rememberedValue),
                    Alignment.Companion.getCenterVertically()), 18.0F, 0.0F, 18.0F, 0.0F, 10);
            Painter painterResource = PainterResources_androidKt.painterResource(R.drawable.mask_eraser, composerImpl, 0);
            androidx.compose.ui.graphics.ColorFilter tintColor;
            // The transparent label draws the icon untinted. Other labels tint it (mode 5, SrcIn).
            if (i == R.string.imagefix_pain_transparent) {
                tintColor = null;
            } else {
                long color = ColorKt.Color(4282217471L);
                tintColor = ColorFilters.tintSrcIn(color);
            }
            ImageKt.Image(painterResource, "test", iconModifier, null, null, 0.0F, tintColor, composerImpl, Painter.$stable | 0x30, 56);
            // Closes the node opened by e0 above.
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope((Function2<Composer, Integer, Unit>) (c, flags) -> {
                MaskEraserButton(maskEditorView, i, function0, rangeState, modifier, f, function1, c, RecomposeScopeImplKt.updateChangedFlags(i2 | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Wraps IconSlot with a fixed flag value of 6 for its content slot.
     */
    public static final void LabeledContent(State mutableState, MaskEditorView maskEditorView, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1084377529);
        int i2;
        if ((i & 6) == 0) {
            i2 = (composerImpl.changed(mutableState) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 0x30) == 0) {
            i2 |= composerImpl.changedInstance(maskEditorView) ? 32 : 16;
        }
        if (composerImpl.shouldExecute((i2 & 0x93) != 146, i2 & 1)) {
            IconSlot(AppUtils.p(-1701429368, new Content(maskEditorView, mutableState), composerImpl),
                    composerImpl, 6);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope((Function2<Composer, Integer, Unit>) (c, f) -> {
                LabeledContent(mutableState, maskEditorView, c, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /** LabeledContent's content: the mask panel. */
    public static final class Content implements Function2 {
        public final MaskEditorView captured;
        public final State secondCaptured;

        public Content(MaskEditorView first, State second) {
            this.captured = first;
            this.secondCaptured = second;
        }

        @Override
        public final Object invoke(Object p1, Object p2) {
            Object captured = this.captured;
            Object second = this.secondCaptured;
            MaskEditorView maskEditorView = (MaskEditorView) captured;
            State saveHeader2 = (State) second;
            Composer composerArg17 = (Composer) p1;
            int bits17 = (Integer) p2;
            boolean changed17 = (bits17 & 3) != 2;
            ComposerImpl composerimpl8 = (ComposerImpl) composerArg17;
            if (composerimpl8.shouldExecute(changed17, bits17 & 1)) {
                LazyListState albumSelectionState = LazyListStateKt.rememberLazyListState(0, 0, composerimpl8, 0, 3);
                Object intStateValue = composerimpl8.rememberedValue();
                // On first creation the selected icon index starts at 0, the top bar starts
                // hidden, and the top bar height starts at 80.0F.
                if (intStateValue == Composer.Companion.getEmpty()) {
                    intStateValue = SnapshotIntStateKt.mutableIntStateOf(0);
                    composerimpl8.updateRememberedValue(intStateValue);
                }
                MutableIntState selectedIconIndexState = (MutableIntState) intStateValue;
                Object visibleStateValue = composerimpl8.rememberedValue();
                if (visibleStateValue == Composer.Companion.getEmpty()) {
                    visibleStateValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                    composerimpl8.updateRememberedValue(visibleStateValue);
                }
                MutableState topBarVisibleState = (MutableState) visibleStateValue;
                Object heightStateValue = composerimpl8.rememberedValue();
                if (heightStateValue == Composer.Companion.getEmpty()) {
                    heightStateValue = PrimitiveSnapshotStateKt.mutableFloatStateOf(80.0F);
                    composerimpl8.updateRememberedValue(heightStateValue);
                }
                MutableFloatState topBarHeightState = (MutableFloatState) heightStateValue;
                LazyGridState snackbarHostState = LazyGridStateKt.rememberLazyGridState(0, 0, composerimpl8, 0, 3);
                MaskSearchViewModel viewModel2 = maskEditorView.getViewModel();
                Object derivedValue = composerimpl8.rememberedValue();
                if (derivedValue == Composer.Companion.getEmpty()) {
                    derivedValue = SnapshotStateKt.derivedStateOf(new BooleanStateLambda(topBarVisibleState));
                    composerimpl8.updateRememberedValue(derivedValue);
                }
                State animatedShowTopBar = (State) derivedValue;
                // The small-screen layout is used only when the state value is exactly 1. The
                // same state also supplies selectedIndex further down.
                boolean isSmallScreen = ((Number) saveHeader2.getValue()).intValue() == 1;
                Modifier maskModifier = (isSmallScreen ? SizeKt.fillMaxSize(Modifier.Companion, 1.0F) : Modifier.Companion);
                MeasurePolicy materialBoxMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composerimpl8, 0);
                int hash92 = Long.hashCode(composerimpl8.getCompositeKeyHashCode());
                CompositionLocalMap localMap92 = composerimpl8.getCurrentCompositionLocalMap();
                Modifier composedModifier92 = ComposedModifierKt.materializeModifier(composerimpl8, maskModifier);
                ComposeUiNode.Companion.getClass();
                composerimpl8.startReusableNode();
                if (composerimpl8.getInserting()) {
                    composerimpl8.createNode(ComposeUiNode.Companion.getConstructor());
                } else {
                    composerimpl8.useNode();
                }
                ComposeSlot.set(composerimpl8, ComposeUiNode.Companion.getSetMeasurePolicy(), materialBoxMeasurePolicy);
                ComposeSlot.set(composerimpl8, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap92);
                ComposeSlot.set(composerimpl8, ComposeUiNode.Companion.getSetCompositeKeyHash(), Integer.valueOf(hash92));
                ComposeSlot.reconcile(composerimpl8);
                ComposeSlot.set(composerimpl8, ComposeUiNode.Companion.getSetModifier(), composedModifier92);
                boolean panelVisible = (Boolean) maskEditorView.panelVisibleState.getValue();
                EnterTransition shape92;
                // On small screens the panel fades and expands in, and fades and shrinks out.
                // Otherwise it slides, using an offset lambda that is created only when the
                // read value equals Composer.Companion.getEmpty().
                if (isSmallScreen) {
                    composerimpl8.startReplaceGroup(-1840061253);
                    composerimpl8.endReplaceGroup();
                    shape92 = Dimension.fadeIn(null, 3).plus(Dimension.expandIn());
                } else {
                    composerimpl8.startReplaceGroup(-1840060110);
                    Object slideInOffset = composerimpl8.rememberedValue();
                    if (slideInOffset == Composer.Companion.getEmpty()) {
                        slideInOffset = (Function1<Integer, Integer>) height -> height;
                        composerimpl8.updateRememberedValue(slideInOffset);
                    }
                    shape92 = Dimension.enterVertically(1, (Function1) slideInOffset);
                    composerimpl8.endReplaceGroup();
                }
                ExitTransition cardElevation;
                if (isSmallScreen) {
                    composerimpl8.startReplaceGroup(-1840057252);
                    composerimpl8.endReplaceGroup();
                    cardElevation = Dimension.fadeOut(null, 3).plus(Dimension.shrinkOut(null, 15));
                } else {
                    composerimpl8.startReplaceGroup(-1840056077);
                    Object slideOutOffset = composerimpl8.rememberedValue();
                    if (slideOutOffset == Composer.Companion.getEmpty()) {
                        slideOutOffset = (Function1<Integer, Integer>) height -> height;
                        composerimpl8.updateRememberedValue(slideOutOffset);
                    }
                    cardElevation = Dimension.exitVertically(1, (Function1) slideOutOffset);
                    composerimpl8.endReplaceGroup();
                }
                ComposableLambda overlayContent = AppUtils.rememberLambda(1972170838, new MaskContentLambda(maskEditorView, animatedShowTopBar, topBarHeightState, topBarVisibleState), composerimpl8);
                AnimatedVisibilityKt.AnimatedVisibility(ColumnScopeInstance.INSTANCE, panelVisible, null, shape92, cardElevation, null, (Function3) overlayContent, composerimpl8, 1572870, 18);
                Object scopeValue = composerimpl8.rememberedValue();
                if (scopeValue == Composer.Companion.getEmpty()) {
                    scopeValue = new CompositionScopedCoroutineScopeCanceller(
                            EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composerimpl8));
                    composerimpl8.updateRememberedValue(scopeValue);
                }
                CoroutineScope scope2 = ((CompositionScopedCoroutineScopeCanceller) scopeValue).getCoroutineScope();
                // The effect object is rebuilt when any of the four change checks is true. The
                // three state objects it also receives are not part of that check.
                boolean showToneOption = composerimpl8.changedInstance(maskEditorView) | composerimpl8.changedInstance(viewModel2) | composerimpl8.changed(albumSelectionState) | composerimpl8.changed(snackbarHostState);
                Object effectValue = composerimpl8.rememberedValue();
                if (showToneOption || effectValue == Composer.Companion.getEmpty()) {
                    effectValue = new PageScrollContinuation(maskEditorView, viewModel2, albumSelectionState, snackbarHostState, topBarVisibleState, topBarHeightState, selectedIconIndexState, null);
                    composerimpl8.updateRememberedValue(effectValue);
                }
                Function2 launchBlock = (Function2) effectValue;
                EffectsKt.LaunchedEffect(maskEditorView, launchBlock, composerimpl8, 0);
                int selectedIndex = ((Number) saveHeader2.getValue()).intValue();
                boolean listStateChanged = composerimpl8.changed(albumSelectionState);
                Object scrollEffect = composerimpl8.rememberedValue();
                if (listStateChanged || scrollEffect == Composer.Companion.getEmpty()) {
                    scrollEffect = new ScrollEffect(albumSelectionState, selectedIconIndexState, null, (byte) 11);
                    composerimpl8.updateRememberedValue(scrollEffect);
                }
                EffectsKt.LaunchedEffect(Integer.valueOf(selectedIndex), (Function2) scrollEffect, composerimpl8, 0);
                Object indexGetterValue = composerimpl8.rememberedValue();
                if (indexGetterValue == Composer.Companion.getEmpty()) {
                    // The index getter, index setter, toggle and height callbacks are each
                    // created only when their read value equals Composer.Companion.getEmpty(), and each
                    // is bound to the state objects made above.
                    indexGetterValue = (Function0<Integer>) selectedIconIndexState::getIntValue;
                    composerimpl8.updateRememberedValue(indexGetterValue);
                }
                Function0 onIconIndexChanged = (Function0) indexGetterValue;
                Object indexSetterValue = composerimpl8.rememberedValue();
                if (indexSetterValue == Composer.Companion.getEmpty()) {
                    indexSetterValue = (Function1<Integer, Unit>) index -> {
                        selectedIconIndexState.setIntValue(index);
                        return Unit.INSTANCE;
                    };
                    composerimpl8.updateRememberedValue(indexSetterValue);
                }
                Function1 onShowCollect = (Function1) indexSetterValue;
                Object toggleValue = composerimpl8.rememberedValue();
                if (toggleValue == Composer.Companion.getEmpty()) {
                    toggleValue = (Function1<Boolean, Unit>) visible -> {
                        topBarVisibleState.setValue(visible);
                        return Unit.INSTANCE;
                    };
                    composerimpl8.updateRememberedValue(toggleValue);
                }
                Function1 toggleTopBar = (Function1) toggleValue;
                Object heightCallback = composerimpl8.rememberedValue();
                if (heightCallback == Composer.Companion.getEmpty()) {
                    heightCallback = (Function1<Float, Unit>) height -> {
                        topBarHeightState.setFloatValue(height);
                        return Unit.INSTANCE;
                    };
                    composerimpl8.updateRememberedValue(heightCallback);
                }
                ExpandableSection(isSmallScreen, viewModel2, maskEditorView, onIconIndexChanged, onShowCollect, albumSelectionState, scope2, toggleTopBar, (Function1) heightCallback, snackbarHostState, composerimpl8, 906195462);
                composerimpl8.endNode();
            } else {
                composerimpl8.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        }
    }
}
