/*
 * Continuation state for a suspended PickColorView.copyImageToBitmap call. invokeSuspend stores
 * the resumed value, sets the sign bit of label as the Kotlin resume marker and re-enters
 * copyImageToBitmap with this object. The reader, handler and bitmap fields are not touched here.
 */
package unnamed;

import android.graphics.Bitmap;
import android.media.ImageReader;
import android.os.Handler;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ImageCopyContinuation extends ContinuationImpl {
  public final PickColorView source;
  public Object result;
  public ImageReader imageReader;
  public Handler handler;
  public Bitmap bitmap;

  public int label;

  public ImageCopyContinuation(PickColorView pickColorView, ContinuationImpl continuation) {
    super(continuation);
    this.source = pickColorView;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    this.label |= Integer.MIN_VALUE;
    return this.source.copyImageToBitmap(null, this);
  }
}
