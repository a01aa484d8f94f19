/*
 * Continuation for FlowCollector.emit: invokeSuspend stores the resumed value in result, sets the
 * top bit of label, then calls emit again with a null value and itself.
 */
package unnamed;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation extends ContinuationImpl {
  public Object result;
  public int label;
  public final FlowCollector collector;

  public EmitContinuation(
      FlowCollector collector, Continuation completion) {
    super(completion);
    this.collector = collector;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    result = obj;
    label |= 0x80000000;
    return collector.emit(null, this);
  }
}
