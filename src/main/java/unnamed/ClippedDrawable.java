/*
 * Draws a Paintable into a canvas, clipped to the content bounds after they are fitted and
 * centered in the target rectangle. Inside that clip, the inherited drawClipped runs before the
 * paintable itself. drawWithClip resizes a lazily created fill to the paintable whenever the
 * paintable's size changes. It draws unclipped when the content or the fitted rectangle is empty.
 * resolveBounds writes the fitted rectangle into a single reused RectF.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;

public final class ClippedDrawable extends ClippedDrawable2 {
    public final LazyValue lazyFill;
  public long packedSize;
  public final RectF lastBounds;
  public final RectF cachedBounds;

  public ClippedDrawable() {
    super(ClipDefaults.DEFAULT);
    DefaultObjectFactory factory = new DefaultObjectFactory((byte) 18);
    lazyFill = new LazyValue(factory, null);
    packedSize = 0;
    lastBounds = new RectF();
    cachedBounds = new RectF();
  }

  @Override
  public final void onDelegateChanged(Paintable oldDelegate, Paintable newDelegate) {
    oldDelegate.getClass();
    newDelegate.getClass();
    // When the new delegate differs in size, lastBounds is emptied so that non-empty bounds no
    // longer match it in resolveBounds.
    if (!oldDelegate.hasSameSize(newDelegate)) {
      lastBounds.setEmpty();
    }
  }

  public final void drawWithClip(
      Canvas canvas,
      RectF bounds,
      Paintable paintable,
      Matrix matrix,
      Paint paint) {
    canvas.getClass();
    bounds.getClass();
    paintable.getClass();
    matrix.getClass();
    // Width and height are packed into the high and low 32 bits.
    if ((int) (packedSize >> 32) != paintable.getWidth()
        || (int) (packedSize & 0xFFFFFFFFL) != paintable.getHeight()) {
      // Example: width 100 and height 50 pack to 0x0000006400000032. Masking the height keeps a
      // negative value from spilling sign bits into the width half.
      long packedSize =
          ((long) paintable.getWidth() << 32) | (paintable.getHeight() & 0xFFFFFFFFL);
      this.packedSize = packedSize;
      ColorRectDrawable solidColorDrawable = (ColorRectDrawable) lazyFill.getValue();
      solidColorDrawable.setSize((int) (packedSize >> 32), (int) (packedSize & 0xFFFFFFFFL));
    }
    // With zero or negative content size there is nothing to fit or clip against, so the paintable
    // is drawn plain.
    if (content.getWidth() <= 0 || content.getHeight() <= 0) {
      paintable.drawTransformed(canvas, matrix, paint);
      return;
    }
    RectF clipBounds = resolveBounds(bounds);
    if (clipBounds.isEmpty()) {
      paintable.drawTransformed(canvas, matrix, paint);
      return;
    }
    // The restore in finally removes the clip even if a draw throws, so it cannot leak into later
    // drawing on this canvas.
    int saveCount = canvas.save();
    canvas.clipRect(clipBounds);
    try {
      drawClipped(canvas, null, clipBounds, paint);
      paintable.drawTransformed(canvas, matrix, paint);
    } finally {
      canvas.restoreToCount(saveCount);
    }
  }
  public final RectF resolveBounds(RectF bounds) {
    bounds.getClass();
    if (lastBounds.equals(bounds)) {
      return cachedBounds;
    }
    Matrix matrix = new Matrix();
    RectF boundsImpl = new RectF();
    getBoundsF(boundsImpl);
    // Example: content 0,0,100,50 into bounds 0,0,200,200 scales by 2 and centers vertically,
    // giving 0,50,200,150.
    matrix.setRectToRect(boundsImpl, bounds, Matrix.ScaleToFit.CENTER);
    // The result goes into cachedBounds, so every caller gets the same RectF instance, and its
    // contents change on the next recompute.
    matrix.mapRect(cachedBounds, boundsImpl);
    return cachedBounds;
  }
}
