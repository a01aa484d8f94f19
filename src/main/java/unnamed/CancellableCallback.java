/*
 * Tracks one operation through an atomic state and hands the registered Function1 a canceled,
 * success or failure result. The states are 0 idle, 1 holding a cancellable, 3 cancellable
 * disposed after a callback arrived, 2 failed and -1 finished. The Tracker methods record
 * progress: logEvent marks completion, logError and logWarning record a failure, and reset or
 * those failures call finish2 to deliver the result. setCallback and accept may come in either
 * order, and whichever comes second disposes the cancellable. Each change is reported to
 * stateListener.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicInteger;

public final class CancellableCallback implements Tracker {
   public boolean completed;
   public Disposable2 cancellable;
   public Function1 callback;
   public AtomicInteger state;
   public String failureMessage;
   public SpreadTransition stateListener;

   @Override
   public final void reset() {
      this.finish2();
   }

   @Override
   public final void logEvent(Object... detail) {
      this.completed = true;
   }

   @Override
   public final boolean accept(Disposable2 cancellable) {
      AtomicInteger state = this.state;
      // Only the first accept, from state 0, keeps its cancellable; a later one, or one after a
      // failure or finish, clears any pending callback instead.
      if(state.compareAndSet(0, 1)) {
         this.cancellable = cancellable;
      } else {
         this.callback = null;
      }

      // A callback stored while the state was still 0 means setCallback came first, so the
      // cancellable is disposed here and the state moves to 3.
      if(this.callback != null && state.compareAndSet(1, 3)) {
         cancellable.dispose();
      }

      this.notifyStateListener();
      return true;
   }

   @Override
   public final void finish() {
   }

   @Override
   public final void logError(Object... detail) {
      String message = Arrays.toString(detail);
      this.failureMessage = message;
      this.state.set(2);
      this.notifyStateListener();
      this.finish2();
   }

   @Override
   public final void logWarning(Object... detail) {
      String message = Arrays.toString(detail);
      this.failureMessage = message;
      this.state.set(2);
      this.notifyStateListener();
      this.finish2();
   }

   @Override
   public final void flush() {
   }

   public final void setCallback(Function1 block) {
      AtomicInteger state = this.state;
      // With a cancellable already accepted, moving 1 to 3 stores the block and disposes it now;
      // in state 0 the block waits for accept to dispose.
      if(state.compareAndSet(1, 3)) {
         this.callback = block;
         Disposable2 cancellable = this.cancellable;
         if(cancellable != null) {
            cancellable.dispose();
         }
      } else if(state.get() == 0) {
         this.callback = block;
      } else if(state.get() == -1) {
         // Once finish2 has run, the block is answered at once with a canceled result instead of
         // being stored.
         block.invoke(new CanceledResult());
      } else {
         // States 2 and 3 both answer immediately with a failure, using the logged message or a
         // fixed fallback text when none was logged.
         String message;
         if((message = this.failureMessage) == null) {
            message = "未知错误";
         }

         block.invoke(new FailureResult(message));
      }

      this.notifyStateListener();
   }

   public final void notifyStateListener() {
      int current = this.state.get();
      SpreadTransition listener = this.stateListener;
      if(listener != null) {
         listener.invoke(current);
      }

      // Once the state is 2, 3 or -1 the listener is released and hears no later changes.
      if(current == 2 || current == 3 || current == -1) {
         this.stateListener = null;
      }

   }

   public final void finish2() {
      AtomicInteger state = this.state;
      Function1 callback = this.callback;
      if(callback != null) {
         // Clearing the field before the call keeps the recursive finish2 below from delivering
         // the same callback twice.
         this.callback = null;
         // State -1 gives canceled, else a logEvent gives success, else failure; e.g. logError
         // without an earlier logEvent yields FailureResult with its message.
         if(state.get() == -1) {
            callback.invoke(new CanceledResult());
         } else if(this.completed) {
            callback.invoke(new SuccessResult());
         } else {
            String message;
            if((message = this.failureMessage) == null) {
               message = "未知错误";
            }

            callback.invoke(new FailureResult(message));
         }

         state.set(-1);
         Disposable2 cancellable = this.cancellable;
         if(cancellable != null) {
            cancellable.cancel();
         }

         this.cancellable = null;
         // Delivers a callback stored by setCallback while the one above ran, which now sees -1
         // and gets a canceled result; with none it returns at once.
         this.finish2();
         this.notifyStateListener();
      }
   }
}
