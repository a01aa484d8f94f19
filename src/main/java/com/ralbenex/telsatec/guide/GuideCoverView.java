/*
 * Custom view whose drawing depends on a lazily built list of indicator lines and a lazily built
 * IndicatorContext, each held in a LazyValue created in the constructor; onDraw reads the list
 * through getIndicatorLineArray.
 */
package com.ralbenex.telsatec.guide;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import java.util.Iterator;
import java.util.List;

import unnamed.BoundIndexedLambda;
import unnamed.IndexedLambda;
import unnamed.IndicatorContext;
import unnamed.LazyValue;
import unnamed.PlatformCompat;

public final class GuideCoverView extends View {
  public final LazyValue indicatorLines;

  public final LazyValue indicatorContext;

  private List<Object> getIndicatorLineArray() {
    return (List) indicatorLines.getValue();
  }

  private IndicatorContext getIndicatorLineContext() {
    return (IndicatorContext) indicatorContext.getValue();
  }

  @Override
  public final void onDraw(Canvas canvas) {

    super.onDraw(canvas);
    // Only the first indicator line is inspected; any entry ends drawing with an exception.
    Iterator<Object> iterator = getIndicatorLineArray().iterator();
    // With no indicator lines, nothing is drawn beyond what View.onDraw already did.
    if (!iterator.hasNext()) {
      return;
    }
    if (iterator.next() == null) {
      getIndicatorLineContext();
      throw null;
    }
    PlatformCompat.throwClassCastException();
  }

  public GuideCoverView(Context context, AttributeSet attrs, int defStyle) {
    // Bit 2 of defStyle discards attrs, and defStyle itself never reaches View, which always gets
    // 0 for the style. The two-argument constructor passes 4, so attrs are kept; the one-argument
    // one passes 6, which drops them, though they are null there anyway.
    super(context, (defStyle & 2) != 0 ? null : attrs, 0);
    this.indicatorLines = new LazyValue(new IndexedLambda((byte) 15), null);
    this.indicatorContext = new LazyValue(new BoundIndexedLambda(this, (byte) 11), null);
  }

  public GuideCoverView(Context context, AttributeSet attrs) {
    this(context, attrs, 4);
  }

  public GuideCoverView(Context context) {
    this(context, null, 6);
  }

  public static final int DEFAULT_FLAGS = 0;
}
