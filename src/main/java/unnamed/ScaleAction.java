/*
 * One class stands in for many unrelated callbacks and helpers: kind picks the role, target holds
 * the object that role works on, and each method casts target to the type it expects, so calling a
 * method on an instance of the wrong kind ends in a ClassCastException. The byte-only constructor
 * builds its own target for some kinds, while the other constructors take one or build a
 * MultiCallback, a LooperHandler or an interning map. Two lazily created singletons, one built
 * from a Context and one bound to a background thread, are guarded by separate locks.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaCodec;
import android.os.HandlerThread;
import android.os.Looper;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAdInteractionListener;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.tencent.mmkv.MMKV;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Objects;
import java.util.WeakHashMap;
import java.util.concurrent.Callable;
import java.util.concurrent.CopyOnWriteArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.ui.node.LayoutNode;
import com.ralbenex.commont.widget.colorpicker.ColorPickerDialog;

/**
 * Kinds:
 * <p>
 * 0 - MultiCallback
 * 1 - LooperHandler
 */

public final class ScaleAction implements ToolbarMenuListener, ModeChangeListener, CallCallback, ErrorCallback, InsetsListener,
        FutureResolver, Callback, ObjectPredicate, ResultSink, FrameCallback,
        ResultCallback9, ValueConsumer, PAGInterstitialAdInteractionListener {
    /**
     * Decides which constructor branch ran, and selects behavior in onApplyWindowInsets and
     * toString.
     */
    public final byte kind;
    public final Object target;
    /**
     * Created in getInstance under the ScaleAction.class monitor, which setPaidV2Enabled also
     * holds.
     */
    public static ScaleAction contextInstance;

    /**
     * Guards only handlerInstance and is held for the whole check-and-create.
     */
    public static final Object lock = new Object();
    public static ScaleAction handlerInstance;

    /**
     * Kinds 5, 8, 12, 13, 14 and 20 each get a dedicated target, and every other kind gets a
     * LazyValue over a MatrixProvider; kind 20 and the default hand this to their target before
     * the constructor has returned.
     */
    public ScaleAction(byte kind) {
        this.kind = kind;
        switch (kind) {
            case 5:
                this.target = new CopyOnWriteArrayList<>();
                break;
            case 8:
                this.target = ListenerRegistry.create();
                break;
            case 12:
                this.target = StateFlows.create(IdleSetting.INSTANCE);
                break;
            case 13:
                this.target = BitUtils.createHandler(Looper.getMainLooper());
                break;
            case 14:
                // The kind 14 target is the ordered node set used by addNode, removeNode and
                // toString.
                this.target = new ComparatorTreeSet(DatabaseHelper.comparator);
                break;
            case 20:
                this.target = new PipelineHolder(this);
                break;
            default:
                this.target = new LazyValue(new MatrixProvider(this), null);
                break;
        }

    }

    public ScaleAction(Object o, byte kind) {
        this.kind = kind;
        this.target = o;
    }

    public ScaleAction(Looper looper) {
        kind = 1;
        this.target = new LooperHandler(looper, (byte) 4, false);
        Looper.getMainLooper();
    }

    /**
     * The MultiCallback is shared process-wide: it is created only while MultiCallback.instance is
     * null, and every later instance reuses it and ignores its own context.
     */
    public ScaleAction(Context context) {
        kind = 0;
        MultiCallback instance = MultiCallback.instance;
        if (instance == null) {
            instance = new MultiCallback(context);
            MultiCallback.instance = instance;
        }
        this.target = instance;
    }

    /**
     * Returns the shared kind 1 instance; the first call starts a HandlerThread named MLHandler
     * with priority 9 and binds a LooperHandler to its looper, and because the lock covers the
     * whole check only one thread is started.
     */
    public static ScaleAction obtainHandlerInstance() {
        synchronized (lock) {
            if (ScaleAction.handlerInstance == null) {
                HandlerThread handlerThread = new HandlerThread("MLHandler", 9);
                handlerThread.start();
                ScaleAction.handlerInstance = new ScaleAction(handlerThread.getLooper());
            }

            return ScaleAction.handlerInstance;
        }
    }

    /**
     * Wraps the callable in a CallableTask tied to a fresh TaskSource3, posts it, and returns that
     * source's task at once, so the caller gets a handle before the callable has run.
     */
    public static FlowChannel runAsync(Callable callable) {
        TaskSource3 taskSource = new TaskSource3();
        TaskDispatcher.post(new CallableTask(callable, taskSource, (byte) 11), 1);
        return taskSource.task;
    }

    @Override
    public ListenerRegistry createDelegate() {
        throw null;
    }

    /**
     * Sets structural key equivalence on the builder, rejecting a builder that already has one,
     * then picks the map's container type from the key strength.
     */
    public ScaleAction(BlendState builder) {
        kind = 22;
        final ValueMapHolder map;
        ValueEquality d = EqualityStrategy.STRUCTURAL;
        ValueEquality c = (ValueEquality) builder.keyEquivalence;
        boolean b = c == null;
        if (!b) {
            LogUtils.throwIllegalState(DpSizeUtil.format("key equivalence was already set to %s", c));
            throw null;
        }
        builder.keyEquivalence = d;
        int limit = ValueMapHolder.sizeLimit;
        Strength sS = (ConfiguredStrength) builder.keyStrength;
        StrongStrength ev = Strength.STRONG;
        // An unset key strength counts as STRONG; WEAK gets the other container, and any other
        // strength is unreachable.
        if ((sS != null ? sS : ev) == ev) {
            map = new ValueMapHolder(builder, ScopeProvider.INSTANCE);
        } else {
            if ((sS == null ? ev : sS) != Strength.WEAK) {
                Preconditions.unreachable();
                throw null;
            }
            map = new ValueMapHolder(builder, ContainerType.INSTANCE);
        }
        this.target = map;
    }

    /**
     * Reads lazyState with observation turned off, so the read is not recorded by the current
     * snapshot's observer; the finally block restores the previous snapshot even if getValue
     * throws, and only then is id resolved against the cached options.
     */
    public static ActionResult fetchSnapshot(ScaleAction threadId, int id) {
        ActionProvider dataManager = (ActionProvider) threadId.target;
        StateSnapshot cookie = ComposerContext.currentSnapshot();
        final ObserverFunction func = cookie != null ? cookie.readObserver() : null;
        StateSnapshot previous = ComposerContext.enterNonObservable(cookie);
        ActionState cache;
        try {
            cache = (ActionState) dataManager.lazyState.getValue();
        } finally {
            ComposerContext.exitNonObservable(cookie, previous, func);
        }
        return dataManager.resolver.resolve(id, cache.options, dataManager.context, new MappingFunction(id, cache));
    }

    /**
     * Only creation is synchronized; every caller gets the same instance, built from the first
     * caller's context.
     */
    public static final ScaleAction getInstance(Context context) {
        synchronized (ScaleAction.class) {
            if (ScaleAction.contextInstance == null) {
                ScaleAction.contextInstance = new ScaleAction(context);
            }
        }
        return ScaleAction.contextInstance;
    }

    @Override
    public void onError(Throwable th) {
        EncoderErrorListener listener = (EncoderErrorListener) ((EncoderCallbackHolder) this.target).errorListener;
        // Codec failures are reported with code 1 and any other throwable with code 0, each with
        // its message and the throwable itself.
        if (th instanceof MediaCodec.CodecException) {
            Throwable codecException = (MediaCodec.CodecException) th;
            listener.notifyError(1, codecException.getMessage(), codecException);
        } else {
            listener.notifyError(0, th.getMessage(), th);
        }
    }

    @Override
    public Object setResult(CallbackToken token) {
        ChainedFuture futureChain = (ChainedFuture) this.target;
        // The completer can be set only once, so a second call fails this check.
        AutoPageUi.checkState("The result can only set once!", futureChain.completer == null);
        futureChain.completer = token;
        return "FutureChain[" + futureChain + "]";
    }

    @Override
    public WindowInsets2 onApplyWindowInsets(View v, WindowInsets2 insets) {
        switch (kind) {
            case 6: {
                // Removes the previous insets callback from the bottom sheet behavior before
                // building one from the new insets, so only the latest is registered; the contains
                // check keeps it from being added twice.
                ColorPickerDialog d = (ColorPickerDialog) target;
                BottomSheetInsetsListener insetsListener = d.insetsCallback;
                if (insetsListener != null) {
                    d.behavior.callbacks.remove(insetsListener);
                }
                d.insetsCallback = new BottomSheetInsetsListener(d.sheetContainer, insets);
                BottomSheetInsetsListener listener = d.insetsCallback;
                final Window window = d.getWindow();
                listener.setWindow(window);
                BottomSheetBehavior b = d.behavior;
                BottomSheetInsetsListener i = d.insetsCallback;
                ArrayList arrayList = b.callbacks;
                if (!arrayList.contains(i)) {
                    arrayList.add(i);
                }

                return insets;
            }
            default: {
                InsetsCompat c = insets.impl;
                // Does nothing unless the insets differ from the last ones applied; a positive top
                // inset turns on the status bar background, and with neither that nor a view
                // background the layout is marked as not drawing.
                if (!Objects.equals(((CoordinatorLayout) target).mLastInsets, insets)) {
                    CoordinatorLayout coord = (CoordinatorLayout) target;
                    coord.mLastInsets = insets;
                    int systemTopInset = insets.topInset();
                    boolean f = systemTopInset > 0;
                    coord.mDrawStatusBarBackground = f;
                    final boolean b = !f && ((CoordinatorLayout) target).getBackground() == null;
                    coord.setWillNotDraw(b);
                    // Offers the insets to each child that fits system windows and has a behavior,
                    // in child order; each behavior may return changed insets that go on to the
                    // next child, and the loop stops once they are consumed.
                    if (!c.isConsumed()) {
                        int size = coord.getChildCount();
                        int childIndex = 0;
                        while (childIndex < size) {
                            View view = coord.getChildAt(childIndex);
                            final WeakHashMap weak = ViewHelperCache.viewCache;
                            if (view.getFitsSystemWindows()) {
                                if ((((BehaviorLayoutParams) view.getLayoutParams()).behavior != null)) {
                                    insets = ((BehaviorLayoutParams) view.getLayoutParams()).behavior.onApplyWindowInsets(coord, view, insets);
                                    c = insets.impl;
                                    if (c.isConsumed()) break;
                                }
                            }

                            childIndex += 1;
                        }
                    }
                    // Layout is requested only when the insets actually changed.
                    coord.requestLayout();
                }
                return insets;
            }
        }
    }

    /**
     * Only attached nodes belong in the set; an unattached one is reported through
     * failIllegalState before the add.
     */
    public void addNode(LayoutNode node) {
        if (!node.isAttached()) {
            FailuresKt.failIllegalState("DepthSortedSet.add called on an unattached node");
        }
        ((ComparatorTreeSet) target).add(node);
    }

    @Override
    public void accept(Object obj) {
        DisposableRef disposable = (DisposableRef) obj;
        TargetObserver consumer = (TargetObserver) target;
        AutoUtils.attach(consumer, disposable);
    }

    /**
     * An IdentityPath is returned unchanged; any other path is wrapped so it is shifted by the
     * negated offset of the target, for example an offset of 12 gives a shift of -12.
     */
    public PathShape negated(PathShape path) {
        PathShape path1;
        if (path instanceof IdentityPath) {
            path1 = path;
        } else {
            path1 = new ShiftedPath(-((BaseDrawable) target).offset(), path);
        }
        return path1;
    }

    public void flush() {
        ((BaseEngine) target).getClass();
    }

    /**
     * Null arguments fail at once, and only PREPEND or APPEND are valid; under the holder's extra
     * lock PREPEND updates primary and APPEND updates tertiary.
     */
    public void reset(PageLoadType loadType, PagingLoadState sm) {
        if (loadType == null) {
            throw null;
        }
        if (sm == null) {
            throw null;
        }
        if (loadType != PageLoadType.PREPEND && loadType != PageLoadType.APPEND) {
            PlatformCompat.throwInvalid(loadType, "invalid load type for reset: ");
        } else {
            PipelineHolder holder = (PipelineHolder) target;
            synchronized (holder.extra) {
                LoadStateHolder primary = (LoadStateHolder) holder.primary, tertiary = (LoadStateHolder) holder.tertiary;
                if (loadType != PageLoadType.PREPEND) {
                    primary = tertiary;
                }
                primary.set(sm);
            }
        }
    }

    @Override
    public void accept2(ImageLayer3 key, Object value, Object newValue) {
        // Stores the new value under the ORIGINAL_PRICES key, the same key decodeOriginalPrices
        // reads back.
        String prices = (String) newValue;
        ((MMKV) this.target).encode("ORIGINAL_PRICES", prices);
    }

    public Setting currentState() {
        return (Setting) ((MutableFloatState) this.target).getValue();
    }

    @Override
    public FlowChannel sendCachedReports(Object o) {
        AppSettings settings = (AppSettings) o;
        // With no settings nothing is sent, but a completed task is still returned so callers
        // chained on it go on.
        if (settings == null) {
            Log.w("FirebaseCrashlytics", "Received null app settings at app startup. Cannot send " +
                            "cached reports", null);
            return TaskResults.forResult(null);
        }

        CrashReportController cr = (CrashReportController) ((Animations) this.target).controller;

        ReportFilter cD = CrashReportController.REPORT_FILTER;
        // State is checked before reports are sent on the worker's executor, and unsentReportsTask
        // is completed after sending is started.
        cr.verifyState();
        cr.reportManager.sendReports(null, (SerialExecutor2) cr.worker.executor);

        cr.unsentReportsTask.trySetResult(null);
        return TaskResults.forResult(null);
    }

    /**
     * Returns the canonical instance equal to the string: an existing entry's non-null key wins;
     * otherwise the string is offered with putIfAbsent, and if another thread's entry got there
     * first the lookup runs again, so the loop ends only when one canonical key is known.
     */
    public Object intern(String string) {
        ValueMapHolder pair = (ValueMapHolder) target;
        do {
            InternEntry pair2;
            if (string == null) {
                pair2 = null;
            } else {
                final int n = pair.hash(string);
                pair2 = pair.segmentFor(n).getEntry(n, string);
            }
            if (pair2 != null) {
                Object key = pair2.getKey();
                if (key != null) return key;
            }
        } while ((Singleton2) pair.putIfAbsent(string, Singleton2.VALUE) != null);

        return string;
    }

    // createBitmap (the face-warp strategies' allocator) is in BitmapAllocator.

    @Override
    public void onResult(TouchMatrixState touchMatrixState) {
        ((MuscleBeautifyController) this.target).resultReceived = true;
    }

    @Override
    public Object decodeOriginalPrices(Object thisRef, ImageLayer3 property) {
        // Returns null when no price string has been stored.
        return ((MMKV) this.target).decodeString("ORIGINAL_PRICES", null);
    }

    public boolean removeNode(LayoutNode node) {
        if (!node.isAttached()) {
            FailuresKt.failIllegalState("DepthSortedSet.remove called on an unattached node");
        }
        return ((ComparatorTreeSet) target).remove(node);
    }

    @Override
    public void onMenuCreated(Selectable bundleMenu) {
        // Passes menu creation on to the ActionMenuView's builder callback, if one is set.
        TaskQueue3 menuListener = ((ActionMenuView) target).mMenuBuilderCallback;
        if (menuListener != null) {
            menuListener.onMenuCreated(bundleMenu);
        }
    }

    @Override
    public void onAdClicked() {
        InterstitialCallbacks listener = ((InterstitialAdHolder) target).listener;
        if (listener != null) {
            listener.reportClick();
        }
    }

    @Override
    public void onAdDismissed() {
        InterstitialCallbacks listener = ((InterstitialAdHolder) target).listener;
        if (listener != null) {
            listener.reportClosed();
        }
    }

    @Override
    public void onAdShowed() {
        InterstitialAdHolder listener = ((InterstitialAdHolder) target);
        if (listener.listener != null) {
            // Showing an ad is reported as opened and then as an impression, in that order.
            listener.listener.reportOpened();
            listener.listener.reportImpression();
        }
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        // A transport failure resumes the waiting channel with a failure carrying the throwable's
        // localized message.
        ChannelHolder2 channel = (ChannelHolder2) target;
        ProductListKt.resumeWithError(channel, ResultFactory.failure(t.getLocalizedMessage(), t));
    }

    @Override
    public void onResponse(Call call, Response body) {
        ChannelHolder2 channel = (ChannelHolder2) target;
        Object body2 = body.body();
        // Success needs both a successful status and a non-null body; a successful response with
        // an empty body still becomes an HttpException failure.
        if (body.isSuccessful() && body2 != null) {
            Continuations.resumeWithValue(channel, body2);
            return;
        }
        Throwable th = new HttpException(body);
        ProductListKt.resumeWithError(channel, ResultFactory.failure(th.getLocalizedMessage(), th));
    }

    @Override
    public void onSuccess(Object result) {
        Void value = (Void) result;
    }

    @Override
    public boolean onMenuItemSelected(Selectable item, MenuItem menuItem) {
        MenuItemClickListener listener = ((ActionMenuView) target).mOnMenuItemClickListener;
        // Reports the item as handled only when a click listener exists and the toolbar's handler
        // reached through it accepts the menu item.
        if (listener == null || !((Toolbar) ((Callbacks2) listener).toolbar).N.a(menuItem)) {
            return false;
        }
        return true;
    }

    /**
     * Retries compareAndSet until it wins: a ReplaceableSetting or the idle setting is always
     * replaced, a TaggedValue2 only by a setting of strictly higher priority, and any other type
     * ends in throwNoWhenBranchMatched; for example, current priority 3 stays against a new 3 but
     * is replaced by a 4.
     */
    public void updateState(Setting stateNV) {
        MutableFloatState stateFlow = (MutableFloatState) target;
        Object state;
        Setting abstractNV2;
        do {
            state = stateFlow.getValue();
            abstractNV2 = (Setting) state;
            if (!(abstractNV2 instanceof ReplaceableSetting) && !Intrinsics.areEqual(abstractNV2, IdleSetting.INSTANCE)) {
                if (!(abstractNV2 instanceof TaggedValue2)) {
                    // continue keeps the current state
                    if (abstractNV2 instanceof LockedSetting) {
                        continue;
                    }
                    WindowCallbacks.throwNoWhenBranchMatched();
                    return;
                }
                if (stateNV.priority <= abstractNV2.priority) {
                    // The continue reaches the loop test with the current state as the new value,
                    // so the compareAndSet writes it back unchanged and the loop ends unless
                    // another thread changed the state meanwhile.
                    continue;
                }
            }
            abstractNV2 = stateNV;
        } while (!stateFlow.compareAndSet(state, abstractNV2));
    }

    @Override
    public boolean test(Object object) {
        // Class.isInstance returns false for null, so null never passes.
        return ((Class) target).isInstance(object);
    }

    @Override
    public String toString() {
        switch (kind) {
            case 14:
                return ((ComparatorTreeSet) target).toString();
            default:
                return super.toString();
        }

    }

    /**
     * Holds the ScaleAction.class monitor shared with getInstance; turning the option off also
     * removes the four related creation-time and id entries.
     */
    public void setPaidV2Enabled(boolean paidEnabled) {
        synchronized (ScaleAction.class) {
            MultiCallback cb = (MultiCallback) target;
            cb.putPreference(paidEnabled, "paidv2_publisher_option");
            if (!paidEnabled) cb.removePreference("paidv2_creation_time");
            if (!paidEnabled) cb.removePreference("paidv2_id");
            if (!paidEnabled)
                cb.removePreference("vendor_scoped_gpid_v2_id");
            if (!paidEnabled)
                cb.removePreference("vendor_scoped_gpid_v2_creation_time");
        }
    }

    @Override
    public void onFailure(HttpCall call, IOException e) {
        ((CancellableContinuation3) target).resumeWith(new Theme8(e));
    }

    @Override
    public void onResponse(HttpCall call, HttpResponse response) {
        CancellableContinuation3 continuation = (CancellableContinuation3) target;
        // The response is passed on together with CancelCloser.INSTANCE.
        continuation.resume(response, CancelCloser.INSTANCE);
    }
}
