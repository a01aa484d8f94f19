/*
 * Posts one bandwidth sample to the analytics collector. It takes the last media period in the
 * tracker's queue, builds an event time for it and sends event 1006 with the elapsed time, count
 * and size captured at construction.
 */
package unnamed;

import java.util.SortedSet;

public final class DrainTask implements Runnable {
   public final HandlerWrapper wrapper;
   public final int elapsedMs;
   public final long count;
   public final long size;

   public DrainTask(HandlerWrapper wrapper, int elapsedMs, long count, long size) {
      this.wrapper = wrapper;
      this.elapsedMs = elapsedMs;
      this.count = count;
      this.size = size;
   }

   @Override
   public final void run() {
      AnalyticsCollector collector = this.wrapper.collector;
      MediaPeriodQueueTracker tracker = collector.queueTracker;
      MediaPeriodId periodId;
      // An empty queue yields a null period id, which is passed to generateEventTime as it is.
      if (((ImmutableList)tracker.queue).isEmpty()) {
         periodId = null;
      } else {
         ImmutableList queue = (ImmutableList)tracker.queue;
         Object last;
         if (queue != null) {
            if (queue.isEmpty()) {
               ListErrors.noSuchElement();
               return;
            }

            // Attributes the sample to the most recently queued period, which is the list's last
            // element.
            last = queue.get(queue.size() - 1);
         } else if (queue instanceof SortedSet) {
            last = ((SortedSet)queue).last();
         } else {
            UnmodifiableListIterator iterator = queue.listIterator(0);
            do {
               last = iterator.next();
            } while (iterator.hasNext());
         }

         periodId = (MediaPeriodId)last;
      }

      EventTime eventTime = collector.generateEventTime(periodId);
      collector.sendEvent(eventTime, 1006, new BandwidthSampleEvent(eventTime, this.elapsedMs, this.count, this.size));
   }
}
