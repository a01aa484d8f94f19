/*
 * Forwards every LayoutMeasurable call to a replaceable proxy, so the wrapped object can be
 * swapped or cleared without callers needing a new reference. With no proxy, the draw, padding,
 * bounds and attach calls do nothing, sizes report 0 and touches report unhandled.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.MotionEvent;

import com.ralbenex.commont.render.view.ProxyView;

public class DelegatingOverlay implements LayoutMeasurable {

    /**
     * Public and mutable; each method reads it afresh, so a swap takes effect on the next call.
     */
    public LayoutMeasurable proxy;

    public DelegatingOverlay(LayoutMeasurable proxy) {
        this.proxy = proxy;
    }

    @Override // unnamed.LayoutMeasurable
    public void draw(Canvas canvas) {
        // Reading the field once into a local means the null check and the call see the same
        // proxy.
        LayoutMeasurable layoutMeasurable = this.proxy;
        if (layoutMeasurable != null) {
            layoutMeasurable.draw(canvas);
        }
    }

    @Override // unnamed.LayoutMeasurable
    public final void getBounds(Rect rect) {
        LayoutMeasurable layoutMeasurable = this.proxy;
        if (layoutMeasurable != null) {
            layoutMeasurable.getBounds(rect);
        }
    }

    @Override // unnamed.LayoutMeasurable
    public void getPadding(int i, int i2, Rect rect) {
        LayoutMeasurable layoutMeasurable = this.proxy;
        if (layoutMeasurable != null) {
            layoutMeasurable.getPadding(i, i2, rect);
        }
    }

    @Override // unnamed.LayoutMeasurable
    public final int getWidth() {
        LayoutMeasurable layoutMeasurable = this.proxy;
        if (layoutMeasurable != null) {
            return layoutMeasurable.getWidth();
        }
        return 0;
    }

    @Override // unnamed.LayoutMeasurable
    public final int getHeight() {
        LayoutMeasurable layoutMeasurable = this.proxy;
        if (layoutMeasurable != null) {
            return layoutMeasurable.getHeight();
        }
        return 0;
    }

    @Override // unnamed.LayoutMeasurable
    public void onAttach(ProxyView proxyView) {
        LayoutMeasurable layoutMeasurable = this.proxy;
        if (layoutMeasurable != null) {
            layoutMeasurable.onAttach(proxyView);
        }
    }

    @Override // unnamed.LayoutMeasurable
    public void onDetach(ProxyView proxyView) {
        LayoutMeasurable layoutMeasurable = this.proxy;
        if (layoutMeasurable != null) {
            layoutMeasurable.onDetach(proxyView);
        }
    }

    @Override // unnamed.LayoutMeasurable
    public boolean onTouchEvent(MotionEvent motionEvent) {
        LayoutMeasurable layoutMeasurable = this.proxy;
        if (layoutMeasurable != null) {
            return layoutMeasurable.onTouchEvent(motionEvent);
        }
        return false;
    }
}
