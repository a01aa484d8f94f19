/*
 * Deferred task whose kind byte selects one action on the target object, handing it the stored
 * integer. Actions include notifying listeners and callbacks, scrolling lists, moving a pager,
 * reporting events and updating a shared index on its owning looper. Kind 5 is a self-rescheduling
 * fetch loop: each run fetches session state, stores it on the collector, and submits a new task
 * with the next attempt number while the result is incomplete. The three typed constructors fix
 * kinds 3, 0 and 11; the general one takes any kind.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.ralbenex.commont.widget.slider.SliderController;

import java.util.concurrent.Future;

public final class DispatchTask9 implements Runnable {
    /**
     * Selects the branch in run; each constructor sets it once.
     */
    public final byte kind;
    /**
     * Integer payload for the target; depending on kind it is a position, retry attempt, focus
     * change, visibility value or slot.
     */
    public int index;
    public final Object target;

    public DispatchTask9(Object target, int index, byte kind) {
        super();
        this.kind = kind;
        this.target = target;
        this.index = index;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            // Kind 0 reports the index with a fixed second argument of 4; the SliderController
            // constructor sets that index to -1.
            case 0: {
                ((SliderController) this.target).listener.onChanged(this.index, 4);
                return;
            }
            case 1: {
                int index = this.index;
                Object target = this.target;
                // Without a callback the failure is dropped.
                FontRequestCallback callback = (FontRequestCallback) ((Binding) target).callback;
                if (callback != null) {
                    callback.onRequestFailed(index);
                }
                return;
            }
            case 2: {
                ((com.google.android.material.datepicker.i) this.target).j_2.n0(this.index);
                return;
            }
            case 3: {
                ((RecyclerView) this.target).n0(this.index);
                return;
            }
            case 4: {
                ((PositionHandler) this.target).handlePosition(this.index);
                return;
            }
            case 5: {
                // The index counts attempts from 0, and attempt n first sleeps n seconds, so
                // attempt 0 runs at once and attempt 3 waits 3000 ms; an interrupt only ends the
                // sleep early.
                int attempt = this.index;
                SignalCollector collector = (SignalCollector) this.target;
                if (attempt > 0) {
                    try {
                        Thread.sleep((long) (attempt * 1000));
                    } catch (InterruptedException e) {
                    }
                }
                // Any failure reading the package version or fetching leaves state null.
                SessionState3 state = null;
                try {
                    Context context = collector.context;
                    state = SessionFetcher.fetch(context, context.getPackageName(), Integer.toString(context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode));
                } catch (Throwable th) {
                    // state stays null, which schedules another attempt below
                }
                collector = (SignalCollector) this.target;
                // Stored on every attempt, so a failed later attempt replaces an earlier value
                // with null.
                collector.result = state;
                attempt = this.index;
                // Retries while attempt is below 4 and the state is missing, has no token or the
                // fixed token string, or lacks a details timestamp or has timestamp -2; attempts 0
                // to 3 can each schedule one more, so at most five fetches run.
                if (attempt < 4 && (state == null || !state.hasToken() || state.getToken().equals("0000000000000000000000000000000000000000000000000000000000000000") || !state.hasDetails() || !state.getDetails().hasTimestamp() || state.getDetails().getTimestamp() == -2)) {
                    attempt++;
                    // Nothing is submitted once the collector is inactive; only the first
                    // follow-up's Future is kept.
                    if (collector.active) {
                        Future submit = collector.executor.submit(new DispatchTask9(collector, attempt, (byte) 5));
                        if (attempt == 1) {
                            collector.pendingFuture = submit;
                        }
                    }
                }
                return;
            }
            case 6: {
                // Kind 6 sends one event carrying the index as a decimal string; with no event
                // factory nothing is sent.
                String valueOf = String.valueOf(this.index);
                EventFactory eventFactory = ((NavigationTracker) this.target).eventFactory;
                if (eventFactory != null) {
                    ExecutorHolder2 event = eventFactory.newEvent();
                    event.put("action", "cct_nav");
                    event.put("cct_navs", valueOf);
                    event.send();
                    return;
                }
                return;
            }
            case 7: {
                // Kind 7 forwards the focus-change value unchanged; the forwarder's listener must
                // be an AudioFocusHandler or the cast fails.
                int focusChange = this.index;
                Object forwarder = this.target;
                ((AudioFocusHandler) ((AudioFocusForwarder) forwarder).listener).onAudioFocusChange(focusChange);
                return;
            }
            case 8: {
                // Kinds 8 and 9 act alike on two target types, passing the visibility value to the
                // listener only if one is set.
                int visibility = this.index;
                OverlayView overlayView = (OverlayView) this.target;
                PositionListener listener = overlayView.listener;
                if (listener != null) {
                    listener.onWindowVisibilityChanged(visibility);
                }
                return;
            }
            case 9: {
                int visibility = this.index;
                OverlayContainer container = (OverlayContainer) this.target;
                PositionListener listener = container.listener;
                if (listener != null) {
                    listener.onWindowVisibilityChanged(visibility);
                }
                return;
            }
            // Moves to the page after the stored index: index 2 calls goTo(3).
            case 10: {
                ((PageStepper) this.target).goTo(this.index + 1);
                return;
            }
            case 11: {
                RendererHolder holder = (RendererHolder) this.target;
                int slot = this.index;
                byte sourceState = ((SourceState) holder.renderers[slot].source).state;
                // Kind 11 reports event code 1033 stamped with the reporter's current event time.
                EventReporter reporter = holder.eventReporter;
                reporter.report(reporter.currentEventTime(), 1033, new EventInvoker((byte) 21));
                return;
            }
            default : {
                UsageLogger2 usageLogger2 = (UsageLogger2) this.target;
                // Runs for any kind other than 0 to 11.
                int newIndex = this.index;
                String tag = ArrayUtils2.TAG;
                PlayerSession session = (PlayerSession) usageLogger2.owner;
                IndexUpdate update = new IndexUpdate(newIndex);
                PointCache pointCache = session.host.pointCache;
                LooperHandler ownerHandler = (LooperHandler) pointCache.ownerHandler;
                // Must run on the owner handler's looper thread, or checkState fails before any
                // state changes.
                Checks.checkState(Looper.myLooper() == ownerHandler.handler.getLooper());
                // The count rises before posting; the PendingUpdate carrying the IndexUpdate
                // reaches the target handler only while its thread is alive.
                pointCache.pendingCount++;
                PendingUpdate pending = new PendingUpdate(pointCache, update, (byte) 0);
                LooperHandler targetHandler = (LooperHandler) pointCache.targetHandler;
                if (targetHandler.handler.getLooper().getThread().isAlive()) {
                    targetHandler.post(pending);
                }
                Integer current = (Integer) pointCache.currentIndex;
                // The new index is applied here whether or not the update was posted.
                pointCache.setIndex(newIndex);
                return;
            }
        }
    }

    /**
     * Builds kind 3, which hands the index to the list's n0.
     */
    public DispatchTask9(int index, PagerRecyclerView target) {
        super();
        this.kind = 3;
        this.index = index;
        this.target = target;
    }

    /**
     * Builds kind 0 with index -1, so run reports -1 to the slider listener.
     */
    public DispatchTask9(SliderController target) {
        super();
        this.kind = 0;
        this.target = target;
        this.index = -1;
    }

    /**
     * Builds kind 11 for the given renderer slot.
     */
    public DispatchTask9(RendererHolder target, int index, boolean flag) {
        super();
        this.kind = 11;
        this.target = target;
        this.index = index;
    }
}
