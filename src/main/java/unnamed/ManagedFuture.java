/*
 * Wraps a completer and its delegate future so that a value, an error or a cancellation can be
 * passed through, after which tag, completer and delegate are dropped. done records that a
 * completion was attempted. finalize uses that flag and the remaining references to settle futures
 * that would otherwise stay pending once this object is collected.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ManagedFuture {
   
   public Object tag;
   public WeakListenableFuture completer;
   public FutureDelegate delegate;
   public boolean done;
   
   /**
    * Listeners are forwarded only while the delegate is still held; after a successful completion
    * clears it, the call does nothing.
    */
   public final void addListener(Runnable runnable, Executor executor) {
      FutureBase delegate = this.delegate;
      if (delegate != null) {
         delegate.addListener(runnable, executor);
      }
   }
   
   /**
    * done is set even when the completer is missing or rejects the value; references are cleared
    * only when set succeeds, and the return value reports which case happened.
    */
   public final boolean setValue(Object value) {
      boolean accepted = true;
      this.done = true;
      WeakListenableFuture completer = this.completer;
      if (completer == null || !completer.delegate.set(value)) {
         accepted = false;
      }

      if (accepted) {
         this.tag = null;
         this.completer = null;
         this.delegate = null;
      }

      return accepted;
   }
   
   /**
    * References are cleared only when cancel(true) takes effect; if it does not, completer and
    * delegate stay in place for finalize to inspect.
    */
   public final void cancel() {
      this.done = true;
      WeakListenableFuture completer = this.completer;
      if (completer != null && completer.delegate.cancel(true)) {
         this.tag = null;
         this.completer = null;
         this.delegate = null;
      }

   }
   
   public final boolean setException(Throwable error) {
      boolean accepted = true;
      this.done = true;
      WeakListenableFuture completer = this.completer;
      if (completer == null || !completer.delegate.setException(error)) {
         accepted = false;
      }

      if (accepted) {
         this.tag = null;
         this.completer = null;
         this.delegate = null;
      }

      return accepted;
   }
   
   @Override
   public final void finalize() {
      // A completer whose delegate is still unfinished is failed with a GarbageCollectedException
      // carrying the tag, so code waiting on it is released instead of waiting forever.
      WeakListenableFuture completer = this.completer;
      if (completer != null && !completer.delegate.isDone()) {
         completer.setException(new GarbageCollectedException("The completer object was garbage collected - this future would otherwise never complete. The tag was: " + this.tag, (byte)1));
      }

      // When no completion was ever attempted, the delegate is also completed with a null value.
      if (!this.done) {
         FutureBase delegate = this.delegate;
         if (delegate != null) {
            delegate.set(null);
         }
      }

   }
}
