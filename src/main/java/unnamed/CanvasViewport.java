/*
 * Keeps the pan, zoom and rotation of a canvas over a fixed-size view and changes it in two ways:
 * animated moves toward a target and direct gesture updates. updateBounds derives a fitted
 * transform from new content bounds and passes it to animateTo. animateTo skips repeated targets
 * and carries an existing animation's velocity into the next one. onTransform applies gesture
 * deltas at once, clamps zoom relative to the fitted scale and calls onChange. The zoom limits
 * come from fitTransform, so they follow the last updateBounds call.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.animation.core.AnimationState;
import androidx.compose.animation.core.AnimationStateKt;
import androidx.compose.foundation.MutatorMutex;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class CanvasViewport implements TransformListener {
   public BodyBounds bounds;
   /**
    * View width and height packed into one long, width in the high 32 bits and height in the low
    * 32, each read back as an int.
    */
   public final long viewSize;
   public final float[] viewCorners;
   public final Function0 onChange;
   public final MutatorMutex inputProcessor;
   public final Matrix matrix;
   public final RectF viewRect;
   public final RectF boundsRect;
   public ViewTransform transform;
   /**
    * Transform that fits the current bounds. Its scale is the reference for the gesture zoom
    * limits.
    */
   public ViewTransform fitTransform;
   /**
    * Compared with a new target in animateTo while an animation runs, so asking for the same
    * destination again does not restart it.
    */
   public ViewTransform targetTransform;
   public final Paint paint;
   /**
    * Last animation state. It is null until the first animateTo, and after that its velocity and
    * frame times seed the next animation.
    */
   public AnimationState animation;
   /**
    * Centroid of the latest gesture, packed as a long.
    */
   public long lastCentroid;

   public CanvasViewport(long vp, BodyBounds bounds, Function0 cb) {
      this.viewSize = vp;
      this.bounds = bounds;
      this.onChange = cb;
      // transform and fitTransform start as the same zero-scale instance.
      this.fitTransform = this.transform = new ViewTransform(0.0F, 0.0F, 0L);
      float width = (float)((int)(vp >> 32));
      float height = (float)((int)(vp & 4294967295L));
      this.viewCorners = new float[]{0.0F, 0.0F, width, height};
      this.inputProcessor = new MutatorMutex();
      this.matrix = new Matrix();
      this.viewRect = new RectF(0.0F, 0.0F, width, height);
      this.boundsRect = new RectF();
      this.targetTransform = new ViewTransform(0.0F, 0.0F, 0L);
      this.paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
      this.lastCentroid = 0L;
   }

   public final void animateTo(CoroutineScope scope, ViewTransform target) {
      AnimationState current = this.animation;
      // Skips the launch when nothing would change: either a running animation is already heading
      // to target, or an idle one already sits at target.
      if (current != null
         && (current.isRunning() && Intrinsics.areEqual(this.targetTransform, target)
            || !current.isRunning() && Intrinsics.areEqual(this.transform, target))) {
         return;
      }

      ViewTransform start = this.transform;
      // Reusing the old state keeps its velocity and timing, so a change of target mid-flight
      // continues from the current motion instead of starting from rest. The value is reset to the
      // current transform either way.
      AnimationState state = current != null
         ? AnimationStateKt.copy(current, start, current.getVelocityVector(), current.getLastFrameTimeNanos(), current.getFinishedTimeNanos(), current.isRunning())
         : new AnimationState(ViewTransform.VECTOR_CONVERTER, start, null, Long.MIN_VALUE, Long.MIN_VALUE, false);
      ViewTransform value = (ViewTransform)state.getValue();
      // Records whether the start value differs from the all-zero transform the viewport is
      // created with; the launched block receives this flag.
      boolean nonZero = value.offset != 0L || value.scale != 0.0F || value.rotation != 0.0F;
      AnimationSpec spec = TransformSpecs.DEFAULT;
      // The animation itself runs in AnimateToBlock on the main dispatcher of the given scope;
      // this method returns before it starts.
      BuildersKt.launch(scope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new AnimateToBlock(this, target, state, nonZero, null));
   }

   public final void updateBounds(CoroutineScope scope, BodyBounds bounds) {
      this.bounds = bounds;
      this.boundsRect.set(bounds.left, bounds.top, bounds.right, bounds.bottom);
      // Builds a matrix that maps the view rectangle into the bounds with uniform scale, centred.
      // Mapping viewRect through it gives the largest rectangle with the view's aspect ratio that
      // fits the bounds. For a 1000 x 500 view and 400 x 400 bounds at the origin, the factor is
      // min(0.4, 0.8) = 0.4, giving a 400 x 200 rectangle centred at (200, 200).
      this.matrix.setRectToRect(this.viewRect, this.boundsRect, Matrix.ScaleToFit.CENTER);
      this.matrix.mapRect(this.boundsRect, this.viewRect);
      float centerX = this.boundsRect.centerX();
      float centerY = this.boundsRect.centerY();
      // Scale is the fitted rectangle's width over the view width, which is 0.4 in the example
      // above.
      float scale = this.boundsRect.width() / (int)(this.viewSize >> 32);
      LogUtils logger = LogUtils.INSTANCE;
      // Level and tag are read before the enabled check and put back in place around the log call.
      byte level = LogUtils.state().level;
      byte tag = LogUtils.state().tag;
      // Logs the bounds against the view size while the debug log is enabled
      if (LogUtils.state().enabled) {
         byte savedLevel;
         byte savedTag;
         synchronized (LogUtils.state()) {
            savedLevel = LogUtils.state().level;
            savedTag = LogUtils.state().tag;
         }

         LogUtils.state().level = level;
         LogUtils.state().tag = tag;
         try {
            Object[] args = new Object[4];
            long size = this.viewSize;
            args[0] = new PackedSize(size);
            args[1] = bounds;
            // These two cross products are bounds height times view width and bounds width times
            // view height. They are equal when bounds and view share an aspect ratio.
            args[2] = (bounds.bottom - bounds.top) * (int)(size >> 32);
            float viewHeight = (float)((int)(this.viewSize & 4294967295L));
            args[3] = (bounds.right - bounds.left) * viewHeight;
            LogUtils.log(args);
         } catch (Throwable e) {
            synchronized (LogUtils.state()) {
               LogUtils current = LogUtils.INSTANCE;
               // Restores the saved values only if no other thread changed level and tag in the
               // meantime, then rethrows the failure.
               if (LogUtils.state().level == level && LogUtils.state().tag == tag) {
                  LogUtils.state().level = savedLevel;
                  LogUtils.state().tag = savedTag;
               }
            }

            throw e;
         }

         synchronized (LogUtils.state()) {
            // The same conditional restore, on the normal path.
            if (LogUtils.state().level == level && LogUtils.state().tag == tag) {
               LogUtils.state().level = savedLevel;
               LogUtils.state().tag = savedTag;
            }
         }
      }

      long packedX = Float.floatToRawIntBits(centerX);
      // Packs the centre as raw float bits, x in the high half and y in the low half. Masking y
      // stops its sign bit from spreading into the x half.
      long center = Float.floatToRawIntBits(centerY) & 4294967295L | packedX << 32;
      this.fitTransform = new ViewTransform(scale, 0.0F, center);
      long size = this.viewSize;
      // Zero when the aspect ratios match. A 1000 x 500 view with 800 x 400 bounds gives |400*1000
      // - 800*500| = 0, so with a fitted scale of 0.8 the target scale becomes 0.6.
      float mismatch = Math.abs((bounds.bottom - bounds.top) * (int)(size >> 32) - (bounds.right - bounds.left) * (int)(size & 4294967295L));
      ViewTransform fit = this.fitTransform;
      // Bounds with the view's aspect ratio start slightly zoomed out
      this.animateTo(scope, mismatch <= 0.5F ? new ViewTransform(scale * 0.75F, fit.rotation, fit.offset) : fit);
   }

   @Override
   public final void onTransform(float zoom, float rotation, long centroid, long pan) {
      // Stored before clamping, so it holds the raw gesture centre even when zoom is limited.
      this.lastCentroid = centroid;
      float baseScale = this.fitTransform.scale;
      Float minScale = 0.1F * baseScale;
      Float maxScale = baseScale * 10.0F;
      float min = minScale.floatValue();
      float max = maxScale.floatValue();
      // Keeps the scale within 0.1x..10x of the fitted scale, with some slack
      float lowerLimit = min / 1.2F;
      float upperLimit = max * 1.2F;
      ViewTransform current = this.transform;
      float currentScale = current.scale;
      float nextScale = currentScale * zoom;
      // Only zoom is adjusted, so the resulting scale lands exactly on the limit; rotation and pan
      // pass through unchanged. With a fitted scale of 0.5 the limits are about 0.0417 and 6, so
      // from scale 5 a zoom of 1.5 (which would give 7.5) becomes 1.2.
      if (nextScale < lowerLimit) {
         zoom = lowerLimit / currentScale;
      } else if (nextScale > upperLimit) {
         zoom = upperLimit / currentScale;
      }

      // applyGesture combines zoom, rotation and pan about the centroid. onChange then signals
      // listeners once per gesture event.
      this.transform = current.applyGesture(zoom, rotation, pan, centroid);
      this.onChange.invoke();
   }
}
