/*
 * A two-mode coroutine body acting on a FloatHost. Mode 0 applies the host's current value state
 * back to the host. Any other mode invalidates the host, calls notifyChanged and posts false
 * through EventBusHelper. invoke builds a fresh instance with create and runs its body at once,
 * with Unit as the result.
 */
package unnamed;

import kotlin.ResultKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

public final class ViewRefreshCoroutine extends ContinuationLambda implements Function2<Object, Object, Object> {
   public final byte mode;
   public final FloatHost view;

   public ViewRefreshCoroutine(FloatHost view, Continuation completion, byte mode) {
      super(2, completion);
      this.mode = mode;
      this.view = view;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      byte mode = this.mode;
      FloatHost view = this.view;
      switch (mode) {
         case 0:
            // create ignores its value argument and keeps the same view; every non-zero mode
            // becomes 1.
            return new ViewRefreshCoroutine(view, completion, (byte) 0);
         default:
            return new ViewRefreshCoroutine(view, completion, (byte) 1);
      }
   }

   @Override
   public final Object invoke(Object scopeArg, Object completionArg) {
      byte mode = this.mode;
      Unit unit = Unit.INSTANCE;

      CoroutineScope scope = (CoroutineScope) scopeArg;
      Continuation completion = (Continuation) completionArg;
      switch (mode) {
         case 0:
            ViewRefreshCoroutine first = (ViewRefreshCoroutine) this.create(scope, completion);
            // This invokeSuspend never suspends, so the body completes before invoke returns Unit.
            first.invokeSuspend(unit);
            break;
         default:
            ViewRefreshCoroutine second = (ViewRefreshCoroutine) this.create(scope, completion);
            second.invokeSuspend(unit);
      }
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      byte mode = this.mode;
      Unit unit = Unit.INSTANCE;

      FloatHost view = this.view;
      switch (mode) {
         case 0:
            // throwOnFailure rethrows the exception if the coroutine was resumed with a failure,
            // before the view is touched.
            ResultKt.throwOnFailure(result);
            view.applyValue(view.getValueState().getCurrent());
            break;
         default:
            ResultKt.throwOnFailure(result);
            view.invalidate();
            view.notifyChanged();
            LazyValue bus = EventBusHelper.booleanBus;
            EventBusHelper.postFalse();
      }

      return unit;
   }
}
