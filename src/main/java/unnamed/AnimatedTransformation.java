/*
 * Keeps a cached matrix in step with an animated drawable. transform copies the drawable's current
 * transformation matrix into the cached matrix and post-concatenates the parent. getValue
 * invalidates the cache whenever the drawable's hasBitmap flag differs from the value seen at the
 * last transform.
 */
package unnamed;

import android.view.animation.Transformation;

public final class AnimatedTransformation extends CachedValue {
   public final SnapshotDrawable animation;
   public boolean lastStamp;

   public AnimatedTransformation(SnapshotDrawable animation, ObservableMatrix initial) {
      super(initial);
      this.animation = animation;
   }

   @Override
   public final Object transform(Object previous, ObservableMatrix parent) {
      ObservableMatrix matrix = (ObservableMatrix)previous;
      matrix.getClass();
      SnapshotDrawable animation = this.animation;
      // Recording the flag here lets getValue detect a later change and force the matrix to be
      // recomputed.
      this.lastStamp = animation.hasBitmap;
      matrix.set(((Transformation)animation.lazyMatrix.getValue()).getMatrix());
      matrix.postConcat(parent);
      return matrix;
   }

   @Override
   public final Object getValue() {
      if (this.animation.hasBitmap != this.lastStamp) {
         this.invalidate();
      }

      return (ObservableMatrix)super.getValue();
   }
}
