/*
 * Task that waits, up to a configured timeout, for the future stored under "gs" in a shared map.
 * It copies the state and timestamp from that future's result into the target builder. Every
 * outcome returns null: timeouts, failures and interrupts are reported to the timer or the monitor
 * rather than thrown. The timer is stopped on every path.
 */
package unnamed;

import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class ProxyLoadTask implements CheckedTask {

   public final Map cache;
   public final ScalarSetter target;
   public final TaskMonitor taskExecutor;
   public final TaskTimer tracker;
   public final long timeoutMillis;

   public ProxyLoadTask(ScalarSetter target, Map cache, LoadConfig config, TaskMonitor taskExecutor) {
      this.cache = cache;
      this.target = target;
      this.taskExecutor = taskExecutor;
      tracker = taskExecutor.newTimer(112);
      timeoutMillis = config.getTimeoutMillis();
   }

   @Override
   public final Object call() throws Exception {
      try {
         tracker.start();
         // No entry means nothing to load; null is returned without waiting.
         Future future = (Future2) cache.get("gs");
         if (future == null) {
            return null;
         } else {
            // Blocks at most timeoutMillis; a null result leaves the target untouched.
            SessionState3 state = (SessionState3)future.get(timeoutMillis, TimeUnit.MILLISECONDS);
            AbstractBuilder builder;
            if (state != null) {
               builder = target;
               // Both setters run under the builder's lock, so code that also locks it sees state
               // and timestamp change together.
               synchronized(builder){
                  StateValue value = state.getState();
                  builder.ensureMutable();
                  ((SessionState3)builder.message).setState(value);
                  long timestamp = state.getTimestamp();
                  builder.ensureMutable();
                  ((SessionState3)builder.message).setTimestamp(timestamp);
               }
            }
            return null;
         }
      } catch (InterruptedException e) {
         // Restores the interrupt flag that was cleared when the exception was thrown, so callers
         // can still see it.
         Thread.currentThread().interrupt();
         return null;
      } catch (TimeoutException e) {
         // A timeout is recorded on the monitor rather than as a timer failure.
         taskExecutor.record(127);
         return null;
      } catch (ClassCastException e) {
         tracker.fail(e);
         return null;
      } catch (ExecutionException e) {
         // Reports the underlying cause when there is one, otherwise the wrapper itself.
         Throwable cause = e.getCause();
         tracker.fail(cause != null ? cause : (Throwable)e);
         return null;
      } finally {
         // Runs on every path, including the early return for a missing entry.
         tracker.stop();
      }
   }
}
