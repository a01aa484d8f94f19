/*
 * Hosts a swappable LayoutMeasurable inside one of two lazily built overlays, and sends drawing,
 * sizing and touch through whichever overlay is active. The padding overlay applies a ratio plus
 * top and bottom insets and exposes scale and inverse matrices. The empty overlay is chosen when
 * the ratio is zero. Each overlay switch moves the current proxy reference into the new overlay
 * and lays it out with getPadding before invalidating. Registered ProxyViewListeners hear each
 * proxy detach and attach, and an AdaptiveUiValuesOwner found on window attach drives, through
 * onIndex, whether virtual insets may be set.
 */
package com.ralbenex.commont.render.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.Iterator;
import java.util.LinkedHashSet;

import unnamed.AdaptiveUiValuesOwner;
import unnamed.AspectScaleLayout;
import unnamed.DelegatingOverlay;
import unnamed.IndexListener;
import unnamed.ProxyChangeCallback;
import unnamed.LayoutMeasurable;
import unnamed.LazyValue;
import unnamed.EmptyOverlayFactory;
import unnamed.PaddingOverlayFactory;
import unnamed.ProxyDrawFilterFactory;
import unnamed.AdaptiveUiOwnerLookup;
import unnamed.ProxyViewListener;

public class ProxyView extends View implements IndexListener {

    /**
     * Built on first use by ProxyDrawFilterFactory and installed on the canvas before every
     * overlay draw.
     */
    public final LazyValue paintFlagsDrawFilter;
    /**
     * Last index received from onIndex; only DEFAULT_MODE enables virtual padding.
     */
    public int virtualPaddingMode;

    /**
     * Gates the three virtual padding setters. It starts true because virtualPaddingMode is still
     * 0, which is DEFAULT_MODE, when the constructor reads it.
     */
    public boolean virtualPaddingEnabled;

    /**
     * Reset to (0, 0, w, h) on every size change and handed to the active overlay whenever it lays
     * out.
     */
    public final Rect bounds;

    /**
     * Zero selects the empty overlay. The 0.075 default only reaches the padding overlay once
     * setPaddingPercentage writes a ratio.
     */
    public float paddingPercentage;

    public final LazyValue paddingViewProxy;

    public final LazyValue emptyViewProxy;

    /**
     * Insertion ordered, so a listener registered twice is kept once.
     */
    public final LinkedHashSet<ProxyViewListener> proxyListeners;

    /**
     * Active overlay; every assignment takes one of the two lazy overlays.
     */
    public DelegatingOverlay currentProxy;
    /**
     * Single callback that receives the new proxy after every setProxy, including null on window
     * detach.
     */
    public ProxyChangeCallback proxyChangeCallback;


    @Override
    public final void onIndex(int index) {
        this.virtualPaddingMode = index;
        this.setEnabledVirtualPadding(index== DEFAULT_MODE);
    }

    private final AspectScaleLayout getPaddingViewProxy() {
        return (AspectScaleLayout)this.paddingViewProxy.getValue();
    }

    private final DelegatingOverlay getEmptyViewProxy() {
        return (DelegatingOverlay)this.emptyViewProxy.getValue();
    }

    private final PaintFlagsDrawFilter getPaintFlagsDrawFilter() {
        return (PaintFlagsDrawFilter)this.paintFlagsDrawFilter.getValue();
    }

    private final void setEnabledVirtualPadding(boolean value) {
        // Insets are cleared only on the enabled-to-disabled transition; the active overlay is not
        // switched and no redraw is requested here.
        boolean change = this.virtualPaddingEnabled != value;
        this.virtualPaddingEnabled = value;
        if (!this.virtualPaddingEnabled && change) {
            AspectScaleLayout paddingViewProxy = this.getPaddingViewProxy();
            paddingViewProxy.topInset = 0;
            paddingViewProxy.bottomInset = 0;
        }

    }

    public final float getPaddingPercentage() {
        return this.paddingPercentage;
    }

