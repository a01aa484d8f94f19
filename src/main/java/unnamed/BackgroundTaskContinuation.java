/*
 * Packs about thirty small coroutine blocks into one Function2 so that they share a single class:
 * caseIndex chooses the block and capturedObject is the one object that block reads or changes. A
 * caller builds an instance through a constructor. The coroutine machinery then calls create() to
 * get a copy bound to a new completion, or calls invoke(), which does create() and then runs
 * invokeSuspend(Unit) at once. invokeSuspend switches on caseIndex. The blocks include small UI
 * toggles, MediaStore inserts, turning media into file-backed sources, a disk-cache lookup,
 * rebuilding a face-beauty render snapshot from dirty id sets, and choosing which subscription
 * fragment to open. Blocks that log change the shared LogUtils config mode and flags for the
 * duration of the call and then restore them.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import kotlin.ResultKt;

import kotlin.jvm.functions.Function2;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.ralbenex.commont.source.FileSource;
import com.ralbenex.commont.source.MediaSource;
import com.ralbenex.commont.source.UriSource;
import com.ralbenex.newphotofix.events.FixMainEvent;
import com.ralbenex.photorecover.widget.PhotoRestorationView;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.zalnero.removal.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.AbstractCollection;
import java.util.ArrayList;
import androidx.collection.IntSet;
import com.telsatec.video.widget.edit.controller.filter.FilterUtils;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Shared suspend lambda: {@link #caseIndex} selects which block runs on {@link #capturedObject}.
 */
public final class BackgroundTaskContinuation extends ContinuationLambda implements Function2<Object, Object, Object> {
    /**
     * Chooses which block create(), invoke() and invokeSuspend() run. Only the constructors set
     * it, and create() passes the same value to the copy it makes, so the copy runs the same
     * block. The default branches of create() and invokeSuspend() handle 29 and any value that has
     * no case of its own.
     */
    public final byte caseIndex;

    /**
     * The object the selected block works on. Each case casts it to its own expected type, so a
     * caseIndex paired with an object of another type fails with ClassCastException as soon as
     * that case runs.
     */
    public final Object capturedObject;

    /**
     * Body of case 15. It makes sure the SubscriptionDelegate singleton exists and logs the
     * current splash mode. It opens SubscriptionFragment only when the mode carries flag 8 and the
     * delegate is settled with both month-VIP and free-trial info. Otherwise it opens
     * VipGateFragment. Either fragment is started for a result on the captured MainFragment.
     */
    private final Object createSubscriptionFragment(Object result) {
        // If the resumed result is a failure, this rethrows its exception, so the body below runs
        // only on a success value. Every case in invokeSuspend begins with the same call.
        ResultKt.throwOnFailure(result);
        MonitorLock lock = SubscriptionDelegate.LOCK;
        SubscriptionDelegate subscriptionDelegate = SubscriptionDelegate.instance;
        // Double-checked creation. The unlocked read skips the lock once the instance exists. The
        // second read under LOCK makes sure two threads racing here do not each build and publish
        // their own delegate.
        if (subscriptionDelegate == null) {
            synchronized (lock) {
                subscriptionDelegate = SubscriptionDelegate.instance;
                if (subscriptionDelegate == null) {
                    subscriptionDelegate = new SubscriptionDelegate();
                    SubscriptionDelegate.instance = subscriptionDelegate;
                }
            }
        }
        LogUtils logUtils = LogUtils.instance;
        // Logging pattern repeated throughout the class. First read the current mode and flags.
        // When logging is enabled, save the values under the config lock, write back the values
        // read here, log, and in finally restore the saved values. Any exception thrown while
        // logging still reaches the restore step.
        final byte mode = LogUtils.getConfig().mode;
        final byte flags = LogUtils.getConfig().flags;
        if (LogUtils.getConfig().enabled) {
            byte savedMode;
            byte savedFlags;
            synchronized (LogUtils.getConfig()) {
                savedMode = LogUtils.getConfig().mode;
                savedFlags = LogUtils.getConfig().flags;
            }
            LogUtils.getConfig().mode = mode;
            LogUtils.getConfig().flags = flags;
            try {
                AppConfig.instance.getClass();
                LogUtils.debugWithTag("SplashConfig",
                        "Trying to get new open screen subscription fragment instance, delegate is not null, current mode ="
                        .concat(SplashMode.describe(SplashModes.fromCode(((Number) AppConfig.splashModeData.current()).intValue()))));
            } finally {
                synchronized (LogUtils.getConfig()) {
                    // The restore happens only if mode and flags still hold the values written
                    // above. If another thread changed them while the message was logged, its
                    // change is kept and is not overwritten.
                    if (LogUtils.getConfig().mode == mode && LogUtils.getConfig().flags == flags) {
                        LogUtils.getConfig().mode = savedMode;
                        LogUtils.getConfig().flags = savedFlags;
                    }
                }
            }
        }
        AppConfig.instance.getClass();
        // Decodes the current splash-mode code from splashModeData and tests it for flag value 8.
        // This test alone decides whether a SubscriptionFragment can be created at all.
        boolean modeEnabled = SplashMode.hasFlag(8, SplashModes.fromCode(((Number) AppConfig.splashModeData.current()).intValue()));
        BaseSupportFragment fragment = null;
        // With the flag absent, the code only logs and fragment stays null, so the VipGateFragment
        // fallback below is used.
        if (!modeEnabled) {
            final byte logMode = LogUtils.getConfig().mode;
            final byte logFlags = LogUtils.getConfig().flags;
            if (LogUtils.getConfig().enabled) {
                byte savedMode;
                byte savedFlags;
                synchronized (LogUtils.getConfig()) {
                    savedMode = LogUtils.getConfig().mode;
                    savedFlags = LogUtils.getConfig().flags;
                }
                LogUtils.getConfig().mode = logMode;
                LogUtils.getConfig().flags = logFlags;
                try {
                    LogUtils.debugWithTag("SplashConfig",
                            "New open screen subscription is not enabled in current mode, cannot create subscription fragment");
                } finally {
                    synchronized (LogUtils.getConfig()) {
                        if (LogUtils.getConfig().mode == logMode && LogUtils.getConfig().flags == logFlags) {
                            LogUtils.getConfig().mode = savedMode;
                            LogUtils.getConfig().flags = savedFlags;
                        }
                    }
                }
            }
        } else if (subscriptionDelegate.instanceSettled.get() && subscriptionDelegate.monthVipInfo != null
                && subscriptionDelegate.freeTrialInfo != null) {
            final byte logMode = LogUtils.getConfig().mode;
            final byte logFlags = LogUtils.getConfig().flags;
            if (LogUtils.getConfig().enabled) {
                byte savedMode;
                byte savedFlags;
                synchronized (LogUtils.getConfig()) {
                    savedMode = LogUtils.getConfig().mode;
                    savedFlags = LogUtils.getConfig().flags;
                }
                LogUtils.getConfig().mode = logMode;
                LogUtils.getConfig().flags = logFlags;
                try {
                    LogUtils.debugWithTag("SplashConfig", "New open screen subscription is ready, creating subscription fragment");
                } finally {
                    synchronized (LogUtils.getConfig()) {
                        if (LogUtils.getConfig().mode == logMode && LogUtils.getConfig().flags == logFlags) {
                            LogUtils.getConfig().mode = savedMode;
                            LogUtils.getConfig().flags = savedFlags;
                        }
                    }
                }
            }
            // The only path that builds a SubscriptionFragment. It needs instanceSettled to be
            // true and both monthVipInfo and freeTrialInfo to be non-null. If any one is missing,
            // control falls to the else branch.
            fragment = new SubscriptionFragment();
        } else {
            // Here the mode allows subscriptions but the delegate is not ready, so only a log line
            // is written and fragment stays null.
            final byte logMode = LogUtils.getConfig().mode;
            final byte logFlags = LogUtils.getConfig().flags;
            if (LogUtils.getConfig().enabled) {
                byte savedMode;
                byte savedFlags;
                synchronized (LogUtils.getConfig()) {
                    savedMode = LogUtils.getConfig().mode;
                    savedFlags = LogUtils.getConfig().flags;
                }
                LogUtils.getConfig().mode = logMode;
                LogUtils.getConfig().flags = logFlags;
                try {
                    LogUtils.debugWithTag("SplashConfig",
                            "NewOpenScreenSubscriptionDelegate is not ready, cannot create subscription fragment");
                } finally {
                    synchronized (LogUtils.getConfig()) {
                        if (LogUtils.getConfig().mode == logMode && LogUtils.getConfig().flags == logFlags) {
                            LogUtils.getConfig().mode = savedMode;
                            LogUtils.getConfig().flags = savedFlags;
                        }
                    }
                }
            }
        }
        // Covers both non-subscription outcomes: mode flag missing, or delegate not ready.
        // Example: a delegate whose freeTrialInfo is still null ends up opening VipGateFragment.
        if (fragment == null) {
            fragment = new VipGateFragment();
        }
        MainFragment mainFragment = (MainFragment) this.capturedObject;
        // Starts the chosen fragment for a result with request code 1245. Whatever handles the
        // result must match on that same code.
        mainFragment.startFragmentForResult(fragment, 1245);
        return Unit.INSTANCE;
    }

