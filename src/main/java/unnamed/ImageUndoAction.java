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
 * remodeling view model (3, the face adjustment controller's step, is FaceValueUndoAction; the bitmap-hash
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
        // The caller's continuation as it comes (a cast to ContinuationLambda failed on UndoEntry's).
        Continuation lambda = continuation;
        CoroutineContext context = Dispatchers.getDefault();
        // A result that is not COROUTINE_SUSPENDED is reported as Unit.
        Object result = BuildersKt.withContext(Dispatchers.getMain(), (kotlin.jvm.functions.Function2) (scope, c) -> swapLevels(viewModel), lambda);
        if (result != suspended) {
          result = unit;
        }
        return result == suspended ? result : unit;
      }
      // Case 3 (the face adjustment's value step) stands in FaceValueUndoAction.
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
        // The caller's continuation as it comes (a cast to ContinuationLambda failed on UndoEntry's).
        Continuation lambda = continuation;
        CoroutineContext context = Dispatchers.getDefault();
        Object result = BuildersKt.withContext(Dispatchers.getMain(), (kotlin.jvm.functions.Function2) (scope, c) -> swapLevels(viewModel), lambda);
        return result == suspended ? result : unit;
      }
      // Case 3 stands in FaceValueUndoAction.
      default:
        return unit;
    }
  }

  /**
   * Type 2's swap, on the main thread (MultiTaskContinuation kind 7): the view
   * model's levels of the step's type take the kept ones (value: the type and its levels per face),
   * the replaced ones are kept in their place, and the items and the render follow.
   */
  private Object swapLevels(FacialRemodelingViewModel viewModel) {
    kotlin.Pair step = (kotlin.Pair) this.value;
    int stepType = (Integer) step.getFirst();
    DisplayItems engine = viewModel.remodelEngine;
    androidx.collection.IntFloatMap replaced = engine.captureBaseline(stepType);
    java.util.List points = engine.restoreLevels(stepType, (androidx.collection.IntFloatMap) step.getSecond());
    this.value = new kotlin.Pair(stepType, replaced);
    viewModel.resetItems(false);
    if (viewModel.listener != null) {
      viewModel.listener.addTouchPoints(points);
    }
    return Unit.INSTANCE;
  }

   @Override
   public final String getKey() {
      // Only type 3 has a key (it stands in FaceValueUndoAction).
      switch(this.type) {
         case 2:
            return null;
         default:
            return null;
      }
   }
}
