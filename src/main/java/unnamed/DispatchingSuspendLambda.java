/*
 * Runs one of nineteen small coroutine bodies, each acting on a single host object stored with it.
 * A stored case index picks the body. A caller builds an instance with the index and host. create
 * copies both into a fresh instance bound to the given continuation. invoke calls create and runs
 * invokeSuspend on the copy with Unit as the resumed value. invokeSuspend switches on the same
 * index and first rethrows a failed result, then runs the chosen body straight through with no
 * suspension point. The bodies range from refreshing adapters and dismissing dialogs to caching
 * bitmaps, resolving video files and starting a camera graph with its surfaces.
 */
package unnamed;

import kotlinx.coroutines.CoroutineStart;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;

import kotlin.Unit;

import kotlin.ResultKt;

import kotlin.jvm.functions.Function2;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function0;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Trace;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.camera.core.impl.DeferrableSurface;

import com.ralbenex.commont.source.FileSource;
import com.ralbenex.commont.source.MediaSource;
import com.ralbenex.commont.source.MediaSourceWrapper;
import com.ralbenex.commont.source.UriSource;
import com.ralbenex.database.TelsaTecDatabase;
import com.ralbenex.database.bean.TutorialAllBean;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.lang.ref.Reference;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import kotlinx.coroutines.CoroutineScope;

/**
 * Shared suspend lambda: dispatchCaseIndex selects the body to run and
 * dispatchHostReference holds the object that body works on.
 */
public final class DispatchingSuspendLambda extends ContinuationLambda implements Function2<Object, Object, Object> {
    /**
     * Selects the body that invokeSuspend runs and the cast that create uses. Values 0 to 17 pick
     * their own case, and any other value falls to the default, which create rebuilds as 18.
     */
    public final byte dispatchCaseIndex;
    /**
     * The object the selected body reads and changes. Its expected type depends on the case index,
     * and a mismatched pair fails with ClassCastException in create or invokeSuspend.
     */
    public final Object dispatchHostReference;

    /**
     * Fixes the case index at 13, so an instance built here always runs the camera setup body on
     * the given CameraSetupHost.
     */
    public DispatchingSuspendLambda(Continuation cont, CameraSetupHost host) {
        super(2, cont);

        this.dispatchCaseIndex = 13;
        this.dispatchHostReference = host;
    }

    /**
     * Returns a new instance with the same index and host, bound to cont. The value argument is
     * ignored in every case, so the new lambda captures nothing from it.
     */
    @Override
    public final Continuation create(Object value, Continuation cont) {
        switch (this.dispatchCaseIndex) {
            case 0 : return new DispatchingSuspendLambda((SelectableAdapter2)this.dispatchHostReference, cont, (byte)0);
            case 1 : return new DispatchingSuspendLambda((RecentAlbumProvider)this.dispatchHostReference, cont, (byte)1);
            case 2 : return new DispatchingSuspendLambda((ZoomableImageView)this.dispatchHostReference, cont, (byte)2);
            case 3 : return new DispatchingSuspendLambda((CacheDiskBean)this.dispatchHostReference, cont, (byte)3);
            case 4 : return new DispatchingSuspendLambda((ItemValue)this.dispatchHostReference, cont, (byte)4);
            case 5 : return new DispatchingSuspendLambda((SessionConfigs)this.dispatchHostReference, cont, (byte)5);
            case 6 : return new DispatchingSuspendLambda((HostFragment)this.dispatchHostReference, cont, (byte)6);
            case 7 : return new DispatchingSuspendLambda((SkinToneEditor)this.dispatchHostReference, cont, (byte)7);
            case 8 : return new DispatchingSuspendLambda((ImageCacheManager)this.dispatchHostReference, cont, (byte)8);
            case 9 : return new DispatchingSuspendLambda((Function0)this.dispatchHostReference, cont, (byte)9);
            case 10 : return new DispatchingSuspendLambda((Chopper)this.dispatchHostReference, cont, (byte)10);
            case 11 : return new DispatchingSuspendLambda((Context)this.dispatchHostReference, cont, (byte)11);
            case 12 : return new DispatchingSuspendLambda((PromptDialog)this.dispatchHostReference, cont, (byte)12);
            // Case 13 goes through the two-argument constructor, which sets the index itself.
            case 13 : return new DispatchingSuspendLambda(cont, (CameraSetupHost)this.dispatchHostReference);
            case 14 : return new DispatchingSuspendLambda((LoadingDialog)this.dispatchHostReference, cont, (byte)14);
            case 15 : return new DispatchingSuspendLambda((VideoInfo)this.dispatchHostReference, cont, (byte)15);
            case 16 : return new DispatchingSuspendLambda((LifecycleBinding)this.dispatchHostReference, cont, (byte)16);
            case 17 : return new DispatchingSuspendLambda((PagerUpdateHost)this.dispatchHostReference, cont, (byte)17);
            // Any index outside 0 to 17 lands here and is rebuilt with index 18, which
            // invokeSuspend also sends to its default body.
            default : return new DispatchingSuspendLambda((WatermarkParameterState)this.dispatchHostReference, cont, (byte)18);
        }
    }

