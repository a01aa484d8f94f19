/*
 * Callable that sets the owner's loading state to true, marks the task finished, then posts the
 * task's payload to the owner's result state and returns null.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class CompletionCallable implements Callable {
   public final Lifecycle3 owner;
   public final AdRequestHandler2 task;

   public CompletionCallable(Lifecycle3 owner, AdRequestHandler2 task) {
      this.owner = owner;
      this.task = task;
   }

   public final Object call() {
      Lifecycle3 owner = this.owner;
      (owner.loadingState).setValue(Boolean.TRUE);
      AdRequestHandler2 handler = this.task;
      handler.setFinished(true);
      owner.resultState.postValue(handler.getPayload());
      return null;
   }
}
