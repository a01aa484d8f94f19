/*
 * Holds the suspended state of DifferState.presentPage. The fields keep its locals across
 * suspension, and label records where to resume.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.List;

public final class LoadContinuation3 extends ContinuationImpl {
   public List items;
   public EventConsumer sourceConsumer;
   public EventConsumer mediatorConsumer;
   public LoadStates sourceStates;
   public LoadStateChange sourceChange;
   public LoadStates mediatorStates;
   public LoadStateChange mediatorChange;
   public int index;
   public int count;
   public boolean dispatched;
   public Object result;
   public int label;
   public final DifferState differ;

   public LoadContinuation3(DifferState differ, ContinuationImpl completion) {
      super(completion);
      this.differ = differ;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit marks this call as a resumption, so presentPage restores its locals
      // from these fields.
      this.label |= Integer.MIN_VALUE;
      return this.differ.presentPage(null, 0, 0, false, null, null, null, this);
   }
}
