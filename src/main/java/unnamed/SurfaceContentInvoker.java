/*
 * Draw callback that first runs onAction on the ActionCallback it receives. It then draws an oval
 * on that same callback with the stored brush, both offsets, a float argument of zero and the
 * stored draw style, and returns Unit.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.drawscope.DrawStyle;

public final class SurfaceContentInvoker implements Function1 {

   public final Brush colorScheme;
   public final long leftOffset;
   public final long rightOffset;
   public final DrawStyle shape;

   public SurfaceContentInvoker(Brush brush, long leftOffset, long rightOffset, DrawStyle drawStyle) {
      this.colorScheme = brush;
      this.leftOffset = leftOffset;
      this.rightOffset = rightOffset;
      this.shape = drawStyle;
   }

   @Override
   public final Object invoke(Object obj) {
      ActionCallback callback = (ActionCallback) obj;
      callback.onAction();
      DrawSurface.drawOvalDefaults(callback, this.colorScheme, this.leftOffset, this.rightOffset, 0.0F, this.shape, 104);
      return Unit.INSTANCE;
   }
}