    /**
     * Body of case 26. It returns a SourceFetchResult read from the disk cache, or null when
     * caching is disabled, there is no disk cache, the key is null or blank, there is no snapshot
     * for the key, or opening the snapshot throws.
     */
    private final Object fetchFromDiskCache(Object result) {
        ResultKt.throwOnFailure(result);
        ModelPipeline pipeline = (ModelPipeline) this.capturedObject;
        // primaryRef holds the request options and secondaryRef the loader. When cacheEnabled is
        // false, the method returns null at the end without touching the disk cache.
        if (((RequestOptions2) pipeline.primaryRef).options.cacheEnabled) {
            DiskCacheStore diskCache = ((BitmapLoader2) pipeline.secondaryRef).getDiskCache();
            if (diskCache != null) {
                ModelPipeline currentPipeline = (ModelPipeline) this.capturedObject;
                RequestOptions2 requestOptions = (RequestOptions2) currentPipeline.primaryRef;
                String cacheKey = requestOptions.cacheKey;
                // A cache key set on the request options takes priority. Only when it is null is
                // the key resolved through the loader's components from cacheStore and the
                // options.
                if (cacheKey == null) {
                    cacheKey = ((BitmapLoader2) currentPipeline.secondaryRef).getComponents().resolveKey(currentPipeline.cacheStore, requestOptions);
                }
                // A null key and a blank key are treated alike. Both skip the lookup and end in
                // the null return.
                if (cacheKey != null && !StringUtils.isBlank(cacheKey)) {
                    // A null snapshot means a cache miss, which also ends in the final null
                    // return.
                    Snapshot4 snapshot = diskCache.get(cacheKey);
                    if (snapshot != null) {
                        try {
                            SourceStream source = snapshot.openSource();
                            FileSystemSource fileSystemSource = diskCache.fileSystem;
                            // On success the snapshot is not closed here. It is handed to the data
                            // source together with the source, the cache's file system and the
                            // key.
                            SnapshotDataSource dataSource = new SnapshotDataSource(source, fileSystemSource, cacheKey, snapshot);
                            LogUtils logUtils = LogUtils.instance;
                            ModelPipeline logPipeline = (ModelPipeline) this.capturedObject;
                            final byte mode = LogUtils.getConfig().mode;
                            final byte flags = LogUtils.getConfig().flags;
                            if (LogUtils.getConfig().enabled) {
                                byte savedMode;
                                byte savedFlags;
                                synchronized (LogUtils.getConfig()) {
                                    savedMode = LogUtils.getConfig().mode;
                                    savedFlags = LogUtils.getConfig().flags;
                                }
                                LogUtils.getConfig().mode = mode;
                                LogUtils.getConfig().flags = flags;
                                try {
                                    // extraState is invoked as a Producer to build the log
                                    // message. This happens only when logging is enabled, so the
                                    // message costs nothing when logging is off.
                                    LogUtils.debugWithTag("MakeupMaterialFetcherFactory", ((Producer) logPipeline.extraState).invoke());
                                } finally {
                                    synchronized (LogUtils.getConfig()) {
                                        if (LogUtils.getConfig().mode == mode && LogUtils.getConfig().flags == flags) {
                                            LogUtils.getConfig().mode = savedMode;
                                            LogUtils.getConfig().flags = savedFlags;
                                        }
                                    }
                                }
                            }
                            // The MIME type is fixed to image/png and the origin to DISK, whatever
                            // bytes the cached entry holds.
                            return new SourceFetchResult(dataSource, "image/png", DataSourceType.DISK);
                        } catch (Exception e) {
                            // If opening the source or building the result throws, the snapshot is
                            // closed quietly and null is returned. The inner catch also swallows
                            // any error raised while closing, so this path never throws.
                            try {
                                MathUtils2.closeQuietly(snapshot);
                                return null;
                            } catch (Exception closeError) {
                                return null;
                            }
                        }
                    }
                }
            }
        }
        return null;
    }

