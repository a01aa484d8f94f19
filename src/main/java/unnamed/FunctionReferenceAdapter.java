/*
 * Lets one Kotlin function-reference class stand for many different one-argument callbacks. The
 * variant byte chooses a branch in invoke, and each branch casts the bound receiver and the
 * argument to the types it needs. The branches cover posting fragment actions, mapping types to
 * state results, starting and stopping a play controller, attaching and detaching slider
 * callbacks, AI-extension loading and ratio selection, Retrofit creation, canvas rendering,
 * delete-selection events, watermark switches, camera start-up, returning a camera result, and
 * binding blush material.
 */
package unnamed;

import androidx.lifecycle.LifecycleKt;

import kotlin.Unit;

import kotlin.jvm.internal.FunctionReference;

import kotlin.jvm.functions.Function1;

import android.content.Intent;
import android.graphics.RectF;

import com.ralbenex.beautycamera.BeautyCameraResultActivity;
import com.ralbenex.beautycamera.BeautyCameraResultResponse;

import java.util.List;
import androidx.lifecycle.LifecycleOwner;
import com.ralbenex.beautycamera.BeautyCameraFragment;
import com.ralbenex.commont.source.ImageSource;
import com.telsatec.aiextension.AiExtensionViewModel;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

/**
 * The receiver inherited from FunctionReference is cast to the type that the chosen branch
 * expects, so a variant paired with the wrong receiver throws ClassCastException.
 */
public final class FunctionReferenceAdapter extends FunctionReference implements Function1 {
    public final byte variant;

