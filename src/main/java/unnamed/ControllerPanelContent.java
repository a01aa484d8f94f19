/*
 * Composes the children of a ConstraintLayout scope for a puzzle controller panel, using state
 * held by the view model. Each pass reads the scope's helpers hash, resets the scope and creates
 * eight references. Each child is then constrained to one reference through a remembered
 * constraint lambda, which is rebuilt only when its style or reference keys change. The state
 * values decide which children are present on each pass. After all children are composed, the hash
 * is compared again, and onClose is scheduled as a SideEffect when it differs.
 */
package unnamed;

import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.ConstraintLayoutScope;
import androidx.activity.compose.BackHandlerKt;
import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.animation.EnterTransition;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import java.util.List;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorKt;

/**
 * A Kotlin lambda of arity 2 that takes a Composer and a change mask. All six captured values are
 * fixed at construction and shared by every recomposition.
 */
public final class ControllerPanelContent extends Lambda implements Function2 {
    public final MutableState isOpen;
    public final ConstraintLayoutScope composer;
    public final Function0 onClose;
    public final PuzzleViewModel viewModel;
    public final int style;
    public final PuzzlePageActions callbacks;

    public ControllerPanelContent(MutableState mutableState, ConstraintLayoutScope sequenceBuilder, Function0 function0, PuzzleViewModel puzzleViewModel, int i, PuzzlePageActions alignment) {
        super(2);
        this.isOpen = mutableState;
        this.composer = sequenceBuilder;
        this.onClose = function0;
        this.viewModel = puzzleViewModel;
        this.style = i;
        this.callbacks = alignment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Only the low two bits are read. The value 2 (bit 1 set, bit 0 clear) is the only case in
        // which the body may be skipped, and then only while the composer reports skipping. Any
        // other value runs the whole body.
        int flags = ((Number) obj2).intValue() & 3;
        Unit unit = Unit.INSTANCE;
        if (flags == 2) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return unit;
            }
        }
        // This happens before the scope is reset, so isOpen is written with Unit on every pass
        // that runs the body, whether or not any child changes.
        this.isOpen.setValue(unit);
        ConstraintLayoutScope sequenceBuilder = this.composer;
        // The hash must be read before reset(). It is compared at the end with the hash after
        // every child has added its constraints.
        int revision = sequenceBuilder.getHelpersHashCode();
        sequenceBuilder.reset();
        ComposerImpl composerImpl2 = (ComposerImpl) composer;
        // One replace group wraps all the children. The empty start/end pairs in each else branch
        // below keep the group structure the same whether or not a branch renders, so later
        // remembered values stay in matching slots.
        composerImpl2.startReplaceGroup(809083077);
        // Each child gets one reference: reference4 the shape list, reference5 the layer panel,
        // reference2 the controller view, reference7 the saving content, reference3 the option
        // list, reference6 the selection content and reference8 the overlay. reference is passed
        // to renderBody and used as a key by several constraint lambdas.
        ConstraintLayoutScope.ConstrainedLayoutReferences slots = sequenceBuilder.createRefs();
        ConstrainedLayoutReference reference = slots.component1();
        ConstrainedLayoutReference reference2 = slots.component2();
        ConstrainedLayoutReference reference3 = slots.component3();
        ConstrainedLayoutReference reference4 = slots.component4();
        ConstrainedLayoutReference reference5 = slots.component5();
        ConstrainedLayoutReference reference6 = slots.component6();
        ConstrainedLayoutReference reference7 = slots.component7();
        ConstrainedLayoutReference reference8 = slots.component8();
        PuzzleViewModel viewModel = this.viewModel;
        MutableState animatedFloat = viewModel.isEditableState;
        MutableState animatedFloat2 = viewModel.shapeIndexState;
        ShapeContent2 shapeContents = viewModel.layoutHost;
        boolean editable = (Boolean) animatedFloat.getValue();
        Object emptyMarker = Composer.Companion.getEmpty();
        if (editable) {
            composerImpl2.startReplaceGroup(809074024);
            // This remember pattern repeats throughout: the stored value is rebuilt when a key
            // reports a change or the slot is still empty. While viewModel is the same instance,
            // EditingEffects receives the same ResetAction.
            boolean changedInstance = composerImpl2.changedInstance(viewModel);
            Object objM = composerImpl2.rememberedValue();
            if (changedInstance || objM == emptyMarker) {
                objM = new ResetAction(viewModel, (byte) 0);
                composerImpl2.updateRememberedValue(objM);
            }
            EditingEffects.observe(viewModel, (Function0) objM, composerImpl2, 8);
            composerImpl2.endReplaceGroup();
        } else {
            composerImpl2.startReplaceGroup(809206642);
            composerImpl2.endReplaceGroup();
        }
        List shapeStates = (List) viewModel.shapeStatesHolder.getValue();
        Modifier.Companion modifierCompanion = Modifier.Companion;
        int style = this.style;
        if (shapeStates == null) {
            composerImpl2.startReplaceGroup(809266626);
            composerImpl2.endReplaceGroup();
        } else {
            composerImpl2.startReplaceGroup(809266627);
            // The keys are combined with | rather than ||, so every changed() call runs and each
            // key keeps its own slot, even when an earlier key already reports a change.
            boolean changed2 = composerImpl2.changed(style) | composerImpl2.changed(reference) | composerImpl2.changed(reference3);
            Object objM2 = composerImpl2.rememberedValue();
            if (changed2 || objM2 == emptyMarker) {
                objM2 = new LinkConstraints(style, reference, reference3, (byte) 1);
                composerImpl2.updateRememberedValue(objM2);
            }
            // This is reached only when shapeStatesHolder holds a non-null list. A null list
            // renders nothing but still opens and closes its own group.
            ShapeListPanel.render(sequenceBuilder.constrainAs(modifierCompanion, reference4, (Function1) objM2), shapeStates, viewModel, composerImpl2, 512);
            composerImpl2.endReplaceGroup();
        }
        BaseLayer baseLayer = (BaseLayer) shapeContents.layerState.getValue();
        if (baseLayer == null) {
            composerImpl2.startReplaceGroup(809620305);
            composerImpl2.endReplaceGroup();
        } else {
            composerImpl2.startReplaceGroup(809620306);
            boolean changed3 = composerImpl2.changed(style) | composerImpl2.changed(reference) | composerImpl2.changed(reference3);
            Object objM3 = composerImpl2.rememberedValue();
            if (changed3 || objM3 == emptyMarker) {
                objM3 = new LinkConstraints(style, reference, reference3, (byte) 2);
                composerImpl2.updateRememberedValue(objM3);
            }
            LayerPanel.render(sequenceBuilder.constrainAs(modifierCompanion, reference5, (Function1) objM3), baseLayer, shapeContents, composerImpl2, 576);
            composerImpl2.endReplaceGroup();
        }
        int i3 = this.style;
        PuzzleViewModel puzzleViewModel = this.viewModel;
        PuzzlePageActions callbacks = this.callbacks;
        // renderBody receives the scope itself together with reference, unlike the other children,
        // which receive a modifier that is already constrained.
        ControllerSections.renderBody(sequenceBuilder, puzzleViewModel, i3, reference, callbacks, composerImpl2, 72);
        boolean changed = composerImpl2.changed(style) | composerImpl2.changed(reference3);
        Object objM4 = composerImpl2.rememberedValue();
        if (changed || objM4 == emptyMarker) {
            objM4 = new AnchorConstraints(style, reference3, (byte) 3);
            composerImpl2.updateRememberedValue(objM4);
        }
        Modifier controllerModifier = Tagging.withSemantics(sequenceBuilder.constrainAs(modifierCompanion, reference2, (Function1) objM4), "controller", true);
        ToggleablePresenter presenter = (ToggleablePresenter) animatedFloat2.getValue();
        PuzzleViewModel puzzleViewModel2 = this.viewModel;
        int i4 = this.style;
        ConstraintLayoutScope scopeBase = sequenceBuilder;
        ControllerView.render(controllerModifier, i4, presenter, puzzleViewModel2, composerImpl2, 4608);
        // The saving content is shown only when isSavingState is true and style is not 1. With
        // style 1 it stays hidden whatever the state holds.
        boolean saving = (Boolean) viewModel.isSavingState.getValue() && style != 1;
        boolean changed4 = composerImpl2.changed(reference3);
        Object objM5 = composerImpl2.rememberedValue();
        if (changed4 || objM5 == emptyMarker) {
            objM5 = new FillConstraints(reference3, (byte) 11);
            composerImpl2.updateRememberedValue(objM5);
        }
        Modifier modifierFillConstraints = sequenceBuilder.constrainAs(modifierCompanion, reference7, (Function1) objM5);
        // PanelSlideOffsets.below is remembered with no keys, so it is stored once in each of the
        // two slots and used by both the enter slide and the exit slide.
        Object objM6 = composerImpl2.rememberedValue();
        if (objM6 == emptyMarker) {
            objM6 = PanelSlideOffsets.below;
            composerImpl2.updateRememberedValue(objM6);
        }
        // The enter transition combines slideIn with fadeIn, and the exit transition combines
        // slideOut with fadeOut.
        EnterTransition enterDimension = Dimension.slideIn(1, (Function1) objM6).plus(Dimension.fadeIn(null, 3));
        Object objM7 = composerImpl2.rememberedValue();
        if (objM7 == emptyMarker) {
            objM7 = PanelSlideOffsets.below;
            composerImpl2.updateRememberedValue(objM7);
        }
        AnimatedVisibilityKt.AnimatedVisibility(saving, modifierFillConstraints, enterDimension, Dimension.slideOut(1, (Function1) objM7).plus(Dimension.fadeOut(null, 15)), null,
                (Function3) ComposableLambdaKt.rememberComposableLambda(-926120888, true, SavingOverlayContent.of(viewModel, callbacks), composerImpl2, 54),
                composerImpl2, 200064, 16);
        boolean changed5 = composerImpl2.changed(style) | composerImpl2.changed(reference);
        Object objM8 = composerImpl2.rememberedValue();
        if (changed5 || objM8 == emptyMarker) {
            objM8 = new AnchorConstraints(style, reference, (byte) 4);
            composerImpl2.updateRememberedValue(objM8);
        }
        // reference3 places the option list. It also goes into the constraint lambdas of the shape
        // list, the layer panel, the controller view, the saving content and the selection
        // content.
        Modifier modifierWithOptionalTag = Tagging.withOptionalTag(Decorations.decorate(sequenceBuilder.constrainAs(modifierCompanion, reference3, (Function1) objM8), 4.0F, -1.0F, ColorKt.Color(221459251), PackedColor.White, null, 96),
                "controllerList", 2);
        // Style 1 counts as compact here, and it is also the style that never shows the saving
        // content above.
        boolean compact = style == 1;
        List options = (List) viewModel.bitmapLoaderHolder.getValue();
        // shapeIndexState is read a second time here, to get the host of the same presenter that
        // ControllerView received.
        ToggleHost host = ((ToggleablePresenter) animatedFloat2.getValue()).host;
        PuzzleViewModel puzzleViewModel3 = this.viewModel;
        boolean changedInstance2 = composerImpl2.changedInstance(puzzleViewModel3);
        Object objM9 = composerImpl2.rememberedValue();
        if (changedInstance2 || objM9 == emptyMarker) {
            objM9 = new ViewModelCallback(viewModel, (byte) 2);
            composerImpl2.updateRememberedValue(objM9);
        }
        Function1 function1 = (Function1) objM9;
        boolean changedInstance3 = composerImpl2.changedInstance(viewModel);
        Object objM10 = composerImpl2.rememberedValue();
        if (changedInstance3 || objM10 == emptyMarker) {
            objM10 = new ResetAction(viewModel, (byte) 1);
            composerImpl2.updateRememberedValue(objM10);
        }
        Function0 function0 = (Function0) objM10;
        PuzzleTabBar.drawOptionList(modifierWithOptionalTag, this.style, puzzleViewModel3, compact, options, host, function1, function0, composerImpl2, 262656);
        Modifier modifierC = SizeModifiers.fillMaxWidth(modifierCompanion, 1.0F);
        boolean changed6 = composerImpl2.changed(style) | composerImpl2.changed(reference3);
        Object objM11 = composerImpl2.rememberedValue();
        if (changed6 || objM11 == emptyMarker) {
            objM11 = new AnchorConstraints(style, reference3, (byte) 2);
            composerImpl2.updateRememberedValue(objM11);
        }
        Modifier modifierFillConstraints2 = sequenceBuilder.constrainAs(modifierC, reference6, (Function1) objM11);
        // The selection content is shown while selectedShapeState holds any non-null value. It
        // expands in and shrinks out with PanelSlideOffsets.collapsed, which is remembered once
        // per slot.
        boolean hasSelection = shapeContents.selectedShapeState.getValue() != null;
        Object objM12 = composerImpl2.rememberedValue();
        if (objM12 == emptyMarker) {
            objM12 = PanelSlideOffsets.collapsed;
            composerImpl2.updateRememberedValue(objM12);
        }
        EnterTransition constrainedDimensionO = Dimension.expandIn((Function1) objM12);
        Object objM13 = composerImpl2.rememberedValue();
        if (objM13 == emptyMarker) {
            objM13 = PanelSlideOffsets.collapsed;
            composerImpl2.updateRememberedValue(objM13);
        }
        AnimatedVisibilityKt.AnimatedVisibility(hasSelection, modifierFillConstraints2, constrainedDimensionO, Dimension.shrinkOut((Function1) objM13), null,
                (Function3) ComposableLambdaKt.rememberComposableLambda(245269887, true, new ContentIconPainter(viewModel, style), composerImpl2, 54), composerImpl2, 200064, 16);
        // While isVipCheckedState is true, an enabled BackHandler sends back presses to
        // ResetAction variant 2, and the overlay is placed at reference8 with a lambda keyed on
        // reference2 and reference.
        if ((Boolean) viewModel.isVipCheckedState.getValue()) {
            composerImpl2.startReplaceGroup(813936126);
            boolean changedInstance4 = composerImpl2.changedInstance(viewModel);
            Object objM14 = composerImpl2.rememberedValue();
            if (changedInstance4 || objM14 == emptyMarker) {
                objM14 = new ResetAction(viewModel, (byte) 2);
                composerImpl2.updateRememberedValue(objM14);
            }
            BackHandlerKt.BackHandler(true, (Function0) objM14, composerImpl2, 0, 0);
            boolean changed7 = composerImpl2.changed(reference2) | composerImpl2.changed(reference);
            Object objM15 = composerImpl2.rememberedValue();
            if (changed7 || objM15 == emptyMarker) {
                objM15 = new PairConstraints(reference2, reference, (byte) 5);
                composerImpl2.updateRememberedValue(objM15);
            }
            ControllerSections.renderOverlay(sequenceBuilder.constrainAs(modifierCompanion, reference8, (Function1) objM15), style, viewModel, composerImpl2, 512);
            composerImpl2.endReplaceGroup();
        } else {
            composerImpl2.startReplaceGroup(814539634);
            composerImpl2.endReplaceGroup();
        }
        composerImpl2.endReplaceGroup();
        // scopeBase is the same scope object. A different hash after all children means the
        // helpers changed during this pass, so onClose is scheduled through SideEffect, which runs
        // after the composition is applied.
        if (scopeBase.getHelpersHashCode() != revision) {
            EffectsKt.SideEffect(this.onClose, composerImpl2, 0);
        }
        return unit;
    }
}
