/*
 * Continuation for InpaintingModelLoader.inpaint that keeps the bitmap and session across
 * suspension points. On resume it stores the result, flags label, and calls inpaint again with
 * itself.
 */
package unnamed;

import android.graphics.Bitmap;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BitmapSuspendContinuation extends ContinuationImpl {
   public Bitmap bitmap;
   public InpaintingSession session;
   public final InpaintingModelLoader owner;
   public Object result;
   public int label;

   public BitmapSuspendContinuation(InpaintingModelLoader owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit of label flags this entry as a resumption, and inpaint then receives
      // null for its first two parameters along with this continuation.
      this.label |= Integer.MIN_VALUE;
      return this.owner.inpaint(null, null, this);
   }
}
