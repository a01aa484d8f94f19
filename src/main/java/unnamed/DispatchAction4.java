/*
 * Implements a one-argument function whose behaviour is picked by a byte variant. Variant 0 passes
 * a BodyBounds to the controller's edit state together with a lifecycle scope. Any other variant
 * returns the controller's AuxController, building and storing a new one when none can be reused.
 * Both branches take the lifecycle scope of the controller's scope owner.
 */
package unnamed;

import kotlin.Unit;
import androidx.lifecycle.LifecycleOwnerKt;
import com.ralbenex.codeutils.AppContextHolder;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

import kotlin.jvm.functions.Function1;

import android.content.Context;

public final class DispatchAction4 implements Function1 {
   public final byte variant;
   public final BackgroundController controller;

   public DispatchAction4(BackgroundController bgController, byte b) {
      this.variant = b;
      this.controller = bgController;
   }

   @Override
   public final Object invoke(Object sizeObj) {
      // Variant 0 casts the argument to BodyBounds, and every other value casts it to Context, so
      // an argument of the wrong type throws ClassCastException.
      switch (this.variant) {
         case 0: {
            BodyBounds size = (BodyBounds) sizeObj;
            CanvasViewport cv = this.controller.getEditState();
            // With no edit state the bounds are dropped and Unit is still returned.
            if (cv != null) {
               CoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(this.controller.getScope());
               cv.updateBounds(scope, size);
            }
            return Unit.INSTANCE;
         }
         default: {
            Context ctx = (Context) sizeObj;
            // Reuse the existing binding while its scope is still active
            AuxController ac = this.controller.getAuxController();
            if (ac == null || !CoroutineScopeKt.isActive(ac.scope)) {
               ac = new AuxController(
                  AppContextHolder.get(), LifecycleOwnerKt.getLifecycleScope(this.controller.getScope())
               );
               this.controller.setAuxController(ac);
            }
            return ac;
         }
      }
   }
}
