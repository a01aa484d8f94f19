/*
 * Continuation state for a suspending call on the owner. It saves two longs, the last result and a
 * label; on resume it stores the result, sets the sign bit of label and calls owner.f0 with two
 * zeros and itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PendingContinuation extends ContinuationImpl {
  public long firstValue;
  public long secondValue;
  public Object result;
  public int label;
  public final ContinuationOwner owner;

  public PendingContinuation(ContinuationOwner owner, ContinuationImpl $completion) {
    super($completion);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object $result) {
    result = $result;
    int i = label | Integer.MIN_VALUE;
    label = i;
    return owner.f0(0L, 0L, this);
  }
}
