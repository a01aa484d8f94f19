/*
 * Continuation for ImageFixFragment.generateHdBitmap: on resume it stores the result and re-enters
 * that method with itself, so the suspended call picks up where it stopped.
 */
package unnamed;

import android.graphics.Bitmap;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendResumeContinuation2 extends ContinuationImpl {
   public Object result;
   public int label;
   public final ImageFixFragment owner;
   public int index;
   public int offset;
   public Bitmap bitmap;

   public SuspendResumeContinuation2(ImageFixFragment owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit of label tells generateHdBitmap it is resuming this continuation, not
      // starting a fresh call.
      this.label |= Integer.MIN_VALUE;
      Integer defaultSize = ImageFixFragment.defaultSize;
      return this.owner.generateHdBitmap(0, 0, this);
   }
}
