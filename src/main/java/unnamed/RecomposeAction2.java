/*
 * Holds a fixed target and opcode and runs one of many two-argument actions on each invoke. Most
 * cases are composable bodies: they read arg0 as the Composer and arg1 as the boxed changed mask,
 * run or skip their content, and remember lambdas bound to the target. The others test rectangle
 * geometry, scale slider or drag values, fold a modifier element, sort operation entries, or build
 * an erase result. Nothing is mutated between calls except through the target.
 */
package unnamed;

import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineStart;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.RectF;

import androidx.compose.ui.platform.ComposeView;

import com.ralbenex.account.subscribe.discount.DiscountPayActivity;
import com.ralbenex.beautycamera.BeautyCameraCameraActivity;
import com.ralbenex.beautycamera.BeautyCameraResultActivity;
import com.ralbenex.beautycamera.BeautyCameraResultRequest;
import com.ralbenex.beautycamera.widget.beauty.cameraX.BeautyCameraXView;
import androidx.compose.ui.node.NodeChain;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

/**
 * One two-argument callback whose behaviour is chosen by opcode. The target must be of the type
 * that the matching case casts it to, or the cast throws ClassCastException. Any opcode without
 * its own case, including negative ones, does nothing.
 */
public final class RecomposeAction2 implements Function2 {
    /**
     * Set once by either constructor and never changed, so a given instance always runs the same
     * case.
     */
    public final byte opcode;
    /**
     * Its required type depends on the opcode; the case for that opcode casts it.
     */
    public final Object target;

    public RecomposeAction2(Object target, byte opcode) {
        this.opcode = opcode;
        this.target = target;
    }