    /**
     * Zero selects the empty overlay; any other value selects the padding overlay with that ratio.
     * Layout and redraw happen when the active overlay changes, and always for the padding overlay
     * so that a new ratio takes effect. The empty overlay
     * gets the current bounds, while the padding overlay gets a fresh full-view rect.
     */
    public final void setPaddingPercentage(float value) {
        this.paddingPercentage = value;
        DelegatingOverlay old = this.currentProxy;
        DelegatingOverlay update;
        if (value == 0.0F) {
            update = this.currentProxy = this.getEmptyViewProxy();
            if (old != update) {
                // Only the reference moves, so neither overlay gets onDetach or onAttach, unlike
                // in setProxy.
                update.proxy = old.proxy;
                update.getPadding(this.getWidth(), this.getHeight(), this.bounds);
                this.invalidate();
            }

        } else {
            // The ratio is written before the layout below. For example,
            // setPaddingPercentage(0.1f) from the empty overlay copies the proxy and lays out with
            // 0.1 over a rect from (0, 0) to (width, height).
            this.getPaddingViewProxy().ratio = value;
            update = this.currentProxy = this.getPaddingViewProxy();
            if (old != update) {
                update.proxy = old.proxy;
            }
            Rect fullBounds = new Rect(0, 0, this.getWidth(), this.getHeight());
            update.getPadding(this.getWidth(), this.getHeight(), fullBounds);
            this.invalidate();

        }
    }

    /**
     * The old proxy is detached from the overlay and the listeners first. The new one is then
     * stored, laid out against bounds and announced, and the callback runs last. A null value is
     * stored but not announced to listeners, while the callback still receives it.
     */
    public final void setProxy(LayoutMeasurable value) {
        DelegatingOverlay old = this.currentProxy;
        LayoutMeasurable oldProxy = old.proxy;
        old.onDetach(this);
        // listeners are told about the proxy that is being replaced
        LayoutMeasurable detachedProxy = this.currentProxy.proxy;
        if (detachedProxy != null && !this.proxyListeners.isEmpty()) {
            Iterator iterator = this.proxyListeners.iterator();

            while(iterator.hasNext()) {
                ProxyViewListener listener = (ProxyViewListener)iterator.next();
                listener.onDetach(detachedProxy, this);
            }
        }

        // The same overlay as before: setProxy never switches overlays, it only replaces the proxy
        // inside the active one.
        DelegatingOverlay current = this.currentProxy;
        current.proxy = value;
        current.onAttach(this);
        this.currentProxy.getPadding(this.getWidth(), this.getHeight(), this.bounds);
        LayoutMeasurable attachedProxy = this.currentProxy.proxy;
        if (attachedProxy != null && !this.proxyListeners.isEmpty()) {
            Iterator attachIterator = this.proxyListeners.iterator();

            while(attachIterator.hasNext()) {
                ProxyViewListener listener = (ProxyViewListener)attachIterator.next();
                listener.onAttach(attachedProxy, this);
            }
        }

        ProxyChangeCallback callback = this.proxyChangeCallback;
        if (callback != null) {
            callback.onLayoutResult(value);
        }

    }

    public final int getVirtualPaddingTop() {
        // Reads 0 whenever the empty overlay is active, even if the padding overlay still holds
        // inset values.
        return this.currentProxy == this.getPaddingViewProxy() ? this.getPaddingViewProxy().topInset : 0;
    }

    public final int getVirtualPaddingBottom() {
        return this.currentProxy == this.getPaddingViewProxy() ? this.getPaddingViewProxy().bottomInset : 0;
    }

    /**
     * Ignored while virtual padding is disabled. Otherwise it forces the padding overlay active
     * even when the ratio is 0, carries the proxy over and relays it out against bounds.
     */
    public void setVirtualPaddingTop(int top) {
        if (!this.virtualPaddingEnabled) {
            return;
        }

        DelegatingOverlay old = this.currentProxy;
        this.currentProxy = this.getPaddingViewProxy();
        this.getPaddingViewProxy().topInset = top;
        DelegatingOverlay current = this.currentProxy;
        current.proxy = old.proxy;
        current.getPadding(this.getWidth(), this.getHeight(), this.bounds);
        this.invalidate();
    }

    public void setVirtualPaddingBottom(int bottom) {
        if (!this.virtualPaddingEnabled) {
            return;
        }

        DelegatingOverlay old = this.currentProxy;
        this.currentProxy = this.getPaddingViewProxy();
        this.getPaddingViewProxy().bottomInset = bottom;
        DelegatingOverlay current = this.currentProxy;
        current.proxy = old.proxy;
        current.getPadding(this.getWidth(), this.getHeight(), this.bounds);
        this.invalidate();
    }

