/*
 * Restores the tone curve's parameter as one step of the edit history. Both execute and
 * executeSuspended run a ToneCurveRestoreTask on the main dispatcher, given the controller and
 * this action. Each returns Unit, or the suspension marker while that task is still running.
 */
package unnamed;

import kotlinx.coroutines.BuildersKt;

import kotlinx.coroutines.Dispatchers;

import kotlin.coroutines.CoroutineContext;

import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * An undo step of the tone curve's parameter (the tone-curve case of ImageUndoAction, its default
 * arm). `value` holds the parameter to restore.
 */
public final class ToneCurveUndoAction implements Command {
  public Object value;

  public Object execute(Object state, Continuation continuation) {
    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    Object unit = Unit.INSTANCE;
        ToneCurveController toneCurve = (ToneCurveController)state;
        CoroutineContext context = Dispatchers.getDefault();
        // The state must be the ToneCurveController. withContext answers COROUTINE_SUSPENDED while
        // the task has not finished, and the continuation resumes the caller later.
        Object result = BuildersKt.withContext(Dispatchers.getMain(), new ToneCurveRestoreTask(toneCurve, this), continuation);
        if (result != suspended) {
          result = unit;
        }
        // The task's own result is dropped, so a finished restore always gives Unit.
        return result == suspended ? result : unit;
  }

  public final Object executeSuspended(Object state, Continuation continuation) {
    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    Object unit = Unit.INSTANCE;
        ToneCurveController toneCurve = (ToneCurveController)state;
        CoroutineContext context = Dispatchers.getDefault();
        Object result = BuildersKt.withContext(Dispatchers.getMain(), new ToneCurveRestoreTask(toneCurve, this), continuation);
        return result == suspended ? result : unit;
  }

   @Override
   public final String getKey() {
      return null;
   }
}
