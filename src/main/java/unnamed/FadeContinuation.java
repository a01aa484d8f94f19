/*
 * Continuation for a suspending MaskOverlayController.setIntensity call: when resumed, it stores
 * the result, sets the sign bit of labelBits to mark a resumption, and calls setIntensity(0f)
 * again with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FadeContinuation extends ContinuationImpl {

  public Object result;
  public int labelBits;
  public float progress;

  public final MaskOverlayController owner;

  public FadeContinuation(MaskOverlayController owner, ContinuationImpl completion) {
    super(completion);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object $result) {
    this.result = $result;
    this.labelBits |= Integer.MIN_VALUE;
    return owner.setIntensity(0.0f, this);
  }
}
