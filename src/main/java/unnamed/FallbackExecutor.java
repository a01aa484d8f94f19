/*
 * Forwards each runnable to the delegate executor. If the delegate throws
 * RejectedExecutionException, the exception goes to errorHandler.setException instead of
 * propagating to the caller of execute.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

public final class FallbackExecutor implements Executor {
   public final Executor delegate;
   public final FutureBase errorHandler;

   public FallbackExecutor(Executor delegate, FutureBase errorHandler) {
      this.delegate = delegate;
      this.errorHandler = errorHandler;
   }

   @Override
   public final void execute(Runnable runnable) {
      Executor executor = this.delegate;
      try {
         executor.execute(runnable);
      } catch (RejectedExecutionException e) {
         this.errorHandler.setException(e);
      }
   }
}