    /**
     * Builds a new instance with the same capturedObject and caseIndex, bound to the given
     * completion. The value argument is not used. The cast in each case checks the captured
     * object's type at the moment of copying.
     */
    @Override
    public final Continuation create(Object value, Continuation completion) {
        switch(this.caseIndex){
            case 0:
                return new BackgroundTaskContinuation((FilterPanelFragment) this.capturedObject, completion , (byte) 0);
            case 1:
                return new BackgroundTaskContinuation((EyeCurveMakeupController) this.capturedObject, completion , (byte) 1);
            case 2:
                return new BackgroundTaskContinuation((MediaSource) this.capturedObject, completion , (byte) 2);
            case 3:
                return new BackgroundTaskContinuation((TaggedHolder4) this.capturedObject, completion , (byte) 3);
            case 4:
                return new BackgroundTaskContinuation((FaceWarpRenderer) this.capturedObject, completion , (byte) 4);
            case 5:
                return new BackgroundTaskContinuation((FacialRemodelingTask) this.capturedObject, completion , (byte) 5);
            case 6:
                return new BackgroundTaskContinuation((FacialRemodelingViewModel) this.capturedObject, completion , (byte) 6);
            case 7:
                return new BackgroundTaskContinuation((Coordinator) this.capturedObject, completion , (byte) 7);
            case 8:
                return new BackgroundTaskContinuation((ToggleController) this.capturedObject, completion , (byte) 8);
            case 9:
                return new BackgroundTaskContinuation((AlbumSelectionOptions) this.capturedObject, completion , (byte) 9);
            case 10:
                // Case 10 uses the two-argument constructor, which fixes caseIndex to 10 by
                // itself, so no index is passed here.
                return new BackgroundTaskContinuation(completion , (MultiTypeHolder) this.capturedObject);
            case 11:
                return new BackgroundTaskContinuation((HomeStateHolder) this.capturedObject, completion , (byte) 11);
            case 12:
                return new BackgroundTaskContinuation((RoomInvalidationTracker) this.capturedObject, completion , (byte) 12);
            case 13:
                return new BackgroundTaskContinuation((ToggleHolder) this.capturedObject, completion , (byte) 13);
            case 14:
                return new BackgroundTaskContinuation((AppCompatActivity) this.capturedObject, completion , (byte) 14);
            case 15:
                return new BackgroundTaskContinuation((MainFragment) this.capturedObject, completion , (byte) 15);
            case 16:
                return new BackgroundTaskContinuation((ContentRenderer) this.capturedObject, completion , (byte) 16);
            case 17:
                return new BackgroundTaskContinuation((Mode2InpaintEffect) this.capturedObject, completion , (byte) 17);
            case 18:
                return new BackgroundTaskContinuation((ProgressHost) this.capturedObject, completion , (byte) 18);
            case 19:
                return new BackgroundTaskContinuation((TaskController) this.capturedObject, completion , (byte) 19);
            // case 20 (BubbleNode.startAnimation's block) is in BubbleNode.
            case 22:
                return new BackgroundTaskContinuation((PhotoAlbumFragment) this.capturedObject, completion , (byte) 22);
            case 23:
                return new BackgroundTaskContinuation((PhotoFixStickersFragment) this.capturedObject, completion , (byte) 23);
            case 24:
                return new BackgroundTaskContinuation((PhotoRestorationView) this.capturedObject, completion , (byte) 24);
            case 25:
                return new BackgroundTaskContinuation((TextClassificationHelper) this.capturedObject, completion , (byte) 25);
            case 26:
                return new BackgroundTaskContinuation((ModelPipeline) this.capturedObject, completion , (byte) 26);
            case 27:
                return new BackgroundTaskContinuation((AdRef) this.capturedObject, completion , (byte) 27);
            case 28:
                return new BackgroundTaskContinuation((RenderSurfaceView) this.capturedObject, completion , (byte) 28);
            default:
                // Example: an instance with caseIndex 29 holding a PhotoEraseProcessor lands here
                // and gets a copy with the same processor and index 29.
                return new BackgroundTaskContinuation((PhotoEraseProcessor) this.capturedObject, completion , (byte) 29);
        }
    }

