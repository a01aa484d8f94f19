/*
 * Runs one of several deferred jobs, chosen by the kind byte, on whatever thread executes it. The
 * target and three arg fields are untyped slots that each case casts to the types it expects. The
 * constructor must therefore store values in the order that case reads them, or run() throws
 * ClassCastException. The jobs cover: passing camera capture outcomes on, scheduling an encoded
 * event on a named backend, running a traced task that reports to live data and a future,
 * refreshing an album grid, rescheduling work, releasing a texture surface, writing user metadata
 * files, and three static hand-offs.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureFailure;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.TotalCaptureResult;
import android.os.Trace;
import android.util.Log;
import android.view.Surface;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.work.impl.WorkDatabase;

import com.ralbenex.album.databinding.FragmentPhotoAlbumBinding;
import com.ralbenex.album.databinding.HeaderPhotoAlbumBinding;
import com.ralbenex.newphotofix.databinding.FragmentNewImageFixBinding;
import com.ralbenex.newphotofix.ui.PhotoFixView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalnero.removal.R;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.logging.Logger;

import org.json.JSONObject;

public final class DispatchTask2 implements Runnable {
    /**
     * Selects the case in run(); a value with no case of its own falls to the default branch.
     */
    public final byte kind;
    public final Object target;
    public final java.lang.Object arg1;
    public final java.lang.Object arg2;
    public final java.lang.Object arg3;

    /**
     * Builds a kind 3 task: the string becomes the trace section name, followed by the work to
     * invoke, the live data and the future it reports to.
     */
    public DispatchTask2(BitmapUtils2 bitmapUtils2, String str, Invocable invocable, BoolLiveData mutableBoolLiveData, ManagedFuture sf) {
        this.kind = (byte) 3;
        this.target = str;
        this.arg1 = invocable;
        this.arg2 = mutableBoolLiveData;
        this.arg3 = sf;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            // Kinds 0 and 1 pass a capture outcome from the camera session straight to the wrapped
            // callback: completed for kind 0 and failed for kind 1.
            case 0:
                CaptureCallbackHolder captureCallbackHolder = (CaptureCallbackHolder) this.target;
                CameraCaptureSession cameraCaptureSession = (CameraCaptureSession) this.arg1;
                CaptureRequest captureRequest = (CaptureRequest) this.arg2;
                TotalCaptureResult totalCaptureResult = (TotalCaptureResult) this.arg3;
                captureCallbackHolder.callback.onCaptureCompleted(cameraCaptureSession, captureRequest, totalCaptureResult);
                return;
            case 1:
                CaptureCallbackHolder captureCallbackHolder2 = (CaptureCallbackHolder) this.target;
                CameraCaptureSession cameraCaptureSession2 = (CameraCaptureSession) this.arg1;
                CaptureRequest captureRequest2 = (CaptureRequest) this.arg2;
                CaptureFailure captureFailure = (CaptureFailure) this.arg3;
                captureCallbackHolder2.callback.onCaptureFailed(cameraCaptureSession2, captureRequest2, captureFailure);
                return;
            case 2:
                EventScheduler eventScheduler = (EventScheduler) this.target;
                EventRecord eventRecord = (EventRecord) this.arg1;
                String backendName = eventRecord.backendName;
                TaskCompleter completer = (TaskCompleter) this.arg2;
                EncodedEvent encodedEvent = (EncodedEvent) this.arg3;
                eventScheduler.getClass();
                Logger logger = EventScheduler.logger;
                try {
                    TransportBackend transportRuntime = eventScheduler.backends.getBackend(backendName);
                    // A backend that is not registered is reported to the completer as an
                    // IllegalArgumentException rather than thrown.
                    if (transportRuntime == null) {
                        String message = "Transport backend '" + backendName + "' is not registered";
                        logger.warning(message);
                        completer.complete(new IllegalArgumentException(message));
                    } else {
                        EncodedEvent decoratedEvent = ((Encoder) transportRuntime).decorate(encodedEvent);
                        // The decorated event is submitted as an EventDispatch of kind 2. The
                        // completer is told of success right after submission, without waiting for
                        // that task to run.
                        eventScheduler.executor.submit(new EventDispatch(eventScheduler, eventRecord, decoratedEvent, (byte) 2));
                        completer.complete(null);
                    }
                    return;
                } catch (Exception e) {
                    logger.warning("Error scheduling event " + e.getMessage());
                    completer.complete(e);
                    return;
                }
            case 3:
                String str = (String) this.target;
                Invocable invocable = (Invocable) this.arg1;
                BoolLiveData mutableBoolLiveData = (BoolLiveData) this.arg2;
                ManagedFuture sf = (ManagedFuture) this.arg3;
                // The tracing flag is read once, so the section is ended only if it was begun,
                // even if tracing is toggled during the work.
                boolean tracing = TraceHelper.isEnabled();
                try {
                    if (tracing) {
                        Trace.beginSection(TraceHelper.sectionName(str));
                    }
                    // Any Throwable, errors included, is caught. On failure the live data gets a
                    // FailureState and the future gets the same Throwable; on success both get the
                    // shared SUCCESS value.
                    try {
                        invocable.invoke();
                        SuccessState success = AppHelper.SUCCESS;
                        mutableBoolLiveData.postValue(success);
                        sf.set(success);
                    } catch (Throwable th2) {
                        mutableBoolLiveData.postValue(new FailureState(th2));
                        sf.setException(th2);
                    }
                } finally {
                    if (tracing) {
                        Trace.endSection();
                    }
                }
                return;
            case 4:
                PhotoAlbumFragment photoAlbumFragment = (PhotoAlbumFragment) this.target;
                List list = (List) this.arg1;
                GridLayoutManager gridLayoutManager = (GridLayoutManager) this.arg2;
                BaseQuickAdapter baseQuickAdapter = (PhotoAlbumAdapter) this.arg3;
                // Nothing is touched while the fragment's content is null. The span count is
                // recalculated from the emptiness flag alone, with 0 as the first argument.
                if (((ArtistState) photoAlbumFragment.content) != null) {
                    boolean empty = list.isEmpty();
                    int spanCount = photoAlbumFragment.calculateSpanCount(0, empty);
                    gridLayoutManager.setSpanCount(spanCount);
                    // An empty list disables select-all, dims it to 0.5 alpha and shows the empty
                    // layout.
                    if (empty) {
                        HeaderPhotoAlbumBinding headerPhotoAlbumBinding = ((FragmentPhotoAlbumBinding) photoAlbumFragment.requireBinding()).headerBinding;
                        
                            headerPhotoAlbumBinding.selectAll.setEnabled(false);
                            headerPhotoAlbumBinding.selectAll.setAlpha(0.5f);

                        baseQuickAdapter.setEmptyView(R.layout.empty_photo_album);
                        View mainView = ((FragmentPhotoAlbumBinding) photoAlbumFragment.requireBinding()).footerEditEnabledBinding.root;
                        // A visibility of 0 is View.VISIBLE. If the edit footer is showing while
                        // the list is empty, showSelectMode() is called.
                        boolean footerVisible = mainView.getVisibility() == 0;
                        if (footerVisible) {
                            photoAlbumFragment.showSelectMode();
                        }
                    } else {
                        PhotoFile selectedVideoFile = (PhotoFile) baseQuickAdapter.getItemOrNull(0);
                        HeaderPhotoAlbumBinding headerPhotoAlbumBinding2 = ((FragmentPhotoAlbumBinding) photoAlbumFragment.requireBinding()).headerBinding;
                        
                            // A non-empty list re-enables select-all at full opacity.
                            headerPhotoAlbumBinding2.selectAll.setEnabled(true);
                            headerPhotoAlbumBinding2.selectAll.setAlpha(1.0f);

                    }
                }
                return;
            case 6:
                WorkDatabase workDatabase = (WorkDatabase) this.target;
                ValueSource3 workSpec = (ValueSource3) this.arg1;
                List list2 = (List) this.arg2;
                DispatcherConfig configuration = (DispatcherConfig) this.arg3;
                WorkSpecDao workSpecDao = workDatabase.workSpecDao();
                String workSpecId = workSpec.id;
                WorkSpecDaoImpl workSpecDaoImpl = (WorkSpecDaoImpl) workSpecDao;
                workSpecDaoImpl.getClass();
                // getClass() on the id fails fast with NullPointerException before the query runs.
                workSpecId.getClass();
                // Runs a kind 3 WorkSpecRunnable through ContextRunner.perform on the DAO's
                // database. A true result ends the task with nothing cancelled or rescheduled.
                boolean exists = (Boolean) ContextRunner.perform(workSpecDaoImpl.database, true, false, new WorkSpecRunnable(workSpecId, (byte) 3));
                if (exists) {
                    return;
                }
                // Otherwise every scheduler first cancels this spec's id, and then
                // WorkSchedulers.schedule runs with the same list of schedulers.
                for (Scheduler3 scheduler : (List<Scheduler3>) list2) {
                    scheduler.cancel(workSpec.id);
                }
                WorkSchedulers.schedule(configuration, workDatabase, list2);
                return;
            case 7:
                TextureViewHolder textureViewHolder = (TextureViewHolder) this.target;
                Surface surface = (Surface) this.arg1;
                WeakListenableFuture weakListenableFuture = (WeakListenableFuture) this.arg2;
                SurfaceCallbackHolder surfaceCallbackHolder = (SurfaceCallbackHolder) this.arg3;
                CrashReporting.debug("TextureViewImpl", "Safe to release surface.");
                // Any pending dispatch is completed and cleared before the surface is released.
                EventDispatch pendingDispatch = textureViewHolder.pendingDispatch;
                if (pendingDispatch != null) {
                    pendingDispatch.complete();
                    textureViewHolder.pendingDispatch = null;
                }
                surface.release();
                // The holder's references are cleared only if they are still the exact instances
                // captured with this task, so a newer surface or callback set in the meantime is
                // kept.
                if (textureViewHolder.surfaceRef == weakListenableFuture) {
                    textureViewHolder.surfaceRef = null;
                }
                if (textureViewHolder.surfaceCallback == surfaceCallbackHolder) {
                    textureViewHolder.surfaceCallback = null;
                    return;
                }
                return;
            case 8:
                UserMetadataTask userMetadataTask = (UserMetadataTask) this.target;
                String str2 = (String) this.arg1;
                Map map = (Map) this.arg2;
                List list3 = (List) this.arg3;
                MetadataFileStore futureQueue = (MetadataFileStore) userMetadataTask.fileStore;
                AtomicMarkableReference atomicMarkableReference = (AtomicMarkableReference) userMetadataTask.userIdRef;
                // The user-data file is written only when a user id is set, as a JSON object with
                // a single userId key. A failure to build or write it is logged, not thrown, and
                // the writer is closed in the finally block either way.
                if (((String) atomicMarkableReference.getReference()) != null) {
                    String userId = (String) atomicMarkableReference.getReference();
                    File userDataFile = futureQueue.files.fileFor(str2, "user-data");
                    BufferedWriter bufferedWriter = null;
                    try {
                        JSONObject jSONObject = new UserDataJson();
                        jSONObject.put("userId", userId);
                        String json = jSONObject.toString();
                        bufferedWriter = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(userDataFile), MetadataFileStore.charset));
                        bufferedWriter.write(json);
                        bufferedWriter.flush();
                    } catch (Exception e2) {
                        Log.w("FirebaseCrashlytics", "Error serializing user metadata.", e2);
                    } finally {
                        CloseUtils.closeAndLog(bufferedWriter, "Failed to close user metadata file.");
                    }
                }
                // Custom attributes and rollout ids are each written only when non-empty, whether
                // or not the user id was written.
                if (!map.isEmpty()) {
                    futureQueue.writeCustomAttributes(str2, map, false);
                }
                if (!list3.isEmpty()) {
                    futureQueue.writeRolloutIds(str2, list3);
                    return;
                }
                return;
            case 9:
                // Kinds 9, 10 and the default pass their four slots to a static method. The slot
                // order differs between kinds 9 and 10 to match each call's parameter list.
                com.vungle.ads.internal.load.c.a((File) this.target, (com.vungle.ads.internal.load.c) this.arg1, (com.vungle.ads.internal.downloader.l) this.arg2, (com.vungle.ads.internal.load.i) this.arg3);
                return;

            case 10:
                com.vungle.ads.internal.load.c.a((com.vungle.ads.internal.downloader.l) this.target, (com.vungle.ads.internal.load.i) this.arg1, (com.vungle.ads.internal.load.c) this.arg2, (com.vungle.ads.internal.downloader.c) this.arg3);
                return;
            default:
                com.vungle.ads.internal.u2.a((com.vungle.ads.internal.u2) this.target, (Context) this.arg1, (String) this.arg2, (LazyRef) this.arg3);
                return;
        }
    }

    /**
     * Stores the slots as given. The caller picks the kind and must place each value in the slot
     * its case casts.
     */
    public DispatchTask2(Object obj, java.lang.Object obj2, java.lang.Object obj3, java.lang.Object obj4, byte b) {
        this.kind = b;
        this.target = obj;
        this.arg1 = obj2;
        this.arg2 = obj3;
        this.arg3 = obj4;
    }
}
