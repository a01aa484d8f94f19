/*
 * A single Function1 that runs one of many unrelated small tasks, chosen by caseIndex. Each case
 * casts captured1, captured2 and the argument to its own types, so a caller must pair an index
 * with matching captures. The work covers database inserts and a collection query on an
 * SqlConnection, coroutine launches, enrichment of an analytics Bundle, and Compose drawing,
 * layering and placement callbacks. It also covers DisposeAction registrations, completion
 * handlers that forward a value, cancellation or failure, and view and lifecycle wiring. An index
 * with no case of its own, such as 2, runs the default crop branch. Any throwable raised by a case
 * leaves through rethrow unchanged.
 */
package unnamed;

import kotlinx.coroutines.CoroutineStart;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.Deferred;

import kotlin.jvm.functions.Function1;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import com.ralbenex.album.GalleryActivity;
import com.ralbenex.beautycamera.widget.beauty.cameraX.BeautyCameraXView;
import com.ralbenex.commont.base.activity.BaseActivity;
import com.ralbenex.commont.base.activity.BaseComposeActivity;
import com.ralbenex.database.bean.GetBackgroundIdBean;
import com.ralbenex.database.bean.collection.CollectionBean;
import com.ralbenex.telsatec.databinding.FragmentCloudNewBinding;
import com.zalnero.removal.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;

import jp.co.cyberagent.android.gpuimage.CoroutineConflateCycleTask;
import androidx.compose.ui.focus.FocusState;
import androidx.compose.ui.graphics.AndroidPath;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.layout.Placeable;
import kotlinx.coroutines.CoroutineScope;

public final class DispatchLambda6 implements Function1 {
    /**
     * Fixed at construction; it alone decides which branch invoke runs, and therefore which types
     * the captures and the argument must have.
     */
    public final byte caseIndex;
    public final Object captured1;
    public final Object captured2;

    public DispatchLambda6(Object capturedA, Object capturedB, byte caseIndex) {
        this.caseIndex = caseIndex;
        this.captured1 = capturedA;
        this.captured2 = capturedB;
    }

