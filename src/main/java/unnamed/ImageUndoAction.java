package unnamed;

import kotlinx.coroutines.BuildersKt;

import kotlinx.coroutines.Dispatchers;

import kotlin.coroutines.CoroutineContext;

import kotlin.Unit;

import android.graphics.Bitmap;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * An undo step that swaps state. `value` holds what to restore, and after a run it holds the state
 * that was replaced, so running again reverses the step. `type` selects the target: 1 is style
 * params, 3 is a KeyHolder (the bitmap-hash step, once type 0, is BitmapUndoAction).
 */
public class ImageUndoAction implements Command {
  public final byte type;
  public Object value;

  public ImageUndoAction(byte type) {
    this.type = type;
  }

  public Object execute(Object state, Continuation continuation) {
    byte type = this.type;
    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    Object unit = Unit.INSTANCE;
    switch (type) {
      case 1:
        restoreStyle((OptimizationFilter)state);
        return unit;
      case 2: {
        FacialRemodelingViewModel viewModel = (FacialRemodelingViewModel)state;
        ContinuationLambda lambda = (ContinuationLambda)continuation;
        CoroutineContext context = Dispatchers.getDefault();
        // A result that is not COROUTINE_SUSPENDED is reported as Unit.
        Object result = BuildersKt.withContext(MainDispatcher.main, new MultiTaskContinuation(viewModel, this, null, (byte)7), lambda);
        if (result != suspended) {
          result = unit;
        }
        return result == suspended ? result : unit;
      }
      case 3: {
        FaceAdjustmentController controller = (FaceAdjustmentController)state;
        ContinuationLambda lambda = (ContinuationLambda)continuation;
        CoroutineContext context = Dispatchers.getDefault();
        Object result = BuildersKt.withContext(MainDispatcher.main, new SuspendTaskRunner2(this, controller, null, (byte)11), lambda);
        if (result != suspended) {
          result = unit;
        }
        return result == suspended ? result : unit;
      }
      default: {
        ToneCurveController toneCurve = (ToneCurveController)state;
        ContinuationLambda lambda = (ContinuationLambda)continuation;
        CoroutineContext context = Dispatchers.getDefault();
        Object result = BuildersKt.withContext(MainDispatcher.main, new SuspendTaskRunner2(toneCurve, this, null, (byte)25), lambda);
        if (result != suspended) {
          result = unit;
        }
        return result == suspended ? result : unit;
      }
    }
  }

  public final Object executeSuspended(Object state, Continuation continuation) {
    byte type = this.type;
    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    Object unit = Unit.INSTANCE;
    switch (type) {
      case 1:
        restoreStyle((OptimizationFilter)state);
        return unit;
      case 2: {
        FacialRemodelingViewModel viewModel = (FacialRemodelingViewModel)state;
        ContinuationLambda lambda = (ContinuationLambda)continuation;
        CoroutineContext context = Dispatchers.getDefault();
        Object result = BuildersKt.withContext(MainDispatcher.main, new MultiTaskContinuation(viewModel, this, null, (byte)7), lambda);
        return result == suspended ? result : unit;
      }
      case 3: {
        FaceAdjustmentController controller = (FaceAdjustmentController)state;
        ContinuationLambda lambda = (ContinuationLambda)continuation;
        CoroutineContext context = Dispatchers.getDefault();
        Object result = BuildersKt.withContext(MainDispatcher.main, new SuspendTaskRunner2(this, controller, null, (byte)11), lambda);
        if (result != suspended) {
          result = unit;
        }
        return result == suspended ? result : unit;
      }
      default: {
        ToneCurveController toneCurve = (ToneCurveController)state;
        ContinuationLambda lambda = (ContinuationLambda)continuation;
        CoroutineContext context = Dispatchers.getDefault();
        Object result = BuildersKt.withContext(MainDispatcher.main, new SuspendTaskRunner2(toneCurve, this, null, (byte)25), lambda);
        return result == suspended ? result : unit;
      }
    }
  }

   @Override
   public final String getKey() {
      // Only type 3 has a key; it requires `value` to be a KeyHolder.
      switch(this.type) {
         case 1:
         case 2:
            return null;
         case 3:
            return ((KeyHolder)this.value).key;
         default:
            return null;
      }
   }

   public void restoreStyle(OptimizationFilter beautyStyle) {
      // The current params must be captured before the stored ones are applied. They become
      // `value`, so the next call swaps back.
      OptimizationParams newParams = beautyStyle.createParams();
      OptimizationParams params = (OptimizationParams)this.value;
      int level = params.getType();
      beautyStyle.levelState.setIntValue(level);
      beautyStyle.setOpacity(params.opacity);
      beautyStyle.getOrCreateFilter().paramsState.setValue(params);
      this.value = newParams;
   }
}
