/*
 * Continuation that stores the value it is resumed with and then re-enters
 * UndoRedoManager.pushUndoEntry, passing itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation extends ContinuationImpl {
   public Object result;
   public final UndoRedoManager manager;
   public int label;
   public UndoRedoManager delegate;

   public ResultContinuation(UndoRedoManager manager, Continuation completion) {
      super(completion);
      this.manager = manager;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets the sign bit of label before re-entering, and passes null for both of the other
      // arguments.
      label |= Integer.MIN_VALUE;
      return this.manager.pushUndoEntry(null, null, this);
   }
}
