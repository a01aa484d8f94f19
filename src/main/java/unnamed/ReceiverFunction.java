/*
 * Adapts one generic two-argument call into one concrete operation on a stored receiver, choosing
 * the operation by a byte tag fixed at construction. Each branch of invoke casts the two untyped
 * arguments and the receiver to the types it expects. It then either forwards to a receiver method
 * or does the work inline: wiring slider listeners into a drawing controller, hit-testing a tap
 * against bodies or faces and launching a job, reacting to focus changes, or picking and handling
 * one entry of a pending key list. Suspending branches hand COROUTINE_SUSPENDED back unchanged so
 * the caller's continuation resumes later.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

import kotlinx.coroutines.CoroutineStart;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.view.View;

import com.ralbenex.commont.feedback.FeedbackBody;
import com.ralbenex.database.bean.MaterialTypeBean;
import com.ralbenex.database.bean.MuscleBean;
import com.zalnero.removal.R;

import java.nio.FloatBuffer;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import jp.co.cyberagent.android.gpuimage.util.GlTextureInfo;
import androidx.compose.ui.focus.FocusState;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.math.MathKt;

/**
 * One instance stands for one of many two-argument operations; the superclass keeps the receiver
 * and call metadata, and this class adds only the tag that picks the branch.
 */
public final class ReceiverFunction extends mh6 implements Function2 {
    /**
     * Read only by the switch in invoke; any value without its own case label falls to the default
     * branch, which treats the receiver as an OssClient.
     */
    public final byte classId;

    /**
     * The first six arguments go unchanged to the superclass. The receiver passed here must have
     * the type that the branch for classId casts it to, otherwise invoke throws
     * ClassCastException.
     */
    public ReceiverFunction(int arity, Object receiver, Class owner, String name, String signature, int flags, byte classId) {
        super(arity, receiver, owner, name, signature, flags);
        this.classId = classId;
    }

