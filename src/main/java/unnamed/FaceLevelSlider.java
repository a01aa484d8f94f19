/*
 * Builds the face adjust tool's level row through direct composer calls: a 44-high, full-width row
 * holding a weighted slider header, a short vertical divider and a reset icon button. The slider
 * state is remembered per strength mode of the selected option, with a range of 0..100 for one
 * mode or -100..100 around 0 for the other, and is seeded from the controller's selected value. A
 * ref holder, an expanded flag and a LaunchedEffect worker from FaceLevelSync connect that
 * remembered slider to the controller. The drag start and drag end lambdas wrap each drag so it
 * becomes one undo step.
 */
package unnamed;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.reflect.KFunction;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.jvm.internal.Ref;
import androidx.compose.ui.ComposedModifierKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import com.zalnero.removal.R;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.node.OwnerSnapshotObserver;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import kotlin.Unit;
import kotlin.ranges.ClosedFloatingPointRange;

/** The face adjust tool's level slider row (from AdjustPanels). */
public final class FaceLevelSlider {

    /**
     * 强度滑杆行: 滑杆, 分隔线与重置按钮.
     */
    public static final void levelSlider(FaceAdjustmentController faceAdjustmentController, int mode, Composer composer, int changed) {
        // level seeds both the slider state and the initial expanded flag. Later changes to level
        // reset neither of them.
        // level (not on this controller) is its selectedValue: the selected option's strength,
        // which the slider's value listener (ComposeLambda kind 5) writes.
        MutableFloatState level = faceAdjustmentController.getSelectedValue();
        // The remembered slots below are read in a fixed order: slider, holder, expanded, worker,
        // listener, drag start, drag end, reset. Reordering or inserting a rememberedValue call
        // would hand each later read another slot's value on recomposition.
        ComposerImpl composerimpl = (ComposerImpl) composer;
        composerimpl.startRestartGroup(1140302696);
        int dirty;
        // The low bits of changed (mask 6) carry the controller's state from the caller. When they
        // are 0 the controller is compared here, giving 4 for changed and 2 for unchanged; bit 8
        // selects an instance comparison instead of equality.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composerimpl.changed(faceAdjustmentController) : composerimpl.changedInstance(faceAdjustmentController)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The mode argument uses the next pair of bits (mask 48) in the same way: 32 for changed
        // and 16 for unchanged.
        int flags = (changed & 48) == 0 ? dirty | (composerimpl.changed(mode) ? 32 : 16) : dirty;
        // The body runs unless both arguments are known unchanged and the force bit is clear. For
        // example, flags 18 (2|16) skips to the group end, while 19, 20 or 34 run the body.
        if (composerimpl.shouldExecute((flags & 19) != 18, flags & 1)) {
            // Mode 1 leaves the row transparent; every other mode adds the fixed ARGB background
            // with a rectangle shape.
            boolean plain = mode == 1;
            Modifier.Companion modifiercompanion = Modifier.Companion;
            Modifier modifier2 = SizeModifiers.height(SizeModifiers.fillMaxWidth(modifiercompanion, 1.0f), 44.0f).then(plain ? modifiercompanion : BackgroundModifier.background(modifiercompanion, ColorUtils2.fromArgb(2583691263L), RectangleShapeKt.getRectangleShape()));
            Alignment.Vertical alignment = Alignment.Companion.getCenterVertically();
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), alignment, composerimpl, 48);
            int hashCode = Long.hashCode(composerimpl.getCompoundKeyHash());
            CompositionLocalMap localMap = composerimpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerimpl, modifier2);
            // A new node is created only while inserting; otherwise the existing one is reused.
            // The policy, locals, key hash and modifier must all be set before endNode closes it.
            composerimpl.startReusableNode();
            if (composerimpl.getInserting()) {
                composerimpl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerimpl.useNode();
            }
            ComposeSlot.set(composerimpl, ComposeUiNode.Companion.getSetMeasurePolicy(), rowPolicy);
            ComposeSlot.set(composerimpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Integer num = hashCode;
            ComposeSlot.set(composerimpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), num);
            ComposeSlot.reconcile(composerimpl);
            ComposeSlot.set(composerimpl, ComposeUiNode.Companion.getSetModifier(), materialized);
            // currentOption/kind (not on this controller): the selected option and its strength
            // mode, UNIPOLAR (ordinal 0) or BIPOLAR (ordinal 1).
            CalibrationRange kind = ((FaceWarpParamOption) faceAdjustmentController.getSelectedItem().getValue()).strengthMode;
            boolean kindChanged = composerimpl.changed(kind.ordinal());
            Object objM = composerimpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The slider is rebuilt only on first composition or when the mode's ordinal differs
            // from the last one seen. Moving between two options of the same mode keeps the same
            // slider object.
            if (kindChanged || objM == empty) {
                int ordinal = kind.ordinal();
                Pair pair;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        // Only ordinals 0 and 1 exist, so this branch is reached only by a mode
                        // added later.
                        throw new NoWhenBranchMatchedException();
                    }
                    FloatRange3 filterHolder = new FloatRange3(-100.0f, 100.0f);
                    Float center = 0.0f;
                    pair = new Pair(filterHolder, center);
                } else {
                    FloatRange3 filterHolder = new FloatRange3(0.0f, 100.0f);
                    // NaN marks the 0..100 slider as having no midpoint, while the -100..100
                    // slider is centred on 0.
                    Float center = Float.NaN;
                    pair = new Pair(filterHolder, center);
                }
                ClosedFloatingPointRange range = (ClosedFloatingPointRange) pair.getFirst();
                float floatValue = ((Number) pair.getSecond()).floatValue();
                // 非 NaN 的中心值时, 滑杆以该值为中点
                SnappingSlider sliderState = SnappingSliderFactory.createSliderState(range, range, level.getFloatValue(), 1.0f, floatValue, false, 368);
                objM = sliderState;
                // active: the slider's isAnimating (the one-key panel's same line).
                sliderState.isAnimating = true;
                composerimpl.updateRememberedValue(objM);
            }
            SnappingSlider z = (SnappingSlider) objM;
            Object objM1 = composerimpl.rememberedValue();
            if (objM1 == empty) {
                objM1 = new Ref.ObjectRef();
                composerimpl.updateRememberedValue(objM1);
            }
            Ref.ObjectRef holder = (Ref.ObjectRef) objM1;
            // element is reassigned on every composition, so the worker that captured holder
            // always reaches the current slider. This holds even after a mode change replaced the
            // slider without restarting the effect.
            holder.element = z;
            Object objM2 = composerimpl.rememberedValue();
            if (objM2 == empty) {
                // The initial flag is Math.round of the level compared with zero: 0.4 rounds to 0
                // and gives false, 0.5 rounds to 1 and gives true, and -0.6 rounds to -1 and gives
                // true.
                objM2 = SnapshotStateKt.mutableStateOf(Math.round(level.getFloatValue()) != 0, SnapshotStateKt.structuralEqualityPolicy());
                composerimpl.updateRememberedValue(objM2);
            }
            MutableState expanded = (MutableState) objM2;
            // controllerBits 4 means the caller reported a new controller. The bit 8 path
            // re-checks the instance itself; either way, every controller-capturing lambda below
            // is rebuilt.
            int controllerBits = flags & 14;
            boolean workerChanged = (controllerBits == 4 || (flags & 8) != 0 && composerimpl.changedInstance(faceAdjustmentController)) | composerimpl.changedInstance(holder);
            Object objM3 = composerimpl.rememberedValue();
            if (workerChanged || objM3 == empty) {
                // SuspendWorker2 kind 9 (the tree's kind 9 is another body): FaceLevelSync.levelSync.
                Function2 worker = FaceLevelSync.levelSync(faceAdjustmentController, holder, expanded);
                composerimpl.updateRememberedValue(worker);
                objM3 = worker;
            }
            // The effect is keyed only on the controller. A rebuilt worker for the same controller
            // is stored, but the coroutine already running keeps the one it started with.
            EffectsKt.LaunchedEffect(faceAdjustmentController, (Function2) objM3, composerimpl, 0);
            String label = StringResources_androidKt.stringResource(R.string.level, composerimpl, 0);
            // A weight of 1 with fill lets the slider take whatever width the divider and the
            // reset button leave, inset by 18 on each side.
            Modifier sliderModifier = PaddingModifiers.paddingSymmetric(SizeKt.fillMaxHeight(RowScopeInstance.INSTANCE.weight(modifiercompanion, 1.0f, true), 1.0f), 18.0f, 0.0f, 2);
            boolean formatterChanged = controllerBits == 4 || (flags & 8) != 0 && composerimpl.changedInstance(faceAdjustmentController);
            Object objM4 = composerimpl.rememberedValue();
            if (formatterChanged || objM4 == empty) {
                // ComposableLambda3 kind 5: SliderHeaderRow's thumb argument is the slider's value
                // listener (slider, value, fromUser), which is ComposeLambda's kind 5 (its default
                // arm) under its other name.
                objM4 = new ComposeLambda(faceAdjustmentController, (byte) 5);
                composerimpl.updateRememberedValue(objM4);
            }
            Function3 formatter = (Function3) objM4;
            boolean firstChanged = controllerBits == 4 || (flags & 8) != 0 && composerimpl.changedInstance(faceAdjustmentController);
            Object objM5 = composerimpl.rememberedValue();
            if (firstChanged || objM5 == empty) {
                // SliderLambda kinds 0 and 1: dragStart and dragEnd below.
                objM5 = dragStart(faceAdjustmentController);
                composerimpl.updateRememberedValue(objM5);
            }
            Function1 function1 = (Function1) objM5;
            boolean secondChanged = controllerBits == 4 || (flags & 8) != 0 && composerimpl.changedInstance(faceAdjustmentController);
            Object objM6 = composerimpl.rememberedValue();
            if (secondChanged || objM6 == empty) {
                objM6 = dragEnd(faceAdjustmentController);
                composerimpl.updateRememberedValue(objM6);
            }
            Function1 function12 = (Function1) objM6;
            // The drag start and drag end lambdas go in that order, so the header snapshots the
            // values before a drag and hands the step over after it.
            SliderHeaderRow.renderHeaderRow(sliderModifier, label, null, null, z, 0L, Arrangement.INSTANCE.getCenter(), formatter, function1, function12, composerimpl, 1572864, 44);
            long dividerColor = ColorKt.Color(437196586);
            // The divider is only 20 high inside the 44-high row, so it sits centred between the
            // slider and the button.
            Dividers.VerticalDivider(SizeModifiers.height(modifiercompanion, 20.0f), 0.0f, dividerColor, composerimpl, 390, 2);
            boolean resetChanged = controllerBits == 4 || (flags & 8) != 0 && composerimpl.changedInstance(faceAdjustmentController);
            Object objM7 = composerimpl.rememberedValue();
            if (resetChanged || objM7 == empty) {
                // Binds the button to the controller's resetCurrentOptionIntensity.
                // The bag's function reference (ViewActionFunction 18, whose body is the
                // controller's resetCurrentOptionIntensity): a lambda on the controller's method.
                Function0 reset = () -> {
                    faceAdjustmentController.resetCurrentOptionIntensity();
                    return Unit.INSTANCE;
                };
                composerimpl.updateRememberedValue(reset);
                objM7 = reset;
            }
            // expanded is both passed to the button and read by its content lambda.
            // ToggleButtons.button: material3's IconButton, enabled while the level is non-zero;
            // ResetButtonContent kind 4: the reset icon, faded while disabled.
            final MutableState expandedState = expanded;
            IconButtonKt.IconButton((Function0) objM7, null, (Boolean) expanded.getValue(), null, null, (Function2) ComposableLambdaKt.rememberComposableLambda(-622296598, true, (Function2) (c, f) -> {
                ComposerImpl contentComposer = (ComposerImpl) c;
                if (contentComposer.shouldExecute((((Integer) f) & 3) != 2, ((Integer) f) & 1)) {
                    // The icon's alpha reads the same flag as the button's enabled argument: 1.0
                    // while the level is non-zero and 0.4 otherwise.
                    ImageKt.Image(PainterResources_androidKt.painterResource(R.drawable.imagefix_reset, contentComposer, 0), null, null, null, null, (Boolean) expandedState.getValue() ? 1.0f : 0.4f, null, contentComposer, 48, 92);
                } else {
                    contentComposer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }, composerimpl, 54), composerimpl, 0, 26);
            composerimpl.endNode();
        } else {
            composerimpl.skipToGroupEnd();
        }
        ScopeUpdateScope s = composerimpl.endRestartGroup();
        if (s != null) {
            // ScopeUpdateLambda kind 3: the restart with the same arguments.
            s.updateScope((c, x) -> {
                levelSlider(faceAdjustmentController, mode, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * SliderLambda kind 0 (a reading from the controller's selectItem and
     * resetCurrentOptionIntensity, which take the same two steps around a change): at a drag's
     * start the value store keeps the selected key's values as they stand, the step's snapshot.
     */
    static Function1 dragStart(FaceAdjustmentController controller) {
        // The selected option is read each time a drag starts, not when the lambda is made, so a
        // drag after switching options snapshots the new option's param.
        return slider -> {
            HeadSlice store = controller.getValueStore();
            store.selectedValue = store.savedValueOf(((FaceWarpParamOption) controller.getSelectedItem().getValue()).param);
            return Unit.INSTANCE;
        };
    }

    /**
     * SliderLambda kind 1 (the same reading): at the drag's end the snapshot is handed
     * over as one undo step on the overlay's history, so a drag is undone whole.
     */
    static Function1 dragEnd(FaceAdjustmentController controller) {
        return slider -> {
            // takePending yields the pending snapshot for the option's param. When it is null, or
            // when no overlay is attached, no history event is sent.
            OverlayEvent event = controller.getValueStore().takePending(((FaceWarpParamOption) controller.getSelectedItem().getValue()).param);
            CanvasOverlay overlay = controller.canvasOverlay;
            if (event != null && overlay != null) {
                overlay.sendEvent(event);
            }
            return Unit.INSTANCE;
        };
    }
}
