/*
 * Continuation for FlowOperator.collect: on resume it stores the value in result, sets label's
 * high bit and calls collect again with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectContinuation3 extends ContinuationImpl {
  public int label;
  public Object result;
  public final FlowOperator flow;

  public CollectContinuation3(
      FlowOperator flow, Continuation completion) {
    super(completion);
    this.flow = flow;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    result = obj;
    label |= 0x80000000;
    return flow.collect(null, this);
  }
}
