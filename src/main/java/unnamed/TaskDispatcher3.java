/*
 * Packs many unrelated jobs into one Runnable. The kind byte picks a branch of run(), and target
 * is cast to the type that branch needs, so a mismatched pair fails with ClassCastException only
 * when run() executes. The list auto-scroll, drag scroll and voice level branches repost this same
 * instance, forming a loop that ends when a flag or condition stops the repost. The banner
 * branches repost a runnable held by their banner. Any kind outside 0 to 28 runs drainQueue, which
 * executes a SurfaceSource queue one task at a time, guarded by its state field.
 */
package unnamed;

import kotlinx.coroutines.DisposableHandle;
import kotlin.jvm.functions.Function0;

import android.animation.ValueAnimator;
import android.graphics.Rect;
import android.media.MediaCodec;
import android.os.Handler;
import android.os.SystemClock;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.SearchView.SearchAutoComplete;
import androidx.constraintlayout.motion.widget.MotionLayout;

import com.ralbenex.codeutils.NetworkUtils.NetworkChangedReceiver;
import com.ralbenex.commont.widget.banner2.Banner;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.telsatec.video.databinding.DialogVoiceBinding;

import java.util.ArrayDeque;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.WeakHashMap;
import java.util.concurrent.CopyOnWriteArraySet;
import androidx.media3.exoplayer.drm.DrmSession;
import androidx.media3.exoplayer.source.MediaPeriod;
import androidx.media3.exoplayer.source.SampleQueue;

public final class TaskDispatcher3 implements Runnable {
    /**
     * Selects the branch run() takes; 0 to 28 each have their own case, and any other value drains
     * a SurfaceSource queue.
     */
    public final byte kind;
    public final Object target;

