/*
 * Continuation object for StainTransformation.createMask. It carries a bitmap, the last result and
 * a state int across a suspension. When resumed, it stores the result, sets the top bit of
 * resumeState and calls createMask again with itself as the continuation.
 */
package unnamed;

import android.graphics.Bitmap;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BitmapContinuation2 extends ContinuationImpl {
  public Bitmap bitmap;
  public Object result;
  public int resumeState;
  public final StainTransformation owner;

  public BitmapContinuation2(StainTransformation stainTransformation,
      ContinuationImpl continuationImpl4) {
    super(continuationImpl4);
    this.owner = stainTransformation;
  }

  @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    this.resumeState |= Integer.MIN_VALUE;
    return this.owner.createMask(null, null, this);
  }
}
