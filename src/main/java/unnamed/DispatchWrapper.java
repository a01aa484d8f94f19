/*
 * Implements many unrelated callback interfaces in one final class, each instance carrying two
 * untyped references (first, second) and a kind byte fixed at construction. Every interface method
 * casts first and second to the types it expects, and several methods (resolve, updateSpanCount,
 * fetchConfig, collectInfo, onCancel, onItemClick) switch on kind to choose a behaviour. The
 * instance keeps no state beyond these three final fields, so all changes land in the objects it
 * refers to. Callers must pair the right objects with the method the instance will be used
 * through, since a mismatch only surfaces as a ClassCastException at call time.
 */
package unnamed;

import android.animation.Animator;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.os.Trace;
import android.util.Log;
import android.view.View;
import android.widget.PopupWindow;

import androidx.activity.result.ActivityResult;
import androidx.recyclerview.widget.GridLayoutManager;

import com.ralbenex.beautycamera.databinding.FragmentBeautyCameraBinding;
import com.ralbenex.body.databinding.FragmentBodyBeautifyBinding;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.firebase.FirebaseCommonRegistrar;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigFetchThrottledException;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigServerException;
import com.zalnero.removal.R;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;
import com.ralbenex.beautycamera.BeautyCameraFragment;

/**
 * Shared callback implementation; {@link #kind} selects which behaviour a call performs.
 */
