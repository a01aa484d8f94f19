/*
 * Suspend lambda bound to a SkinToneTouchDrawProxy. When run, it clears the proxy's resources,
 * redraws the proxy, and finishes with Unit without suspending. Both variant values behave the
 * same, and create carries the variant into each new task.
 */
package unnamed;

import kotlin.ResultKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ResourceCleanupTask extends SuspendLambda implements Function2<Object, Object, Object> {
   public final byte variant;
   public final SkinToneTouchDrawProxy owner;

   public ResourceCleanupTask(SkinToneTouchDrawProxy owner, Continuation completion, byte variant) {
      super(2, completion);
      this.variant = variant;
      this.owner = owner;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      byte variant = this.variant;
      SkinToneTouchDrawProxy owner = this.owner;
      switch (variant) {
         case 0:
            return new ResourceCleanupTask(owner, completion, (byte)0);
         default:
            return new ResourceCleanupTask(owner, completion, (byte)1);
      }
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      byte variant = this.variant;
      Unit unit = Unit.INSTANCE;
      CoroutineScope coroutineScope = (CoroutineScope)scope;
      Continuation continuation = (Continuation)completion;
      switch (variant) {
         case 0:
            ((ResourceCleanupTask)this.create(coroutineScope, continuation)).invokeSuspend(unit);
            break;
         default:
            ((ResourceCleanupTask)this.create(coroutineScope, continuation)).invokeSuspend(unit);
      }

      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      byte variant = this.variant;
      Unit unit = Unit.INSTANCE;
      SkinToneTouchDrawProxy owner = this.owner;
      switch (variant) {
         case 0:
            // throwOnFailure rethrows when the incoming result is a failure, so a failed resume
            // never reaches the cleanup.
            ResultKt.throwOnFailure(result);
            // Resources are cleared before redraw, so the redraw runs after they have been
            // released.
            owner.clearResources();
            owner.redraw();
            break;
         default:
            ResultKt.throwOnFailure(result);
            owner.clearResources();
            owner.redraw();
      }

      return unit;
   }
}
