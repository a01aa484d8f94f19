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
 * that was replaced, so running again reverses the step. `type` selects the target: 2 the facial
 * remodeling view model, 3 the face adjustment controller, with a KeyHolder value (the bitmap-hash
 * step, once type 0, is BitmapUndoAction; the style-params step, once type 1, is StyleUndoAction;
 * the tone-curve step, once the default, is ToneCurveUndoAction).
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
      default:
        return unit;
    }
  }

  public final Object executeSuspended(Object state, Continuation continuation) {
    byte type = this.type;
    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    Object unit = Unit.INSTANCE;
    switch (type) {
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
      default:
        return unit;
    }
  }

   @Override
   public final String getKey() {
      // Only type 3 has a key; it requires `value` to be a KeyHolder.
      switch(this.type) {
         case 2:
            return null;
         case 3:
            return ((KeyHolder)this.value).key;
         default:
            return null;
      }
   }
}
