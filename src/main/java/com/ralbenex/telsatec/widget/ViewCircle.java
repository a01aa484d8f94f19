/*
 * Draws a circular progress indicator: a gray disc with a green pie wedge on top. onSizeChanged
 * records the size and the arc bounds that onDraw uses. setProgress turns a fraction into the
 * wedge's sweep angle and asks for a redraw.
 */
package com.ralbenex.telsatec.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public final class ViewCircle extends View {
   /**
    * Sweep of the wedge in whole degrees, written only by setProgress.
    */
   public int sweepAngle;
   public int viewHeight;
   public final Paint backgroundPaint;
   public final Paint progressPaint;
   public int viewWidth;
   public final RectF arcBounds;

   public ViewCircle(Context context) {
      this(context, null, 6);
   }

   public ViewCircle(Context context, AttributeSet attrs) {
      this(context, attrs, 4);
   }

   public ViewCircle(Context context, AttributeSet attrs, int defaults) {
      // bit 2 of defaults drops the attribute set
      super(context, (defaults & 2) != 0 ? null : attrs, 0);

      this.backgroundPaint = new Paint();
      this.progressPaint = new Paint();
      this.arcBounds = new RectF();
      this.backgroundPaint.setAntiAlias(true);
      this.backgroundPaint.setDither(true);
      this.backgroundPaint.setColor(Color.GRAY);
      this.progressPaint.setAntiAlias(true);
      this.progressPaint.setDither(true);
      this.progressPaint.setColor(Color.GREEN);
   }

   @Override
   public final void onDraw(Canvas canvas) {
      super.onDraw(canvas);
      // The radius is half the width, so the disc spans the full width of the view around its
      // center.
      canvas.drawCircle((float)this.viewWidth / 2.0F, (float)this.viewHeight / 2.0F, (float)this.viewWidth / 2.0F, this.backgroundPaint);
      // Android measures angles clockwise from the 3 o'clock position, so a start of 90 makes the
      // wedge grow from the bottom. useCenter true draws a filled pie slice rather than an open
      // arc.
      canvas.drawArc(this.arcBounds, 90.0F, (float)this.sweepAngle, true, this.progressPaint);
   }

   @Override
   public final void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
      super.onSizeChanged(width, height, oldWidth, oldHeight);
      this.viewWidth = width;
      this.viewHeight = height;
      // The arc bounds cover the whole view. Until the first size change, the bounds and sizes are
      // all zero.
      this.arcBounds.set(0.0F, 0.0F, (float)width, (float)height);
   }

   public final void setProgress(float progress) {
      // Converts the fraction to degrees with truncation: 0.25 gives 90, 0.999 gives 359, and 1.0
      // gives 360.
      this.sweepAngle = (int)(progress * 360.0F);
      this.invalidate();
   }
}
