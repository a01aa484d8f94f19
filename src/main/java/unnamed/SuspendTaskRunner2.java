/*
 * Runs one of many small coroutine bodies chosen by a byte type code, with up to two captured
 * objects per body. A caller builds an instance with the type code and captures. `invoke` (or the
 * coroutine machinery) calls `create` to copy it with a fresh continuation, and `invokeSuspend`
 * then switches on the same code to run that body. Bodies that need a lambda argument receive it
 * through `create`, which stores it in `L$0` in place of a capture. Three larger bodies sit in
 * private helpers: skin-mask status logging, camera 3A mode submission and style-parameter
 * application.
 */
package unnamed;

import kotlinx.coroutines.CoroutineStart;

import kotlinx.coroutines.BuildersKt;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlin.Result;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import android.content.Context;
import android.graphics.Bitmap;
import android.hardware.camera2.CaptureRequest;
import android.net.Uri;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.camera.core.CameraControl;
import androidx.camera.core.impl.DeferrableSurface;

import com.ralbenex.bodybeautify.controller.onekey.data.StyleParameter;
import com.ralbenex.database.bean.StickersBean;
import com.ralbenex.database.bean.TutorialAllBean;
import com.ralbenex.photorecover.databinding.FragmentResolutionEnhanceBinding;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CompletableFuture;
import com.ralbenex.newphotofix.util.MeshData;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class SuspendTaskRunner2 extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Picks the branch in `create`, `invoke` and `invokeSuspend`; all three switch on it, so a new
     * body needs a matching case in each.
     */
    public final byte taskType;
    /**
     * Holds the first captured object or, for types 7, 9, 12, 18, 20 and 26, the argument handed
     * to `create`; it is the only non-final field because `create` assigns it after construction.
     */
    public Object L$0;
    /**
     * Holds the second captured object, which stays fixed for the life of the instance and is
     * carried unchanged into every copy made by `create`.
     */
    public final Object this$0;

    /**
     * Takes the continuation first but stores the same fields as the four-argument constructor
     * that takes it third; `create` uses this order only for types 15 and 16.
     */
    public SuspendTaskRunner2(Continuation continuation, Object first, Object second, byte taskType) {
        super(2, continuation);
        this.taskType = taskType;
        this.L$0 = first;
        this.this$0 = second;
    }

    /**
     * Backs type 12: `L$0` holds the status passed to `invoke`, and `this$0` is the editor whose
     * observable mask status is updated.
     */
    private final Object updateSkinMaskStatus(Object result) {
        SkinMaskStatus status = (SkinMaskStatus) this.L$0;
        // Rethrows if the resumed result carries a failure, so nothing below runs after an
        // upstream error.
        ResultKt.throwOnFailure(result);
        LogUtils logger = LogUtils.instance;
        // Reads both levels before the enabled check; these are the values reapplied around the
        // log call and compared when restoring.
        byte levelA = LogUtils.getConfig().levelA;
        byte levelB = LogUtils.getConfig().levelB;
        if (LogUtils.getConfig().enabled) {
            // Apply the captured log levels while logging, then restore them if nobody changed them meanwhile.
            byte previousA;
            byte previousB;
            synchronized (LogUtils.getConfig()) {
                previousA = LogUtils.getConfig().levelA;
                previousB = LogUtils.getConfig().levelB;
            }
            LogUtils.getConfig().levelA = levelA;
            LogUtils.getConfig().levelB = levelB;
            try {
                // Logged with a fixed tag; the restore in the catch block must run before the
                // rethrow, or the levels set just above would stay in place.
                LogUtils.debugWithTag("SkinToneState", "prepareSkinMask status = " + status);
            } catch (Throwable e) {
                synchronized (LogUtils.getConfig()) {
                    LogUtils current = LogUtils.instance;
                    if (LogUtils.getConfig().levelA == levelA && LogUtils.getConfig().levelB == levelB) {
                        LogUtils.getConfig().levelA = previousA;
                        LogUtils.getConfig().levelB = previousB;
                    }
                }
                throw e;
            }
            synchronized (LogUtils.getConfig()) {
                if (LogUtils.getConfig().levelA == levelA && LogUtils.getConfig().levelB == levelB) {
                    LogUtils.getConfig().levelA = previousA;
                    LogUtils.getConfig().levelB = previousB;
                }
            }
        }
        // Writes only when the status differs, so observers of the mask status see no update for
        // an equal value.
        if (!Intrinsics.areEqual(((SkinToneEditor) this.this$0).maskStatus.getValue(), status)) {
            ((SkinToneEditor) this.this$0).maskStatus.setValue(status);
        }
        return Unit.INSTANCE;
    }

    /**
     * Backs type 16: builds auto-exposure, autofocus and auto-white-balance modes from the
     * controller's state and submits them to its capture session, unless the request is stale.
     */
    private final Object applyModes(Object result) {
        ResultKt.throwOnFailure(result);
        ExposureController controller = (ExposureController) this.L$0;
        // The token's id is compared with the controller's generation below; a mismatch means a
        // newer request has superseded this one, and nothing is submitted.
        long token = ((GenerationToken) this.this$0).id;
        int autoValue = 1;
        Integer autoMode = 1;
        CaptureSession session = controller.session;
        // With no session the controller is failed with a cancellation, and nothing else runs.
        if (session == null) {
            controller.fail(new CameraControl.OperationCanceledException("Camera is not active."));
        } else {
            int current;
            synchronized (controller.lock) {
                // The generation is read under the controller's lock, the same lock that guards
                // the mode fields read next.
                current = token == controller.generation ? 1 : 0;
            }
            if (current != 0) {
                int flashMode;
                int templateType;
                boolean torchEnabled;
                Integer aeOverride;
                Integer afOverride;
                synchronized (controller.lock) {
                    // Copies every mode input in one locked block so the values are consistent
                    // with each other while the modes are resolved outside the lock.
                    flashMode = controller.flashMode;
                    templateType = controller.templateType;
                    torchEnabled = controller.torchEnabled;
                    aeOverride = controller.aeModeOverride;
                    afOverride = controller.afModeOverride;
                }
                int aeMode = controller.resolveAeMode(flashMode, torchEnabled, aeOverride);
                // Starts at 4, which is kept when the requested mode is unsupported but 4 is
                // supported.
                int afMode = 4;
                int requestedAf;
                if (afOverride != null) {
                    requestedAf = afOverride;
                } else if (templateType != 1 && templateType == 3) {
                    // Without an override, template type 3 requests AF mode 3 and any other
                    // template requests 4; for example, template 1 requests 4.
                    requestedAf = 3;
                } else {
                    requestedAf = 4;
                }
                CaptureRequest.Key<Integer> aeKey = CaptureRequest.CONTROL_AE_MODE;
                // The AE value comes from the support helper given the resolved mode, so the entry
                // holds whatever that helper returns for this camera.
                Integer supportedAe = CameraModeSupport.supportedAeMode(controller.camera.characteristics, aeMode);
                KeyValuePair aeEntry = new KeyValuePair(aeKey, supportedAe);
                CaptureRequest.Key<Integer> afKey = CaptureRequest.CONTROL_AF_MODE;
                CameraCharacteristicsHolder afCharacteristics = controller.camera.characteristics;
                // Falls back in order: the requested mode if available, else 4 if available, else
                // 1 if available, else 0; for example, requested 3 on a camera offering only {0,
                // 1} yields 1.
                if (CameraModeSupport.availableAfModes(afCharacteristics).contains(requestedAf)) {
                    afMode = requestedAf;
                } else if (!CameraModeSupport.availableAfModes(afCharacteristics).contains(4)) {
                    // Reached only when neither the requested mode nor 4 is supported.
                    afMode = CameraModeSupport.availableAfModes(afCharacteristics).contains(autoMode) ? 1 : 0;
                }
                Integer afValue = afMode;
                KeyValuePair afEntry = new KeyValuePair(afKey, afValue);
                CaptureRequest.Key<Integer> awbKey = CaptureRequest.CONTROL_AWB_MODE;
                CameraCharacteristicsHolder awbCharacteristics = controller.camera.characteristics;
                // AWB becomes 1 when the camera lists mode 1 and 0 otherwise.
                int awbMode = !CameraModeSupport.availableAwbModes(awbCharacteristics).contains(autoMode)
                        && !CameraModeSupport.availableAwbModes(awbCharacteristics).contains(autoMode) ? 0 : autoValue;
                KeyValuePair[] entries = new KeyValuePair[3];
                entries[0] = aeEntry;
                entries[1] = afEntry;
                Integer awbValue = awbMode;
                entries[2] = new KeyValuePair(awbKey, awbValue);
                // All three entries go into one options map so that one submission carries the AE,
                // AF and AWB modes together.
                Map options = MapUtils.mapOf(entries);
                try {
                    // Any exception from submission or listener setup fails the controller instead
                    // of leaving this body.
                    ListenableResult submitted = session.submitOptions(options, OptionPriority.DEFAULT, SubmitMode.STANDARD);
                    List callbacks;
                    synchronized (controller.lock) {
                        // Copies the pending callbacks under the lock, so the listener works on a
                        // fixed list even if the controller's collection changes later.
                        callbacks = CollectionUtils.toList(controller.pendingCallbacks);
                    }
                    // The completion listener receives the callback copy and the controller, and
                    // runs when the submitted result finishes.
                    submitted.addListener(new CallbackCompletion(callbacks, controller, (byte) 14));
                } catch (Exception e) {
                    controller.fail(e);
                }
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Backs type 19: applies the holder's target parameter to the matching style item, then writes
     * the pre-change parameter back into the holder.
     */
    private final Object applyStyleParameter(Object result) {
        ResultKt.throwOnFailure(result);
        BeautifyStyleViewModel viewModel = ((TextShape) this.this$0).styleState;
        // Captured before anything changes; with no view model, a default parameter with style -1
        // and no groups is used instead, and this value is what the holder ends up holding.
        StyleParameter parameter = viewModel == null
                ? new StyleParameter(-1, EmptyList2.INSTANCE, false, 4, null)
                : viewModel.currentParameter();
        StyleParameterHolder holder = (StyleParameterHolder) this.L$0;
        TextShape shape = (TextShape) this.this$0;
        // The target supplies the style to match and the per-group intensities to copy.
        StyleParameter target = holder.parameter;
        BeautifyStyleViewModel styleViewModel = shape.styleState;
        // Without a view model the search is skipped and only the final holder write happens.
        if (styleViewModel != null) {
            ArrayList items = styleViewModel.styleItems;
            int size = items.size();
            int i = 0;
            // A linear search for the first item whose source style equals the target's style; the
            // loop never repeats, because every path after the search ends in a break.
            while (true) {
                Object match;
                if (i < size) {
                    match = items.get(i);
                    // Styles are compared with `!=`; items that do not match advance the index and
                    // continue the search.
                    if (((StyleParameterState) match).sourceStyleParameter.getStyle() != target.getStyle()) {
                        i++;
                        continue;
                    }
                } else {
                    match = null;
                }
                StyleParameterState state = (StyleParameterState) match;
                // No matching item means no intensity, selection or scroll change, but the holder
                // is still written.
                if (state != null) {
                    ArrayList groupStates = state.groupedParameterStates;
                    int groupCount = groupStates.size();
                    // Pairs each group state with the target group at the same index; a target
                    // with fewer groups yields null for the extra indexes.
                    for (int index = 0; index < groupCount; index++) {
                        GroupedParameterState groupState = (GroupedParameterState) groupStates.get(index);
                        StyleParameter.GroupedParameter group = (StyleParameter.GroupedParameter) CollectionUtils.getOrNull(index,
                                target.getGroupedParameters());
                        FeatureFlagsCompanion flags = FeatureFlags2.instance;
                        int present = group != null ? 1 : 0;
                        // With assertions enabled, a missing target group reports the mismatch and
                        // returns null at once, skipping selection, logging, scrolling and the
                        // final holder write.
                        if (FeatureFlags2.assertEnabled && present == 0) {
                            LogUtils.reportAssertion("StyleParameter 的 groupedParameters 数量应该和 StyleParameterState 的 groupedParameterStates 数量一致");
                            return null;
                        }
                        // An intensity is copied only when the group ids agree at that index; with
                        // assertions off, a missing or differing group leaves its state unchanged.
                        if (group != null && group.getGroup() == groupState.sourceGroupedParameter.getGroup()) {
                            groupState.intensityState.setFloatValue(group.getGroupIntensity());
                        }
                    }
                    // Selects the matched item before the change callback runs, so the callback
                    // sees the new selection.
                    styleViewModel.selectedItemState.setValue(state);
                    StyleBinding binding = styleViewModel.styleBinding;
                    if (binding != null) {
                        // The callback comes from the owner's current UI state and is optional; a
                        // null binding or null callback skips notification.
                        NoArgCallback callback = ((StyleUiState) ((StyleScreenModel) binding.owner).uiState.getValue()).onStyleChanged;
                        if (callback != null) {
                            callback.invoke();
                        }
                    }
                    // Looked up by identity in the same list the search used, so it is normally
                    // the search index; -1 would skip the scroll.
                    int indexOf = styleViewModel.styleItems.indexOf(state);
                    LogUtils logger = LogUtils.instance;
                    byte levelA = LogUtils.getConfig().levelA;
                    byte levelB = LogUtils.getConfig().levelB;
                    // Uses the same save, apply and conditional-restore handling of the two log
                    // levels as the skin-mask helper.
                    if (LogUtils.getConfig().enabled) {
                        byte previousA;
                        byte previousB;
                        synchronized (LogUtils.getConfig()) {
                            previousA = LogUtils.getConfig().levelA;
                            previousB = LogUtils.getConfig().levelB;
                        }
                        LogUtils.getConfig().levelA = levelA;
                        LogUtils.getConfig().levelB = levelB;
                        try {
                            LogUtils.debug("setStyleParam: updatedState=" + state + ", index=" + indexOf);
                        } catch (Throwable e) {
                            synchronized (LogUtils.getConfig()) {
                                LogUtils current = LogUtils.instance;
                                if (LogUtils.getConfig().levelA == levelA && LogUtils.getConfig().levelB == levelB) {
                                    LogUtils.getConfig().levelA = previousA;
                                    LogUtils.getConfig().levelB = previousB;
                                }
                            }
                            throw e;
                        }
                        synchronized (LogUtils.getConfig()) {
                            if (LogUtils.getConfig().levelA == levelA && LogUtils.getConfig().levelB == levelB) {
                                LogUtils.getConfig().levelA = previousA;
                                LogUtils.getConfig().levelB = previousB;
                            }
                        }
                    }
                    // A scroll is requested only when the index is known and a scope and list
                    // target pair has been published.
                    if (indexOf != -1) {
                        ScopePair pair = (ScopePair) styleViewModel.scrollTarget.value;
                        if (pair != null) {
                            CoroutineScope scope = (CoroutineScope) pair.scope;
                            ItemListState listState = (ItemListState) pair.target;
                            if (indexOf < 0) {
                                break;
                            }
                            // Launches the scroll in the pair's scope so it runs apart from this
                            // body; this body does not wait for it.
                            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ScrollToIndexTask(listState, indexOf, null, (byte) 27));
                        }
                    }
                }
                // Leaves the search; the next statement then stores the parameter captured at the
                // top into the holder, overwriting the target it held.
                break;
            }
        }
        ((StyleParameterHolder) this.L$0).parameter = parameter;
        return Unit.INSTANCE;
    }

    /**
     * Makes a fresh instance with the same type and captures for a new continuation; no state from
     * a previous run carries over.
     */
    @Override
    public final Continuation create(Object value, Continuation continuation) {
        byte type = this.taskType;
        Object captured = this.this$0;
        // Copies `L$0` and `this$0` as they are, except for types whose body reads a lambda
        // argument.
        switch (type) {
            case 0:
                return new SuspendTaskRunner2((ListUpdateHolder) this.L$0, (List) captured, continuation, (byte) 0);
            case 1:
                return new SuspendTaskRunner2((FileTarget) this.L$0, (InputStream) captured, continuation, (byte) 1);
            case 2:
                return new SuspendTaskRunner2((ConfigurableTask) this.L$0, (TaskConfig) captured, continuation, (byte) 2);
            // case 3 (the reshape holder's download-state setter) stands in BodyStateHolder.kt (loadModel's lambda).
            // case 4 (the detected bodies handed to the reshape overlay and its holder) is PoseBodySteps.showBodies.
            case 5:
                return new SuspendTaskRunner2((Bitmap) this.L$0, (ResolutionEnhanceFragment) captured, continuation, (byte) 5);
            case 6:
                return new SuspendTaskRunner2((EraseLayerHolder) this.L$0, (EraseLayer) captured, continuation, (byte) 6);
            case 7: {
                // Type 7 keeps only the captured function; the scope passed in becomes `L$0`, from
                // which the body reads the dispatcher.
                SuspendTaskRunner2 task = new SuspendTaskRunner2((Function2) captured, continuation, (byte) 7);
                task.L$0 = value;
                return task;
            }
            case 8:
                return new SuspendTaskRunner2((ValueReceiver) this.L$0, captured, continuation, (byte) 8);
            case 9: {
                // Type 9 stores the preferences snapshot passed in as `L$0`, so the required-key
                // check runs on that snapshot.
                SuspendTaskRunner2 task = new SuspendTaskRunner2((Set) captured, continuation, (byte) 9);
                task.L$0 = value;
                return task;
            }
            case 10:
                return new SuspendTaskRunner2((BillingFlow) this.L$0, (AppCompatActivity) captured, continuation, (byte) 10);
            // Case 11 (the face adjustment's value undo) is ImageUndoAction.restoreFaceValues.
            case 12: {
                SuspendTaskRunner2 task = new SuspendTaskRunner2((SkinToneEditor) captured, continuation, (byte) 12);
                task.L$0 = value;
                return task;
            }
            case 13:
                return new SuspendTaskRunner2((SmoothFunction) this.L$0, (Bitmap) captured, continuation, (byte) 13);
            case 14:
                return new SuspendTaskRunner2((ExportCallback) this.L$0, (File) captured, continuation, (byte) 14);
            case 15:
                // Types 15 and 16 use the continuation-first constructor; the stored fields are
                // the same as with the other two-capture form.
                return new SuspendTaskRunner2(continuation, (Set) this.L$0, (ExposureController) captured, (byte) 15);
            case 16:
                return new SuspendTaskRunner2(continuation, (ExposureController) this.L$0, (GenerationToken) captured, (byte) 16);
            case 17:
                return new SuspendTaskRunner2((Function1) this.L$0, (StickersBean) captured, continuation, (byte) 17);
            case 18: {
                // Type 18 compares the incoming value with the captured one, so the value must be
                // placed in `L$0` here.
                SuspendTaskRunner2 task = new SuspendTaskRunner2(captured, continuation, (byte) 18);
                task.L$0 = value;
                return task;
            }
            case 19:
                return new SuspendTaskRunner2((StyleParameterHolder) this.L$0, (TextShape) captured, continuation, (byte) 19);
            case 20: {
                SuspendTaskRunner2 task = new SuspendTaskRunner2((DualFlowCollector) captured, continuation, (byte) 20);
                task.L$0 = value;
                return task;
            }
            case 21:
                return new SuspendTaskRunner2((BodyBeautifyFragment) this.L$0, (List) captured, continuation, (byte) 21);
            // case 22 (the slim editor's help button) stands in SlimSetupTask.kt.
            case 23:
                return new SuspendTaskRunner2((MeshState) this.L$0, (Function0) captured, continuation, (byte) 23);
            case 24:
                return new SuspendTaskRunner2((DelegatingSizeSpec) this.L$0, (ScreenState) captured, continuation, (byte) 24);
            case 26: {
                SuspendTaskRunner2 task = new SuspendTaskRunner2((SearchViewModel) captured, continuation, (byte) 26);
                task.L$0 = value;
                return task;
            }
            case 27:
                return new SuspendTaskRunner2((UnlockManager) this.L$0, (AppCompatActivity) captured, continuation, (byte) 27);
            case 28:
                return new SuspendTaskRunner2(this.L$0, (QueryResultHolder) captured, continuation, (byte) 28);
            // Any type not matched above, including 29, builds a type-29 task whose captures are a
            // mode state and a surface-closed exception.
            default:
                return new SuspendTaskRunner2((ModeState) this.L$0, (DeferrableSurface.SurfaceClosedException) captured, continuation, (byte) 29);
        }
    }

    /**
     * Builds a fresh copy through `create` and runs its body at once with `Unit` as the resumed
     * result.
     */
    @Override
    public final Object invoke(Object input, Object continuation) {
        byte type = this.taskType;
        Unit unit = Unit.INSTANCE;
        // Types 5, 6, 7, 9, 18, 20, 26 and 27 return the body's own result; the rest run it for
        // effect and return `Unit`.
        switch (type) {
            case 0: {
                ((SuspendTaskRunner2) create((CoroutineScope) input, (Continuation) continuation)).invokeSuspend(unit);
                return unit;
            }
            case 1: {
                ((SuspendTaskRunner2) create((CoroutineScope) input, (Continuation) continuation)).invokeSuspend(unit);
                return unit;
            }
            case 2: {
                ((SuspendTaskRunner2) create((CoroutineScope) input, (Continuation) continuation)).invokeSuspend(unit);
                return unit;
            }
            // case 3 (the reshape holder's download-state setter) stands in BodyStateHolder.kt (loadModel's lambda).
            // case 4 (the detected bodies handed to the reshape overlay and its holder) is PoseBodySteps.showBodies.
            case 5:
                return ((SuspendTaskRunner2) create((CoroutineScope) input, (Continuation) continuation)).invokeSuspend(unit);
            case 6:
                return ((SuspendTaskRunner2) create((CoroutineScope) input, (Continuation) continuation)).invokeSuspend(unit);
            case 7:
                return ((SuspendTaskRunner2) create((CoroutineScope) input, (Continuation) continuation)).invokeSuspend(unit);
            case 8: {
                ((SuspendTaskRunner2) create((CoroutineScope) input, (Continuation) continuation)).invokeSuspend(unit);
                return unit;
            }
            case 9:
                // The argument for types 9, 12, 18 and 26 is the lambda's value rather than a
                // scope, and it reaches the body through `L$0`.
                return ((SuspendTaskRunner2) create((PreferencesSnapshot) input, (Continuation) continuation)).invokeSuspend(unit);
            case 10: {
                ((SuspendTaskRunner2) create((CoroutineScope) input, (Continuation) continuation)).invokeSuspend(unit);
                return unit;
            }
            case 12: {
                ((SuspendTaskRunner2) create((SkinMaskStatus) input, (Continuation) continuation)).invokeSuspend(unit);
                return unit;
            }
            case 13: {
                ((SuspendTaskRunner2) create((CoroutineScope) input, (Continuation) continuation)).invokeSuspend(unit);
                return unit;
            }
            case 14: {
                ((SuspendTaskRunner2) create((CoroutineScope) input, (Continuation) continuation)).invokeSuspend(unit);
                return unit;
            }
            case 15: {
                ((SuspendTaskRunner2) create((CoroutineScope) input, (Continuation) continuation)).invokeSuspend(unit);
                return unit;
            }
            case 16: {
                ((SuspendTaskRunner2) create((CoroutineScope) input, (Continuation) continuation)).invokeSuspend(unit);
                return unit;
            }
            case 17: {
                ((SuspendTaskRunner2) create((CoroutineScope) input, (Continuation) continuation)).invokeSuspend(unit);
                return unit;
            }
            case 18:
                return ((SuspendTaskRunner2) create(input, (Continuation) continuation)).invokeSuspend(unit);
            case 19: {
                ((SuspendTaskRunner2) create((CoroutineScope) input, (Continuation) continuation)).invokeSuspend(unit);
                return unit;
            }
            case 20:
                return ((SuspendTaskRunner2) create((CoroutineScope) input, (Continuation) continuation)).invokeSuspend(unit);
            case 21: {
                ((SuspendTaskRunner2) create((CoroutineScope) input, (Continuation) continuation)).invokeSuspend(unit);
                return unit;
            }
            // case 22 stands in SlimSetupTask.kt.
            case 23: {
                ((SuspendTaskRunner2) create((CoroutineScope) input, (Continuation) continuation)).invokeSuspend(unit);
                return unit;
            }
            case 24: {
                ((SuspendTaskRunner2) create((CoroutineScope) input, (Continuation) continuation)).invokeSuspend(unit);
                return unit;
            }
            case 26:
                return ((SuspendTaskRunner2) create((TutorialAllBean) input, (Continuation) continuation)).invokeSuspend(unit);
            case 27:
                return ((SuspendTaskRunner2) create((CoroutineScope) input, (Continuation) continuation)).invokeSuspend(unit);
            case 28: {
                ((SuspendTaskRunner2) create((CoroutineScope) input, (Continuation) continuation)).invokeSuspend(unit);
                return unit;
            }
            default: {
                ((SuspendTaskRunner2) create((CoroutineScope) input, (Continuation) continuation)).invokeSuspend(unit);
                return unit;
            }
        }
    }

    /**
     * Runs the body for `taskType`; each branch first rethrows a failed resume result, and then
     * works only on `L$0` and `this$0`.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        // The outer catch passes every throwable, checked or not, through `rethrow$` unchanged, so
        // callers see the original exception.
        try {
            byte type = this.taskType;
            // 8 is the `View.GONE` visibility used by type 21 when its label is absent.
            int hidden = 8;
            // Serves as the true result of the boolean-returning branches; branches that need
            // false either clear it or return false directly.
            boolean flag = true;
            Integer boxed = null;
            Object returnValue = null;
            switch (type) {
                case 0: {
                    // Type 0 hands the captured list to the holder's differ.
                    ResultKt.throwOnFailure(result);
                    ((ListUpdateHolder) this.L$0).differ.submitList(null, (List) this.this$0);
                    return Unit.INSTANCE;
                }
                case 1: {
                    ResultKt.throwOnFailure(result);
                    // Type 1 opens the target file for writing, replacing its contents.
                    FileOutputStream stream = new FileOutputStream((File) ((FileTarget) this.L$0).file);
                    InputStream input = (InputStream) this.this$0;
                    try {
                        // Copies the whole input stream before flushing; on any failure the stream
                        // is closed with the error attached and the error is rethrown.
                        StreamUtils.copyTo(input, stream);
                        stream.flush();
                    } catch (Throwable e) {
                        try {
                            throw e;
                        } finally {
                            CloseableUtils.closeFinally(stream, e);
                        }
                    }
                    // Reached only after a successful copy and flush; the input stream is not
                    // closed here.
                    stream.close();
                    return Unit.INSTANCE;
                }
                case 2: {
                    ResultKt.throwOnFailure(result);
                    ConfigurableTask task = (ConfigurableTask) this.L$0;
                    task.config = (TaskConfig) this.this$0;
                    task.applyConfig();
                    return Unit.INSTANCE;
                }
                // case 3 (the reshape holder's download-state setter) stands in BodyStateHolder.kt (loadModel's lambda).
                // case 4 (the detected bodies handed to the reshape overlay and its holder) is PoseBodySteps.showBodies.
                case 5: {
                    // Type 5 saves a bitmap to the fragment's URI and returns the save result, or
                    // null when nothing is saved.
                    ResolutionEnhanceFragment fragment = (ResolutionEnhanceFragment) this.this$0;
                    ResultKt.throwOnFailure(result);
                    Bitmap bitmap = (Bitmap) this.L$0;
                    if (bitmap == null) {
                        // A null captured bitmap falls back to the preview's current bitmap; with
                        // neither, the body returns null and saves nothing.
                        bitmap = ((FragmentResolutionEnhanceBinding) fragment.getViewBinding()).previewView.currentBitmap();
                        if (bitmap == null) {
                            return returnValue;
                        }
                    }
                    // Saving needs both a URI and an attached context; without either, the result
                    // stays null and `saveResult` is left unchanged.
                    Uri uri = fragment.imageUri;
                    if (uri != null) {
                        Context context = fragment.getContext();
                        if (context != null) {
                            SaveResult saved = ImageSaver.saveBitmap(context, uri, bitmap);
                            returnValue = saved;
                            fragment.saveResult = saved;
                        }
                    }
                    return returnValue;
                }
                // Type 6 either clears the current layer (null capture) or swaps in a new layer;
                // it returns `Unit` only when it cleared or recycled something, and null
                // otherwise.
                case 6: {
                    Unit unit = Unit.INSTANCE;
                    ResultKt.throwOnFailure(result);
                    EraseLayerHolder holder = (EraseLayerHolder) this.L$0;
                    EraseLayer previous = holder.layer;
                    EraseLayer next = (EraseLayer) this.this$0;
                    if (next == null) {
                        if (previous == null) {
                            return returnValue;
                        }
                        Bitmap bitmap = previous.bitmap;
                        if (bitmap == null) {
                            return returnValue;
                        }
                        // Fills the old layer's bitmap with color 0 and keeps the layer in place.
                        bitmap.eraseColor(0);
                    } else {
                        // Installs the new layer before recycling the old one, so the holder never
                        // points at a recycled layer.
                        holder.layer = next;
                        if (previous == null) {
                            return returnValue;
                        }
                        previous.recycle();
                    }
                    returnValue = unit;
                    return returnValue;
                }
                // Type 7 runs the captured suspend function on the scope's own dispatcher and
                // blocks this call until it has a result.
                case 7: {
                    ResultKt.throwOnFailure(result);
                    // Reads the interceptor from the scope's context and casts it to the
                    // dispatcher type; the launch and the blocking wait below both use it.
                    ContextElement element = ((CoroutineScope) this.L$0).getCoroutineContext().get(DispatcherKeys.INTERCEPTOR);
                    TaskDispatcher dispatcher = (TaskDispatcher) element;
                    CompletableResult pending = new CompletableResult();
                    // Starts undispatched, so the forwarding task begins on the calling thread and
                    // may complete `pending` before the loop is reached.
                    CoroutineLauncher.start(GlobalScope2.INSTANCE, dispatcher, CoroutineStartMode.UNDISPATCHED,
                            new ForwardResultTask(pending, (Function2) this.this$0, null, (byte) 1));
                    Object awaited;
                    // Block on the dispatcher until the forwarded task completes, retrying when interrupted.
                    while (!pending.isCompleted()) {
                        try {
                            if (false) {
                                throw (InterruptedException) null;
                            }
                            // Returns whatever the await task yields; an interruption goes back to
                            // the completion check instead of ending the call.
                            awaited = BlockingRunner.runBlocking(dispatcher, new AwaitResultTask(pending, null, (byte) 2));
                        } catch (InterruptedException e) {
                            continue;
                        }
                        return awaited;
                    }
                    // Taken only when `pending` was already complete, so its value is read without
                    // blocking.
                    awaited = pending.getCompleted();
                    return awaited;
                }
                // Type 8 passes the second capture to the receiver as it is.
                case 8:
                    ResultKt.throwOnFailure(result);
                    ((ValueReceiver) this.L$0).accept(this.this$0);
                    return Unit.INSTANCE;
                // Type 9 returns true when the snapshot's stored key names lack at least one
                // required name, for example required {"a","b"} against stored {"a"}.
                case 9: {
                    ResultKt.throwOnFailure(result);
                    Iterable keys = (Iterable) ((PreferencesSnapshot) this.L$0).asMap().keySet();
                    // Collects the stored keys' names, since the required set is compared by name.
                    ArrayList names = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(keys, 10));
                    for (PreferenceKey key : (Iterable<PreferenceKey>) keys) {
                        names.add(key.name);
                    }
                    Set required = (Set) this.this$0;
                    // True when some required key is missing from the stored keys.
                    if (required != AllKeysSet.INSTANCE) {
                        // The marker set `AllKeysSet` skips the comparison and returns true.
                        Iterable requiredKeys = (Iterable) required;
                        check: {
                            // An empty required collection skips the loop and falls through to
                            // false.
                            if (!(requiredKeys instanceof Collection) || !((Collection) requiredKeys).isEmpty()) {
                                Iterator iterator = requiredKeys.iterator();
                                do {
                                    if (!iterator.hasNext()) {
                                        break check;
                                    }
                                } while (names.contains((String) iterator.next()));
                                return flag;
                            }
                        }
                        // Reached when every required name was found or there were none to check.
                        flag = false;
                    }
                    return flag;
                }
                // Type 10 starts the billing flow from the captured activity.
                case 10:
                    ResultKt.throwOnFailure(result);
                    ((BillingFlow) this.L$0).launch((AppCompatActivity) this.this$0);
                    return Unit.INSTANCE;
                // Case 11 (the face adjustment's value undo) is ImageUndoAction.restoreFaceValues.
                case 12:
                    // Type 12's status comes from `invoke`'s argument stored in `L$0`.
                    return updateSkinMaskStatus(result);
                case 13:
                    ResultKt.throwOnFailure(result);
                    ((SmoothFunction) this.L$0).applyBitmap((Bitmap) this.this$0);
                    return Unit.INSTANCE;
                // Type 14 reports true to the callback when a file was produced and false when the
                // captured file is null.
                case 14: {
                    ResultKt.throwOnFailure(result);
                    ((ExportCallback) this.L$0).apply((File) this.this$0 == null ? false : flag);
                    return Unit.INSTANCE;
                }
                // Type 15 derives a template type from the use cases and updates the controller
                // only if it changed.
                case 15:
                    ResultKt.throwOnFailure(result);
                    // An empty use-case set changes nothing.
                    if (!((Set) this.L$0).isEmpty()) {
                        Set useCases = (Set) this.L$0;
                        ModeState modeState = new ModeState((Collection) useCases, true);
                        SessionConfig config;
                        // The session config is used only once the mode state reports it as
                        // resolved.
                        if (((ResolutionStatus) modeState.resolvedState.getValue()).isResolved()) {
                            config = (SessionConfig) modeState.config.getValue();
                        } else {
                            config = null;
                        }
                        int templateType;
                        if (config != null) {
                            int configured = config.template.templateType;
                            Integer boxedType = configured;
                            // A configured template of -1 counts as unset; for example, 3 gives
                            // template 3, while -1 or no config gives 1.
                            if (configured != -1) {
                                boxed = boxedType;
                                returnValue = boxed;
                            }
                            if (returnValue != null) {
                                templateType = boxed;
                            } else {
                                templateType = 1;
                            }
                        } else {
                            templateType = 1;
                        }
                        ExposureController controller;
                        // Compares and writes the template under the controller's lock; `flag`
                        // ends up true only when the value changed.
                        synchronized (((ExposureController) this.this$0).lock) {
                            controller = (ExposureController) this.this$0;
                            if (controller.templateType != templateType) {
                                controller.templateType = templateType;
                            } else {
                                flag = false;
                            }
                        }
                        if (flag) {
                            // The update runs outside the lock, and only on an actual change.
                            ExposureController.update(controller);
                        }
                    }
                    return Unit.INSTANCE;
                case 16:
                    return applyModes(result);
                // Type 17 passes the captured sticker to the callback.
                case 17: {
                    ResultKt.throwOnFailure(result);
                    ((Function1) this.L$0).invoke((StickersBean) this.this$0);
                    return Unit.INSTANCE;
                }
                case 18: {
                    Object current = this.L$0;
                    ResultKt.throwOnFailure(result);
                    // Type 18 returns false when the incoming value is the same reference as the
                    // captured one, and true otherwise.
                    return current == this.this$0 ? false : flag;
                }
                case 19:
                    return applyStyleParameter(result);
                // Type 20 starts two collectors on the same captured collector, with variants 1
                // and 2, as siblings in the scope.
                case 20: {
                    ResultKt.throwOnFailure(result);
                    CoroutineScope scope = (CoroutineScope) this.L$0;
                    DualFlowCollector collector;
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CollectTask(collector = (DualFlowCollector) this.this$0, null, (byte) 1));
                    // Returns the second job; the first runs independently and is not tracked
                    // here.
                    return BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CollectTask(collector, null, (byte) 2));
                }
                // Type 21 shows the indicator (0, `View.VISIBLE`) when the list holds a fixed
                // label string, and hides it with `hidden` otherwise.
                case 21: {
                    ResultKt.throwOnFailure(result);
                    View view = ((BodyBeautifyFragment) this.L$0).requireBinding().indicatorView();
                    for (Object item : (List) this.this$0) {
                        Object candidate;
                        Object match = candidate = item;
                        // Each item is cast to String, so a non-string item would throw here.
                        if (Intrinsics.areEqual((String) candidate, "\u7626\u578b")) {
                            returnValue = match;
                            break;
                        }
                    }
                    view.setVisibility(returnValue != null ? 0 : hidden);
                    return Unit.INSTANCE;
                }
                // case 22 (the slim editor's help button) stands in SlimSetupTask.kt.
                case 23: {
                    // Type 23 loads mesh data and emits it to the state's flow, emitting an empty
                    // mesh when loading throws.
                    ResultKt.throwOnFailure(result);
                    Function0 loader = (Function0) this.this$0;
                    Object loaded;
                    try {
                        // Any throwable from the loader is captured as a failure result instead of
                        // escaping.
                        loaded = (MeshData) loader.invoke();
                    } catch (Throwable e) {
                        loaded = new Result.Failure(e);
                    }
                    if (ResultUtils.exceptionOrNull(loaded) != null) {
                        // Replaces a failure with an empty mesh, so the later throw check always
                        // sees success and something is always emitted.
                        loaded = new EmptyMeshData(null);
                    }
                    ResultKt.throwOnFailure(loaded);
                    MeshData mesh = (MeshData) loaded;
                    ((MeshState) this.L$0).meshFlow.emit(mesh);
                    return Unit.INSTANCE;
                }
                // Type 24 requests focus on the element registered under the screen state's key,
                // if one is registered.
                case 24: {
                    ResultKt.throwOnFailure(result);
                    FocusRequesterHolder holder = (FocusRequesterHolder) ((DelegatingSizeSpec) this.L$0).attributes.get(((ScreenState) this.this$0).key);
                    if (holder != null) {
                        FocusRequesterHolder.requestFocus(holder);
                    }
                    return Unit.INSTANCE;
                }
                // Type 26 selects the incoming tutorial only when none is selected yet, then
                // returns whether it may be used.
                case 26: {
                    TutorialAllBean tutorial = (TutorialAllBean) this.L$0;
                    ResultKt.throwOnFailure(result);
                    MutableValue selected = ((SearchViewModel) this.this$0).selectedTutorial;
                    if (selected.getValue() == null) {
                        selected.setValue(tutorial);
                    }
                    // Returns false only when the app is not unlocked and the tutorial's base sign
                    // equals a fixed label; any other case returns true.
                    return !FeatureFlags2.isUnlocked() && Intrinsics.areEqual(tutorial.getBaseSign(), "AI人脸去模糊") ? false : flag;
                }
                // Type 27 returns whatever the unlock launch returns.
                case 27:
                    ResultKt.throwOnFailure(result);
                    return UnlockManager.launchUnlock((AppCompatActivity) this.this$0);
                // Type 28 settles the holder's lazy future from an outcome that may be a list or a
                // captured failure, then syncs the observable results.
                case 28: {
                    ResultKt.throwOnFailure(result);
                    Object outcome = this.L$0;
                    QueryResultHolder holder = (QueryResultHolder) this.this$0;
                    Throwable error = ResultUtils.exceptionOrNull(outcome);
                    // On success the list is stored before the future completes, so code woken by
                    // the future sees the new results.
                    if (error == null) {
                        List list = holder.results = (List) outcome;
                        ((CompletableFuture) holder.futureLazy.getValue()).complete(list);
                    } else {
                        ((CompletableFuture) holder.futureLazy.getValue()).completeExceptionally(error);
                    }
                    // On failure the previous results are kept, and the state is compared against
                    // those.
                    List results = holder.results;
                    MutableValue state = holder.resultsState;
                    // Republishes a snapshot only when the contents differ, so equal results cause
                    // no state change.
                    if (!CollectionUtils.sameElements((Iterable) results, (SnapshotList) state.getValue())) {
                        state.setValue(CollectionUtils.toSnapshot(holder.results));
                    }
                    return Unit.INSTANCE;
                }
                default:
                    // The default branch, type 29 in practice, passes the exception's `a` field to
                    // the mode state's surface-closed handler.
                    ResultKt.throwOnFailure(result);
                    ((ModeState) this.L$0).onSurfaceClosed(((DeferrableSurface.SurfaceClosedException) this.this$0).a);
                    return Unit.INSTANCE;
            }
        } catch (Throwable undeclared$) {
            // `rethrow$` never returns; the `throw` only lets this method compile without a return
            // after the catch.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Used by the types whose body reads a lambda argument; `L$0` stays null until `create` sets
     * it.
     */
    public SuspendTaskRunner2(Object captured, Continuation continuation, byte taskType) {
        super(2, continuation);
        this.taskType = taskType;
        this.this$0 = captured;
    }

    /**
     * Two-capture form used by most types; the first capture goes to `L$0` and the second to
     * `this$0`.
     */
    public SuspendTaskRunner2(Object first, Object second, Continuation continuation, byte taskType) {
        super(2, continuation);
        this.taskType = taskType;
        this.L$0 = first;
        this.this$0 = second;
    }

    /**
     * Throws the given throwable unchanged, with its type unchecked at the call site, so checked
     * exceptions leave `invokeSuspend` without being declared or wrapped.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