    /**
     * Sets both insets with a single layout and a single invalidate.
     */
    public final void setVirtualPadding(int top,int bottom) {
        if (!this.virtualPaddingEnabled) {
            return;
        }

        DelegatingOverlay old = this.currentProxy;
        this.currentProxy = this.getPaddingViewProxy();
        AspectScaleLayout paddingViewProxy = this.getPaddingViewProxy();
        paddingViewProxy.topInset = top;
        paddingViewProxy.bottomInset = bottom;
        DelegatingOverlay current = this.currentProxy;
        current.proxy = old.proxy;
        current.getPadding(this.getWidth(), this.getHeight(), this.bounds);
        this.invalidate();
    }


    /**
     * With the empty overlay active, dst keeps whatever it already held.
     */
    public final void copyPaddingMatrix(Matrix dst) {
        if (this.currentProxy == this.getPaddingViewProxy()) {
            AspectScaleLayout paddingViewProxy = this.getPaddingViewProxy();
            dst.set((Matrix) paddingViewProxy.inverseMatrix.getValue());
        }

    }

    /**
     * Same rule as copyPaddingMatrix, but copies the forward scale matrix instead of the inverse.
     */
    public final void copyPaddingBaseMatrix(Matrix dst) {
        if (this.currentProxy == this.getPaddingViewProxy()) {
            AspectScaleLayout paddingViewProxy = this.getPaddingViewProxy();
            dst.set((Matrix) paddingViewProxy.scaleMatrix.getValue());
        }

    }

    public final LayoutMeasurable getProxy() {
        return this.currentProxy.proxy;
    }

    /**
     * The new listener is told at once about the proxy held by the active overlay, before it is
     * registered. A duplicate listener is not stored twice but still receives this call. Later
     * notifications follow registration order.
     */
    public final void addProxyListener(ProxyViewListener listener) {
        LayoutMeasurable proxy = this.currentProxy.proxy;
        if (proxy != null) {
            listener.onAttach(proxy, this);
        }

        this.proxyListeners.add(listener);
    }


    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Subscribes to index updates only when the lookup finds an owner.
        AdaptiveUiValuesOwner owner = AdaptiveUiOwnerLookup.findAdaptiveUiValuesOwner(this);
        if (owner != null) {
            owner.addListener(this);
        }

    }

    @Override
    public final void onDetachedFromWindow() {
        // Runs before super, so listeners get onDetach for the old proxy and the callback receives
        // null while the view is still attached.
        this.setProxy(null);
        AdaptiveUiValuesOwner owner = AdaptiveUiOwnerLookup.findAdaptiveUiValuesOwner(this);
        if (owner != null) {
            owner.removeListener(this);
        }

        super.onDetachedFromWindow();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Set before the overlay draws, so its paint flags apply to everything the overlay
        // renders.
        canvas.setDrawFilter(this.getPaintFlagsDrawFilter());
        this.currentProxy.draw(canvas);
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        Rect bounds = this.bounds;
        // Bounds are reset to the full view before the overlay lays out.
        bounds.set(0, 0, w, h);
        this.currentProxy.getPadding(w, h, bounds);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The View's own handling still runs, but the return value comes only from the overlay.
        super.onTouchEvent(event);
        return this.currentProxy.onTouchEvent(event);
    }

    public final void setOnProxyChangeListener(ProxyChangeCallback listener) {
        proxyChangeCallback = listener;
    }

    public static final int DEFAULT_MODE = 0;

    public ProxyView(Context context, AttributeSet attrs, int defStyleAttr) {
        // bit 2 of the last argument drops the attribute set
        super(context, (defStyleAttr & 2) != 0 ? null : attrs, 0);
        // paddingViewProxy must exist before the last constructor line reads it as the starting
        // overlay.
        this.paintFlagsDrawFilter = new LazyValue(new ProxyDrawFilterFactory(), null);
        this.virtualPaddingEnabled = this.virtualPaddingMode == DEFAULT_MODE;
        this.bounds = new Rect();
        this.paddingPercentage = 0.075F;
        PaddingOverlayFactory paddingFactory = new PaddingOverlayFactory(this);
        this.paddingViewProxy = new LazyValue(paddingFactory, null);
        this.emptyViewProxy = new LazyValue(new EmptyOverlayFactory(), null);
        this.proxyListeners = new LinkedHashSet<>();
        // The view starts on the padding overlay, so the empty overlay is built only when a zero
        // percentage is set.
        this.currentProxy = this.getPaddingViewProxy();
    }

    public ProxyView(Context context, AttributeSet attrs) {
        // 4 has bit 2 clear, so attrs are kept.
        this(context, attrs, 4);
    }

    public ProxyView(Context context) {
        // 6 has bit 2 set, so the attribute set is dropped, though it is null here anyway.
        this(context, null, 6);
    }

}