    @Override
    public final Object invoke(Object arg) {
        try {
            // Used only by case 5, to put an ampersand before every Details value except the
            // first.
            boolean isFirst = true;
            switch (this.caseIndex) {
                case 0:
                    // Case 0 runs the wrapped action at once and returns an ActionResult that
                    // holds the executor; the Scope argument is only checked for null.
                    ActionSource actionSource = (ActionSource) this.captured1;
                    ActionRequest actionRequest = (ActionRequest) this.captured2;
                    ((Scope) arg).getClass();
                    ActionExecutor executor = new ActionExecutor(
                            new ActionWrapper(actionSource, actionRequest, (byte) 9));
                    executor.execute();
                    return new ActionResult(executor, (byte) 0);
                case 1:
                    // Cases 1 and 3 insert the captured list on the connection they are given and
                    // return Unit, so any insert failure propagates out of invoke.
                    RecordStore recordStore = (RecordStore) this.captured1;
                    List records = (List) this.captured2;
                    SqlConnection connection = (SqlConnection) arg;
                    connection.getClass();
                    recordStore.dao.insert(connection, (Iterable) records);
                    return Unit.INSTANCE;
                case 3:
                    BackgroundIdUpdater2 updater2 = (BackgroundIdUpdater2) this.captured1;
                    List records2 = (List) this.captured2;
                    SqlConnection connection3 = (SqlConnection) arg;
                    connection3.getClass();
                    updater2.dispatcher.insert(connection3, (Iterable) records2);
                    return Unit.INSTANCE;
                case 4:
                    CoroutineScope scope = (CoroutineScope) this.captured1;
                    ImageResource image = (ImageResource) this.captured2;
                    DistanceUtil util = (DistanceUtil) arg;
                    // Launches on the captured scope with an empty context and default start; the
                    // DistanceUtil argument is not used, and only the captured image reaches the
                    // task.
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SuspendLambdaTask(image, null, (byte) 12));
                    return Unit.INSTANCE;
                case 5:
                    Function1 callback = (Function1) this.captured1;
                    EventBus eventBus = (EventBus) this.captured2;
                    Bundle bundle = (Bundle) arg;
                    bundle.getClass();
                    // The caller's callback fills the bundle first and the common parameters are
                    // added next, so the Details and premium steps below see both sets of keys.
                    callback.invoke(bundle);
                    eventBus.addCommonParams(bundle);
                    if (eventBus.isDetailsEnabled()) {
                        StringBuilder details = new StringBuilder();
                        Set<String> keys = bundle.keySet();
                        keys.getClass();
                        // Values of detail keys are joined in keySet order with ampersands; values
                        // "a" and 3 give "a&3", and a null value appends "null".
                        for (String key : keys) {
                            key.getClass();
                            if (eventBus.isDetailKey(key)) {
                                Object value = bundle.get(key);
                                if (isFirst) {
                                    isFirst = false;
                                    details.append(value);
                                } else {
                                    details.append("&" + value);
                                }
                            }
                        }
                        // If isFirst is still true, no detail key matched, so no Details entry is
                        // written.
                        if (!isFirst) {
                            bundle.putString("Details",
                                    details.toString());
                        }
                    }
                    if (eventBus.isPremiumEnabled()) {
                        String value2 = bundle.getString(eventBus.getPremiumKey());
                        // getString yields null when the premium key is absent or holds a
                        // non-string, which skips this step; a value "btn" with status "vip" gives
                        // "btn&vip".
                        if (value2 != null) {
                            String status = eventBus.getPremiumStatus();
                            bundle.putString("Clicks_PremiumStatus", new StringBuilder(value2)
                                    .append("&").append(status).toString());
                        }
                    }
                    return Unit.INSTANCE;
                case 6:
                    UnusedEvent prevEvent = (UnusedEvent) this.captured1;
                    Function1 callback2 = (Function1) this.captured2;
                    UnusedEvent newEvent = (UnusedEvent) arg;
                    // Forwards the new event only when it differs from the captured one; areEqual
                    // treats two nulls as equal, so a null following a null is not forwarded.
                    if (!Intrinsics.areEqual(prevEvent, newEvent)) {
                        callback2.invoke(newEvent);
                    }
                    return Unit.INSTANCE;
                case 7:
                    CoroutineScope scope2 = (CoroutineScope) this.captured1;
                    DialogHandle dialogHandle = (DialogHandle) this.captured2;
                    FocusState focusState = (FocusState) arg;
                    // Launches the retouch task with the new focus state and the dialog handle on
                    // the captured scope.
                    BuildersKt.launch(scope2, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RetouchSuspendTask(focusState, dialogHandle, null, (byte) 28));
                    return Unit.INSTANCE;
                case 8:
                    final BeautyCameraXView cameraPreview = (BeautyCameraXView) this.captured1;
                    ScrollOffsetProvider callback3 = (ScrollOffsetProvider) this.captured2;
                    ((Scope) arg).getClass();
                    cameraPreview.setCameraPreviewViewLimitListener(callback3);
                    // The listener is set on the preview before a DisposeAction over the same view
                    // and listener is returned.
                    return new DisposeAction(cameraPreview, callback3, (byte) 6);
                case 9:
                    BaseActivity activity = (BaseComposeActivity) this.captured1;
                    TypedFunctionWrapper requestPermission = (TypedFunctionWrapper) this.captured2;
                    final Uri uri = (Uri) arg;
                    uri.getClass();
                    // The toast needs an activity, but the uri is forwarded to requestPermission
                    // whether or not one was captured.
                    if (activity != null) {
                        LambdaDispatcher7 dispatcher = BaseActivity.Companion;
                        activity.showToast(R.string.save_result_success, 0);
                    }
                    requestPermission.invoke(uri);
                    return Unit.INSTANCE;
                case 10:
                    final Placeable placeable = (Placeable) this.captured1;
                    final BlockGraphicsLayerModifier node = (BlockGraphicsLayerModifier) this.captured2;
                    // Places at offset 0,0, using the node's layerBlock for the graphics layer.
                    PlacementHelper.placeWithLayer((PlacementHelper) arg,
                            placeable, 0, 0, node.layerBlock, 4);
                    return Unit.INSTANCE;
                case 11:
                    AndroidPath path = (AndroidPath) this.captured1;
                    ImageBrush imageBrush = (ImageBrush) this.captured2;
                    ActionCallback callback4 = (ActionCallback) arg;
                    // onAction runs on the callback before the path is drawn with the brush; case
                    // 12 does the same with the path held by a PathSourceImpl.
                    callback4.onAction();
                    DrawSurface.drawTextDefaults(callback4, path, imageBrush, 0.0f,
                            null, 60);
                    return Unit.INSTANCE;
                case 12:
                    PathSourceImpl drawPath = (PathSourceImpl) this.captured1;
                    ImageBrush imageBrush2 = (ImageBrush) this.captured2;
                    ActionCallback callback5 = (ActionCallback) arg;
                    callback5.onAction();
                    DrawSurface.drawTextDefaults(callback5, drawPath.path, imageBrush2, 0.0f, null, 60);
                    return Unit.INSTANCE;
                case 13:
                    // The item is removed from the holder's list whatever throwable arrives,
                    // including null.
                    TaggedHolder holder = (TaggedHolder) this.captured1;
                    final ListItem item = (ListItem) this.captured2;
                    Throwable throwable = (Throwable) arg;
                    ((ObjectList) holder.value).removeElement(item);
                    return Unit.INSTANCE;
                case 14:
                    AdaptiveUiValuesOwner adaptiveValues = (AdaptiveUiValuesOwner) this.captured1;
                    View cameraPreview2 = (BeautyCameraXView) this.captured2;
                    Context context = (Context) arg;
                    context.getClass();
                    final FrameLayout container = new FrameLayout(context);
                    // The adaptive values travel with the container as a view tag under that id.
                    container.setTag(R.id.adaptive_ui_values_ower, adaptiveValues);
                    // A View can have only one parent, and addView throws if it already has one,
                    // so the preview is first detached from any ViewGroup parent.
                    ViewParent parent = cameraPreview2.getParent();
                    if (parent instanceof ViewGroup) {
                        ((ViewGroup) parent).removeView(cameraPreview2);
                    }
                    // Both -1 sizes are MATCH_PARENT, so the preview fills the new container.
                    container.addView(cameraPreview2, new FrameLayout.LayoutParams(-1, -1));
                    return container;
                case 15:
                    CloneState cloneState = (CloneState) this.captured1;
                    EraseDrawCallback drawCallback = (EraseDrawCallback) this.captured2;
                    ((Scope) arg).getClass();
                    // Case 15 registers nothing itself; it only returns a DisposeAction over the
                    // clone state and the draw callback.
                    return new DisposeAction(cloneState, drawCallback, (byte) 7);
                case 16:
                    final CloudBackupFragment fragment = (CloudBackupFragment) this.captured1;
                    final ArrayList filesSnapshot = (ArrayList) this.captured2;
                    UploadResult result = (UploadResult) arg;
                    try {
                        // A null result is ignored. On success the result is logged and its
                        // payload passed on; on failure the fragment is marked as uploading.
                        if (result != null) {
                            if (result.status.isSuccess()) {
                                LogUtils.error("test_", result);
                                fragment.onUploadResult(result.payload);
                            } else {
                                DataMap map = result.extras;
                                filesSnapshot.size();
                                fragment.uploading = true;
                                // -1 when the extras carry no INDEX, which skips the UI refresh;
                                // any index from 0 up refreshes the list and shows the recovery
                                // layout.
                                int idx = map.getInt("INDEX", -1);
                                if (idx >= 0) {
                                    fragment.updateUI(CloudPhotoRepository.instance.getStore().getItems());
                                    ((FragmentCloudNewBinding) fragment.getBinding()).recoveryLayout.setVisibility(View.VISIBLE);
                                    ((FragmentCloudNewBinding) fragment.getBinding()).vipIcon.setImageResource(R.drawable.ic_upcloud);
                                }
                            }
                        }
                    } catch (Exception e) {
                        // Any exception while handling the result is logged here and not passed to
                        // the caller.
                        LogUtils.error("test_", e);
                    }
                    return Unit.INSTANCE;
                case 17:
                    final LifecycleHolder lifecycleHolder = (LifecycleHolder) this.captured1;
                    final LifecycleObserverImpl observer = (LifecycleObserverImpl) this.captured2;
                    ((Scope) arg).getClass();
                    // The observer is added before a DisposeAction over the same lifecycle holder
                    // and observer is returned.
                    lifecycleHolder.getLifecycle().addObserver(observer);
                    return new DisposeAction(lifecycleHolder, observer, (byte) 8);
                case 18:
                    QueryRequest queryRequest = (QueryRequest) this.captured1;
                    CollectionRepository repository = (CollectionRepository) this.captured2;
                    SqlConnection connection4 = (SqlConnection) arg;
                    connection4.getClass();
                    ArrayList results;
                    Cursor2 cursor = connection4.prepareStatement(queryRequest.sql);
                    // The binder fills the statement's parameters before any row is read.
                    queryRequest.binder.invoke(cursor);
                    try {
                        int typeIdx = SerializableState.findColumnIndex(cursor, "collectionType");
                        int keyIdx = SerializableState.findColumnIndex(cursor, "collectionKey");
                        int domesticIdx = SerializableState.findColumnIndex(cursor, "isDomestic");
                        int timeIdx = SerializableState.findColumnIndex(cursor, "collectionTime");
                        int paramIdx = SerializableState.findColumnIndex(cursor, "collectionParameter");
                        // Each row becomes one CollectionBean, with the collectionParameter JSON
                        // parsed to a map by the repository's cache.
                        results = new ArrayList();
                        while (cursor.moveToNext()) {
                            int type = (int) cursor.getLong(typeIdx);
                            int key = (int) cursor.getLong(keyIdx);
                            // Any nonzero stored value reads as true: 1 gives true, 0 gives false.
                            boolean isDomestic = ((int) cursor.getLong(domesticIdx)) != 0;
                            long time = cursor.getLong(timeIdx);
                            String paramJson = cursor.getString(paramIdx);
                            Map map = repository.cache.parse(paramJson);
                            results.add(new CollectionBean(type, key, isDomestic, time, map));
                        }
                    } finally {
                        // The cursor is closed even when a read or a parse throws.
                        cursor.close();
                    }
                    return results;
                case 19:
                    BitmapListHolder self = (BitmapListHolder) this.captured1;
                    LifecycleHolder activity2 = (GalleryActivity) this.captured2;
                    LogUtils.error("installFor uninstall");
                    ((Unit) arg).getClass();
                    // The shared observer is cleared first, and the activity's lifecycle is
                    // touched only when self still holds a listener.
                    Sink.sharedObserver = null;
                    LifecycleListener listener = (LifecycleListener) self.observer;
                    if (listener != null) {
                        LogUtils.error("installFor uninstall removeObserver");
                        activity2.getLifecycle().removeObserver(listener);
                    }
                    return Unit.INSTANCE;
                // case 20 (a body editor's listener bound to its panel) is ComposeBeautifyHost.ComposeBinding
                case 21:
                    final Orientation2 orientation = (Orientation2) this.captured1;
                    final AnimatedValue2 animatedValue = (AnimatedValue2) this.captured2;
                    GraphicsLayerScope graphicsLayerScope = (GraphicsLayerScope) arg;
                    graphicsLayerScope.getClass();
                    // Horizontal orientation feeds the animated value to the horizontal setter;
                    // any other orientation, including null, uses the vertical one.
                    if (orientation == Orientation2.Horizontal) {
                        graphicsLayerScope.setHorizontalValue(((Number) animatedValue.getValue()).floatValue());
                    } else {
                        graphicsLayerScope.setVerticalValue(((Number) animatedValue.getValue()).floatValue());
                    }
                    return Unit.INSTANCE;
                case 23:
                    final TextInputState interactionSource = (TextInputState) this.captured1;
                    ImageBrush brush = (ImageBrush) this.captured2;
                    ActionCallback callback7 = (ActionCallback) arg;
                    callback7.onAction();
                    // The oval is drawn only while the input is focused or pressed.
                    if ((Boolean) interactionSource.isFocused.getValue() || (Boolean) interactionSource.isPressed.getValue()) {
                        DrawSurface.drawOvalDefaults(callback7, brush, 0L, 0L, 0.0f, null, 126);
                    }
                    return Unit.INSTANCE;
                case 24:
                    Deferred deferred = (Deferred) this.captured1;
                    JobDelegate job = (JobDelegate) this.captured2;
                    Throwable cause = (Throwable) arg;
                    deferred.getClass();
                    job.getClass();
                    // A null cause completes the job with the deferred's value; a
                    // CancellationException cancels the job, and any other cause fails it.
                    if (cause != null) {
                        if (cause instanceof CancellationException) {
                            job.cancel((CancellationException) cause);
                        } else {
                            job.fail(cause);
                        }
                    } else {
                        job.complete(deferred.getValue());
                    }
                    return Unit.INSTANCE;
                case 25:
                    final ManagedFuture future = (ManagedFuture) this.captured1;
                    final CancellableJob continuation = (CancellableContinuation) this.captured2;
                    Throwable error = (Throwable) arg;
                    // Same split as case 24: a cancellation cancels the future, any other error
                    // becomes its exception, and no error sets the continuation's result.
                    if (error != null) {
                        if (error instanceof CancellationException) {
                            future.cancel();
                        } else {
                            future.setException(error);
                        }
                    } else {
                        future.setValue(continuation.getResult());
                    }
                    return Unit.INSTANCE;
                case 26:
                    CoroutineConflateCycleTask task2 = (CoroutineConflateCycleTask) this.captured1;
                    ErrorLoggingScope scope3 = (ErrorLoggingScope) this.captured2;
                    return CoroutineConflateCycleTask.a(task2, scope3, (Throwable) arg);
                case 27:
                    final AdCoordinator coordinator = (AdCoordinator) this.captured1;
                    final Runnable runnable2 = (Runnable) this.captured2;
                    Throwable throwable2 = (Throwable) arg;
                    ((HashMap) coordinator.tertiary).remove(runnable2);
                    return Unit.INSTANCE;
                case 28:
                    final AppServices appServices = (AppServices) this.captured1;
                    final Runnable runnable = (Runnable) this.captured2;
                    Throwable throwable3 = (Throwable) arg;
                    ((HashMap) appServices.pendingRunnables).remove(runnable);
                    return Unit.INSTANCE;
                // Also reached by any index without its own case.
                default:
                    final CropFragment fragment6 = (CropFragment) this.captured1;
                    final CropController cropMode = (CropController) this.captured2;
                    ((Scope) arg).getClass();
                    CropDrawProxy cropper = fragment6.cropper;
                    // The free-ratio listener is set only when a cropper exists, yet a
                    // ReleasableHandle is returned either way, possibly wrapping null.
                    if (cropper != null) {
                        cropper.freeRatioListener = new ToggleAction2(cropMode, (byte) 2);
                    }
                    return new ReleasableHandle(cropper, (byte) 1);
            }
        } catch (Throwable th) {
            // Checked and unchecked throwables alike leave invoke unwrapped.
            throw rethrow(th);
        }
    }

    // Rethrows any throwable without declaring it as checked.
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        // T is erased, so this cast is never checked at run time and th is thrown as it is; the
        // return type only lets callers write throw rethrow(th).
        throw (T) th;
    }
}