    /**
     * Most branches return Unit.INSTANCE. Cases 0, 20 and 21 return a Boolean. Cases 10 to 12 and
     * the default return whatever the delegated call returns. Cases 15 and 19 return
     * COROUTINE_SUSPENDED when the work suspended.
     */
    @Override
    public final Object invoke(Object first, Object second) {
        // Stays true in every branch except case 20, which may clear it; case 22 uses it as the
        // constant true.
        boolean result = true;
        // Used as a forward scan index only in case 15; every other branch sees it at 0, so case
        // 21's fallback expression i != 0 is false.
        int i = 0;
        switch (this.classId) {
            case 0:
                {
                    int intValue = ((Number) first).intValue();
                    ParserState state = (ParserState) second;
                    // Calling getClass on an argument throws NullPointerException when it is null,
                    // so a null argument stops the branch before any state changes.
                    state.getClass();
                    DeleteSelectionController receiver = (DeleteSelectionController) this.receiver;
                    receiver.getClass();
                    // The action is forwarded to the owner only while the receiver's selected
                    // index equals 5; for any other index the result is false and onAction is not
                    // called.
                    return receiver.selectedIndex.getIntValue() != 5 ? false : receiver.owner.onAction(receiver, intValue, state);
                }
            case 1:
                {
                    SliderParams params = (SliderParams) first;
                    PanelController controller = (PanelController) second;
                    params.getClass();
                    controller.getClass();
                    ((EraserFragment) this.receiver).getClass();
                    // The controller keeps a reference to the params before the listeners below
                    // are created, so they act on this params object.
                    controller.params = params;
                    float strokeWidth = params.strokeWidthState.getFloatValue();
                    controller.getPaint().setStrokeWidth(strokeWidth);
                    // The feather value is rounded with MathKt.roundToInt, where a tie rounds up
                    // (12.5 becomes 13), and the result is passed with the bounds 0 and 25.
                    controller.featherRadius = EditorUtils.coerceInInt(MathKt.roundToInt(params.featherState.getFloatValue()), 0, 25);
                    controller.mode = params.modeState.getIntValue();
                    controller.setMatrixProvider(new MatrixProvider((byte) 20), false);
                    // The color int -1 is 0xFFFFFFFF, opaque white in Android's ARGB encoding.
                    controller.getPaint().setColor(-1);
                    ZoomableImageView canvasHost = controller.imageView;
                    // Touches on the image view now go to the controller's own listener.
                    canvasHost.setTouchListener(controller.touchListener);
                    // The size slider gets only a change listener. The feather slider gets start,
                    // change and end listeners, each added to the same lazily held slider obtained
                    // through featherSliderLazy.
                    SliderState4 value = (SnappingSlider) params.sizeSliderLazy.getValue();
                    ProgressAnimationAction sizeAction = new ProgressAnimationAction(params, controller);
                    value.getClass();
                    value.changeListeners.add(sizeAction);
                    LazyValue featherSlider = params.featherSliderLazy;
                    SliderState4 value2 = (SnappingSlider) featherSlider.getValue();
                    ProgressAnimationAction startAction = new ProgressAnimationAction(controller, params, (byte) 1);
                    value2.getClass();
                    value2.startListeners.add(startAction);
                    SliderState4 value3 = (SnappingSlider) featherSlider.getValue();
                    LambdaDispatcher8 changeAction = new LambdaDispatcher8(controller, (byte) 8);
                    value3.getClass();
                    value3.changeListeners.add(changeAction);
                    SliderState4 value4 = (SnappingSlider) featherSlider.getValue();
                    SwitchLambda4 endAction = new SwitchLambda4(controller, (byte) 6);
                    value4.getClass();
                    value4.endListeners.add(endAction);
                    // Stored on the params so a later reset can act on this same controller.
                    params.resetAction = new ProgressAnimationAction(controller, params, (byte) 2);
                    // Asked only after paint, radius, mode and listeners are set, so the refresh
                    // sees the full configuration.
                    canvasHost.refresh();
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    // The two floats are a tap point in the image view's coordinates.
                    float floatValue = ((Number) first).floatValue();
                    float floatValue2 = ((Number) second).floatValue();
                    BodyProvider1 receiver = (BodyProvider1) this.receiver;
                    ZoomableImageView imageView = receiver.imageView;
                    BodyProvider provider = receiver.provider;
                    // With no provider or an empty body list nothing is selected or launched, and
                    // the branch still returns Unit.
                    if (provider != null) {
                        List bodies = provider.getBodies();
                        if (!bodies.isEmpty()) {
                            float[] point = {floatValue, floatValue2};
                            Matrix matrix = new Matrix();
                            // Inverting the display matrix maps the view point back into image
                            // space. For example, a display matrix that scales by 2 and translates
                            // by 10 maps view point (30, 50) to image point (10, 20).
                            imageView.getDisplayMatrix().invert(matrix);
                            matrix.mapPoints(point);
                            float x = point[0];
                            float y = point[1];
                            // floatToRawIntBits keeps the exact bits. The lower word is masked
                            // with 0xffffffffL because a negative y, such as -1.0f with bits
                            // 0xBF800000, would otherwise sign-extend to 0xFFFFFFFFBF800000 and
                            // overwrite x's upper bits in the OR.
                            long highBits = Float.floatToRawIntBits(x);
                            // x in the upper 32 bits, y in the lower 32 bits
                            long packedPoint = Float.floatToRawIntBits(y) & 0xffffffffL | highBits << 32;
                            // Finds the list position of the selected body by comparing info.id;
                            // the result is -1 when nothing is selected or the selected id is not
                            // in the list.
                            ReshapeBody selected = provider.getSelected();
                            Iterator iterator = bodies.iterator();
                            int selectedIndex = 0;
                            while (true) {
                                if (!iterator.hasNext()) {
                                    selectedIndex = -1;
                                    break;
                                }
                                ReshapeBody body = (ReshapeBody) iterator.next();
                                if (selected != null && body.info.id == selected.info.id) {
                                    break;
                                }
                                selectedIndex++;
                            }
                            int start;
                            // The search starts just after the selected body and wraps, so
                            // repeated taps on overlapping bodies step through them. With 3 bodies
                            // and the selection at index 2, start is 3 % 3 = 0; with the selection
                            // at 0, the order is 1, 2, 0.
                            if (selectedIndex >= 0) {
                                selectedIndex++;
                                start = selectedIndex % bodies.size();
                            } else {
                                start = 0;
                            }
                            int size = bodies.size();
                            // Visits each body exactly once, in wrapped order, and stops at the
                            // first body whose bounds contain the packed point.
                            for (int step = 0; step < size; step++) {
                                ReshapeBody body = (ReshapeBody) bodies.get((start + step) % bodies.size());
                                if (body.bounds.contains(packedPoint)) {
                                    // A body whose id equals the current selection is not selected
                                    // again, but the job below still restarts for it.
                                    if (selected == null || selected.info.id != body.info.id) {
                                        provider.select(body);
                                    }
                                    LayoutMeasurable loader = (LayoutMeasurable) receiver.loaderLazy.getValue();
                                    BodyBounds bounds = body.bounds;
                                    loader.getClass();
                                    // The previous job is handed to the new coroutine, and the
                                    // newly launched job then replaces it in loader.job.
                                    ErrorLoggingScope previousJob = loader.job;
                                    CoroutineScope scope = loader.scope;
                                    LazyValue dispatcherHolder = t00.l;
                                    // Launched on the worker dispatcher with default start,
                                    // carrying the image view and the hit body's bounds.
                                    loader.job = BuildersKt.launch(scope, Dispatchers2.worker(), CoroutineStart.DEFAULT, new PipelineCoroutine(previousJob, imageView, bounds, null, (byte) 8));
                                    // Refreshed right after launch, without waiting for the job to
                                    // finish.
                                    imageView.refresh();
                                    break;
                                }
                            }
                        }
                    }
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    TaskState from = (TaskState) first;
                    TaskState to = (TaskState) second;
                    from.getClass();
                    to.getClass();
                    // Reorders by moving the item at the source task's position to the target
                    // task's position.
                    OrderManager receiver = (OrderHolder) this.receiver;
                    receiver.getClass();
                    receiver.move(from.position, to.position);
                    return Unit.INSTANCE;
                }
            // The two ints are unboxed only as a type check; the adapter is notified whatever
            // their values are.
            case 4:
                {
                    ((Number) first).intValue();
                    ((Number) second).intValue();
                    ((OrderHolder) this.receiver).adapter.notifyChanged();
                    return Unit.INSTANCE;
                }
            // cases 5 and 6 (BeautySkinController's handleIndicatorChanged and handleItemClick) are in BeautySkinController.
            case 7:
                {
                    PhotoFixGestureListener gesture = (PhotoFixGestureListener) first;
                    // Unboxing throws NullPointerException if the flag is null. True means a touch
                    // started; false means the gesture ended and its rectangle is judged below.
                    boolean booleanValue = (Boolean) second;
                    gesture.getClass();
                    VideoEraseController receiver = (VideoEraseController) this.receiver;
                    if (!booleanValue) {
                        receiver.getClass();
                        RectF rect = gesture.rect;
                        // A rectangle counts as an erase only when it is non-empty and at least 5
                        // wide and 5 high. For example, a 4.9 by 20 rectangle is rejected and
                        // takes the reset path instead.
                        if (!rect.isEmpty() && !(rect.width() < 5.0F) && !(rect.height() < 5.0F)) {
                            receiver.eraseCount++;
                            View view = receiver.binding.tipView;
                            view.getClass();
                            // 0 is View.VISIBLE.
                            view.setVisibility(0);
                            view.getClass();
                            // The tag under shake_anim_action marks a pending or running shake.
                            // The runnable is stored before it runs, so a second erase does not
                            // start another shake while one is stored.
                            if (!(view.getTag(R.id.shake_anim_action) instanceof Runnable)) {
                                ShakeRunnable shake = new ShakeRunnable(view, (byte) 0);
                                view.setTag(R.id.shake_anim_action, shake);
                                // A view that already has a non-zero size shakes at once;
                                // otherwise the shake is posted to the view's queue to run later.
                                if (view.getWidth() != 0 && view.getHeight() != 0) {
                                    shake.run();
                                } else {
                                    view.post(shake);
                                }
                            }
                        } else {
                            // For a rejected rectangle both points are zeroed, the gesture is
                            // reset and the erase is cancelled, so no erase count is added.
                            gesture.startPoint.set(0.0F, 0.0F);
                            gesture.endPoint.set(0.0F, 0.0F);
                            gesture.reset();
                            receiver.cancelErase();
                        }
                    } else {
                        receiver.onTouchStart();
                    }
                    return Unit.INSTANCE;
                }
            case 8:
                {
                    // Works like the body tap branch, but for faces. The first face in list order
                    // whose bounds contain the point wins; there is no rotation past the current
                    // selection.
                    float floatValue = ((Number) first).floatValue();
                    float floatValue2 = ((Number) second).floatValue();
                    BodyProvider2 receiver = (BodyProvider2) this.receiver;
                    ZoomableImageView imageView = receiver.imageView;
                    FuFaceProvider provider = receiver.provider;
                    if (provider != null) {
                        List faces = provider.getFaces();
                        if (!faces.isEmpty()) {
                            float[] point = {floatValue, floatValue2};
                            Matrix matrix = new Matrix();
                            imageView.getDisplayMatrix().invert(matrix);
                            matrix.mapPoints(point);
                            float x = point[0];
                            float y = point[1];
                            long highBits = Float.floatToRawIntBits(x);
                            // x in the upper 32 bits, y in the lower 32 bits
                            long packedPoint = Float.floatToRawIntBits(y) & 0xffffffffL | highBits << 32;
                            FuFace selected = provider.getSelected();
                            Iterator iterator = faces.iterator();
                            FuFace hit;
                            // If no face contains the point, the branch returns Unit at once, with
                            // no selection change, job launch or refresh.
                            do {
                                if (!iterator.hasNext()) {
                                    return Unit.INSTANCE;
                                }
                                hit = (FuFace) iterator.next();
                            } while (!hit.bounds.contains(packedPoint));
                            // Faces are compared by id, so tapping the already selected face skips
                            // select but still restarts the job.
                            if (selected == null || selected.id != hit.id) {
                                provider.select(hit);
                            }
                            LazyValue2 loader = (LazyValue2) receiver.loaderLazy.getValue();
                            loader.getClass();
                            ErrorLoggingScope previousJob = loader.job;
                            CoroutineScope scope = loader.scope;
                            LazyValue dispatcherHolder = t00.l;
                            // The new job receives the previous job, the image view and the hit
                            // face itself, and replaces loader.job.
                            loader.job = BuildersKt.launch(scope, Dispatchers2.worker(), CoroutineStart.DEFAULT, new PipelineCoroutine(previousJob, imageView, hit, null, (byte) 19));
                            imageView.refresh();
                        }
                    }
                    return Unit.INSTANCE;
                }
            case 9:
                {
                    int intValue = ((Number) first).intValue();
                    GlTextureInfo info = (GlTextureInfo) second;
                    info.getClass();
                    TextureDrawer receiver = (TextureDrawer) this.receiver;
                    receiver.getClass();
                    // The texture info is prepared through the static helper before the draw
                    // callback runs. The callback then gets the int argument together with the
                    // vertex and texture buffers held by the receiver.
                    TextureDrawer.prepare(info);
                    receiver.drawCallback.invoke(intValue, (FloatBuffer) receiver.vertexBufferLazy.getValue(),
                            (FloatBuffer) receiver.textureBufferLazy.getValue());
                    return Unit.INSTANCE;
                }
            case 10:
                {
                    // Cases 10, 11 and 12 share the same body: the feedback is forwarded to
                    // submit, and its result, including COROUTINE_SUSPENDED, is returned as is.
                    FeedbackBody body = (FeedbackBody) first;
                    Continuation continuation = (Continuation) second;
                    return ((FeedbackRepository) this.receiver).submit(body, continuation);
                }
            case 11:
                {
                    FeedbackBody body = (FeedbackBody) first;
                    Continuation continuation = (Continuation) second;
                    return ((FeedbackRepository) this.receiver).submit(body, continuation);
                }
            case 12:
                {
                    FeedbackBody body = (FeedbackBody) first;
                    Continuation continuation = (Continuation) second;
                    return ((FeedbackRepository) this.receiver).submit(body, continuation);
                }
            case 13:
                {
                    FocusState previous = (FocusState) first;
                    FocusState current = (FocusState) second;
                    FocusStateHandler receiver = (FocusStateHandler) this.receiver;
                    // Nothing happens while the receiver is detached.
                    if (receiver.isAttached()) {
                        boolean focused = current.isFocused();
                        // Only a real change of isFocused between the previous and current state
                        // does anything; equal states leave the pinned item alone.
                        if (focused != previous.isFocused()) {
                            if (focused) {
                                // observe fills pinRef.element through the callback, and the
                                // element is read after observe returns. A null element leaves
                                // nothing pinned and stores null.
                                AdRef pinRef = new AdRef();
                                AdjustPanels.observe(receiver, new CoroutineContext2(pinRef, receiver, (byte) 20));
                                PinnedItem pinned = (PinnedItem) pinRef.element;
                                if (pinned != null) {
                                    pinned.pin();
                                } else {
                                    pinned = null;
                                }
                                receiver.pinnedItem = pinned;
                            } else {
                                // On focus loss the stored item is released and the field cleared,
                                // so a later focus gain starts from null.
                                PinnedItem pinned = receiver.pinnedItem;
                                if (pinned != null) {
                                    pinned.release();
                                }
                                receiver.pinnedItem = null;
                            }
                        }
                    }
                    return Unit.INSTANCE;
                }
            case 14:
                {
                    FocusState previous = (FocusState) first;
                    FocusState current = (FocusState) second;
                    FocusStateHandler2 receiver = (FocusStateHandler2) this.receiver;
                    if (receiver.isAttached()) {
                        boolean focused = current.isFocused();
                        if (focused != previous.isFocused()) {
                            // The callback is told the new focus value before any pinning or event
                            // emission.
                            FocusCallback callback = receiver.onFocusChanged;
                            if (callback != null) {
                                callback.invoke(focused);
                            }
                            if (focused) {
                                // UNDISPATCHED runs the new coroutine on the current thread until
                                // its first suspension, so its first steps happen before the
                                // pinning below.
                                BuildersKt.launch(receiver.getCoroutineScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.UNDISPATCHED, new CleanupSuspendLambda(receiver, null, (byte) 18));
                                AdRef pinRef = new AdRef();
                                AdjustPanels.observe(receiver, new CoroutineContext2(pinRef, receiver, (byte) 23));
                                PinnedItem pinned = (PinnedItem) pinRef.element;
                                if (pinned != null) {
                                    pinned.pin();
                                } else {
                                    pinned = null;
                                }
                                receiver.pinnedItem = pinned;
                                dha coordinator = receiver.coordinator;
                                // On gaining focus the focused bounds are updated only when the
                                // coordinator exists and d() is true; on losing focus they are
                                // always updated.
                                if (coordinator != null && coordinator.d()) {
                                    receiver.updateFocusedBounds();
                                }
                            } else {
                                PinnedItem pinned = receiver.pinnedItem;
                                if (pinned != null) {
                                    pinned.release();
                                }
                                receiver.pinnedItem = null;
                                receiver.updateFocusedBounds();
                            }
                            // The node is invalidated on every focus change, whichever direction
                            // it went.
                            NodeBufferOps.requireNode(receiver).invalidate();
                            // Keeps at most one open FocusEvent per interaction source. On gain,
                            // an outstanding event is first closed with an UnfocusEvent and a
                            // fresh FocusEvent is emitted and remembered; on loss, the remembered
                            // event is closed and forgotten.
                            w5a source = receiver.interactionSource;
                            if (source != null) {
                                FocusEvent event = receiver.focusEvent;
                                if (focused) {
                                    if (event != null) {
                                        receiver.emit(source, new UnfocusEvent(event));
                                        receiver.focusEvent = null;
                                    }
                                    FocusEvent focusEvent = new FocusEvent();
                                    receiver.emit(source, focusEvent);
                                    receiver.focusEvent = focusEvent;
                                } else if (event != null) {
                                    receiver.emit(source, new UnfocusEvent(event));
                                    receiver.focusEvent = null;
                                }
                            }
                        }
                    }
                    return Unit.INSTANCE;
                }
            case 15:
                {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    List list = (List) first;
                    Continuation continuation = (Continuation) second;
                    // Handles exactly one entry of the pending key list per call, then returns
                    // Unit or COROUTINE_SUSPENDED. Handlers remove entries from the list, so the
                    // caller sees the list shrink.
                    OrderHolderInner receiver = (OrderHolderInner) this.receiver;
                    receiver.getClass();
                    ModeMarker flush = ModeMarker.FLUSH;
                    ModeMarker skip = ModeMarker.SKIP;
                    Unit unit = Unit.INSTANCE;
                    ModeMarker cancelAll = ModeMarker.CANCEL_ALL;
                    ModeMarker cancel = ModeMarker.CANCEL;
                    int index;
                    // picks the entry to handle: the last control marker, else the last source, else the key entries
                    findIndex: {
                        // For a single entry index 0 is used without searching. Otherwise a
                        // backward scan stops at the last of the four control markers; failing
                        // that, it takes the last SourcePair3 it saw.
                        if (list.size() == 1) {
                            index = 0;
                        } else {
                            Collection collection = (Collection) list;
                            index = collection.size() - 1;
                            if (index >= 0) {
                                int sourceIndex = -1;
                                while (true) {
                                    int next = index - 1;
                                    ModeKey key = (ModeKey) list.get(index);
                                    if (Intrinsics.areEqual(key, cancelAll) || Intrinsics.areEqual(key, skip)
                                            || Intrinsics.areEqual(key, cancel) || Intrinsics.areEqual(key, flush)) {
                                        break findIndex;
                                    }
                                    if (key instanceof SourcePair3 && sourceIndex < 0) {
                                        sourceIndex = index;
                                    }
                                    if (next < 0) {
                                        index = sourceIndex;
                                        break;
                                    }
                                    index = next;
                                }
                            } else {
                                index = -1;
                            }
                            // With no marker and no source, a forward scan walks the leading run
                            // of MapPair, TypeDescriptorAlt and FocusOnlyKey entries. It stops at
                            // the first other type, noting the last MapPair and the last
                            // TypeDescriptorAlt in that run. For example, [MapPair, MapPair,
                            // ScrollKey] picks index 1.
                            if (index < 0) {
                                int size = collection.size();
                                index = -1;
                                int descriptorIndex = -1;
                                while (i < size) {
                                    ModeKey key = (ModeKey) list.get(i);
                                    if (key instanceof MapPair) {
                                        index = i;
                                        i++;
                                        continue;
                                    }
                                    if (key instanceof TypeDescriptorAlt) {
                                        descriptorIndex = i;
                                        i++;
                                        continue;
                                    }
                                    if (!(key instanceof FocusOnlyKey)) {
                                        break;
                                    }
                                    i++;
                                }
                                findFallback: {
                                    if (index < 0) {
                                        if (descriptorIndex >= 0) {
                                            index = descriptorIndex;
                                        } else {
                                            // With an active request and a ready pending state,
                                            // the first ScrollKey or SelectKey anywhere in the
                                            // list is chosen. Otherwise, or if none exists, the
                                            // last entry of the leading FocusOnlyKey run is used,
                                            // or 0 when the list does not start with one.
                                            if (receiver.activeRequest != null && receiver.pendingState.isReady()) {
                                                int count = collection.size();
                                                for (index = 0; index < count; index++) {
                                                    ModeKey key = (ModeKey) list.get(index);
                                                    if (key instanceof ScrollKey || key instanceof SelectKey) {
                                                        break findFallback;
                                                    }
                                                }
                                            }
                                            int count = collection.size();
                                            index = -1;
                                            for (int j = 0; j < count && (ModeKey) list.get(j) instanceof FocusOnlyKey; j++) {
                                                index = j;
                                            }
                                            if (index < 0) {
                                                index = 0;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // With an empty list every search ends with index 0, so this get throws
                    // IndexOutOfBoundsException.
                    ModeKey key = (ModeKey) list.get(index);
                    Object outcome;
                    if (Intrinsics.areEqual(key, skip)) {
                        list.remove(index);
                    } else if (Intrinsics.areEqual(key, flush)) {
                        // awaitFlush may suspend; in that case the marker is returned so the
                        // continuation resumes the work later.
                        outcome = receiver.awaitFlush(list, continuation);
                        if (outcome == suspended) {
                            return outcome;
                        }
                    } else if (Intrinsics.areEqual(key, cancelAll)) {
                        // Cancelling everything also removes, among the entries before the marker,
                        // the cancel markers, cancel-all markers, FocusOnlyKey, SelectKey and
                        // ScrollKey entries. Each ScrollKey's target is released first, and other
                        // entries stay.
                        ProcessorState processor = receiver.processor;
                        if (processor != null) {
                            processor.cancel();
                        }
                        receiver.activeRequest = null;
                        list.remove(index);
                        int j = 0;
                        while (j < index) {
                            ModeKey earlier = (ModeKey) list.get(j);
                            if (!Intrinsics.areEqual(earlier, cancel) && !Intrinsics.areEqual(earlier, cancelAll)
                                    && !(earlier instanceof FocusOnlyKey) && !(earlier instanceof SelectKey)) {
                                if (!(earlier instanceof ScrollKey)) {
                                    j++;
                                    continue;
                                }
                                receiver.release(((ScrollKey) earlier).target);
                            }
                            list.remove(j);
                            // Each removal before the marker lowers index, so the loop bound keeps
                            // counting only the entries that preceded it.
                            index--;
                        }
                    } else if (Intrinsics.areEqual(key, cancel)) {
                        // A plain cancel stops the processor rather than cancelling it, and
                        // removes only the earlier cancel markers and FocusOnlyKey entries.
                        ProcessorState processor = receiver.processor;
                        if (processor != null) {
                            processor.stop();
                        }
                        receiver.activeRequest = null;
                        list.remove(index);
                        int j = 0;
                        while (j < index) {
                            ModeKey earlier = (ModeKey) list.get(j);
                            if (!Intrinsics.areEqual(earlier, cancel) && !(earlier instanceof FocusOnlyKey)) {
                                j++;
                                continue;
                            }
                            list.remove(j);
                            index--;
                        }
                    } else if (key instanceof SourcePair3) {
                        // handleSource gets the list and position so it can update the list
                        // itself; a suspended result is passed straight back.
                        outcome = receiver.handleSource(list, index, (SourcePair3) key, continuation);
                        if (outcome == suspended) {
                            return outcome;
                        }
                    } else if (key instanceof ScrollKey) {
                        receiver.handleScroll(list, index, (ScrollKey) key, true);
                    } else if (key instanceof SelectKey) {
                        receiver.handleSelect(list, index, (SelectKey) key);
                    } else if (key instanceof MapPair) {
                        // Only the newest MapPair takes effect: its key and params become current,
                        // and every MapPair before it is dropped without being applied.
                        MapPair pair = (MapPair) key;
                        Map merged = receiver.defaultParams;
                        // For example, defaults {a=1, b=2} with extra {b=5} give {a=1, b=5}, while
                        // empty extras leave mergedParams pointing at the defaults map itself.
                        receiver.currentKey = pair.key;
                        Map extra = pair.params;
                        receiver.extraParams = extra;
                        // With no extra params the defaults are used as they are. Otherwise the
                        // defaults go in first and the extra entries after them, so an extra
                        // entry overrides the default of the same key.
                        if (!extra.isEmpty()) {
                            SettingMap settingMap = new SettingMap();
                            settingMap.putAll(merged);
                            settingMap.putAll(extra);
                            merged = settingMap.build();
                        }
                        receiver.mergedParams = merged;
                        list.remove(index);
                        int j = 0;
                        while (j < index) {
                            if ((ModeKey) list.get(j) instanceof MapPair) {
                                list.remove(j);
                                index--;
                                continue;
                            }
                            j++;
                        }
                        // Runs after currentKey, extraParams and mergedParams are all set and the
                        // stale MapPair entries are removed.
                        receiver.applyParams();
                    } else {
                        if (key instanceof TypeDescriptorAlt) {
                            throw null;
                        }
                        if (!(key instanceof FocusOnlyKey)) {
                            WindowCallbacks.throwNoWhenBranchMatched();
                            return null;
                        }
                        receiver.handleFocus(list, index, true);
                    }
                    // Every branch that did not suspend or throw ends with Unit.
                    outcome = unit;
                    return outcome;
                }
            // case 16 (ColorAdjustState::setProgress) is ColorAdjustState.setProgress
            // case 17 (HairImageView::setMeshData) and case 18 (HairImageView::setHorizontalMirroring) are
            // those members of HairImageView
            case 19:
                {
                    String s = (String) first;
                    Continuation continuation = (Continuation) second;
                    Object unit = Unit.INSTANCE;
                    // The loader's own result is dropped: the caller gets COROUTINE_SUSPENDED if
                    // loading suspended, and Unit otherwise.
                    Object outcome = ((ImageRepository) this.receiver).loader.invoke(s, continuation);
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    if (outcome != suspended) {
                        outcome = unit;
                    }
                    return outcome == suspended ? outcome : unit;
                }
            case 20:
                {
                    TypeDescriptor descriptor = (TypeDescriptor) first;
                    int intValue = ((Number) second).intValue();
                    descriptor.getClass();
                    IndexSet receiver = (IndexSet) this.receiver;
                    receiver.getClass();
                    // The entry counts as enabled only if its slot is filled and valid. Because
                    // isEmptyAt is checked first, get is not reached for an empty slot.
                    if (descriptor.isEmptyAt(intValue) || !descriptor.get(intValue).isValid()) {
                        result = false;
                    }
                    // The same flag is stored on the receiver and returned, so both always agree
                    // after the call.
                    receiver.enabled = result;
                    return result;
                }
            case 21:
                {
                    int intValue = ((Number) first).intValue();
                    ParserState state = (ParserState) second;
                    state.getClass();
                    DeleteObjectPresenter receiver = (DeleteObjectPresenter) this.receiver;
                    receiver.getClass();
                    // While processing, the action goes to the owner; otherwise the result is
                    // false without calling it.
                    return receiver.isProcessing() ? receiver.owner.onAction(receiver, intValue, state) : i != 0;
                }
            case 22:
                {
                    MosaicViewModel viewModel = (MosaicViewModel) first;
                    MosaicViewModel2 controller = (MosaicViewModel2) second;
                    viewModel.getClass();
                    controller.getClass();
                    ((MosaicFragment) this.receiver).getClass();
                    controller.viewModel = viewModel;
                    FloatStateHolder strokeWidth = viewModel.strokeWidth;
                    // The property is only fetched and null-checked; the width itself comes from
                    // the state holder's current value.
                    PrefKey property = MosaicViewModel.properties[1];
                    strokeWidth.getClass();
                    property.getClass();
                    float floatValue = ((Number) strokeWidth.state.getValue()).floatValue();
                    controller.getPaint().setStrokeWidth(floatValue);
                    // Mirrors the eraser setup, with the mosaic level taking the place of feather
                    // and mode.
                    controller.mosaicLevel = viewModel.levelState.getIntValue();
                    controller.setMatrixProvider(new MatrixProvider((byte) 20), false);
                    controller.getPaint().setColor(-1);
                    ZoomableImageView imageView = controller.imageView;
                    imageView.setTouchListener(controller.touchListener);
                    // The size slider gets one change listener. The level slider gets start,
                    // change and end listeners, all on the same lazily held slider.
                    SliderState4 value = (SnappingSlider) viewModel.sizeSliderLazy.getValue();
                    StrokeWidthListener sizeAction = new StrokeWidthListener(viewModel, controller);
                    value.getClass();
                    value.changeListeners.add(sizeAction);
                    LazyValue levelSlider = viewModel.levelSliderLazy;
                    SliderState4 value2 = (SnappingSlider) levelSlider.getValue();
                    StrokeWidthListener startAction = new StrokeWidthListener(controller, viewModel, (byte) 1);
                    value2.getClass();
                    value2.startListeners.add(startAction);
                    SliderState4 value3 = (SnappingSlider) levelSlider.getValue();
                    Predicate changeAction = new Predicate(controller, (byte) 6);
                    value3.getClass();
                    value3.changeListeners.add(changeAction);
                    SliderState4 value4 = (SnappingSlider) levelSlider.getValue();
                    BodyTaskCallback endAction = new BodyTaskCallback(controller, (byte) 6);
                    value4.getClass();
                    value4.endListeners.add(endAction);
                    viewModel.resetAction = new StrokeWidthListener(controller, viewModel, (byte) 2);
                    viewModel.levelCallback = new MosaicLevelListener(viewModel, controller);
                    z6a callbackAttached = viewModel.callbackAttached;
                    // callbackAttached is first set to whether a view callback existed before
                    // replacement. It is then set again from levelCallback, which was assigned a
                    // new object two lines above, so it ends true.
                    callbackAttached.setValue(viewModel.viewCallback != null);
                    viewModel.viewCallback = new MosaicLevelListener(controller);
                    callbackAttached.setValue(viewModel.levelCallback == null ? false : result);
                    imageView.refresh();
                    return Unit.INSTANCE;
                }
            case 23:
                {
                    int intValue = ((Number) first).intValue();
                    MaterialTypeBean bean = (MaterialTypeBean) second;
                    ((MaterialPresenter) this.receiver).onMaterialClick(intValue, bean);
                    return Unit.INSTANCE;
                }
            // case 24 (the muscle editor's onConnect(brush, selector)) is MuscleBeautifyController.onConnect
            // case 25 (the muscle list's clickMuscleBean) is MuscleSource.clickMuscleBean
            case 26:
                {
                    // Cases 26 and 27 share the same body: both forward the old and new rectangle
                    // to onRectChanged.
                    CanvasRect previous = (CanvasRect) first;
                    CanvasRect current = (CanvasRect) second;
                    ((BrushController) this.receiver).onRectChanged(previous, current);
                    return Unit.INSTANCE;
                }
            case 27:
                {
                    CanvasRect previous = (CanvasRect) first;
                    CanvasRect current = (CanvasRect) second;
                    ((BrushController) this.receiver).onRectChanged(previous, current);
                    return Unit.INSTANCE;
                }
            case 28:
                {
                    GroupedParameterState parameter = (GroupedParameterState) first;
                    float floatValue = ((Number) second).floatValue();
                    parameter.getClass();
                    BeautifyStyleViewModel receiver = (BeautifyStyleViewModel) this.receiver;
                    receiver.getClass();
                    // The new value is written before onApply runs, so the apply callback reads
                    // the updated parameter.
                    parameter.value.setFloatValue(floatValue);
                    // Without a change handler, or when the panel's current UI state has no
                    // onApply, only the value is stored.
                    ClickHandler handler = receiver.changeHandler;
                    if (handler != null) {
                        ApplyCallback onApply = ((StyleUiState) ((StylePanel) handler.target).uiState.getValue()).onApply;
                        if (onApply != null) {
                            onApply.invoke();
                        }
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Every tag without its own case reaches this branch, and the upload client's
                    // result is returned unchanged.
                    ResourceRecord record = (ResourceRecord) first;
                    FileParams params = (FileParams) second;
                    return ((OssClient) this.receiver).execute(record, params);
                }
        }
    }
}
