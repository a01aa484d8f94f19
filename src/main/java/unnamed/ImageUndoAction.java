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
 * that was replaced, so running again reverses the step. `type` selects the target: 0 is a bitmap
 * hash, 1 is style params, 3 is a KeyHolder.
 */
public class ImageUndoAction implements Command {
  public final byte type;
  public Object value;

  public ImageUndoAction(String bitmapKey) {
    this.type = 0;
    this.value = bitmapKey;
  }

  public ImageUndoAction(byte type) {
    this.type = type;
  }

  @Override
  public Object execute(Object state, Continuation continuation) {
    byte type = this.type;
    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    Object unit = Unit.INSTANCE;
    switch (type) {
      case 0:
        // Unlike `executeSuspended`, this returns `storeBitmap`'s result as is, including null.
        return storeBitmap((BaseImageFixController)state, (ContinuationImpl)continuation);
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

  @Override
  public final Object executeSuspended(Object state, Continuation continuation) {
    byte type = this.type;
    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    Object unit = Unit.INSTANCE;
    switch (type) {
      case 0: {
        // Any result other than suspension, including null, is mapped to Unit.
        Object result = storeBitmap((BaseImageFixController)state, (ContinuationImpl)continuation);
        return result == suspended ? result : unit;
      }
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
      // Only types 0 and 3 have a key. Type 3 requires `value` to be a KeyHolder.
      switch(this.type) {
         case 0:
            return (String)this.value;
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
      StyleParams newParams = beautyStyle.createParams();
      StyleParams params = (StyleParams)this.value;
      int level = params.getType();
      beautyStyle.levelState.setIntValue(level);
      beautyStyle.setOpacity(params.opacity);
      beautyStyle.getOrCreateFilter().paramsState.setValue(params);
      this.value = newParams;
   }

   public Object storeBitmap(BaseImageFixController controller, ContinuationImpl continuation) {
      ImageFixContent content1 = controller.getImageFixContent();
      // The current hash is read before the restore so it can become the next undo target.
      String hash1 = content1.currentHash();
      ImageFixContent content = controller.getImageFixContent();
      String hash2 = (String)this.value;
      Bitmap bitmap;
      // An empty hash means there is no bitmap to restore.
      if (hash2.length() == 0) {
         bitmap = null;
      } else {
         bitmap = content.getHistory().getBitmap(hash2);
      }
      if (bitmap != null) {
         content1 = controller.getImageFixContent();
         hash2 = (String)this.value;
         content1.manipulatedHolder.put(hash2, bitmap);
         content1.invalidateView();
      } else if (FeatureFlags2.isDebugMode()) {
         Preconditions.reportFailure("undo bitmap is null");
         return null;
      }

      this.value = hash1;
      return Unit.INSTANCE;
   }
}
