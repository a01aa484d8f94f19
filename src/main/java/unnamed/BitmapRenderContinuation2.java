/*
 * Continuation frame for the suspending ImageSpanDrawer.drawSpan, whose fields keep its locals
 * across suspension; resuming stores the result and calls drawSpan again with this frame.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

public final class BitmapRenderContinuation2 extends x93 {
   
   public GpuFilterContext layer;
   public Canvas canvas;
   public Paint paint;
   public ImageSpanState drawState;
   public Bitmap bitmap;
   public Object result;
   public int label;
   public final ImageSpanDrawer renderer;
   
   public BitmapRenderContinuation2(ImageSpanDrawer renderer, x93 completion) {
      super(completion);
      this.renderer = renderer;
   }
   
   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit of label follows the usual coroutine state-machine flag, so drawSpan
      // reuses this frame rather than allocating a new one.
      this.label |= Integer.MIN_VALUE;
      return this.renderer.drawSpan(null, null, null, null, this);
   }
}
