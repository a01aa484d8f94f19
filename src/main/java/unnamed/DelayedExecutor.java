/*
 * Contract for running a Runnable after a delay in milliseconds, and for cancelling.
 */
package unnamed;

public interface DelayedExecutor {
   void cancel();

   void schedule(Runnable task, long delayMs);
}