public final class DispatchWrapper
        implements CloseHandler,
        OnItemClickListener,
        Function1Like,
        ResultConsumer,
        TaskContinuation,
        AdResultListener,
        IterationListener,
        WindowInsetsListener,
        ComponentInfoFactory,
        FormatConfigurator,
        FutureResolver,
        FloatBinaryOp,
        SuccessHandler,
        TaskCallback,
        CodecScoreProvider,
        ChannelHandler,
        ProviderBinder,
        ViewCallback {
    /**
     * Picks the branch in methods that switch on it, for example 14 in resolve, 1 in
     * updateSpanCount, 7 and 8 in fetchConfig, 5 in collectInfo, 12 in onCancel and 2 in
     * onItemClick; any other value reaches that method's default branch, and methods without a
     * switch ignore it.
     */
    public final byte kind;
    /**
     * Cast without checks by every method, so its runtime type must match whatever the invoked
     * method expects.
     */
    public final Object first;
    public final Object second;

    /**
     * The byte comes last in the argument list; object becomes first and object2 becomes second.
     */
    public DispatchWrapper(Object object, Object object2, byte by) {
        this.kind = by;
        this.first = object;
        this.second = object2;
    }

    @Override
    public Object resolve(ManagedFuture managedFuture) {
        byte by = this.kind;
        Object object = this.second;
        Object object2 = this.first;
        switch (by) {
            // First must be a DeferredResult that is also a FlowChannel, and second a
            // LambdaDispatcher3; a complete listener wrapping the future and dispatcher is added,
            // then a second listener wrapping the future runs on StateKey.executor, and the same
            // deferred object is returned.
            case 14: {
                DeferredResult deferredResult = (DeferredResult) object2;
                LambdaDispatcher3 lambdaDispatcher3 = (LambdaDispatcher3) object;
                LambdaHandler lambdaHandler = new LambdaHandler(managedFuture, lambdaDispatcher3, (byte) 11);
                deferredResult.addCompleteListener(new StateHolder3(lambdaHandler, (byte) 25));
                StateHolder3 task = new StateHolder3(managedFuture, (byte) 26);
                FlowChannel flowChannel = (FlowChannel) deferredResult;
                flowChannel.addListener(StateKey.executor, task);
                return flowChannel;
            }
            default: {
                // Any pair stored earlier on the holder has its ManagedFuture cancelled before the
                // new (future, second) pair replaces it, so a superseded request does not keep
                // running alongside the new one.
                MultiTargetHolder multiTargetHolder = (MultiTargetHolder) object2;
                ObjectPair3 objectPair3 = (ObjectPair3) multiTargetHolder.target;
                if (objectPair3 != null) {
                    ManagedFuture target = (ManagedFuture) objectPair3.first;
                    // A stored pair whose first element is null throws NullPointerException here
                    // instead of being skipped.
                    Objects.requireNonNull(target);
                    target.cancel();
                }
                multiTargetHolder.target = new ObjectPair3(managedFuture, object);
                // The returned value is a string built by StringUtil.concatObject from second and
                // the "PendingValue " text.
                return StringUtil.concatObject(object, "PendingValue ");
            }
        }
    }

    @Override
    public InsetsSnapshot onApplyInsets(View view, InsetsSnapshot insetsSnapshot) {
        FragmentBodyBeautifyBinding fragmentBodyBeautifyBinding = (FragmentBodyBeautifyBinding) this.first;
        InsetReceiver insetReceiver = (InsetReceiver) this.second;
        // Throws NullPointerException early if view is null; the same applies to insets two lines
        // below.
        view.getClass();
        EdgeInsets insets = insetsSnapshot.impl.getInsets(519);
        insets.getClass();
        int n = insets.left;
        int n2 = insets.right;
        int n3 = insets.bottom;
        // The root view takes the left, right and bottom insets but no top padding, because the
        // top inset goes to both top views instead; for insets left 0, top 24, right 0, bottom 48
        // the root gets (0, 0, 0, 48), each top view gets top 24, and the receiver gets 48.
        view.setPadding(n, 0, n2, n3);
        View topView = fragmentBodyBeautifyBinding.headBinding.topView;
        int n4 = insets.top;
        topView.setPadding(0, n4, 0, 0);
        fragmentBodyBeautifyBinding.controllerHeadBinding.topView.setPadding(0, n4, 0, 0);
        insetReceiver.applyBottomInset(n3);
        // Returns the same snapshot object it received.
        return insetsSnapshot;
    }

    @Override
    public float apply2(float f, float f2) {
        FloatBinaryOp floatBinaryOp = (FloatBinaryOp) this.first;
        PathMath pathMath = (PathMath) this.second;
        // Keeps the larger of the two results; if the wrapped operation gives 0.3 and interpolate
        // gives 0.5, the result is 0.5.
        return Math.max(floatBinaryOp.apply2(f, f2), pathMath.interpolate(f, f2));
    }

    @Override
    public void accept(Object object) {
        MediaPeriodInfo2 mediaPeriodInfo2 = (MediaPeriodInfo2) this.first;
        // The listener passed to accept gets the stored window index and period id together with
        // this load event.
        LoadEventData loadEventData = (LoadEventData) this.second;
        ((SourceEventListener) object).onLoadEvent(mediaPeriodInfo2.windowIndex, mediaPeriodInfo2.periodId, loadEventData);
    }

    @Override
    public void dispatch(Provider5 provider5) {
        ViewCallback viewCallback = (ViewCallback) this.first;
        ViewCallback viewCallback2 = (ViewCallback) this.second;
        // The two callbacks run in this order; if the first throws, the second is never called.
        viewCallback.dispatch(provider5);
        viewCallback2.dispatch(provider5);
    }

    @Override
    public void configureFormat(SurfaceSpec surfaceSpec) {
        RendererHolder rendererHolder = (RendererHolder) this.first;
        ColorFormat colorFormat;
        // YUV is chosen only when the settings enable it and the surface spec reports yuvCapable;
        // otherwise DEFAULT.
        if (((FormatSource) this.second).settings.isYuvEnabled() && surfaceSpec.yuvCapable) {
            colorFormat = ColorFormat.YUV;
        } else {
            colorFormat = ColorFormat.DEFAULT;
        }
        GlFrameRenderer renderer = rendererHolder.renderer;
        // Checks run on the renderer's initialized flag and its render thread before any renderer
        // field is changed.
        RenderChecks.checkState((AtomicBoolean) renderer.initialized, true);
        RenderChecks.checkThread((Thread) renderer.renderThread);
        // The output is reapplied only when the format really changes, so repeated calls with the
        // same result do no work.
        if ((ColorFormat) renderer.colorFormat != colorFormat) {
            renderer.colorFormat = colorFormat;
            renderer.applyOutput(renderer.outputTarget);
        }
    }

    public void updateSpanCount(int n) {
        Object object = this.first;
        switch (this.kind) {
            case 1: {
                AlbumManagerFragment albumManagerFragment = (AlbumManagerFragment) object;
                GridLayoutManager gridLayoutManager = (GridLayoutManager) this.second;
                // Kind 1 fits as many fixed-size items as the width allows, with a floor of three
                // columns; with 1080 and an item size of 300 the count is 3, and with 600 it is 2,
                // raised to 3.
                int n3 = n / albumManagerFragment.getResources().getDimensionPixelSize(R.dimen.album_manager_item_size);
                if (n3 < 3) {
                    n3 = 3;
                }
                // setSpanCount is called only on a change, to avoid needless layout updates.
                if (gridLayoutManager.mSpanCount != n3) {
                    gridLayoutManager.setSpanCount(n3);
                }
                return;
            }
            default: {
                PhotoAlbumFragment photoAlbumFragment = (PhotoAlbumFragment) object;
                GridLayoutManager gridLayoutManager = (GridLayoutManager) this.second;
                BaseQuickAdapter albumAdapter = photoAlbumFragment.getAlbumAdapter();
                // The list counts as empty only when both the adapter and its data list are
                // non-null and the list is empty; a null adapter or list is treated as not empty.
                boolean empty = false;
                if (albumAdapter != null) {
                    List albumList = albumAdapter.getData();
                    if (albumList != null && albumList.isEmpty()) {
                        empty = true;
                    }
                }
                int n2 = photoAlbumFragment.calculateSpanCount(n, empty);
                if (gridLayoutManager.mSpanCount != n2) {
                    gridLayoutManager.setSpanCount(n2);
                }
                return;
            }
        }
    }

    @Override
    public int score(Object object) {
        Context context = (Context) this.first;
        androidx.media3.common.a_2 format = (androidx.media3.common.a_2) this.second;
        CodecInfo codecInfo = (CodecInfo) object;
        String string = codecInfo.mimeType;
        // Codecs whose MIME type matches neither format.p nor CodecUtil's alternative MIME type
        // score 0 before any support check runs.
        if (!string.equals(format.p) && !string.equals(CodecUtil.getAlternativeMimeType(format))) {
            return 0;
        }
        // A matching codec scores 1 only if it both supports and handles the format; the scores
        // are only 0 or 1.
        if (codecInfo.isFormatSupported(context, format, false) && codecInfo.isFormatHandled(format)) {
            return 1;
        }
        return 0;
    }

    @Override
    public FlowChannel fetchTask(Object object) {
        Provider2 provider2 = (Provider2) this.first;
        FetchedConfig fetchedConfig = (FetchedConfig) this.second;
        // The incoming value is only cast and otherwise unused.
        object = (Void) object;
        // The cached task is replaced under the provider's own lock; the caller receives a
        // separate completed task holding the same config.
        synchronized (provider2) {
            provider2.cachedTask = TaskUtils.forResult(fetchedConfig);
        }
        return TaskUtils.forResult(fetchedConfig);
    }

    @Override
    public Object fetchConfig(DeferredResult deferredResult) {
        try {
            switch (this.kind) {
                case 7:
                    // Kind 7 delegates to fetchIfNeeded with 0L as the time argument and the map
                    // held in second.
                    return ((ConfigFetcher) this.first).fetchIfNeeded(deferredResult, 0L, (HashMap) this.second);
                case 8: {
                    ConfigFetcher configFetcher = (ConfigFetcher) this.first;
                    Date date = (Date) this.second;
                    // Status values written here: -1 when the task completed without an
                    // exception, 2 when fetching was throttled, and 1 for any other exception.
                    // Only the first case also records the fetch time.
                    if (deferredResult.isComplete() && deferredResult.getException() == null) {
                        // Each preferences edit happens while holding the metadata lock, so the
                        // status and time in the success case are applied as one edit.
                        FetchMetadataStore metadata = (FetchMetadataStore) configFetcher.metadata;
                        synchronized (metadata.lock) {
                            metadata.preferences.edit().putInt("last_fetch_status", -1)
                                    .putLong("last_fetch_time_in_millis", date.getTime()).apply();
                        }
                    } else {
                        Exception exception = deferredResult.getException();
                        if (exception != null) {
                            boolean throttled = exception instanceof FirebaseRemoteConfigFetchThrottledException;
                            FetchMetadataStore metadata = (FetchMetadataStore) configFetcher.metadata;
                            Object lock = metadata.lock;
                            if (throttled) {
                                synchronized (lock) {
                                    metadata.preferences.edit().putInt("last_fetch_status", 2).apply();
                                }
                            } else {
                                synchronized (lock) {
                                    metadata.preferences.edit().putInt("last_fetch_status", 1).apply();
                                }
                            }
                        }
                    }
                    // The incoming result is returned unchanged, so later continuations still see
                    // its original success or exception.
                    return deferredResult;
                }
                default: {
                    RealtimeHttpClient client = (RealtimeHttpClient) this.first;
                    FlowChannel connectionTask = (FlowChannel) this.second;
                    InputStream inputStream = null;
                    InputStream errorStream = null;
                    Integer responseCode = null;
                    Throwable failure = null;
                    try {
                        try {
                            // A connection task that is unfinished or failed becomes an
                            // IOException carrying its exception, which the handler below then
                            // treats like any connection error.
                            if (!connectionTask.isComplete() || connectionTask.getException() != null) {
                                throw new IOException(connectionTask.getException());
                            }
                            client.httpConnection = (HttpURLConnection) connectionTask.getResult();
                            inputStream = client.httpConnection.getInputStream();
                            errorStream = client.httpConnection.getErrorStream();
                            responseCode = client.httpConnection.getResponseCode();
                            // Only a 200 response resets the retry count to 8, clears the realtime
                            // backoff, and creates and starts an auto-fetch client on the open
                            // connection.
                            if (responseCode == 200) {
                                synchronized (client) {
                                    client.retriesRemaining = 8;
                                }
                                client.metadata.setRealtimeBackoff(0, FetchMetadataStore.noBackoffTime);
                                client.autoFetchClient = client.createAutoFetchClient(client.httpConnection);
                                client.autoFetchClient.start();
                            }
                        } catch (IOException ioException) {
                            // Connection errors reset retries when the client is in the
                            // background; in the foreground they are only logged at debug level.
                            if (client.inBackground) {
                                synchronized (client) {
                                    client.retriesRemaining = 8;
                                }
                            } else {
                                Log.d("FirebaseRemoteConfig",
                                        "Exception connecting to real-time RC backend. Retrying the connection...",
                                        ioException);
                            }
                        }
                    } catch (Throwable throwable) {
                        // Any other throwable is held back until the cleanup below has run, then
                        // rethrown.
                        failure = throwable;
                    }
                    // Streams are closed and connectionRunning cleared whatever the outcome,
                    // including when a throwable is pending.
                    client.closeStreams(inputStream, errorStream);
                    synchronized (client) {
                        client.connectionRunning = false;
                    }
                    // A failure is recorded unless the client is in the background or a response
                    // code exists and isRetryableStatus rejects it; a foreground IOException
                    // before any response leaves responseCode null, so a failure is recorded and
                    // the retry path is taken.
                    boolean connectionFailed = true;
                    if (client.inBackground || responseCode != null && !RealtimeHttpClient.isRetryableStatus(responseCode)) {
                        connectionFailed = false;
                    }
                    if (connectionFailed) {
                        client.recordFailedConnection(new Date(System.currentTimeMillis()));
                    }
                    // A recorded, non-retryable status other than 200 ends in onConnectionError; a
                    // 403 takes its message from the parsed error stream, other codes use the
                    // formatted text.
                    if (!connectionFailed && responseCode != null && responseCode.intValue() != 200) {
                        String string = String.format("Unable to connect to the server. Try again in a few minutes. HTTP status code: %d",
                                responseCode);
                        String message = responseCode.intValue() == 403
                                ? RealtimeHttpClient.parseErrorMessage(client.httpConnection.getErrorStream())
                                : string;
                        new FirebaseRemoteConfigServerException(responseCode.intValue(), message, 0);
                        client.onConnectionError();
                    } else {
                        // All other outcomes schedule a reconnect once the backoff ends.
                        client.retryWhenBackoffEnds();
                    }
                    if (failure != null) {
                        throw failure;
                    }
                    // The connection and auto-fetch client fields are cleared only when no
                    // throwable was rethrown above.
                    client.httpConnection = null;
                    client.autoFetchClient = null;
                    return TaskUtils.forResult(null);
                }
            }
        } catch (Throwable thrown) {
            // Checked exceptions from the branches leave this method unchanged, because
            // sneakyThrow bypasses the compiler's checked-exception rules.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void subscribe(Object object, EventFlags eventFlags) {
        EventSource eventSource = (EventSource) this.first;
        PlayerImpl player = (PlayerImpl) this.second;
        AnalyticsEventListener listener = (AnalyticsEventListener) object;
        // The raw flags are combined with the source's stored event times before reaching the
        // listener, which must be a MetricsListener or the cast fails.
        MultiTypeHolder events = new MultiTypeHolder(eventFlags, eventSource.eventTimes);
        ((MetricsListener) listener).handleEvents(player, events);
    }

    @Override
    public void invoke(Object object) {
        AnalyticsEventTime eventTime = (AnalyticsEventTime) this.first;
        LoadEventData loadEventData = (LoadEventData) this.second;
        MetricsListener metricsListener = (MetricsListener) (AnalyticsEventListener) object;
        metricsListener.getClass();
        PeriodId periodId = eventTime.mediaPeriodId;
        // Events with no media period id are dropped without recording anything.
        if (periodId == null) {
            return;
        }
        androidx.media3.common.a_2 format = (androidx.media3.common.a_2) loadEventData.trackFormat;
        format.getClass();
        SessionTracker sessionTracker = metricsListener.sessionTracker;
        TimelineData timeline = eventTime.timeline;
        periodId.getClass();
        // The session id comes from the tracker for this timeline and period and is stored with
        // the track format in one holder.
        String string = sessionTracker.getSessionId(timeline, periodId);
        TaggedHolder3 taggedHolder3 = new TaggedHolder3(format, string, (byte) 3);
        // Track type 3 fills the pending text format, 1 the audio format, and 0 and 2 the video
        // format; any other type is ignored, and each assignment overwrites the earlier pending
        // value.
        switch (loadEventData.trackType) {
            case 3: {
                metricsListener.pendingTextFormat = taggedHolder3;
                break;
            }
            case 1: {
                metricsListener.pendingAudioFormat = taggedHolder3;
                break;
            }
            case 0:
            case 2: {
                metricsListener.pendingVideoFormat = taggedHolder3;
                break;
            }
            default: {
                break;
            }
        }
    }

    @Override
    public void deliver(AdEvent adEvent) {
        BoundHolder boundHolder = (BoundHolder) this.first;
        AdRef adRef = (AdRef) this.second;
        // The first call sets done before invoking the callback, so later calls on the same holder
        // do nothing even if the callback threw or was null.
        if (!boundHolder.done) {
            boundHolder.done = true;
            try {
                AdCallback callback = (AdCallback) adRef.value;
                if (callback != null) {
                    callback.onAdEvent(adEvent);
                }
            } catch (Exception exception) {
                // Exceptions from the callback are logged and not propagated.
                Log.e("GoogleAds", "Ad operation failed", exception);
            }
        }
    }

    @Override
    public void bind(CameraSurfaceProvider cameraSurfaceProvider) {
        Source3 source3 = (Source3) this.first;
        ((ProviderBinder) this.second).bind(source3);
    }

    @Override
    public Object collectInfo(AdRequestHandler3 adRequestHandler3) {
        byte by = this.kind;
        Object object = this.second;
        String string = (String) this.first;
        switch (by) {
            case 5: {
                ComponentSpec componentSpec = (ComponentSpec) object;
                try {
                    // Kind 5 wraps the factory call in a trace section named by first; the finally
                    // block ends it even when the factory throws.
                    Trace.beginSection(string);
                    return componentSpec.factory.collectInfo(adRequestHandler3);
                } finally {
                    Trace.endSection();
                }
            }
            default: {
                Logger4 logger4 = (Logger4) object;
                Context context = (Context) adRequestHandler3.get(Context.class);
                // Empty is the fallback whenever no value can be read, such as a null
                // ApplicationInfo or a null installer.
                String string2 = "";
                switch (logger4.type) {
                    case 11: {
                        ApplicationInfo applicationInfo = context.getApplicationInfo();
                        if (applicationInfo != null) {
                            string2 = String.valueOf(applicationInfo.targetSdkVersion);
                        }
                        break;
                    }
                    case 12: {
                        ApplicationInfo applicationInfo = context.getApplicationInfo();
                        if (applicationInfo != null) {
                            string2 = String.valueOf(applicationInfo.minSdkVersion);
                        }
                        break;
                    }
                    case 13: {
                        // Features are checked in the order tv, watch, auto, embedded, and the
                        // first match wins, so a device reporting both television and watch
                        // features yields "tv"; embedded is checked only on API 26 or later.
                        if (context.getPackageManager().hasSystemFeature("android.hardware.type.television")) {
                            string2 = "tv";
                            break;
                        }
                        if (context.getPackageManager().hasSystemFeature("android.hardware.type.watch")) {
                            string2 = "watch";
                            break;
                        }
                        if (context.getPackageManager().hasSystemFeature("android.hardware.type.automotive")) {
                            string2 = "auto";
                            break;
                        }
                        if (Build.VERSION.SDK_INT >= 26 && context.getPackageManager().hasSystemFeature("android.hardware.type.embedded")) {
                            string2 = "embedded";
                        }
                        break;
                    }
                    default: {
                        String installerPackageName = context.getPackageManager().getInstallerPackageName(context.getPackageName());
                        if (installerPackageName != null) {
                            // When an installer is recorded, its name is passed through
                            // FirebaseCommonRegistrar.a and the result becomes the value.
                            string2 = FirebaseCommonRegistrar.a(installerPackageName);
                        }
                        break;
                    }
                }
                // The entry pairs the name held in first with the value selected above.
                return new VersionEntry(string, string2);
            }
        }
    }

    @Override
    public void onCancel() {
        Object object = this.first;
        Object object2 = this.second;
        switch (this.kind) {
            case 12: {
                Animator animator = (Animator) object;
                androidx.fragment.app.u operation = (androidx.fragment.app.u) object2;
                // The animator is ended, not cancelled; a verbose message is logged only when
                // androidx.fragment.app.p.G(2) returns true.
                animator.end();
                if (androidx.fragment.app.p.G(2)) {
                    Log.v("FragmentManager", "Animator from operation " + operation + " has been canceled.");
                }
                return;
            }
            default: {
                StateOwner stateOwner = (StateOwner) object;
                TaskRunner4 taskRunner4 = (TaskRunner4) object2;
                // The state owner is cancelled before the runner runs.
                stateOwner.cancel();
                taskRunner4.run();
                return;
            }
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int n) {
        byte by = this.kind;
        Object object = this.second;
        Object object2 = this.first;
        switch (by) {
            case 2: {
                FragmentOwner fragmentOwner = (BeautyCameraFragment) object2;
                BaseQuickAdapter imageSelectAdapter = (ImageSelectAdapter) object;
                baseQuickAdapter.getClass();
                view.getClass();
                ((FragmentBeautyCameraBinding) fragmentOwner.getBinding()).beautyCameraView
                        .setCameraSelector((SlotProvider2) imageSelectAdapter.getItem(n));
                EventCategory.BEAUTY_CAMERA.logEvent("\u529f\u80fd\u533a", "\u540e\u7f6e\u955c\u5934\u9009\u62e9", new DispatchTask8(n, (byte) 3));
                return;
            }
            default: {
                PopupWindow popupWindow = (PopupWindow) object2;
                NavigationHelper navigationHelper = (NavigationHelper) object;
                baseQuickAdapter.getClass();
                view.getClass();
                // The popup is dismissed before the click is forwarded to the helper's listener
                // with the same adapter, view and position.
                popupWindow.dismiss();
                navigationHelper.itemClickListener.onItemClick(baseQuickAdapter, view, n);
                return;
            }
        }
    }

    @Override
    public void run() {
        BackgroundLoader loader = (BackgroundLoader) this.first;
        CloudPhotoRepository photoRepository = (CloudPhotoRepository) this.second;
        // The repository is loaded with the loader's own options and 0 as the last argument, and
        // the result goes into pendingResult.
        loader.pendingResult.set(loader.load(photoRepository, loader.loadOptions, 0));
    }

    // Rethrows any throwable unchecked, so checked exceptions pass through unchanged.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so nothing is checked at runtime and the original throwable is
        // thrown as is.
        throw (T) thrown;
    }
}