    /**
     * Builds a fresh copy through create and runs it at once with Unit as the resumed value. Cases
     * 2, 3, 5, 7, 8, 10, 11 and 15 hand back the body's result, while all others drop it and
     * return Unit.
     */
    @Override
    public final Object invoke(Object parameter1, Object parameter2) {
        switch (this.dispatchCaseIndex) {
            case 0 : {
                ((DispatchingSuspendLambda)create((CoroutineScope)parameter1, (Continuation)parameter2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 1 : {
                ((DispatchingSuspendLambda)create((CoroutineScope)parameter1, (Continuation)parameter2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 2 : return ((DispatchingSuspendLambda)create((CoroutineScope)parameter1, (Continuation)parameter2)).invokeSuspend(Unit.INSTANCE);
            case 3 : return ((DispatchingSuspendLambda)create((CoroutineScope)parameter1, (Continuation)parameter2)).invokeSuspend(Unit.INSTANCE);
            case 4 : {
                ((DispatchingSuspendLambda)create((CoroutineScope)parameter1, (Continuation)parameter2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 5 : return ((DispatchingSuspendLambda)create((SessionConfigs)parameter1, (Continuation)parameter2)).invokeSuspend(Unit.INSTANCE);
            case 6 : {
                ((DispatchingSuspendLambda)create((CoroutineScope)parameter1, (Continuation)parameter2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 7 : return ((DispatchingSuspendLambda)create((CoroutineScope)parameter1, (Continuation)parameter2)).invokeSuspend(Unit.INSTANCE);
            case 8 : return ((DispatchingSuspendLambda)create((CoroutineScope)parameter1, (Continuation)parameter2)).invokeSuspend(Unit.INSTANCE);
            case 9 : {
                ((DispatchingSuspendLambda)create((CoroutineScope)parameter1, (Continuation)parameter2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 10 : return ((DispatchingSuspendLambda)create((CoroutineScope)parameter1, (Continuation)parameter2)).invokeSuspend(Unit.INSTANCE);
            case 11 : return ((DispatchingSuspendLambda)create((CoroutineScope)parameter1, (Continuation)parameter2)).invokeSuspend(Unit.INSTANCE);
            case 12 : {
                ((DispatchingSuspendLambda)create((CoroutineScope)parameter1, (Continuation)parameter2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 13 : {
                ((DispatchingSuspendLambda)create((CoroutineScope)parameter1, (Continuation)parameter2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 14 : {
                ((DispatchingSuspendLambda)create((CoroutineScope)parameter1, (Continuation)parameter2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 15 : return ((DispatchingSuspendLambda)create((CoroutineScope)parameter1, (Continuation)parameter2)).invokeSuspend(Unit.INSTANCE);
            case 16 : {
                ((DispatchingSuspendLambda)create((CoroutineScope)parameter1, (Continuation)parameter2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 17 : {
                ((DispatchingSuspendLambda)create((CoroutineScope)parameter1, (Continuation)parameter2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            default : {
                ((DispatchingSuspendLambda)create((CoroutineScope)parameter1, (Continuation)parameter2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Runs the body for the stored index on the stored host. The argument is only checked by
     * throwOnFailure, which rethrows if it holds a failed Result, so no body does its work after a
     * failure.
     */
    @Override
    public final Object invokeSuspend(Object rawResult) {
        switch (this.dispatchCaseIndex) {
            case 0 : {
                ResultKt.throwOnFailure(rawResult);
                SelectableAdapter2 adapter = (SelectableAdapter2)this.dispatchHostReference;
                // Redraws only the currently selected row by passing selectedPosition to
                // notifyItemChanged.
                adapter.notifyItemChanged(adapter.selectedPosition);
                return Unit.INSTANCE;
            }
            case 1 : {
                // Turns the provider off by setting its enabled value to false.
                ResultKt.throwOnFailure(rawResult);
                ((RecentAlbumProvider)this.dispatchHostReference).enabled.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            // Stores the view's cached image in the disk cache under a fresh key and records it in
            // a CacheDiskBean. Returns null when the view has no cached image, otherwise the bean.
            case 2 : {
                Object emptyKey = "";
                Object result = null;
                ResultKt.throwOnFailure(rawResult);
                ZoomableImageView imageView = (ZoomableImageView)this.dispatchHostReference;
                DrawProxy cachedImage = imageView.cachedImage;
                // With no cached image nothing is stored and result stays null.
                if (cachedImage != null) {
                    CacheDiskBean cacheDiskBean = new CacheDiskBean("");
                    ServiceDispatcher companion = ImageCacheManager.EMPTY_KEY;
                    // For a wrapper, the bitmap comes from its base delegate, and the bean keeps
                    // the outermost wrapper.
                    if (cachedImage instanceof DelegatingDrawableWrapper) {
                        DelegatingDrawableWrapper wrapper = (DelegatingDrawableWrapper)cachedImage;
                        DrawProxy baseDelegate = wrapper.getBaseDelegate();
                        if (baseDelegate instanceof BitmapDrawProxy) {
                            ImageCacheManager manager = companion.getInstance();
                            Bitmap bitmap = ((BitmapDrawProxy)baseDelegate).bitmap;
                            // A null bitmap skips the put and leaves result null, so the bean's
                            // key falls back to emptyKey below.
                            if (bitmap != null) {
                                String key = KeyUtils.generateKey();
                                result = key;
                                manager.diskCache().put(key, bitmap);
                            }
                        }
                        cacheDiskBean.key = result != null ? result : emptyKey;
                        cacheDiskBean.wrapper = wrapper;
                        // walk down to the innermost wrapper
                        while (true) {
                            DrawProxy inner = wrapper.delegate;
                            if (!(inner instanceof DelegatingDrawableWrapper)) {
                                wrapper.applyMode(DrawMode.CACHED);
                                break;
                            }
                            wrapper = (DelegatingDrawableWrapper)inner;
                        }
                    } else {
                        String key;
                        if (cachedImage instanceof BitmapDrawProxy) {
                            ImageCacheManager manager = companion.getInstance();
                            Bitmap bitmap = ((BitmapDrawProxy)cachedImage).bitmap;
                            if (bitmap != null) {
                                key = KeyUtils.generateKey();
                                manager.diskCache().put(key, bitmap);
                            } else {
                                key = null;
                            }
                        } else {
                            key = null;
                        }
                        cacheDiskBean.key = key != null ? key : emptyKey;
                        cacheDiskBean.wrapper = null;
                    }
                    // Copies the bean's key into its lazily created entry, so both carry the same
                    // key before the bean is stored on the view.
                    CacheEntry entry = (BitmapCacheEntry)cacheDiskBean.entry.getValue();
                    String beanKey = (String)cacheDiskBean.key;
                    entry.key = beanKey;
                    imageView.putCacheBean(cacheDiskBean, "OrgDrawProxyCacheDiskBean");
                    // The bean, not the generated key, becomes the returned result.
                    result = cacheDiskBean;
                }
                return result;
            }
            case 3 : {
                ResultKt.throwOnFailure(rawResult);
                // Returns whatever restore yields for the bean.
                return ((CacheDiskBean)this.dispatchHostReference).restore();
            }
            case 4 : {
                ResultKt.throwOnFailure(rawResult);
                ItemValue s = (ItemValue)this.dispatchHostReference;
                // Both the host and its initListener may be null. The listener is only called for
                // a non-null host.
                if (s != null) {
                    ItemInitListener onInit = s.initListener;
                    if (onInit != null) {
                        onInit.onItemInit(s);
                    }
                }
                return Unit.INSTANCE;
            }
            case 5 : {
                ResultKt.throwOnFailure(rawResult);
                // Returns the host itself unchanged.
                return (SessionConfigs)this.dispatchHostReference;
            }
            // Logs the used count and what is left of 6. Then asks for notification permission
            // with that remainder capped at 3. Finally queues a follow-up task while the dialog is
            // showing.
            case 6 : {
                ResultKt.throwOnFailure(rawResult);
                Object[] logArgs = new Object[3];
                logArgs[0] = "test_";
                HostFragment dialog = (HostFragment)this.dispatchHostReference;
                logArgs[1] = new Integer(dialog.usedCount);
                int remaining = 6 - dialog.usedCount;
                logArgs[2] = new Integer(remaining);
                LogUtils.error(logArgs);

                UnlockManager unlockManager = UnlockManager.instance;
                if (unlockManager == null) {
                    // An uninitialized UnlockManager.instance throws here, so it must be set
                    // before this body runs.
                    Intrinsics.throwUninitializedPropertyAccessException("instance");
                    throw null;
                }

                PurchaseHelper tipsState = unlockManager.getTipsState();
                // With no tips state the permission request is skipped, but the task scheduling
                // below still runs.
                if (tipsState != null) {
                    AppCompatActivity activity = dialog.activity;
                    // Example: usedCount 2 gives remaining 4, which was logged above and is capped
                    // to 3 here for the request. usedCount 5 gives 1 in both places.
                    remaining = 6 - dialog.usedCount;
                    if (remaining > 3) {
                        remaining = 3;
                    }

                    tipsState.requestNotificationPermission(activity, remaining);
                }

                if (dialog.isShowing()) {
                    // The task is stored in pendingTask first. When the dialog is already attached
                    // it runs now and the field is cleared; otherwise it stays in pendingTask.
                    AsyncTask3 task = dialog.pendingTask = new AsyncTask3(dialog, (byte)23);

                    if (dialog.attached) {
                        task.run();
                        dialog.pendingTask = null;
                    }
                }

                return Unit.INSTANCE;
            }
            case 7 : {
                ResultKt.throwOnFailure(rawResult);
                SkinToneEditor editor = (SkinToneEditor)this.dispatchHostReference;
                // Pairs the editor's freshly built parameters with its predictTask.
                return new TaskParameter(editor.buildParams(), editor.predictTask);
            }
            // Returns a drawable for the manager's HD key. It reuses the live cached drawable when
            // possible; otherwise it drops it, loads a new bitmap, and falls back to the preview
            // bitmap. Returns null when none can be had.
            case 8 : {
                ServiceDispatcher companion = ImageCacheManager.EMPTY_KEY;
                ResultKt.throwOnFailure(rawResult);
                ImageCacheManager manager = (ImageCacheManager)this.dispatchHostReference;
                // The cached drawable is reused only when bitmapKey equals the current HD key and
                // the drawable is still reachable and not recycled.
                if (Intrinsics.areEqual(manager.bitmapKey, manager.keys.getHdKey())) {
                    Reference cachedRef = manager.cachedBitmapRef;
                    DrawProxy cached;
                    if (cachedRef != null) {
                        cached = (DrawProxy)cachedRef.get();
                    } else {
                        cached = null;
                    }
                    if (cached != null && !cached.isRecycled()) {
                        return cached;
                    }
                }

                // Recycles and clears the old reference before loading. A failed load therefore
                // leaves cachedBitmapRef null rather than pointing at a recycled drawable.
                Reference oldRef = manager.cachedBitmapRef;
                if (oldRef != null) {
                    DrawProxy old = (DrawProxy)oldRef.get();
                    if (old != null) {
                        old.recycle();
                    }
                }

                Reference refToClear = manager.cachedBitmapRef;
                if (refToClear != null) {
                    refToClear.clear();
                }

                manager.cachedBitmapRef = null;
                BitmapDrawProxy proxy;
                // A blank HD key means the bitmap is decoded from pendingUri. A non-blank key is
                // looked up in the cache instead, except that the literal EMPTY_CACHE_KEY yields
                // no proxy.
                if (StringUtils.isBlank(manager.keys.getHdKey())) {
                    Uri uri = manager.pendingUri;
                    short decodeFlags = DecodeDefaults.flags;
                    Bitmap bitmap = ImageUtil.decodeUri(uri, 8000, 8);
                    if (bitmap != null) {
                        proxy = new BitmapDrawProxy();
                        proxy.bitmap = bitmap;
                    } else {
                        proxy = null;
                    }
                }
                else {
                    String hdKey = manager.keys.getHdKey();
                    if (!hdKey.equals("EMPTY_CACHE_KEY")) {
                        Bitmap bitmap = companion.getInstance().getCachedBitmap(hdKey);
                        if (bitmap != null) {
                            proxy = new BitmapDrawProxy();
                            proxy.bitmap = bitmap;
                        } else {
                            proxy = null;
                        }
                    } else {
                        proxy = null;
                    }
                }

                CacheKeys keys = manager.keys;
                Object result = null;
                // Only a missing HD bitmap falls back to the preview key, and the preview proxy is
                // returned without going through cacheBitmap. Example: a blank HD key with a
                // failed decode leads to the preview lookup; a preview key of EMPTY_CACHE_KEY then
                // returns null.
                if (proxy == null) {
                    String previewKey = keys.getPreviewKey();
                    if (!previewKey.equals("EMPTY_CACHE_KEY")) {
                        Bitmap bitmap = companion.getInstance().getCachedBitmap(previewKey);
                        if (bitmap != null) {
                            BitmapDrawProxy previewProxy = new BitmapDrawProxy();
                            result = previewProxy;
                            previewProxy.bitmap = bitmap;
                        }
                    }
                }
                else {
                    // A loaded HD proxy is handed to cacheBitmap with the HD key and then
                    // returned.
                    manager.cacheBitmap(proxy, keys.getHdKey());
                    result = proxy;
                }
                return result;
            }
            case 9 : {
                // Runs the stored function and discards its result.
                ResultKt.throwOnFailure(rawResult);
                ((Function0)this.dispatchHostReference).invoke();
                return Unit.INSTANCE;
            }
            case 10 : {
                ResultKt.throwOnFailure(rawResult);
                // Snapshots the current layer and lets the session turn it into a command. Pushes
                // that command onto the history and returns its payload as a string.
                Chopper chopper = (Chopper)this.dispatchHostReference;
                ChopperSession chopperSession = chopper.session;
                Command commandConsume = chopperSession.consume(chopperSession.getEditor().getCurrentLayer().snapshot());
                chopper.history.push(commandConsume);
                // The cast requires consume to return an ImageUndoAction whose payload is a
                // String; any other type throws ClassCastException.
                return (String)((ImageUndoAction)commandConsume).payload;
            }
            case 11 : {
                ResultKt.throwOnFailure(rawResult);
                // Opens the tutorial DAO of the database for the given context and runs one query
                // built from a fixed title, returning its TutorialAllBean.
                TutorialDao tutorialDao = (TutorialDao)TelsaTecDatabase.Companion.getInstance((Context)this.dispatchHostReference).tutorialDao();
                return (TutorialAllBean)DbQueries.query(tutorialDao.database, true, false,
                        new QueryLambda("AI人脸去模糊", (byte)26));
            }
            case 12 : {
                // Dismisses the prompt dialog.
                ResultKt.throwOnFailure(rawResult);
                ((PromptDialog)this.dispatchHostReference).dismiss();
                return Unit.INSTANCE;
            }
            // Starts the host's camera graph and sets up its surfaces, unless the host is already
            // closed.
            case 13 : {

                ResultKt.throwOnFailure(rawResult);

                // A closed host skips everything and only logs when the CXCP tag is loggable.
                if (((CameraSetupHost)this.dispatchHostReference).closed.isClosed()) {
                    if (CrashReporting.isLoggable("CXCP")) {
                        Log.d("CXCP", "UseCaseCamera is closed before starting the CameraGraph, skipping setup.");
                    }
                } else {
                    // The graph is read before graphRef is updated. This reference is the one
                    // started below and handed to surface setup.
                    CameraGraphProvider cmdOldGraph = ((CameraSetupHost)this.dispatchHostReference).graphSource.currentGraph();
                    CameraGraphSource c = ((CameraSetupHost)this.dispatchHostReference).graphSource;
                    c.graphRef.graph = c.currentGraph();
                    GraphStateManager graphManager = c.graphManager;
                    CameraGraphProvider newGraph = c.currentGraph();

                    // Under the state manager's lock, any state other than CLOSED is stepped
                    // through CLOSING to CLOSED before the new graph is installed. The state is
                    // left CLOSED either way.
                    synchronized (graphManager.lock) {

                        if (CrashReporting.isLoggable("CXCP")) {
                            Log.d("CXCP", "Camera graph updated from " + graphManager.graph + " to " + newGraph);
                        }

                        CameraState oldState = graphManager.state;
                        if (oldState != CameraState.CLOSED) {
                            graphManager.updateState(CameraState.CLOSING, null);
                            graphManager.updateState(CameraState.CLOSED, null);
                        }

                        graphManager.graph = newGraph;
                        graphManager.state = CameraState.CLOSED;
                    }

                    // A graph that was already closed is not started. The body then returns null
                    // rather than Unit, skips surface setup and opens no trace section.
                    if (cmdOldGraph.closed.isClosed()) {
                        LogHelper.logMessage("Cannot start ", cmdOldGraph, " after calling close()");
                        return null;
                    }

                    // The trace section opened here is closed after the processor starts. The
                    // early return above comes before it, so sections stay balanced.
                    Trace.beginSection(cmdOldGraph + "#start");

                    Log.i("CXCP", "Starting " + cmdOldGraph);
                    GraphListeners f = cmdOldGraph.listeners;

                    Log.d("CXCP", f + " onGraphStarting");

                    // Listeners see STARTING first as the graph state, then through each input
                    // listener in list order.
                    f.graphState.update(GraphStateType.STARTING);

                    for (OperatingModeInput input : (List<OperatingModeInput>) f.inputs) {
                        input.listener.onStateChanged(input.graph(), GraphStateType.STARTING);
                    }

                    GraphProcessor processor = cmdOldGraph.processor;
                    // The processor is started while holding its own lock.
                    synchronized (processor.lock) {
                        processor.start();
                    }

                    Trace.endSection();

                    // The stream map is read after start and passed to the setup job below.
                    Map streamMap = (Map) ((CameraSetupHost) this.dispatchHostReference).graphSource.streams.getValue();

                    CameraSetupHost setupHost = (CameraSetupHost) this.dispatchHostReference;
                    SessionConfigSource configSource = (SessionConfigSource) setupHost.configSource.getValue();
                    ItemValue sessionConfig;
                    // A session config is used only when the config source's validity flag is set.
                    // Otherwise it stays null and the search below is skipped.
                    if (((FlagState) configSource.validity.getValue()).isValid()) {
                        sessionConfig = (ItemValue) configSource.builder.getValue();
                    } else {
                        sessionConfig = null;
                    }
                    if (sessionConfig != null) {
                        List repeatingSurfaces = Collections.unmodifiableList(sessionConfig.captureConfig.surfaces);
                        List allSurfaces = sessionConfig.getSurfaces();
                        // Finds the first surface not in the repeating capture list, or null if
                        // every surface is in it. Example: surfaces A, B, C with repeating A give
                        // B; repeating A, B, C gives null.
                        Iterator iterator = allSurfaces.iterator();

                        // first surface that is not part of the repeating capture
                        Object candidate;
                        do {
                            if (!iterator.hasNext()) {
                                candidate = null;
                                break;
                            }
                            candidate = iterator.next();
                        } while (repeatingSurfaces.contains((CancellableJob) candidate));

                        CancellableJob surface = (CancellableJob) candidate;
                        if (surface != null) {
                            IntKey streamKey = (IntKey) CollectionsKt.firstOrNull(setupHost.graphSource.streamsFor((Collection) CollectionUtils.listOf(surface)));
                        }
                    }

                    if (CrashReporting.isLoggable("CXCP")) {
                        Log.d("CXCP", "Setting up Surfaces with UseCaseSurfaceManager");
                    }

                    // Surfaces are set up only when the config is valid; an invalid config just
                    // logs an error.
                    if (((FlagState) ((SessionConfigSource) ((CameraSetupHost) this.dispatchHostReference).configSource.getValue()).validity.getValue()).isValid()) {
                        SurfaceManager surfaceManager = (SurfaceManager) ((CameraSetupHost) this.dispatchHostReference).surfaceManager.getValue();
                        SessionConfigSource sessionSource = (SessionConfigSource) ((CameraSetupHost) this.dispatchHostReference).configSource.getValue();
                        LazyCoroutine lazy;
                        // The three checks under the lock allow setup only once, never after a
                        // stop and never while another job is pending. Each violation throws
                        // IllegalStateException.
                        synchronized (surfaceManager.lock) {

                            if (surfaceManager.setupJob != null) {
                                throw new IllegalStateException("Surfaces should only be set up once!");
                            }

                            if (surfaceManager.stopJob != null) {
                                throw new IllegalStateException("Surfaces being setup after stopped!");
                            }

                            if (surfaceManager.pendingJob != null) {
                                throw new IllegalStateException("Check failed.");
                            }

                            List surfaces = (List) sessionSource.surfaces.getValue();

                            setup: {
                                try {
                                    // runAllOrRollback is applied to the surface list. A
                                    // SurfaceClosedException, which the warning reports as a
                                    // failure to increment the DeferrableSurfaces, is handled in
                                    // the branch below.
                                    SnackbarPaneUtils.runAllOrRollback(surfaces);
                                } catch (DeferrableSurface.SurfaceClosedException closedException) {
                                    if (CrashReporting.isWarnEnabled()) {
                                        Log.w("CXCP", "Failed to increment DeferrableSurfaces: Surfaces closed");
                                    }

                                    // On closed surfaces a separate task is launched with the
                                    // source and the exception. setupJob stays null, and lazy
                                    // becomes a job already completed with false.
                                    BuildersKt.launch(surfaceManager.scopeHolder.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SuspendTaskRunner2(sessionSource, closedException, null, (byte) 29));
                                    lazy = Launcher.completed(Boolean.FALSE);
                                    break setup;
                                }

                                // Otherwise the setup job is launched with the surfaces, the
                                // stream map and the started graph. Its completion runs
                                // ListCallback over the surfaces. The job is stored as setupJob,
                                // so a second setup fails the first check.
                                DeferredJob deferred = BuildersKt.launch(surfaceManager.scopeHolder.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PreviewLoadContinuation(sessionSource, surfaceManager, surfaces, streamMap, cmdOldGraph, null, (byte) 13));
                                lazy = deferred;
                                lazy.onCompletion(new ListCallback(surfaces, (byte) 4));
                                surfaceManager.setupJob = deferred;
                            }
                        }

                        // Attached outside the lock, so the shared completion handler runs for
                        // both the launched job and the result completed with false.
                        lazy.onCompletion(FunctionSwitch.COMPLETION_HANDLER);
                    } else if (CrashReporting.isErrorEnabled()) {
                        Log.e("CXCP", "Unable to create capture session due to conflicting configurations");
                    }
                }
                return Unit.INSTANCE;
            }
            case 14 : {
                ResultKt.throwOnFailure(rawResult);
                ((LoadingDialog)this.dispatchHostReference).dismiss();
                return Unit.INSTANCE;
            }
            // Returns the video's source as a FileSource. A file source is returned as it is, and
            // a URI source is turned into a file first. Returns null when no file can be produced.
            case 15 : {
                ResultKt.throwOnFailure(rawResult);
                boolean useStreamCopy = (Boolean)FeatureFlags2.useStreamCopy.getValue();
                MediaSourceWrapper wrapper = ((VideoInfo)this.dispatchHostReference).source;
                MediaSource noWrapperSource;
                // With useStreamCopy on, the content is copied into a new output path; otherwise
                // the URI is mapped to a file by UriFiles.toFile.
                if (useStreamCopy) {
                    noWrapperSource = wrapper.getNoWrapperSource();
                    if (!(noWrapperSource instanceof FileSource)) {
                        // Any unwrapped source that is not a FileSource is cast to UriSource, so
                        // any other type throws ClassCastException.
                        UriSource uriSource = (UriSource)noWrapperSource;
                        Uri uri = uriSource.getUri();
                        File file = new File(TaggedHolder4.FALLBACK_TAG.flushChanges().createOutputPath(2));
                        try {
                            InputStream stream = ReflectionTypes.getApplication().getContentResolver().openInputStream(uri);
                            // A null stream, a copy that reports false, or any exception while
                            // opening or copying clears file, and the body returns null.
                            if (stream == null || !IOStreamUtilsKt.to(stream, new FileOutputStream(file))) {
                                file = null;
                            }
                        } catch (Exception e) {
                            file = null;
                        }
                        if (file == null) {
                            return null;
                        }

                        // The media type from the URI source decides what create builds; a result
                        // that is not a FileSource gives null.
                        MediaSource fileSource = MediaSourceCompanion.create(uriSource.getMediaType(), file);
                        if (fileSource instanceof FileSource) {
                            return (FileSource)fileSource;
                        }
                        return null;
                    }
                } else {
                    noWrapperSource = wrapper.getNoWrapperSource();
                    if (!(noWrapperSource instanceof FileSource)) {
                        UriSource uriSource = (UriSource)noWrapperSource;
                        File file = UriFiles.toFile(uriSource.getUri());
                        if (file == null) {
                            return null;
                        }

                        MediaSource fileSource = MediaSourceCompanion.create(uriSource.getMediaType(), file);
                        if (fileSource instanceof FileSource) {
                            return (FileSource)fileSource;
                        }
                        return null;
                    }
                }
                // Reached only when the unwrapped source was already a FileSource.
                return noWrapperSource;
            }
            case 16 : {
                ResultKt.throwOnFailure(rawResult);
                // Tears down the binding's holder: cancels its job, then removes its observer and
                // the holder itself from the lifecycle. The field is cleared in every case, so a
                // second call only clears it again.
                LifecycleBinding binding = (LifecycleBinding)this.dispatchHostReference;
                ObserverHolder holder = binding.holder;
                if (holder != null) {
                    ObservableLifecycle lifecycle = holder.lifecycle;
                    holder.job.cancel(null);
                    LifecycleCallback observer = holder.observer;
                    // The observer is removed only when both it and the lifecycle exist; the
                    // holder is removed whenever the lifecycle exists.
                    if (observer != null && lifecycle != null) {
                        lifecycle.removeObserver(observer);
                    }

                    if (lifecycle != null) {
                        lifecycle.removeObserver(holder);
                    }
                }

                binding.holder = null;
                return Unit.INSTANCE;
            }
            case 17 : {
                // Runs the host's update task, which must be a PagerStateUpdateTask for the cast
                // to succeed.
                ResultKt.throwOnFailure(rawResult);
                ((PagerStateUpdateTask)((PagerUpdateHost)this.dispatchHostReference).updateTask).invoke();
                return Unit.INSTANCE;
            }
            default : {
                ResultKt.throwOnFailure(rawResult);
                WatermarkParameterState state = (WatermarkParameterState)this.dispatchHostReference;
                // Resets the state to the first strategy. An empty strategies list throws
                // NoSuchElementException from first.
                state.setState((StrategyEntry)CollectionsKt.first(state.strategies));
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * General constructor used by create for every case except 13. The index and host must match
     * one of the pairs that create lists.
     */
    public DispatchingSuspendLambda(Object dispatchHostReference, Continuation cont, byte dispatchCaseIndex) {
        super(2, cont);

        this.dispatchCaseIndex = dispatchCaseIndex;
        this.dispatchHostReference = dispatchHostReference;
    }
}
