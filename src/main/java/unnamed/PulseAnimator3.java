/*
 * Animates a pulse on the host's drawable. start shows the pulse count as white text, then run
 * grows the scale by 0.04 per frame. Frames are scheduled 40 ms apart through the host's
 * scheduleDrawable. After the last frame, the next pulse starts with the count lowered by one,
 * until the final pulse clears running and redraws. run is both the first frame, called directly
 * from start, and the callback the host schedules, so frames, scale and startTime persist between
 * calls.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.SystemClock;
import android.view.View;

public final class PulseAnimator3 implements Runnable {
   /**
    * One pulse draws at scales 0, 0.04 up to 1.0, 40 ms apart, so it spans 1000 ms.
    */
   private static final int ANIMATION_CYCLE_FRAMES = 25;
   public float scale;
   public long startTime;
   public boolean running;
   public int frames;
   public int pulses;
   public final CropOverlayView host;
   public final RectF sourceBounds;
   public final RectF scaledBounds;
   public final Rect clipBounds;
   public final Matrix matrix;

   public PulseAnimator3(CropOverlayView host) {
      super();
      this.host = host;
      this.sourceBounds = new RectF();
      this.scaledBounds = new RectF();
      this.clipBounds = new Rect();
      this.matrix = new Matrix();
   }

   public final void start(int pulses) {
      View view = this.host.attachedView;
      if (view != null) {
         // Drops any frame still queued from an earlier sequence, so two sequences do not
         // interleave.
         view.removeCallbacks(this);
      }

      this.pulses = pulses;
      this.scale = 0.0F;
      this.startTime = 0L;
      this.frames = 0;
      this.host.getDrawable().setText(String.valueOf(pulses));
      Paint paint = this.host.getDrawable().getPaint();
      // -1 is opaque white as an ARGB int.
      paint.setColor(-1);
      this.host.getDrawable().invalidateSelf();
      this.running = true;
      this.run();
   }

   @Override
   public void run() {
      // startTime is taken on the first frame only; later frames are timed from it, so delays do
      // not accumulate.
      if (this.frames == 0) {
         this.startTime = SystemClock.uptimeMillis();
      }

      float width = (float)this.host.getDrawable().getIntrinsicWidth();
      float height = (float)this.host.getDrawable().getIntrinsicHeight();
      this.sourceBounds.set(0.0F, 0.0F, width, height);
      this.sourceBounds.round(this.clipBounds);
      this.host.getDrawable().setBounds(this.clipBounds);
      this.matrix.setScale(this.scale, this.scale);
      this.matrix.mapRect(this.scaledBounds, this.sourceBounds);
      // At scale 0 the mapped rectangle is empty, so the first frame skips centring and keeps the
      // scale-only matrix.
      if (!this.scaledBounds.isEmpty()) {
         RectF scaled = this.scaledBounds;
         // Centres the scaled rectangle in the host: a 200x100 host with a 50x50 source at scale
         // 0.5 (25x25) puts it at (87.5, 37.5).
         scaled.offsetTo(this.host.getWidth() / 2 - scaled.width() / 2.0F, this.host.getHeight() / 2 - scaled.height() / 2.0F);
         this.matrix.setRectToRect(this.sourceBounds, this.scaledBounds, Matrix.ScaleToFit.CENTER);
      }

      this.host.invalidateDrawable(this.host.getDrawable());
      int nextFrame = this.frames + 1;
      float nextScale = this.scale + 0.04F;
      // Frame n is due at startTime + 40n ms; for example, frame 3 is due at startTime + 120.
      long nextTime = this.startTime + 40 * nextFrame;
      if (nextFrame > ANIMATION_CYCLE_FRAMES) {
         if (this.pulses > 1) {
            // start resets frames to 0, so the next pulse takes a fresh startTime.
            this.start(this.pulses - 1);
         } else {
            this.running = false;
            this.host.invalidateDrawable(this.host.getDrawable());
         }
      } else {
         this.frames = nextFrame;
         this.scale = nextScale;
         this.host.scheduleDrawable(this.host.getDrawable(), this, nextTime);
      }
   }
}