    /**
     * arity, receiver, owner, name, signature and flags go unchanged to FunctionReference; only
     * variant is kept here.
     */
    public FunctionReferenceAdapter(int arity, Object receiver, Class owner, String name, String signature, int flags,
            byte variant) {
        super(arity, receiver, owner, name, signature, flags);
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object obj) {
        byte variant = this.variant;
        Unit unit = Unit.INSTANCE;
        // Each branch unboxes or casts obj to its own argument type, and branches with no result
        // of their own return Unit.
        switch (variant) {
            case 0:
                {
                    boolean booleanValue = (Boolean) obj;
                    ActionFragment receiver = (AiArtistFragment) this.receiver;
                    // Only true posts a FragmentAction with variant 0; false does nothing and
                    // still returns Unit.
                    if (booleanValue) {
                        receiver.post(new FragmentAction(receiver, (byte) 0));
                    }
                    return unit;
                }
            case 1:
                {
                    TypeMapper receiver = (TypeMapper) this.receiver;
                    MappedType mapped = receiver.mapType(obj);
                    StateResult stateResult = null;
                    // A null mapping, or a mapped type found in neither TypeSets.readOnly nor
                    // TypeSets.mutable, makes this branch return null.
                    if (mapped != null) {
                        ValueTypeB valueTypeB;
                        // readOnly is checked first, so a type in both sets counts as READ_ONLY.
                        if (TypeSets.readOnly.contains(mapped)) {
                            valueTypeB = ValueTypeB.READ_ONLY;
                        } else {
                            if (!TypeSets.mutable.contains(mapped)) {
                                return stateResult;
                            }
                            valueTypeB = ValueTypeB.MUTABLE;
                        }
                        MaskKind maskKind = (MaskKind) ((TypeResolver) receiver.context.resolver).invoke(mapped);
                        // A StateResult is built only when the resolved kind is not IGNORE and is
                        // either disabled or the mapper is retained; its second argument records
                        // whether the kind is enabled.
                        if (maskKind != MaskKind.IGNORE && (!maskKind.isEnabled() || receiver.isRetained())) {
                            stateResult = new StateResult(valueTypeB, maskKind.isEnabled());
                        }
                    }
                    return stateResult;
                }
            case 2:
                {
                    boolean booleanValue = (Boolean) obj;
                    PlayController receiver = (PlayController) this.receiver;
                    PackedHashTable pendingItems = receiver.pendingItems;
                    // true only activates the controller. false launches tasks for the pending and
                    // current items when a session exists, then clears them and deactivates.
                    if (booleanValue) {
                        receiver.onActivated();
                    } else {
                        // Items get tasks only while a session exists, but the clear and
                        // onDeactivated below run either way.
                        if (receiver.session != null) {
                            Object[] slots = pendingItems.slots;
                            long[] metadata = pendingItems.metadata;
                            // The scan covers groups 0 through metadata.length - 2, taking each
                            // slot's tag from the low byte of that group's word; with fewer than
                            // two words nothing is scanned.
                            int lastGroup = metadata.length - 2;
                            if (lastGroup >= 0) {
                                int group = 0;
                                while (true) {
                                    long word = metadata[group];
                                    // groups in which every slot is empty are skipped
                                    if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                        // slotCount is 8 before the last group and 7 at it. When
                                        // group < lastGroup the difference is negative, its
                                        // complement is non-negative, and >>>31 gives 0. At
                                        // lastGroup the difference is 0, ~0 is -1, and >>>31 gives
                                        // 1.
                                        int slotCount = 8 - (~(group - lastGroup) >>> 31);
                                        for (int slot = 0; slot < slotCount; slot++) {
                                            // A slot whose tag byte is below 128 is read as
                                            // holding an item at slots[group * 8 + slot], which
                                            // gets a PlayItemTask with variant 0.
                                            if ((word & 0xffL) < 128L) {
                                                PlayItem item = (PlayItem) slots[(group << 3) + slot];
                                                CoroutineBuilders.launch(receiver.getCoroutineScope(), null, null,
                                                        new PlayItemTask(receiver, item, null, (byte) 0), 3);
                                            }
                                            // The shift brings the next slot's tag byte down to
                                            // the low end.
                                            word >>= 8;
                                        }
                                        // Only the last group has fewer than eight slots, so the
                                        // scan stops after it.
                                        if (slotCount != 8) {
                                            break;
                                        }
                                    }
                                    if (group == lastGroup) {
                                        break;
                                    }
                                    group++;
                                }
                            }
                            // The current item gets its own task with variant 1, launched after
                            // the pending items' tasks.
                            PlayItem current = receiver.currentItem;
                            if (current != null) {
                                CoroutineBuilders.launch(receiver.getCoroutineScope(), null, null,
                                        new PlayItemTask(receiver, current, null, (byte) 1), 3);
                            }
                        }
                        // The pending items and currentItem are cleared before onDeactivated,
                        // whether or not any tasks were launched.
                        pendingItems.clear();
                        receiver.currentItem = null;
                        receiver.onDeactivated();
                    }
                    return unit;
                }
            case 3:
                {
                    // Variant 3 detaches the observer's three callbacks from the slider state, and
                    // variant 4 reverses this after copying the observer's style.
                    SliderState4 sliderState4 = (SliderState4) obj;
                    ShapeMaskObserver observer = (ShapeMaskObserver) this.receiver;
                    sliderState4.startListeners.remove(observer.enableCallback);
                    sliderState4.endListeners.remove(observer.disableCallback);
                    sliderState4.listeners.remove(observer.drawCallback);
                    return unit;
                }
            case 4:
                {
                    SliderState4 sliderState42 = (SliderState4) obj;
                    ShapeMaskObserver observer2 = (ShapeMaskObserver) this.receiver;
                    sliderState42.setStyle(observer2.getStyle());
                    sliderState42.startListeners.add(observer2.enableCallback);
                    sliderState42.endListeners.add(observer2.disableCallback);
                    // The draw callback is attached through addListener, while variant 3 removes
                    // it from listeners directly.
                    sliderState42.addListener(observer2.drawCallback);
                    return unit;
                }
            case 5:
                {
                    Boolean loading = (Boolean) obj;
                    boolean booleanValue = loading;
                    ((AiExtensionViewModel) this.receiver).isLoading.setValue(loading);
                    if (booleanValue) {
                        Delays.pause(100L);
                    }
                    return unit;
                }
            case 6:
                {
                    TimedEvent event = (TimedEvent) obj;
                    long timestamp = event.timestamp;
                    AiExtensionViewModel receiver = (AiExtensionViewModel) this.receiver;
                    // The holder's running job, if any, is cancelled and dropped, and the preview
                    // resets to the original image before the new ratio is recorded.
                    JobHolder holder = (JobHolder) receiver.jobHolder.getValue();
                    TaskHandle job = holder.job;
                    if (job != null) {
                        job.cancel(null);
                    }
                    holder.job = null;
                    ImageSource original = receiver.originalImage;
                    receiver.previewImage.setValue(original);
                    receiver.selectedRatio.setValue(event);
                    // A background IndexTask with variant 1 starts only when the event is found in
                    // ratios and the view model has a scope.
                    int indexOf = receiver.ratios.indexOf(event);
                    if (indexOf != -1) {
                        CoroutineScope scope = receiver.scope;
                        if (scope != null) {
                            CoroutineBuilders.launch(scope, null, null, new IndexTask(receiver, indexOf, null, (byte) 1), 3);
                        }
                    }
                    return unit;
                }
            case 7:
                {
                    ImageLoadRequest request = (ImageLoadRequest) obj;
                    AiExtensionViewModel receiver = (AiExtensionViewModel) this.receiver;
                    // Unlike variant 6, this branch cancels no job, clears the preview to null and
                    // calls applyRatio directly with true.
                    receiver.selectedRatio.setValue(request);
                    receiver.previewImage.setValue(null);
                    receiver.applyRatio(request, true);
                    return unit;
                }
            // Variants 8, 12, 15 and 28 call getOrCreateRetrofit, and 9, 11 and 16 call
            // createRetrofit, on the same receiver type; each returns the result unchanged.
            case 8:
                return ((RetrofitFactory) this.receiver).getOrCreateRetrofit((String) obj);
            case 9:
                return ((RetrofitFactory) this.receiver).createRetrofit((String) obj);
            case 10:
                // The result of loadBitmap for this continuation is returned as is.
                return ((SuspendConsumer) this.receiver).loadBitmap((Continuation) obj);
            case 11:
                return ((RetrofitFactory) this.receiver).createRetrofit((String) obj);
            case 12:
                return ((RetrofitFactory) this.receiver).getOrCreateRetrofit((String) obj);
            // Variants 13 and 14 do the same thing.
            case 13:
                ((CanvasRenderer) this.receiver).render((CanvasOperations) obj);
                return unit;
            case 14:
                ((CanvasRenderer) this.receiver).render((CanvasOperations) obj);
                return unit;
            case 15:
                return ((RetrofitFactory) this.receiver).getOrCreateRetrofit((String) obj);
            case 16:
                return ((RetrofitFactory) this.receiver).createRetrofit((String) obj);
            case 17:
                {
                    Continuation continuation = (Continuation) obj;
                    ImageGeneratorViewModel receiver = (ImageGeneratorViewModel) this.receiver;
                    DispatcherRef dispatcher = DefaultDispatchers.DEFAULT;
                    // The task runs on Dispatchers.IO under the caller's continuation, and that
                    // result is returned.
                    return CoroutineBuilders.withContext(Dispatchers.getIO(),
                            new ViewModelTask(receiver, null, (byte) 13), continuation);
                }
            // Variants 18 and 20 read obj as a Number, so any boxed numeric type is accepted and
            // cut to an int by intValue.
            case 18:
                ((DeleteSelectionController) this.receiver).onSelectEnableChanged(((Number) obj).intValue());
                return unit;
            case 19:
                ((SubjectHolder) this.receiver).listener.invoke((Boolean) obj);
                return unit;
            case 20:
                ((DeleteSelectionController) this.receiver).onSelectCountChanged(((Number) obj).intValue());
                return unit;
            case 21:
                {
                    DetectionOutline outline = (DetectionOutline) obj;
                    DeleteSelectionController receiver = (DeleteSelectionController) this.receiver;
                    // Any Exception raised while handling the outline is logged and swallowed, so
                    // this branch still returns Unit.
                    try {
                        if (outline.isSelected()) {
                            // The outline becomes pendingOutline only while isLocked is false, but
                            // the scroll below can still run when it is locked.
                            if (!(Boolean) receiver.isLocked.getValue()) {
                                receiver.pendingOutline = outline;
                            }
                            // A scroll IndexTask with variant 2 starts only when the scroll
                            // options are enabled, the outline is in the list, and the host has a
                            // scope.
                            if (receiver.scrollOptions.isEnabled()) {
                                int indexOf = ((List) receiver.outlines.getValue()).indexOf(outline);
                                if (indexOf != -1) {
                                    CoroutineScope scope = receiver.host.scope;
                                    if (scope != null) {
                                        CoroutineBuilders.launch(scope, null, null,
                                                new IndexTask(receiver, indexOf, null, (byte) 2), 3);
                                    }
                                }
                            }
                        }
                    } catch (Exception e) {
                        ErrorLogger.log(e);
                    }
                    return unit;
                }
            case 22:
                return ((ItemMapper) this.receiver).map((ItemData) obj);
            // Variants 24 and 25 pass the switch state to two different editor methods.
            case 24:
                ((TextWatermarkEditor) this.receiver).onSwitchSelected((Boolean) obj);
                return unit;
            case 25:
                ((TextWatermarkEditor) this.receiver).onAltSwitchSelected((Boolean) obj);
                return unit;
            case 26:
                {
                    Object[] logArgs = new Object[2];
                    logArgs[0] = "initCamera";
                    Boolean ready = (Boolean) obj;
                    logArgs[1] = ready;
                    boolean booleanValue = ready;
                    BeautyCameraFragment receiver = (BeautyCameraFragment) this.receiver;
                    // The tag and flag are logged before either branch runs.
                    LogUtils.log(logArgs);
                    // true launches a CameraTask with variant 11 on the main dispatcher in the
                    // view lifecycle's coroutine scope; false closes the camera immediately.
                    if (booleanValue) {
                        LifecycleOwner viewLifecycleOwner = receiver.getViewLifecycleOwner();
                        LifecycleScope lifecycleScope = LifecycleKt.getCoroutineScope(viewLifecycleOwner.getLifecycle());
                        DispatcherRef dispatcher = DefaultDispatchers.DEFAULT;
                        CoroutineBuilders.launch(lifecycleScope, Dispatchers.getMain(), null,
                                new CameraTask(receiver, null, (byte) 11), 2);
                    } else {
                        receiver.closeCamera();
                    }
                    return unit;
                }
            case 27:
                {
                    boolean booleanValue = (Boolean) obj;
                    BeautyCameraResultActivity receiver = (BeautyCameraResultActivity) this.receiver;
                    int marker = BeautyCameraResultActivity.instanceMarker;
                    // The result code is always -1, which is Activity.RESULT_OK. The boolean
                    // travels inside a BeautyCameraResultResponse under extra_response, and the
                    // page closes afterwards.
                    receiver.setResult(-1,
                            new Intent().putExtra("extra_response", new BeautyCameraResultResponse(booleanValue)));
                    receiver.closePage();
                    return unit;
                }
            case 28:
                return ((RetrofitFactory) this.receiver).getOrCreateRetrofit((String) obj);
            // Every variant not matched above is handled as binding a BlushMaterial to a
            // BlushEffectNode.
            default:
                ((BlushEffectNode) this.receiver).bindMaterial((BlushMaterial) obj);
                return unit;
        }
    }
}
