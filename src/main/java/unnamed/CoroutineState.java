/*
 * Holds the suspended state of ShapeMaskOperation.process between resumes. invokeSuspend stores
 * the incoming result, marks the label, and re-enters process with this same frame.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CoroutineState extends ContinuationImpl {
   public Object result;
   public final ShapeMaskOperation operation;
   public int label;
   public AdjustRenderDelegate holder;

   public CoroutineState(ShapeMaskOperation operation, ContinuationImpl completion) {
      super(completion);
      this.operation = operation;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit flags the call to process as a resumption of this frame rather than a
      // fresh start.
      this.label |= Integer.MIN_VALUE;
      return this.operation.process(this, null, null);
   }
}
