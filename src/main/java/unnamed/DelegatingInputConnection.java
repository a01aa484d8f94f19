/*
 * Forwards the two handwriting-gesture calls to the InputConnection held by the base class and
 * does nothing when no connection is wrapped.
 */
package unnamed;

import android.os.CancellationSignal;
import android.view.inputmethod.HandwritingGesture;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.PreviewableHandwritingGesture;

import java.util.concurrent.Executor;
import java.util.function.IntConsumer;

public final class DelegatingInputConnection extends InputConnectionDelegate {
   /**
    * With a null delegate the gesture is dropped and consumer is never called.
    */
   @Override
   public void performHandwritingGesture(HandwritingGesture gesture, Executor executor, IntConsumer consumer) {
      InputConnection target = this.delegate;
      if (target != null) {
         target.performHandwritingGesture(gesture, executor, consumer);
      }

   }

   /**
    * Returns false when there is no delegate, so callers see the preview as not performed.
    */
   @Override
   public boolean previewHandwritingGesture(PreviewableHandwritingGesture gesture, CancellationSignal signal) {
      boolean previewed;
      InputConnection target;
      if (this.delegate != null) {
         target = this.delegate;
         previewed = target.previewHandwritingGesture(gesture, signal);
      } else {
         previewed = false;
      }

      return previewed;
   }

   public DelegatingInputConnection(InputConnection connection, ConnectionCallback callback) {
      super(connection, callback);
   }
}
