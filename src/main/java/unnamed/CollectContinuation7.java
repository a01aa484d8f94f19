package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

/**
 * Continuation for {@link Flow#collect} of a {@link SwitchingFlow2}.
 */
public final class CollectContinuation7 extends ContinuationImpl {

  public Object result;
  /**
   * Label for collect of a {@link SwitchingFlow2}.
   */
  public int stateLabel;

  public final SwitchingFlow2 flow;

  public CollectContinuation7(SwitchingFlow2 flow, Continuation continuation) {
    super(continuation);
    this.flow = flow;
  }

  @Override
  public Object invokeSuspend(Object result) {
    this.result = result;
    // Setting the sign bit marks this continuation as resumed, so collect carries on from
    // stateLabel with it instead of starting fresh.
    stateLabel |= Integer.MIN_VALUE;
    return flow.collect(null, this);
  }
}