    /**
     * Entry point of the Function2. p1 is the block's receiver and p2 the completion. Each case
     * casts p1 to the receiver type that case expects, builds a copy through create(), and runs
     * its invokeSuspend at once with Unit as the resumed value.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        // Unit is passed as a success result, so the throwOnFailure at the start of each block
        // passes straight through.
        Unit unit = Unit.INSTANCE;
        switch(this.caseIndex){
            // Cases that only discard and return Unit throw away the block's value. Example: case
            // 14 can return null from invokeSuspend, but invoke still returns Unit for it.
            case 0:
                ((BackgroundTaskContinuation) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(unit);
                return unit;
            case 1:
                ((BackgroundTaskContinuation) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(unit);
                return unit;
            case 2:
                // Cases 2, 4, 5, 6, 9, 14, 16, 25, 26 and 28 return the block's value to the
                // caller: a converted media source, an inserted Uri, a render snapshot, a task
                // parameter, a classifier, a fetch result or a render result.
                return ((BackgroundTaskContinuation) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(unit);
            case 3:
                ((BackgroundTaskContinuation) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(unit);
                return unit;
            case 4:
                return ((BackgroundTaskContinuation) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(unit);
            case 5:
                return ((BackgroundTaskContinuation) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(unit);
            case 6:
                return ((BackgroundTaskContinuation) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(unit);
            case 7:
                ((BackgroundTaskContinuation) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(unit);
                return unit;
            case 8:
                ((BackgroundTaskContinuation) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(unit);
                return unit;
            case 9:
                return ((BackgroundTaskContinuation) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(unit);
            case 10:
                ((BackgroundTaskContinuation) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(unit);
                return unit;
            case 11:
                ((BackgroundTaskContinuation) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(unit);
                return unit;
            // Cases 12 and 18 are called with a FlowCollector as the first argument and case 27
            // with Unit. The cast must match what the caller passes.
            case 12:
                ((BackgroundTaskContinuation) create((FlowCollector) p1, (Continuation) p2)).invokeSuspend(unit);
                return unit;
            case 13:
                ((BackgroundTaskContinuation) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(unit);
                return unit;
            case 14:
                return ((BackgroundTaskContinuation) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(unit);
            case 15:
                ((BackgroundTaskContinuation) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(unit);
                return unit;
            case 16:
                return ((BackgroundTaskContinuation) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(unit);
            case 17:
                ((BackgroundTaskContinuation) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(unit);
                return unit;
            case 18:
                ((BackgroundTaskContinuation) create((FlowCollector) p1, (Continuation) p2)).invokeSuspend(unit);
                return unit;
            case 19:
                ((BackgroundTaskContinuation) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(unit);
                return unit;
            // case 20 is BubbleNode.startAnimation.
            case 22:
                ((BackgroundTaskContinuation) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(unit);
                return unit;
            case 23:
                ((BackgroundTaskContinuation) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(unit);
                return unit;
            case 24:
                ((BackgroundTaskContinuation) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(unit);
                return unit;
            case 25:
                return ((BackgroundTaskContinuation) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(unit);
            case 26:
                return ((BackgroundTaskContinuation) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(unit);
            // Case 27's receiver is Unit, and case 12 and case 18 receive a FlowCollector. With
            // any other receiver type the cast throws ClassCastException before the block runs.
            case 27:
                ((BackgroundTaskContinuation) create((Unit) p1, (Continuation) p2)).invokeSuspend(unit);
                return unit;
            case 28:
                return ((BackgroundTaskContinuation) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(unit);
            default:
                ((BackgroundTaskContinuation) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(unit);
                return unit;
        }
    }

    /**
     * Runs the block chosen by caseIndex against capturedObject. None of the blocks shown here
     * suspend, so each returns its final value directly, and that value is what invoke() hands on
     * for the value-returning cases.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        switch(this.caseIndex){
            // Case 0 invalidates the filter panel, dismisses it, then posts false through
            // EventBusHelper. The post comes after the dismissal in this order.
            case 0: {
                ResultKt.throwOnFailure(result);
                FilterPanelFragment filterPanelFragment = (FilterPanelFragment) this.capturedObject;
                filterPanelFragment.invalidate();
                filterPanelFragment.dismissPanel();
                LazyValue lazyValue = EventBusHelper.lazyBus;
                EventBusHelper.postFalse();
                return Unit.INSTANCE;
            }
            // Case 1 only disables the material controller of the eye-curve makeup controller.
            case 1:
                ResultKt.throwOnFailure(result);
                ((EyeCurveMakeupController) this.capturedObject).materialController.setEnabled(false);
                return Unit.INSTANCE;
            // Case 2 turns a MediaSource into a file-backed one. A FileSource is returned
            // unchanged at the end. Any other source is treated as a UriSource. With the
            // real-media-path flag on, its content is copied into a new file. With the flag off,
            // the Uri is resolved to an existing file.
            case 2: {
                ResultKt.throwOnFailure(result);
                // The flag is read once per run, so changing it only affects later runs of this
                // block.
                boolean useRealMediaPath = (Boolean) FeatureFlags2.ENABLE_USE_REAL_MEDIA_PATH.getValue();
                MediaSource mediaSource = (MediaSource) this.capturedObject;
                if (useRealMediaPath) {
                    if (!(mediaSource instanceof FileSource)) {
                        mediaSource.getClass();
                        // Every non-FileSource is cast to UriSource. Any other MediaSource subtype
                        // would throw ClassCastException here.
                        UriSource uriSource = (UriSource) mediaSource;
                        Uri uri = uriSource.getUri();
                        // The copy target path is built from the source's media type. The same
                        // media type is used again below when the new source is created.
                        File originFile = new File(TaggedHolder4.FALLBACK_TAG.flushChanges().createOutputPath(uriSource.getMediaType()));
                        uri.getClass();
                        try {
                            InputStream inputStream = ReflectionTypes.getAppContext().getContentResolver().openInputStream(uri);
                            // A null stream from the ContentResolver, or copyStream reporting
                            // false, both leave originFile null. Exceptions from opening the Uri
                            // or creating the output stream are caught just below and lead to the
                            // same result.
                            if (inputStream == null || !ListFactory.copyStream(inputStream, new FileOutputStream(originFile))) {
                                originFile = null;
                            }
                        } catch (Exception e) {
                            originFile = null;
                        }
                        // A failed copy ends the block with null rather than falling back to the
                        // original UriSource.
                        if (originFile == null) {
                            return null;
                        }
                        // The successful copy's file is logged at error level under the tag test_.
                        LogUtils.error("test_", originFile);
                        ImageUriFactory factory = MediaSource.Companion;
                        int mediaType = uriSource.getMediaType();
                        factory.getClass();
                        // The new source is returned only if the factory produced a FileSource for
                        // this media type and file. Any other result gives null.
                        MediaSource newMediaSource = ImageUriFactory.create(mediaType, originFile);
                        if (newMediaSource instanceof FileSource) {
                            return (FileSource) newMediaSource;
                        }
                        return null;
                    }
                } else if (!(mediaSource instanceof FileSource)) {
                    mediaSource.getClass();
                    UriSource uriSource = (UriSource) mediaSource;
                    // With the flag off, no data is copied. The Uri must resolve to an existing
                    // file, or the block returns null.
                    File file = UriFileUtils.resolveFile(uriSource.getUri());
                    if (file == null) {
                        return null;
                    }
                    ImageUriFactory factory = MediaSource.Companion;
                    int mediaType = uriSource.getMediaType();
                    factory.getClass();
                    MediaSource newMediaSource2 = ImageUriFactory.create(mediaType, file);
                    if (newMediaSource2 instanceof FileSource) {
                        return (FileSource) newMediaSource2;
                    }
                    return null;
                }
                return mediaSource;
            }
            // Case 3 clears the directory stored in the captured holder's primary field.
            case 3:
                ResultKt.throwOnFailure(result);
                FileUtils.clearDirectory((File) ((TaggedHolder4) this.capturedObject).primary);
                return Unit.INSTANCE;
            // case 4 (the face-warp renderer's lastBitmap recycling) is FaceWarpRenderer.applyFaceWarp.
            case 5: {
                // Case 5 rebuilds the render snapshot from the faces marked dirty. When dirtyFaces
                // is empty, it skips all work and returns the current snapshot unchanged. Face
                // index -1 stands for the shared boost parameters, not for a face.
                ResultKt.throwOnFailure(result);
                BodySnapshotList snapshots = ((FacialRemodelingTask) this.capturedObject).dispatcherConfig;
                IntSet changedIds = (IntSet) snapshots.dirtyFaces;
                // old keeps the snapshot from before this rebuild. The log line at the end
                // compares old against the new snapshot to report hasChange.
                if (changedIds.size != 0) {
                    RenderSnapshot old = (RenderSnapshot) snapshots.snapshot;
                    MutResultMap faceParamsMap = (MutResultMap) snapshots.faceParamsMap;
                    FaceBeautyParams boostParams = (FaceBeautyParams) snapshots.boostParams;
                    IntObjectMapBuckets invalidatedKeys = (MutResultMap) snapshots.invalidatedKeys;
                    int[] dirtyIds = changedIds.elements;
                    long[] dirtyMeta = changedIds.metadata;
                    // dirtyFaces is an androidx IntSet. Its metadata array stores one tag byte per
                    // slot, eight per long. Groups run from 0 to length minus 2. Example: a
                    // metadata length of 3 gives lastGroup 1, so groups 0 and 1 are scanned.
                    int lastGroup = dirtyMeta.length - 2;
                    int needReset;
                    // walk the occupied slots of each 8-slot metadata group
                    if (lastGroup >= 0) {
                        int group = 0;
                        needReset = 0;
                        while (true) {
                            long word = dirtyMeta[group];
                            // A group is skipped only when each of its eight tag bytes has the
                            // high bit set and the bit below it clear. Such bytes mark slots with
                            // no entry, so the group holds no elements.
                            if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                // count is 8 for every group before the last and 7 for the last.
                                // Example: with lastGroup 1, group 0 gives ~(-1)>>>31 = 0, so 8
                                // slots; group 1 gives ~0>>>31 = 1, so 7 slots.
                                int count = 8 - (~(group - lastGroup) >>> 31);
                                for (int slot = 0; slot < count; slot++) {
                                    // A low tag byte below 128 marks an occupied slot. Its element
                                    // sits at group*8 + slot, and word is shifted right by 8 after
                                    // each slot to bring up the next tag.
                                    if ((word & 0xffL) < 128L) {
                                        int faceIndex = dirtyIds[(group << 3) + slot];
                                        IntSet paramIds = (IntSet) invalidatedKeys.get(faceIndex);
                                        if (paramIds != null) {
                                            // Integer.MAX_VALUE among a face's invalidated keys
                                            // requests a full reset. Face -1 resets the boost
                                            // parameters, and any other face is reset through
                                            // resetFace. No per-parameter update is done in that
                                            // case.
                                            if (paramIds.contains(Integer.MAX_VALUE)) {
                                                if (faceIndex == -1) {
                                                    snapshots.resetParams(boostParams, -1);
                                                } else {
                                                    snapshots.resetFace(faceIndex);
                                                }
                                            } else {
                                                // The face's invalidated parameter ids form another
                                                // IntSet, walked group by group with the same
                                                // tag-byte scan as the outer loop.
                                                int[] paramKeys = paramIds.elements;
                                                long[] paramMeta = paramIds.metadata;
                                                int lastParamGroup = paramMeta.length - 2;
                                                if (lastParamGroup >= 0) {
                                                    int paramGroup = 0;
                                                    while (true) {
                                                        long paramWord = paramMeta[paramGroup];
                                                        if ((~paramWord << 7 & paramWord & 0x8080808080808080L)
                                                                != -9187201950435737472L) {
                                                            int paramCount = 8 - (~(paramGroup - lastParamGroup) >>> 31);
                                                            for (int paramSlot = 0; paramSlot < paramCount; paramSlot++) {
                                                                if ((paramWord & 0xffL) < 128L) {
                                                                    int paramId = paramKeys[(paramGroup << 3) + paramSlot];
                                                                    FaceParamMap paramMap = (FaceParamMap) snapshots.paramMap;
                                                                    // For the boost entry -1, each listed parameter's
                                                                    // intensity is set from paramMap under the key
                                                                    // packed from -1 and the parameter id.
                                                                    if (faceIndex == -1) {
                                                                        boostParams.setIntensity(paramMap.get(FaceParamKeys.pack(-1, paramId)), paramId);
                                                                    } else if (!paramMap.contains(faceIndex)) {
                                                                        faceParamsMap.remove(faceIndex);
                                                                    } else {
                                                                        FaceBeautyParams faceParams = (FaceBeautyParams) faceParamsMap.get(faceIndex);
                                                                        if (faceParams == null) {
                                                                            snapshots.resetFace(faceIndex);
                                                                        } else {
                                                                            // Example: face 2 with invalidated key 5 and
                                                                            // existing params gets intensity
                                                                            // paramMap.get(pack(2, 5)) applied to parameter 5.
                                                                            faceParams.setIntensity(((FaceParamMap) snapshots.paramMap).get(FaceParamKeys.pack(faceIndex, paramId)), paramId);
                                                                        }
                                                                    }
                                                                }
                                                                paramWord >>= 8;
                                                            }
                                                            if (paramCount != 8) {
                                                                break;
                                                            }
                                                        }
                                                        if (paramGroup == lastParamGroup) {
                                                            break;
                                                        }
                                                        paramGroup++;
                                                    }
                                                }
                                            }
                                            // needReset becomes 1 when any real face, meaning any
                                            // index other than -1, had an entry in
                                            // invalidatedKeys. Only then is the face-parameter map
                                            // rebuilt below.
                                            if (faceIndex != -1) {
                                                needReset = 1;
                                            }
                                        }
                                    }
                                    word >>= 8;
                                }
                                if (count != 8) {
                                    break;
                                }
                            }
                            if (group == lastGroup) {
                                break;
                            }
                            group++;
                        }
                    } else {
                        needReset = 0;
                    }
                    // The boost params are copied only when -1 was dirty. Otherwise the previous
                    // snapshot's boost object is reused as it is.
                    FaceBeautyParams freshBoost = changedIds.contains(-1) ? boostParams.copy() : ((RenderSnapshot) snapshots.snapshot).boostParams;
                    IntObjectMapBuckets freshFaceParams;
                    // On a rebuild, each face in faceParamsMap that is dirty gets a fresh copy of
                    // its params. Each clean face reuses the object from the previous snapshot,
                    // and a clean face that the previous snapshot lacks is left out of the new
                    // map.
                    if (needReset != 0) {
                        MutResultMap empty = IntObjectTables.EMPTY;
                        MutResultMap copy = new MutResultMap();
                        freshFaceParams = copy;
                        int[] faceKeys = faceParamsMap.keys;
                        Object[] faceValues = faceParamsMap.values;
                        long[] faceMeta = faceParamsMap.metadata;
                        int lastFaceGroup = faceMeta.length - 2;
                        if (lastFaceGroup >= 0) {
                            int group = 0;
                            while (true) {
                                long word = faceMeta[group];
                                if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                    int count = 8 - (~(group - lastFaceGroup) >>> 31);
                                    for (int slot = 0; slot < count; slot++) {
                                        if ((word & 0xffL) < 128L) {
                                            int index = (group << 3) + slot;
                                            int faceIndex = faceKeys[index];
                                            FaceBeautyParams params = (FaceBeautyParams) faceValues[index];
                                            if (changedIds.contains(faceIndex)) {
                                                copy.set(faceIndex, params.copy());
                                            } else {
                                                FaceBeautyParams previous = (FaceBeautyParams) ((RenderSnapshot) snapshots.snapshot).faceParams.get(faceIndex);
                                                if (previous != null) {
                                                    copy.set(faceIndex, previous);
                                                }
                                            }
                                        }
                                        word >>= 8;
                                    }
                                    if (count != 8) {
                                        break;
                                    }
                                }
                                if (group == lastFaceGroup) {
                                    break;
                                }
                                group++;
                            }
                        }
                    } else {
                        // Without a rebuild, the previous snapshot's face map is shared by the new
                        // snapshot.
                        freshFaceParams = ((RenderSnapshot) snapshots.snapshot).faceParams;
                    }
                    // Both debug strings are built before the clearing loop below, so the log
                    // shows the dirty ids and invalidated keys as they stood before this run. 31
                    // is passed through to joinToString.
                    String dirtyLog = IntSet.joinToString((IntSet) snapshots.dirtyFaces, 31);
                    String invalidatedLog = IntObjectMapBuckets.toDebugString((MutResultMap) snapshots.invalidatedKeys);
                    int[] clearIds = changedIds.elements;
                    long[] clearMeta = changedIds.metadata;
                    int lastClearGroup = clearMeta.length - 2;
                    // Empties the invalidated-key set of each dirty face. The sets themselves stay
                    // in invalidatedKeys for later reuse.
                    if (lastClearGroup >= 0) {
                        int group = 0;
                        while (true) {
                            long word = clearMeta[group];
                            if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                int count = 8 - (~(group - lastClearGroup) >>> 31);
                                for (int slot = 0; slot < count; slot++) {
                                    if ((word & 0xffL) < 128L) {
                                        IntSet paramIds = (IntSet) invalidatedKeys.get(clearIds[(group << 3) + slot]);
                                        if (paramIds != null) {
                                            paramIds.clear();
                                        }
                                    }
                                    word >>= 8;
                                }
                                if (count != 8) {
                                    break;
                                }
                            }
                            if (group == lastClearGroup) {
                                break;
                            }
                            group++;
                        }
                    }
                    // Clearing dirtyFaces last means the next run starts with no pending faces
                    // unless new ones are marked in the meantime.
                    changedIds.clear();
                    // The new snapshot replaces the stored one before logging, so hasChange
                    // compares the pre-run snapshot with the result of this run.
                    snapshots.snapshot = new RenderSnapshot(freshBoost, freshFaceParams);
                    LogUtils logUtils = LogUtils.instance;
                    final byte mode = LogUtils.getConfig().mode;
                    final byte flags = LogUtils.getConfig().flags;
                    if (LogUtils.getConfig().enabled) {
                        byte savedMode;
                        byte savedFlags;
                        synchronized (LogUtils.getConfig()) {
                            savedMode = LogUtils.getConfig().mode;
                            savedFlags = LogUtils.getConfig().flags;
                        }
                        LogUtils.getConfig().mode = mode;
                        LogUtils.getConfig().flags = flags;
                        try {
                            LogUtils.debugWithTag("RendererParamsManager",
                                    "provide: dirtyFaceIndices=" + dirtyLog
                                    + ", invalidatedFaceRenderKeyMap=" + invalidatedLog,
                                    "hasChange=" + !old.sameAs((RenderSnapshot) snapshots.snapshot));
                        } finally {
                            synchronized (LogUtils.getConfig()) {
                                if (LogUtils.getConfig().mode == mode && LogUtils.getConfig().flags == flags) {
                                    LogUtils.getConfig().mode = savedMode;
                                    LogUtils.getConfig().flags = savedFlags;
                                }
                            }
                        }
                    }
                }
                // Returns the stored snapshot: the new one after a rebuild, or the untouched one
                // when nothing was dirty.
                return (RenderSnapshot) snapshots.snapshot;
            }
            // case 6 (a copy of the facial-remodeling levels per face) is FacialRemodelingTouchDrawProxy.computeSnapshot.
            case 7: {
                // Case 7 clears the coordinator's screen flash if one is set. The debug line is
                // written whenever the CXCP tag is enabled, even when the flash was null.
                ResultKt.throwOnFailure(result);
                DispatcherScreenFlash dispatcherScreenFlash = ((Coordinator) this.capturedObject).screenFlash;
                if (dispatcherScreenFlash != null) {
                    dispatcherScreenFlash.clear();
                }
                if (LogUtils.isEnabled("CXCP")) {
                    Log.d("CXCP", "screenFlashPostCapture: ScreenFlash.clear() invoked");
                }
                return Unit.INSTANCE;
            }
            // Case 8 only disables the toggle controller's mask controller.
            case 8:
                ResultKt.throwOnFailure(result);
                ((ToggleController) this.capturedObject).maskController.setEnabled(false);
                return Unit.INSTANCE;
            // Case 9 inserts a MediaStore row for the next capture and returns its Uri. A video is
            // named .mp4 and an image .jpg. The name is also stored in options.fileName so later
            // steps can refer to it. Any exception is logged and turns into a null result.
            case 9: {
                ResultKt.throwOnFailure(result);
                AlbumSelectionOptions options = (AlbumSelectionOptions) this.capturedObject;
                Context context = options.context;
                try {
                    if (options.getMediaType() == MediaType.VIDEO) {
                        ContentValues values = new ContentValues();
                        // Example: a clock reading of 123 gives the name TelsaTec_123.mp4.
                        String str = "TelsaTec_" + System.currentTimeMillis() + ".mp4";
                        options.fileName = str;
                        values.put("_display_name", str);
                        values.put("mime_type", "video/mp4");
                        // The relative_path column exists in MediaStore only from Android 10 (API
                        // 29). On older versions it is left out, and the row lands in the
                        // collection's default location.
                        if (Build.VERSION.SDK_INT >= 29) {
                            values.put("relative_path", Environment.DIRECTORY_DCIM + "/Camera");
                        }
                        return context.getContentResolver().insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
                    }
                    ContentValues values2 = new ContentValues();
                    String str2 = "TelsaTec_" + System.currentTimeMillis() + ".jpg";
                    options.fileName = str2;
                    values2.put("_display_name", str2);
                    values2.put("mime_type", "image/jpeg");
                    if (Build.VERSION.SDK_INT >= 29) {
                        values2.put("relative_path", Environment.DIRECTORY_DCIM + "/Camera");
                    }
                    return context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values2);
                } catch (Exception e) {
                    LogUtils.error("test_", e);
                    return null;
                }
            }
            // Case 10 calls update() on the captured holder.
            case 10:
                ResultKt.throwOnFailure(result);
                ((MultiTypeHolder) this.capturedObject).update();
                return Unit.INSTANCE;
            // Case 11 refreshes the home screen state: the VIP flag from the user info, then the
            // mild and severe free counts from special reward ids 20 and 21.
            case 11: {
                ResultKt.throwOnFailure(result);
                HomeStateHolder homeStateHolder = (HomeStateHolder) this.capturedObject;
                boolean isVipUser = VipManager.instance.getUserInfo().isVip();
                homeStateHolder.isVipUser.setValue(isVipUser);
                // UnlockManager.instance is a late-initialised property. Reading it before it is
                // set throws UninitializedPropertyAccessException. The throw null after that call
                // is never reached. The same check is repeated before the second reward lookup.
                if (UnlockManager.instance == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("instance");
                    throw null;
                }
                int mildCount = UnlockManager.getSpecialRewardTimes(20);
                homeStateHolder.mildFreeCount.setIntValue(mildCount);
                if (UnlockManager.instance == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("instance");
                    throw null;
                }
                int severeCount = UnlockManager.getSpecialRewardTimes(21);
                homeStateHolder.severeFreeCount.setIntValue(severeCount);
                return Unit.INSTANCE;
            }
            // Case 12 only increments observerCount. This block runs with a FlowCollector as its
            // receiver.
            case 12:
                ResultKt.throwOnFailure(result);
                ((RoomInvalidationTracker) this.capturedObject).observerCount.incrementAndGet();
                return Unit.INSTANCE;
            // Case 13 only disables the holder's toggle.
            case 13:
                ResultKt.throwOnFailure(result);
                ((ToggleHolder) this.capturedObject).toggle.setEnabled(false);
                return Unit.INSTANCE;
            // Case 14 asks the purchase helper returned by getTipsState to request permissions on
            // the captured activity. When there is no helper, the block returns null instead of
            // Unit. invoke passes that null to its caller.
            case 14: {
                ResultKt.throwOnFailure(result);
                UnlockManager unlockManager = UnlockManager.instance;
                if (unlockManager == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("instance");
                    throw null;
                }
                PurchaseHelper purchaseHelper = unlockManager.getTipsState();
                if (purchaseHelper != null) {
                    purchaseHelper.requestPermissions((AppCompatActivity) this.capturedObject);
                    return Unit.INSTANCE;
                }
                return null;
            }
            // Case 15's body is large enough to live in createSubscriptionFragment.
            case 15:
                return createSubscriptionFragment(result);
            // Case 16 returns a MakeupTaskParam holding a new map filled with makeupParams'
            // entries. When a face in faces has the selected face index, the renderer's cache is
            // invalidated first. Otherwise, or when faces is null or empty, the same kind of copy
            // is returned without invalidation.
            case 16: {
                ResultKt.throwOnFailure(result);
                ContentRenderer contentRenderer = (ContentRenderer) this.capturedObject;
                MutResultMap origin = contentRenderer.makeupParams;
                int curSelectFaceIndex = contentRenderer.selectedFaceIndex.getIntValue();
                ArrayList faces = contentRenderer.faces;
                if (faces != null && !faces.isEmpty()) {
                    for (FuFace face : (ArrayList<FuFace>) faces) {
                        if (face.faceIndex != curSelectFaceIndex) {
                            continue;
                        }
                        contentRenderer.invalidateCache();
                        MutResultMap empty = IntObjectTables.EMPTY;
                        MutResultMap copy = new MutResultMap();
                        copy.putAll(origin);
                        return new MakeupTaskParam(copy);
                    }
                }
                MutResultMap empty = IntObjectTables.EMPTY;
                MutResultMap copy = new MutResultMap();
                copy.putAll(origin);
                return new MakeupTaskParam(copy);
            }
            // Case 17 builds the task first. If an activity is found, it shows a TipDialog whose
            // dismiss action wraps that task and whose message is formatted with 199. With no
            // activity, the task runs immediately, so it runs either way.
            case 17: {
                ResultKt.throwOnFailure(result);
                TaskRunnable9 task = new TaskRunnable9((byte) 5);
                Activity activity = ((Mode2InpaintEffect) this.capturedObject).findActivity();
                if (activity != null) {
                    TipDialog tipDialog = new TipDialog(activity);
                    tipDialog.dismissAction = new SwitchThunk(task, (byte) 24);
                    String message = FilterUtils.format(R.string.m_installer_tip, 199L);
                    message.getClass();
                    ((ObservableText) tipDialog.messageState).setValue(message);
                    tipDialog.show();
                } else {
                    task.run();
                }
                return Unit.INSTANCE;
            }
            // Case 18 does nothing beyond checking the result for failure. It runs with a
            // FlowCollector as its receiver.
            case 18:
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            // Case 19 cancels the captured controller's task.
            case 19:
                ResultKt.throwOnFailure(result);
                ((TaskController) this.capturedObject).cancelTask();
                return Unit.INSTANCE;
            // case 20 is BubbleNode.startAnimation.
            case 22:
                // Case 22 shows the already-existing-photos message through the footer. Calling
                // getValue creates the footer on first use.
                ResultKt.throwOnFailure(result);
                ((MessageHost) ((PhotoAlbumFragment) this.capturedObject).footerLazy.getValue()).showMessage(R.string.album_some_photos_already_exist);
                return Unit.INSTANCE;
            // Case 23 posts a FixMainEvent with code 2027 before the stickers are reloaded.
            case 23:
                ResultKt.throwOnFailure(result);
                LiveEventBus.get(FixMainEvent.class).post(new FixMainEvent(2027));
                ((PhotoFixStickersFragment) this.capturedObject).reloadStickers();
                return Unit.INSTANCE;
            // Case 24 only invalidates the restoration view so it is drawn again.
            case 24:
                ResultKt.throwOnFailure(result);
                ((PhotoRestorationView) this.capturedObject).invalidate();
                return Unit.INSTANCE;
            // Case 25 builds a classifier from the helper's context and settings, stores it in
            // textClassifier, and returns the same object as the value of the assignment.
            case 25: {
                ResultKt.throwOnFailure(result);
                TextClassificationHelper textClassificationHelper = (TextClassificationHelper) this.capturedObject;
                return textClassificationHelper.textClassifier = TextClassifierFactory.create(textClassificationHelper.context, textClassificationHelper.settings);
            }
            // Case 26's disk-cache lookup lives in fetchFromDiskCache, which returns null on any
            // miss.
            case 26:
                return fetchFromDiskCache(result);
            // Case 27 drops the ad reference. It runs with Unit as its receiver.
            case 27:
                ResultKt.throwOnFailure(result);
                ((AdRef) this.capturedObject).ad = null;
                return Unit.INSTANCE;
            // Case 28 returns whatever the view's renderer produces for time 0 with the flag set
            // to true.
            case 28:
                ResultKt.throwOnFailure(result);
                return ((RenderSurfaceView) this.capturedObject).renderer.render(0L, true);
            // Reached by index 29 and by any index with no case of its own. It updates the window
            // position from the processor's mask coverage and callbacks.
            default: {
                ResultKt.throwOnFailure(result);
                PhotoEraseProcessor photoEraseProcessor = (PhotoEraseProcessor) this.capturedObject;
                ComposeUtils3.updateWindowPosition(photoEraseProcessor.maskCoverage, photoEraseProcessor.callbacks);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Used only for case 10. Arity 2 matches Function2, so the block takes a receiver and a
     * completion.
     */
    public BackgroundTaskContinuation(Continuation completion, MultiTypeHolder holder) {
        super(2, completion);
        this.caseIndex = 10;
        this.capturedObject = holder;
    }

    /**
     * General constructor. The caller must pair caseIndex with a capturedObject of the type that
     * case casts to, or the block fails with ClassCastException when it runs.
     */
    public BackgroundTaskContinuation(Object captured, Continuation completion, byte caseIndex) {
        super(2, completion);
        this.caseIndex = caseIndex;
        this.capturedObject = captured;
    }
}