    /**
     * For composable opcodes, arg1 is unboxed as an Integer, so a null arg1 throws
     * NullPointerException. Cases 11, 13, 16, 19 and 24 to 27 ignore arg1.
     */
    @Override
    public final Object invoke(Object arg0, Object arg1) {
        byte opcode = this.opcode;
        Object target = this.target;
        switch (opcode) {
            case 0: {
                AttachedView attachedView = (AttachedView) target;
                Composer composer = (Composer) arg0;
                int changed = (Integer) arg1;
                // parametersChanged is false only when the low two bits of changed equal 2. For
                // example, changed 2 gives false, while 0, 1 and 3 give true. Bit 0 is passed on
                // as flags.
                boolean parametersChanged = (changed & 3) != 2;
                int flags = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // shouldExecute decides from these two values whether the body runs this time.
                if (composerImpl.shouldExecute(parametersChanged, flags)) {
                    attachedView.content(composerImpl, 0);
                } else {
                    // When skipped, the composer moves past this group's stored content, keeping
                    // what the last run emitted.
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                CoroutineHost coroutineHost = (CoroutineHost) target;
                float startValue = (Float) arg0;
                float endValue = (Float) arg1;
                // The coroutine is launched on the host's scope with the default start. invoke
                // returns TRUE at once, without waiting for the animation between startValue and
                // endValue.
                BuildersKt.launch(coroutineHost.getCoroutineScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PairAnimationLambda(coroutineHost, startValue, endValue, null));
                return Boolean.TRUE;
            }
            case 2: {
                AlbumDialogFragment selectionFragment = (AlbumDialogFragment) target;
                Composer composer = (Composer) arg0;
                int changed = (Integer) arg1;
                zek empty = e03.a;
                boolean parametersChanged = (changed & 3) != 2;
                int flags = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(parametersChanged, flags)) {
                    boolean fragmentChanged = composerImpl.changedInstance(selectionFragment);
                    Object firstValue = composerImpl.rememberedValue();
                    // A remembered value is rebuilt when the fragment instance differs from the
                    // last composition or the slot holds e03.a. Otherwise the stored lambda is
                    // reused, so AlbumDialog receives the same instances across recompositions.
                    if (fragmentChanged || firstValue == empty) {
                        firstValue = new AlbumDialogAction(selectionFragment, (byte) 0);
                        composerImpl.updateRememberedValue(firstValue);
                    }
                    Function1 firstAction = (Function1) firstValue;
                    // The three remember blocks read consecutive slots in this order. Reordering
                    // them would mismatch stored values against earlier compositions.
                    boolean fragmentChanged1 = composerImpl.changedInstance(selectionFragment);
                    Object dismissValue = composerImpl.rememberedValue();
                    if (fragmentChanged1 || dismissValue == empty) {
                        // Builds a reference to the fragment's dismiss() method, bound to this
                        // fragment.
                        BoundFunctionReference reference = new BoundFunctionReference(0, selectionFragment, AlbumDialogFragment.class, "dismiss", "dismiss()V", 0, (byte) 1);
                        composerImpl.updateRememberedValue(reference);
                        dismissValue = reference;
                    }
                    // The stored value is cast through ReflectedFunction to NoArgInvoker. A
                    // remembered value of another type would throw ClassCastException here.
                    NoArgInvoker dismissAction = (NoArgInvoker) (ReflectedFunction) dismissValue;
                    boolean fragmentChanged2 = composerImpl.changedInstance(selectionFragment);
                    Object secondValue = composerImpl.rememberedValue();
                    if (fragmentChanged2 || secondValue == empty) {
                        secondValue = new AlbumDialogAction(selectionFragment, (byte) 1);
                        composerImpl.updateRememberedValue(secondValue);
                    }
                    AlbumDialogKt.AlbumDialog(firstAction, dismissAction, (Function1) secondValue, composerImpl, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                TipController this_1 = (TipController) target;
                Composer composer2 = (Composer) arg0;
                int changed = (Integer) arg1;
                boolean parametersChanged = (changed & 3) != 2;
                int flags = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer2;
                if (composerImpl.shouldExecute(parametersChanged, flags)) {
                    // The title and content resource ids are read on every executed run, not
                    // remembered, so they follow the controller's current values.
                    int titleRes = this_1.getTitleRes();
                    int contentRes = this_1.getContentRes();
                    boolean controllerChanged = composerImpl.changedInstance(this_1);
                    Object dismissValue = composerImpl.rememberedValue();
                    if (controllerChanged || dismissValue == e03.a) {
                        BoundFunctionReference reference = new BoundFunctionReference(0, this_1, TipController.class, "dismiss", "dismiss()V", 0, (byte) 13);
                        composerImpl.updateRememberedValue(reference);
                        dismissValue = reference;
                    }
                    // The dismiss reference goes last here, after the composer, unlike the other
                    // dialog calls in this class.
                    TipDialogKt.TipDialog(titleRes, contentRes, 0, composerImpl, (NoArgInvoker) (ReflectedFunction) dismissValue);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                Preconditions preconditions = (Preconditions) target;
                RectF parent = (RectF) arg0;
                RectF child = (RectF) arg1;
                // Both android RectF values are converted with TextLayoutUtils.toComposeRectF
                // before testing.
                BodyBounds parent2 = TextLayoutUtils.toComposeRectF(parent);
                BodyBounds child2 = TextLayoutUtils.toComposeRectF(child);
                boolean matches;
                // Mode 7 uses parent2.overlaps(child2); every other mode tests whether child2
                // contains parent2's center. The boolean is boxed as the return value.
                switch (preconditions.mode) {
                    case 7:
                        matches = parent2.overlaps(child2);
                        break;
                    default:
                        matches = child2.contains(parent2.center());
                        break;
                }
                return matches;
            }
            case 6: {
                ComposeDialog4 this_2 = (ComposeDialog4) target;
                Composer composer3 = (Composer) arg0;
                int changed = (Integer) arg1;
                boolean parametersChanged = (changed & 3) != 2;
                int flags = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer3;
                // This runs or skips the dialog's content exactly as case 0 does for AttachedView.
                if (composerImpl.shouldExecute(parametersChanged, flags)) {
                    this_2.content(composerImpl, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 7: {
                BeautyCameraCameraActivity this_3 = (BeautyCameraCameraActivity) target;
                Composer composer4 = (Composer) arg0;
                int changed = (Integer) arg1;
                int activityStability = BeautyCameraCameraActivity.STABILITY;
                zek empty = e03.a;
                boolean parametersChanged = (changed & 3) != 2;
                int flags = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer4;
                if (composerImpl.shouldExecute(parametersChanged, flags)) {
                    BeautyCameraXView cameraView = this_3.cameraView;
                    CameraBeautyState beautyState = this_3.beautyState;
                    boolean activityChanged = composerImpl.changedInstance(this_3);
                    Object actionValue = composerImpl.rememberedValue();
                    // As in case 2, the action and callback are each remembered in their own slot.
                    // They are rebuilt when the activity instance changes or the slot holds e03.a,
                    // and the two slots are read in this order.
                    if (activityChanged || actionValue == empty) {
                        actionValue = new CameraActivityAction(this_3, (byte) 18);
                        composerImpl.updateRememberedValue(actionValue);
                    }
                    NoArgInvoker action = (NoArgInvoker) actionValue;
                    boolean activityChanged1 = composerImpl.changedInstance(this_3);
                    Object callbackValue = composerImpl.rememberedValue();
                    if (activityChanged1 || callbackValue == empty) {
                        callbackValue = new CameraActivityCallback(this_3, (byte) 3);
                        composerImpl.updateRememberedValue(callbackValue);
                    }
                    Function1 callback = (Function1) callbackValue;
                    int viewStability = BeautyCameraXView.STABILITY;
                    // The activity's cameraView and beautyState are read fresh on each executed
                    // run. Only the action and callback are remembered.
                    CameraScreenKt.CameraScreen(cameraView, beautyState, action, callback, composerImpl, 8);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 8: {
                BeautyCameraResultActivity this_4 = (BeautyCameraResultActivity) target;
                Composer composer5 = (Composer) arg0;
                int changed = (Integer) arg1;
                int activityStability = BeautyCameraResultActivity.STABILITY;
                boolean parametersChanged = (changed & 3) != 2;
                int flags = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer5;
                if (composerImpl.shouldExecute(parametersChanged, flags)) {
                    BeautyCameraResultRequest request = this_4.request;
                    // A null request still opens and closes a group, under a different key.
                    // Switching between the two branches then replaces the group instead of
                    // reusing slots from the other branch.
                    if (request != null) {
                        composerImpl.startReplaceGroup(-755163879);
                        // The content lambda captures both the request and the activity, and is
                        // passed through ComposeUtils.rememberLambda with key -512261862.
                        AppThemeKt.AppTheme(null, false, ComposeUtils.rememberLambda(-512261862, new CapturedPairLambda(request, this_4, (byte) 8), composerImpl), composerImpl, 384, 3);
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.startReplaceGroup(-754889994);
                        composerImpl.endReplaceGroup();
                    }
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 9: {
                ComposeDialog3 this_5 = (ComposeDialog3) target;
                Composer composer6 = (Composer) arg0;
                int changed = (Integer) arg1;
                zek empty = e03.a;
                boolean parametersChanged = (changed & 3) != 2;
                int flags = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer6;
                if (composerImpl.shouldExecute(parametersChanged, flags)) {
                    // uiState is read with getValue() and cast to DialogUiState on every executed
                    // run, so DialogContent always gets the current value. The two actions are
                    // remembered instances.
                    DialogUiState uiState = (DialogUiState) this_5.uiState.getValue();
                    boolean dialogChanged = composerImpl.changedInstance(this_5);
                    Object firstValue = composerImpl.rememberedValue();
                    if (dialogChanged || firstValue == empty) {
                        firstValue = new DialogAction(this_5, (byte) 0);
                        composerImpl.updateRememberedValue(firstValue);
                    }
                    NoArgInvoker firstAction = (NoArgInvoker) firstValue;
                    boolean dialogChanged1 = composerImpl.changedInstance(this_5);
                    Object secondValue = composerImpl.rememberedValue();
                    if (dialogChanged1 || secondValue == empty) {
                        secondValue = new DialogAction(this_5, (byte) 1);
                        composerImpl.updateRememberedValue(secondValue);
                    }
                    // The first and second remembered DialogAction values are built with bytes 0
                    // and 1 and passed in that order.
                    DialogContentKt.DialogContent(uiState, firstAction, (NoArgInvoker) secondValue, composerImpl, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 10: {
                DensityState2 this_6 = (DensityState2) target;
                float value = (Float) arg0;
                // arg1 is ignored. The raw value is scaled by 0.05 before it is stored, so 20
                // becomes 1.0 and 10 becomes 0.5.
                this_6.sliderValue.setFloatValue(value * 0.05F);
                return Unit.INSTANCE;
            }
            case 11: {
                BubbleState it2 = (BubbleState) target;
                Composer composer7 = (Composer) arg0;
                // The changed mask given to Bubble comes from AppUtils.updateChangedFlags(1), not
                // from arg1.
                BubbleKt.Bubble(it2, composer7, AppUtils.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            // case 12 (BeautySkinController's undo/redo button state) is in BeautySkinController.
            case 13: {
                ComposeView this_7 = (ComposeView) target;
                Composer composer = (Composer) arg0;
                int viewStability = ComposeView.l;
                this_7.a(composer, AppUtils.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 14: {
                // This is a fold step. The target is the Composer, arg0 is the modifier built so
                // far, and arg1 is the next element to append.
                Composer $this$composed = (Composer) target;
                Modifier modifier = (Modifier) arg0;
                Modifier it3 = (ModifierWrapper) arg1;
                if (it3 instanceof ComposedModifierFactory) {
                    TernaryInvoker factory = ((ComposedModifierFactory) it3).factory;
                    // checkArity(3, factory) is called before the factory is invoked with
                    // Modifier.Companion, the composer and 0.
                    ComposeUtils.checkArity(3, factory);
                    // The factory's output goes through DragGestures.memoizeModifier with the
                    // composer and replaces the element before chaining. Elements that are not
                    // factories are chained unchanged.
                    it3 = DragGestures.memoizeModifier($this$composed, (Modifier) factory.invoke(Modifier.Companion, $this$composed, 0));
                }
                return modifier.then(it3);
            }
            case 15: {
                OperationState this_8 = (OperationState) target;
                // arg0 is not used. arg1 is tested against each type independently, so an object
                // that is several of them gets every matching action, in this order.
                if (arg1 instanceof Startable) {
                    Startable startable = (Startable) arg1;
                    ChildSet childSet = (ChildSet) this_8.childSet;
                    // childSet is created on the first Startable and stored on the target, so
                    // later calls add to the same set.
                    if (childSet == null) {
                        ChildSet emptySet = ChildSets.EMPTY;
                        childSet = new ChildSet();
                        this_8.childSet = childSet;
                    }
                    // Each Startable is both added to childSet and appended to the pending list.
                    childSet.add(startable);
                    ((ObjectList) this_8.pending).append(startable);
                }
                if (arg1 instanceof ValueIndexPair) {
                    this_8.applyEntry((ValueIndexPair) arg1);
                }
                // An EventDispatcher3 entry is released as soon as it is seen.
                if (arg1 instanceof EventDispatcher3) {
                    ((EventDispatcher3) arg1).release();
                }
                return Unit.INSTANCE;
            }
            case 16: {
                ShapeRenderer this_9 = (ShapeRenderer) target;
                Composer it4 = (Composer) arg0;
                HashUtils.render(this_9, it4, AppUtils.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 17: {
                CropFragment this_10 = (CropFragment) target;
                Composer composer9 = (Composer) arg0;
                int changed = (Integer) arg1;
                boolean parametersChanged = (changed & 3) != 2;
                int flags = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer9;
                if (composerImpl.shouldExecute(parametersChanged, flags)) {
                    PanelState panelState = this_10.panelState;
                    if (panelState == null) {
                        composerImpl.startReplaceGroup(-1253385702);
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.startReplaceGroup(-1253385701);
                        boolean fragmentChanged = composerImpl.changedInstance(this_10);
                        Object actionValue = composerImpl.rememberedValue();
                        if (fragmentChanged || actionValue == e03.a) {
                            actionValue = new ScopedSuspendAction(this_10, null, (byte) 4);
                            composerImpl.updateRememberedValue(actionValue);
                        }
                        PanelKt.Panel((Function1) actionValue, panelState, composerImpl, PanelState.STABILITY << 3);
                        composerImpl.endReplaceGroup();
                    }
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 18: {
                BrushShape this_11 = (BrushShape) target;
                Composer composer10 = (Composer) arg0;
                int changed = (Integer) arg1;
                boolean parametersChanged = (changed & 3) != 2;
                int flags = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer10;
                if (composerImpl.shouldExecute(parametersChanged, flags)) {
                    PanelState panelState = this_11.panelState;
                    if (panelState == null) {
                        composerImpl.startReplaceGroup(1678877000);
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.startReplaceGroup(1678877001);
                        boolean shapeChanged = composerImpl.changedInstance(this_11);
                        Object actionValue = composerImpl.rememberedValue();
                        if (shapeChanged || actionValue == e03.a) {
                            actionValue = new ScopedSuspendAction(this_11, null, (byte) 5);
                            composerImpl.updateRememberedValue(actionValue);
                        }
                        PanelKt.Panel((Function1) actionValue, panelState, composerImpl, PanelState.STABILITY << 3);
                        composerImpl.endReplaceGroup();
                    }
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 19: {
                TextHolder this_12 = (TextHolder) target;
                Composer composer11 = (Composer) arg0;
                ComposerImpl composerImpl = (ComposerImpl) composer11;
                composerImpl.startReplaceGroup(666084174);
                // The text is read between a start and end replace group, and that String is
                // returned instead of Unit.
                String transform = this_12.text;
                composerImpl.endReplaceGroup();
                return transform;
            }
            case 20: {
                NodeChain this_13 = (NodeChain) target;
                Composer composer12 = (Composer) arg0;
                int changed = (Integer) arg1;
                boolean parametersChanged = (changed & 3) != 2;
                int flags = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer12;
                if (composerImpl.shouldExecute(parametersChanged, flags)) {
                    TernaryInvoker content = (TernaryInvoker) this_13.content;
                    // Both branches open a group with distinct keys and share the single
                    // endReplaceGroup below. Null content therefore still leaves a balanced, empty
                    // group.
                    if (content == null) {
                        composerImpl.startReplaceGroup(1117801240);
                    } else {
                        composerImpl.startReplaceGroup(590247433);
                        content.invoke((ContentScope) this_13.contentScope, composerImpl, 0);
                    }
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 21: {
                ScreenState this_14 = (ScreenState) target;
                Composer composer13 = (Composer) arg0;
                int changed = (Integer) arg1;
                Unit result = Unit.INSTANCE;
                boolean parametersChanged = (changed & 3) != 2;
                int flags = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer13;
                // Both outcomes return Unit. The executed path emits only an empty group keyed
                // -1569812260.
                if (composerImpl.shouldExecute(parametersChanged, flags)) {
                    ScreenModel model = this_14.model;
                    composerImpl.startReplaceGroup(-1569812260);
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return result;
            }
            case 22: {
                TextDensityState this_15 = (TextDensityState) target;
                DragEvent event = (DragEvent) arg0;
                float delta = (Float) arg1;
                // arg0 is not used; the drag delta is added to the current offset.
                float position = this_15.getOffset() + delta;
                // packedSize stores the width's float bits in its upper 32 bits. Shifting right by
                // 32, narrowing to int and reinterpreting the bits recovers the width.
                float width = Float.intBitsToFloat((int) (this_15.packedSize >> 32));
                // The fraction is (offset + delta) / width. For example, offset 30, delta 10 and
                // width 200 give 0.2. A width of zero or less gives 0 instead of dividing. Nothing
                // here clamps the result, so a drag past either end can pass a value outside 0 to
                // 1.
                this_15.setFraction(!(width <= 0.0F) ? position / width : 0.0F);
                return Unit.INSTANCE;
            }
            case 23: {
                TextEraserFragment this_16 = (TextEraserFragment) target;
                ImageEditorPresenter presenter = (ImageEditorPresenter) arg0;
                EraseCallback callback = (EraseCallback) arg1;
                // The presenter and callback are wrapped in one EraseResult and handed to the
                // fragment, and the same object is returned to the caller.
                EraseResult eraseResult = new EraseResult(presenter, callback);
                this_16.applyResult(eraseResult);
                return eraseResult;
            }
            case 24: {
                DialogHandles this_17 = (DialogHandles) target;
                Composer composer = (Composer) arg0;
                // Cases 24 to 27 share one pattern: arg1 is ignored and the target renders with a
                // mask from AppUtils.updateChangedFlags(1).
                this_17.content(composer, AppUtils.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 25: {
                DialogHost this_18 = (DialogHost) target;
                Composer composer = (Composer) arg0;
                this_18.content(composer, AppUtils.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 26: {
                ContentHolder this_19 = (ContentHolder) target;
                Composer composer = (Composer) arg0;
                ContentHolderKt.render(this_19, composer, AppUtils.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 27: {
                WindowInsetLayout this_20 = (WindowInsetLayout) target;
                Composer composer = (Composer) arg0;
                this_20.content(composer, AppUtils.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 28: {
                DiscountPayActivity this_21 = (DiscountPayActivity) target;
                Composer composer14 = (Composer) arg0;
                int changed = (Integer) arg1;
                int activityStability = DiscountPayActivity.STABILITY;
                boolean parametersChanged = (changed & 3) != 2;
                int flags = changed & 1;
                ComposerImpl newLine = (ComposerImpl) composer14;
                if (newLine.shouldExecute(parametersChanged, flags)) {
                    // The action is remembered before discountController is checked, so its slot
                    // is written even when the check below throws.
                    boolean activityChanged = newLine.changedInstance(this_21);
                    Object value = newLine.rememberedValue();
                    if (activityChanged || value == e03.a) {
                        value = new DispatchLambda13(this_21, (byte) 20);
                        newLine.updateRememberedValue(value);
                    }
                    NoArgInvoker action = (NoArgInvoker) value;
                    DiscountStrategyImpl discountStrategyImpl = this_21.discountController;
                    // discountController must be set before composition. When it is null,
                    // throwUninitializedPropertyAccessException throws with the name
                    // discountStrategy, and the throw null after it is never reached.
                    if (discountStrategyImpl == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("discountStrategy");
                        throw null;
                    }
                    RetouchComposablesKt.SelectableTabs(action, discountStrategyImpl, newLine, 64);
                } else {
                    newLine.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default:
                // Opcode 29, the drawing tool's mode click, is DrawModeChange.
                return Unit.INSTANCE;
        }
    }

    /**
     * The int argument is ignored, so this builds the same state as the two-argument constructor.
     */
    public RecomposeAction2(Object target, int unused, byte opcode) {
        this.opcode = opcode;
        this.target = target;
    }
}
