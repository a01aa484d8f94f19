/*
 * Full-size dimming overlay that leaves one rectangle uncovered: setTransparentArea copies the
 * rectangle and invalidates, and draw fills the rest with overlayColor.
 */
package com.ralbenex.telsatec.guide;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.Region;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import unnamed.ViewProxy;

public final class GuideMask extends View {
  /**
   * Black with alpha 0xD9, that is 217 of 255, roughly 85 percent opaque.
   */
  public final int overlayColor = Color.parseColor("#D9000000");

  public final Rect transparentArea = new Rect();

  public final void setTransparentArea(Rect area) {

    transparentArea.set(area);
    invalidate();
  }

  public final ViewProxy getViewProxy() {
    return null;
  }

  public final void setViewProxy(ViewProxy viewProxy) {

  }

  @Override
  public final void draw(Canvas canvas) {

    super.draw(canvas);

    // Dim everything except the transparent area.
    if (!transparentArea.isEmpty()) {
      // Saving first and restoring in finally drops the clip afterwards, even if drawing throws,
      // so later drawing on this canvas is not clipped. For an area of (100, 200, 300, 400), only
      // that 200 by 200 rectangle stays undimmed.
      int count = canvas.save();
      try {
        if (Build.VERSION.SDK_INT >= 26) {
          canvas.clipOutRect(transparentArea);
        } else {
          canvas.clipRect(transparentArea, Region.Op.DIFFERENCE);
        }
        canvas.drawColor(overlayColor);
      } finally {
        canvas.restoreToCount(count);
      }
    } else {
      canvas.drawColor(overlayColor);
    }
  }

  public GuideMask(Context context, AttributeSet attrs, int defStyle) {
    super(context, (defStyle & 2) != 0 ? null : attrs, 0);
  }

  public GuideMask(Context context, AttributeSet attrs) {
    this(context, attrs, 4);
  }

  public GuideMask(Context context) {
    this(context, null, 6);
  }
}