    public TaskDispatcher3(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    /** Runs queued tasks one after another until the queue is empty. */
    public void drainQueue() {
        // hasSetRunning makes the state claim happen once per call; interrupted records any
        // interrupt flag cleared between tasks, so it can be restored at the end.
        boolean hasSetRunning = false;
        boolean interrupted = false;
        try {
            while (true) {
                ArrayDeque arrayDeque = ((SurfaceSource) this.target).queue;
                Runnable runnable;
                synchronized (arrayDeque) {
                    if (!hasSetRunning) {
                        SurfaceSource source = (SurfaceSource) this.target;
                        // A state of 4 means a drain already owns the queue, so this call returns
                        // at once and tasks stay serial.
                        if (source.state == 4) {
                            return;
                        }
                        // Bumps the generation counter each time a drain claims the queue, before
                        // any task runs.
                        source.generation++;
                        source.state = 4;
                        hasSetRunning = true;
                    }
                    runnable = (Runnable) ((SurfaceSource) this.target).queue.poll();
                    // The empty check and the drop back to state 1 happen in one hold of the queue
                    // lock, so code that enqueues under the same lock cannot add a task between
                    // them.
                    if (runnable == null) {
                        ((SurfaceSource) this.target).state = 1;
                        return;
                    }
                }
                // Clears the thread's interrupt flag before each task so one task's interrupt does
                // not reach the next; the flag is set again in finally.
                interrupted |= Thread.interrupted();
                try {
                    runnable.run();
                } catch (RuntimeException e) {
                    CrashReporting.error("SequentialExecutor", "Exception while executing runnable " + runnable, e);
                }
            }
        } finally {
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }

    @Override // java.lang.Runnable
    public final void run() {
        int actionMasked;
        // For kind 17, i holds the vertical scroll amount and j the elapsed drag time in
        // milliseconds.
        int i = 0;
        long j = 0;
        switch (this.kind) {
            // Swaps the pending value for NOT_SET under mDataLock, then calls setValue outside the
            // lock, so a writer using that lock can store a new pending value while this one is
            // delivered.
            case 0:
                Object pendingData;
                ValueSource valueSource = (ValueSource) this.target;
                synchronized (valueSource.mDataLock) {
                    pendingData = valueSource.mPendingData;
                    valueSource.mPendingData = ValueSource.NOT_SET;
                }
                ((ValueSource) this.target).setValue(pendingData);
                return;
            case 1:
                MultiTypeHolder multiTypeHolder = (MultiTypeHolder) this.target;
                LinkedList linkedList = (LinkedList) multiTypeHolder.primary;
                linkedList.poll();
                multiTypeHolder.processQueue();
                return;
            case 2:
                ComposeView2 composeView = (ComposeView2) this.target;
                // Removing this runnable first cancels any other pending post of it, so the event
                // is passed on once.
                composeView.removeCallbacks(this);
                MotionEvent motionEvent = composeView.pendingEvent;
                // Nothing is sent when no event is pending, or when it is ACTION_UP (1) or
                // ACTION_HOVER_EXIT (10). Otherwise HOVER_MOVE (7) stays 7, SCROLL (8) becomes 9,
                // HOVER_ENTER (9) becomes 7, and any other action becomes MOVE (2). For example, a
                // pending ACTION_DOWN (0) is passed to dispatchMotion as 2.
                if (motionEvent != null && (actionMasked = motionEvent.getActionMasked()) != 10 && actionMasked != 1) {
                    if (actionMasked == 7) {
                        actionMasked = 7;
                    } else if (actionMasked != 8) {
                        actionMasked = actionMasked != 9 ? 2 : 7;
                    } else {
                        actionMasked = 9;
                    }
                    composeView.dispatchMotion(motionEvent, actionMasked, composeView.lastEvent, false);
                    return;
                }
                return;
            case 3:
                ListAutoScroller autoScroller = (ListAutoScroller) this.target;
                ListView listView = autoScroller.listView;
                ClampedScroller scrollState = autoScroller.scrollState;
                // Runs only while atEdge is set; each pass reposts itself for the next frame until
                // a stop condition clears atEdge.
                if (autoScroller.atEdge) {
                    // First pass after a request: starts timing now, leaves endTime unset at -1,
                    // and begins at progress 0.5.
                    if (autoScroller.scrollPending) {
                        autoScroller.scrollPending = false;
                        long currentAnimationTimeMillis = AnimationUtils.currentAnimationTimeMillis();
                        scrollState.startTime = currentAnimationTimeMillis;
                        scrollState.endTime = -1L;
                        scrollState.lastTime = currentAnimationTimeMillis;
                        scrollState.progress = 0.5f;
                    }
                    // Stops once a set endTime plus duration has passed, or once the list cannot
                    // scroll further; returning without a repost ends the loop.
                    if ((scrollState.endTime > 0 && AnimationUtils.currentAnimationTimeMillis() > scrollState.endTime + scrollState.duration) || !autoScroller.canScrollInDirection()) {
                        autoScroller.atEdge = false;
                        return;
                    }
                    // Sends one ACTION_CANCEL (3) event at 0,0 so the list drops its pressed state
                    // before scrolling.
                    if (autoScroller.pressed) {
                        autoScroller.pressed = false;
                        long uptimeMillis = SystemClock.uptimeMillis();
                        MotionEvent obtain = MotionEvent.obtain(uptimeMillis, uptimeMillis, 3, 0.0f, 0.0f, 0);
                        listView.onTouchEvent(obtain);
                        obtain.recycle();
                    }
                    // A lastTime of 0 means timing never started, so there is no base time for the
                    // delta.
                    if (scrollState.lastTime == 0L) {
                        Assertions.fail("Cannot compute scroll delta before calling start()");
                        return;
                    }
                    long currentAnimationTimeMillis2 = AnimationUtils.currentAnimationTimeMillis();
                    float progressAt = scrollState.progressAt(currentAnimationTimeMillis2);
                    long elapsed = currentAnimationTimeMillis2 - scrollState.lastTime;
                    scrollState.lastTime = currentAnimationTimeMillis2;
                    // Speed follows 4p - 4p², which is highest at p = 0.5 and zero at 0 and 1.
                    // Example: 16 ms elapsed, p = 0.5 and scale 2 give 16 × 1 × 2 = 32 px. The
                    // cast truncates fractions.
                    autoScroller.targetList.scrollListBy((int) (elapsed * ((progressAt * 4.0f) + ((-4.0f) * progressAt * progressAt)) * scrollState.scale));
                    WeakHashMap weakHashMap = ViewHelperCache.cache;
                    listView.postOnAnimation(this);
                    return;
                }
                return;
            case 4:
                Banner banner = (Banner) this.target;
                TaskDispatcher3 taskDispatcher = banner.scrollRunnable;
                // Each tick moves one page forward. When currentPage reaches count + startPage +
                // 1, the banner jumps back to startPage without animation and reposts at once;
                // otherwise it animates to the page and reposts after delayMs. Example: with count
                // 3 and startPage 1, pages 2, 3 and 4 animate, then reaching 5 triggers the jump
                // to 1.
                if (banner.isAutoScrolling()) {
                    int i2 = banner.currentPage + 1;
                    banner.currentPage = i2;
                    if (i2 == Banner.getCount(banner) + banner.startPage + 1) {
                        banner.autoScrolling = false;
                        banner.pager.c(banner.startPage, false);
                        banner.post(taskDispatcher);
                        return;
                    }
                    banner.autoScrolling = true;
                    banner.pager.setCurrentItem(banner.currentPage);
                    banner.postDelayed(taskDispatcher, banner.delayMs);
                    return;
                }
                return;
            case 5:
                com.ralbenex.commont.widget.banner.Banner banner2 = (com.ralbenex.commont.widget.banner.Banner) this.target;
                TaskDispatcher3 taskDispatcher2 = banner2.runnable;
                ConfigHolder12 configHolder = banner2.holder;
                int i3 = banner2.itemCount;
                // Needs at least two items and autoPlay; otherwise nothing is reposted and the
                // cycle stops.
                if (i3 <= 1 || !banner2.autoPlay) {
                    return;
                }
                int i4 = banner2.currentIndex;
                // The index cycles through 1 to count + 1. With count 3: 1→2, 2→3, 3→4, and 4→(4 %
                // 4) + 1 = 1.
                int i5 = (i4 % (i3 + 1)) + 1;
                banner2.currentIndex = i5;
                androidx.viewpager.widget.ViewPager viewPager = banner2.viewPager;
                // Index 1 is set without animation and the next tick is posted at once; other
                // indices animate and wait interval ms.
                if (i5 == 1) {
                    viewPager.v(i5, false);
                    ((PostingView) configHolder.view).post(configHolder.createRunnable(taskDispatcher2));
                    return;
                } else {
                    viewPager.setCurrentItem(i5);
                    long j2 = banner2.interval;
                    ((PostingView) configHolder.view).postDelayed(configHolder.createRunnable(taskDispatcher2), j2);
                    return;
                }
            case 6:
                ControllerTask controllerTask = (ControllerTask) this.target;
                controllerTask.invoke();
                return;
            case 7:
                ((Function0) this.target).invoke().getClass();
                return;
            case 8:
                SettlingTracker tracker = (SettlingTracker) this.target;
                tracker.pending = false;
                BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) tracker.sheet;
                DragHelper dragHelper = bottomSheetBehavior.Q;
                // With no drag helper, or an inactive one, M(state) is called only when field P
                // equals 2; an active helper instead leads to settle(state).
                if (dragHelper == null || !dragHelper.isActive()) {
                    if (bottomSheetBehavior.P == 2) {
                        bottomSheetBehavior.M(tracker.state);
                        return;
                    }
                    return;
                }
                tracker.settle(tracker.state);
                return;
            case 9:
                FetchScheduler fetchScheduler = (FetchScheduler) this.target;
                boolean canStart;
                // canStart and the scheduled flag change happen in one hold of fetchScheduler's
                // monitor, so they form one step for other code that locks it; the inner block
                // re-enters the same monitor.
                synchronized (fetchScheduler) {
                    canStart = fetchScheduler.canStart();
                    if (canStart) {
                        synchronized (fetchScheduler) {
                            fetchScheduler.scheduled = true;
                        }
                    }
                }
                if (canStart) {
                    FetchMetadata metadata = fetchScheduler.store.readMetadata();
                    // Fetches only when the current time is at or after backoffUntil; before that,
                    // it calls reschedule instead.
                    if (!new Date(System.currentTimeMillis()).before(metadata.backoffUntil)) {
                        FetchSource fetchSource = (FetchSource) fetchScheduler.source;
                        PendingTask first = fetchSource.fetchPrimary();
                        PendingTask second = fetchSource.fetchSecondary();
                        // Both fetch tasks are combined and continued with FetchContinuation, and
                        // the combined task gets a DispatchWrapper completion listener; both run
                        // on fetchScheduler.scheduler.
                        PendingTask combined = TaskUtils.whenAll(first, second).continueWith(fetchScheduler.scheduler, new FetchContinuation(fetchScheduler, first, second, (byte) 0));
                        TaskUtils.whenAll(combined).addCompleteListener(fetchScheduler.scheduler, new DispatchWrapper(fetchScheduler, combined, (byte) 9));
                        return;
                    }
                    fetchScheduler.reschedule();
                    return;
                }
                return;
            case 10:
                androidx.fragment.app.f dialogFragment = (androidx.fragment.app.f) this.target;
                dialogFragment.d.onDismiss(dialogFragment.l);
                return;
            case 11:
                ListView list = (ListView) this.target;
                list.pendingTouch = null;
                list.drawableStateChanged();
                return;
            case 12:
                MediaCodec mediaCodec = ((FrameTimingTracker) this.target).handler.codec;
                // End of input is signalled only if a codec exists; with no codec this kind does
                // nothing.
                if (mediaCodec != null) {
                    mediaCodec.signalEndOfInputStream();
                    return;
                }
                return;
            case 13:
                FastScrollerDecoration scroller = (FastScrollerDecoration) this.target;
                ValueAnimator valueAnimator = scroller.showHideAnimator;
                byte animState = scroller.animationState;
                // State 1 cancels the running animator and then fades out as state 2 does; any
                // other state leaves the animator untouched.
                if (animState == 1) {
                    valueAnimator.cancel();
                } else if (animState != 2) {
                    return;
                }
                scroller.animationState = (byte) 3;
                // Animates from the current value down to 0 over 500 ms, after marking the state
                // as 3.
                valueAnimator.setFloatValues(((Float) valueAnimator.getAnimatedValue()).floatValue(), 0.0f);
                valueAnimator.setDuration(500);
                valueAnimator.start();
                return;
            case 14:
                ((androidx.fragment.app.e) this.target).d();
                return;
            case 15:
                ((androidx.fragment.app.p) this.target).x(true);
                return;
            case 16:
                AdCoordinator coordinator = (AdCoordinator) this.target;
                DelayedTask delayedTask = (DelayedTask) coordinator.tertiary;
                // getAndSet(null) takes the pending value atomically, so only the run that finds
                // it non-null removes the callbacks.
                if (delayedTask.pending.getAndSet(null) != null) {
                    ((Handler) coordinator.primary).removeCallbacks(delayedTask);
                }
                return;
            case 17:
                DragScrollHelper helper = (DragScrollHelper) this.target;
                if (helper.holder != null) {
                    long currentTimeMillis = System.currentTimeMillis();
                    // j stays 0 on the first scrolling frame; later frames use the time since
                    // lastScrollTime.
                    if (helper.lastScrollTime != Long.MIN_VALUE) {
                        j = currentTimeMillis - helper.lastScrollTime;
                    }
                    androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManager = helper.recyclerView.getLayoutManager();
                    Rect rect = helper.outRect;
                    // The Rect is made once and reused for each frame's decoration insets.
                    if (rect == null) {
                        rect = new Rect();
                        helper.outRect = rect;
                    }
                    layoutManager.calculateItemDecorationsForChild(helper.holder.itemView, rect);
                    int scrollX = 0;
                    if (layoutManager.canScrollHorizontally()) {
                        // Overflow past the left edge is negative when dragging left. Past the
                        // right edge it is item width + position + right inset - (list width -
                        // right padding). Example: an item at 950 with width 100, no insets or
                        // padding, and list width 1000 gives 50.
                        int i6 = (int) (helper.startX + helper.dx);
                        int left = i6 - helper.outRect.left - helper.recyclerView.getPaddingLeft();
                        if (helper.dx < 0.0f && left < 0) {
                            scrollX = left;
                        } else if (helper.dx > 0.0f) {
                            int right = helper.holder.itemView.getWidth() + i6 + helper.outRect.right - (helper.recyclerView.getWidth() - helper.recyclerView.getPaddingRight());
                            if (right > 0) {
                                scrollX = right;
                            }
                        }
                    }
                    if (layoutManager.canScrollVertically()) {
                        // The same rule applies vertically, using top and bottom insets and
                        // padding; i holds the result.
                        int i7 = (int) (helper.startY + helper.dy);
                        int top = i7 - helper.outRect.top - helper.recyclerView.getPaddingTop();
                        if (helper.dy < 0.0f && top < 0) {
                            i = top;
                        } else if (helper.dy > 0.0f) {
                            int bottom = helper.holder.itemView.getHeight() + i7 + helper.outRect.bottom - (helper.recyclerView.getHeight() - helper.recyclerView.getPaddingBottom());
                            if (bottom > 0) {
                                i = bottom;
                            }
                        }
                    }
                    // The interpolator turns raw overflow and elapsed time j into the actual
                    // scroll step; a zero overflow skips this.
                    if (scrollX != 0) {
                        scrollX = helper.interpolator.interpolateOutOfBoundsScroll(helper.recyclerView, helper.holder.itemView.getWidth(), scrollX, helper.recyclerView.getWidth(), j);
                    }
                    if (i != 0) {
                        i = helper.interpolator.interpolateOutOfBoundsScroll(helper.recyclerView, helper.holder.itemView.getHeight(), i, helper.recyclerView.getHeight(), j);
                    }
                    if (scrollX != 0 || i != 0) {
                        // Records when scrolling began, so later frames measure elapsed time from
                        // it.
                        if (helper.lastScrollTime == Long.MIN_VALUE) {
                            helper.lastScrollTime = currentTimeMillis;
                        }
                        helper.recyclerView.scrollBy(scrollX, i);
                        androidx.recyclerview.widget.RecyclerView.ViewHolder viewHolder = helper.holder;
                        if (viewHolder != null) {
                            helper.checkMove(viewHolder);
                        }
                        // Drops any queued scrollRunnable and reposts this for the next frame, so
                        // scrolling repeats while the item stays past an edge.
                        helper.recyclerView.removeCallbacks(helper.scrollRunnable);
                        View recyclerView = helper.recyclerView;
                        WeakHashMap weakHashMap2 = ViewHelperCache.cache;
                        recyclerView.postOnAnimation(this);
                        return;
                    }
                    // With no overflow, the timer is reset so the next scroll starts again from j
                    // = 0.
                    helper.lastScrollTime = Long.MIN_VALUE;
                    return;
                }
                return;
            case 18:
                CallbackHolder callbackHolder = (CallbackHolder) this.target;
                callbackHolder.callback = null;
                callbackHolder.pending = null;
                return;
            case 19:
                MediaPeriod mediaPeriod = (MediaPeriod) this.target;
                // Each sample queue is reset and its DRM session released before the extractor is
                // freed; session and format are cleared only when a session existed.
                for (SampleQueue sampleQueue : mediaPeriod.sampleQueues) {
                    sampleQueue.reset(true);
                    DrmSession session = sampleQueue.session;
                    if (session != null) {
                        session.release(sampleQueue.eventDispatcher);
                        sampleQueue.session = null;
                        sampleQueue.format = null;
                    }
                }
                AdCoordinator extractorHolder = mediaPeriod.extractorHolder;
                ExtractorHandle extractor = (ExtractorHandle) extractorHolder.secondary;
                if (extractor != null) {
                    extractor.release();
                    extractorHolder.secondary = null;
                }
                extractorHolder.tertiary = null;
                return;
            case 20:
                BackgroundExecutor backgroundExecutor = (BackgroundExecutor) this.target;
                LinkedList pendingTasks = backgroundExecutor.pendingTasks;
                // Hands one queued task to the executor per run; an empty list is a no-op.
                if (pendingTasks.isEmpty()) {
                    return;
                }
                backgroundExecutor.executor.execute((Runnable) pendingTasks.poll());
                return;
            case 21:
                ((ViewGroup) this.target).setNestedScrollingEnabled(true);
                return;
            case 22:
                ((MotionLayout) this.target).J1.a();
                return;
            case 23:
                NetworkType currentType = NetworkStateReader.currentType();
                NetworkChangedReceiver receiver = (NetworkChangedReceiver) this.target;
                // Listeners are told only when the network type changes: NETWORK_NO calls
                // onDisconnected, and any other type calls onConnected with that type. Iterating
                // the CopyOnWriteArraySet uses a snapshot, so listeners may be added or removed
                // during the callbacks.
                if (receiver.currentType != currentType) {
                    receiver.currentType = currentType;
                    NetworkType noNetwork = NetworkType.NETWORK_NO;
                    CopyOnWriteArraySet listeners = receiver.listeners;
                    if (currentType == noNetwork) {
                        Iterator it = listeners.iterator();
                        while (it.hasNext()) {
                            ((ConnectionListener) it.next()).onDisconnected();
                        }
                        return;
                    }
                    Iterator it2 = listeners.iterator();
                    while (it2.hasNext()) {
                        ((ConnectionListener) it2.next()).onConnected(currentType);
                    }
                    return;
                }
                return;
            case 24:
                DelayObserver observer = (DelayObserver) this.target;
                DisposableHandle disposable = observer.disposable;
                try {
                    // dispose runs in finally, so the handle is released even if onComplete
                    // throws.
                    observer.downstream.onComplete();
                    return;
                } finally {
                    disposable.dispose();
                }
            case 25:
                DisposableObserver2 disposableObserver2 = (DisposableObserver2) this.target;
                disposableObserver2.upstream.dispose();
                return;
            case 26:
                ((ScheduledWork) this.target).perform();
                return;
            case 27:
                VoiceDialog voiceDialog = (VoiceDialog) this.target;
                try {
                    if (voiceDialog.recording) {
                        // The integer ratio of peak amplitude to amplitudeDivisor becomes
                        // 20·log10(ratio), which is divided by 4 and capped at 6. Example:
                        // amplitude 10000 and divisor 100 give ratio 100, then 40, then level 10,
                        // shown as 6. Ratio 10 gives level 5, and ratio 0 or 1 gives 0.
                        int ratio = voiceDialog.getRecorder().getMaxAmplitude() / voiceDialog.amplitudeDivisor;
                        int level = (ratio > 1 ? (int) (20.0d * Math.log10(ratio)) : 0) / 4;
                        Log.e("test_", "level:" + level);
                        if (level >= 6) {
                            voiceDialog.showLevel(6);
                        } else {
                            voiceDialog.showLevel(level);
                        }
                        // Polls again in 100 ms while recording; an IllegalStateException is
                        // printed and ends the polling, since nothing is reposted.
                        if (voiceDialog.recording) {
                            ((DialogVoiceBinding) voiceDialog.getBinding()).levelView.postDelayed(this, 100L);
                            return;
                        }
                        return;
                    }
                    return;
                } catch (IllegalStateException e3) {
                    e3.printStackTrace();
                    return;
                }
            case 28:
                SearchAutoComplete autoComplete = (SearchAutoComplete) this.target;
                // Shows the keyboard once when a request is pending in f, then clears f.
                if (autoComplete.f) {
                    ((InputMethodManager) autoComplete.getContext().getSystemService("input_method")).showSoftInput(autoComplete, 0);
                    autoComplete.f = false;
                    return;
                }
                return;
            default:
                // An Error escaping drainQueue would leave state at 4 and block later drains, so
                // state is reset to 1 under the queue lock before the Error is rethrown.
                try {
                    drainQueue();
                    return;
                } catch (Error e4) {
                    synchronized (((SurfaceSource) this.target).queue) {
                        ((SurfaceSource) this.target).state = 1;
                    }
                    throw e4;
                }
        }
    }
}
