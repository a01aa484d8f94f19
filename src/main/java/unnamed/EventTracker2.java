/*
 * Builds signal-fetch tasks for three kinds of interaction: plain query, view, and click with
 * text. Each task fills a config snapshot from queryBuilder, builds a query and runs the fetch
 * from the client that the query's provider supplies. Touch input arrives through onInputEvent,
 * which records the latest input event, a copy of the latest action-1 motion, an accumulator and a
 * bounded queue of recent motion snapshots in the shared TouchState. createSignalForText drains
 * and resets that state under the same lock, so each click signal carries only input seen since
 * the previous click.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.InputEvent;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.concurrent.ExecutorService;

public final class EventTracker2 implements SignalProvider {
   /**
    * Runs the SignalCallable submitted by getSignalInfo.
    */
   public final ExecutorService executor;
   public final QueryBuilder queryBuilder;
   public final RuntimeConfig config;
   public final Lazy4 stateProviderB;
   public final Lazy4 stateProviderC;
   public final MapCollector eventParams;
   /**
    * Supplies the TouchState that onInputEvent writes and createSignalForText drains; both lock on
    * it.
    */
   public final Lazy4 touchStateProvider;

   public EventTracker2(ExecutorService executor, Lazy4 stateProviderB, Lazy4 stateProviderC, MapCollector eventParams, Lazy4 touchStateProvider, QueryBuilder queryBuilder, RuntimeConfig config) {
      this.executor = executor;
      this.stateProviderB = stateProviderB;
      this.stateProviderC = stateProviderC;
      this.eventParams = eventParams;
      this.touchStateProvider = touchStateProvider;
      this.queryBuilder = queryBuilder;
      this.config = config;
   }

   @Override
   public final ListenableTask createSignal(Context context) {
      // The snapshot is populated field by field, and build() is called only after every field,
      // including sessionState, is set.
      ConfigSnapshot config = (ConfigSnapshot) this.queryBuilder.get();

      config.context = context;
      config.eventParams = this.eventParams.collectValues();
      ScalarSetter state = SessionState3.current();
      // getClass() works as a null check, so a missing session state throws NullPointerException
      // instead of being stored.
      state.getClass();
      config.sessionState = state;
      config.interactionType = InteractionType.QUERY;
      QueryTask query = config.build();
      FutureCollector client = (FutureCollector)((DoubleCheckProvider)query.provider).get();
      return client.fetchAll();
   }

   @Override
   public final ListenableTask createSignalForView(Context context, View view, Activity activity) {
      ConfigSnapshot config = (ConfigSnapshot) this.queryBuilder.get();

      // Null check on context, done before anything is assigned.
      context.getClass();
      config.context = context;
      config.view = view;
      config.activity = activity;
      // Text is null when logging is enabled and an empty string when it is not.
      config.text = true != this.config.isLoggingEnabled() ? "" : null;
      config.eventParams = this.eventParams.collectWithView(context, view);

      ScalarSetter state = SessionState3.current();
      state.getClass();
      config.sessionState = state;
      config.interactionType = InteractionType.VIEW;
      QueryTask query = config.build();
      FutureCollector client = (FutureCollector)((DoubleCheckProvider)query.provider).get();
      return client.fetchAll();
   }

   @Override
   public final ListenableTask createSignalForText(Context context, View view, String text) {
      // Click parameters start from collectForClick and gain the touch data gathered since the
      // last click.
      HashMap params = this.eventParams.collectForClick();
      TouchState touchState = (TouchState)this.touchStateProvider.get();
      // This lock matches the one in onInputEvent, so reading and resetting the touch state cannot
      // interleave with new input.
      synchronized (touchState) {
         InputEvent lastEvent = touchState.lastInputEvent;
         if (lastEvent != null) {
            params.put("evt", lastEvent);
         }

         MotionEvent lastMotion = touchState.lastMotionEvent;
         if (lastMotion != null) {
            // A copy is stored because the held motion is recycled a few lines below, and the map
            // must not keep a recycled event.
            params.put("nv", MotionEvent.obtain(lastMotion));
         }

         params.put("oe", touchState.accumulator);
         ArrayDeque events = touchState.recentEvents;
         // The deque is copied into an array before it is cleared, so the parameters keep the
         // snapshots.
         params.put("ro", events.toArray(new EventSnapshot[events.size()]));
         // A fresh accumulator and an empty queue mean the next click starts with no history.
         touchState.accumulator = new MotionAccumulator();
         events.clear();
         MotionEvent pendingMotion = touchState.lastMotionEvent;
         if (pendingMotion != null) {
            pendingMotion.recycle();
            touchState.lastMotionEvent = null;
         }

         touchState.lastInputEvent = null;
      }

      ConfigSnapshot config = (ConfigSnapshot) this.queryBuilder.get();

      context.getClass();
      config.context = context;
      config.view = view;
      // Click signals carry no activity, unlike view signals.
      config.activity = null;
      config.text = text;
      config.eventParams = params;
      config.interactionType = InteractionType.CLICK;
      ScalarSetter state = SessionState3.current();
      state.getClass();
      config.sessionState = state;
      QueryTask query = config.build();
      FutureCollector client = (FutureCollector)((DoubleCheckProvider)query.provider).get();
      return client.fetchAll();
   }

   @Override
   public final int getSignalType() {
      return 2;
   }

   @Override
   public final String getSignalVersion() {
      return "1.960507516";
   }
   
   @Override
   public final ListenableTask getSignalInfo() {
      // The work runs on executor through a SignalCallable that holds this tracker, not on the
      // calling thread.
      return AsyncTasks.submitAsync(this.executor, new SignalCallable(this));
   }

   @Override
   public final void onInputEvent(InputEvent event) {
      TouchState touchState = (TouchState)this.touchStateProvider.get();
      // Every event becomes lastInputEvent, but only MotionEvents update the accumulator and the
      // recent queue.
      synchronized (touchState) {
         touchState.lastInputEvent = event;
         if (event instanceof MotionEvent) {
            MotionEvent motion = (MotionEvent)event;
            // Action 1 is MotionEvent.ACTION_UP; obtain keeps a private copy because the platform
            // may reuse the event it passes in.
            if (motion.getAction() == 1) {
               touchState.lastMotionEvent = MotionEvent.obtain(motion);
            }

            touchState.accumulator.accumulate(motion);
            ArrayDeque events = touchState.recentEvents;
            // The queue holds at most six snapshots. At size 6 the oldest is dropped before the
            // add, so after seven moves it holds moves two through seven.
            if (events.size() >= 6) {
               events.remove();
            }

            events.add(new EventSnapshot(motion));
         }
      }
   }
}
