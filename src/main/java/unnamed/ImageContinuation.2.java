/*
 * Holds the saved locals and the state label of a suspended segmentWithDownloadCheck call on a
 * ModelPipeline, so that the call can resume from its saved point.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import android.content.Context;
import android.graphics.Bitmap;

public final class ImageContinuation extends ContinuationImpl {

  public Context context;
  public Bitmap bitmap;
  public ActivityResultLauncher scope;
  public Function2 callback;
  public Object result;
  public int stateLabel;
  public final ModelPipeline owner;

  public ImageContinuation(ModelPipeline modelPipeline, ContinuationImpl completion) {
    super(completion);
    this.owner = modelPipeline;
  }

  // Stores the resumed result and re-enters the suspending call with this continuation.
  @Override public final Object invokeSuspend(Object result) {
    this.result = result;
    // Sets the sign bit of stateLabel before re-entry and leaves the lower bits unchanged.
    this.stateLabel |= Integer.MIN_VALUE;
    return this.owner.segmentWithDownloadCheck(null, null, null, null, this);
  }
}
