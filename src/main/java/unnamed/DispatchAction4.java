package unnamed;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function1;

import android.content.Context;

/**
 * Variant 0 fits the edit viewport to the given size; any other variant returns the controller's
 * context binding.
 */
public final class DispatchAction4 implements Function1 {
   public final byte variant;
   public final BackgroundController controller;

   public DispatchAction4(BackgroundController bgController, byte b) {
      this.variant = b;
      this.controller = bgController;
   }

   @Override
   public final Object invoke(Object sizeObj) {
      switch (this.variant) {
         case 0: {
            BodyBounds size = (BodyBounds) sizeObj;
            CanvasViewport cv = this.controller.editState;
            // With no edit state nothing is fitted, but Unit is still returned.
            if (cv != null) {
               CoroutineScope scope = SizeCardUi.lifecycleScopeOf(this.controller.scope);
               cv.fitContent(scope, size);
            }
            return Unit.INSTANCE;
         }
         default: {
            Context ctx = (Context) sizeObj;
            // Reuse the existing binding while its scope is still active
            ContextBinding ac = this.controller.auxController;
            if (ac == null || !ProductListKt.isScopeActive(ac.scope)) {
               ac = new ContextBinding(
                  ReflectionTypes.getApplication(), SizeCardUi.lifecycleScopeOf(this.controller.scope)
               );
               // Stored on the controller so later calls reuse this binding.
               this.controller.auxController = ac;
            }
            return ac;
         }
      }
   }
}
