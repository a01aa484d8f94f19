/*
 * Zero-argument factory that builds one of two helpers bound to a PathPairController, chosen by
 * kind.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class LazyFactory implements Function0 {
   public final byte kind;
   public final PathPairController controller;

   public LazyFactory(PathPairController controller, byte kind) {
      this.kind = kind;
      this.controller = controller;
   }

   @Override
   public final Object invoke() {
      byte kind = this.kind;
      PathPairController controller = this.controller;
      // Kind 0 yields a TouchGestureHandler2 wired to the controller; any other kind yields an
      // ArrowState sized by the controller's settings.handleSize.
      switch(kind) {
      case 0:
         TouchGestureHandler2 handler = new TouchGestureHandler2();
         handler.controller = controller;
         return handler;
      default:
         return new ArrowState(controller.settings.handleSize);
      }
   }
}
