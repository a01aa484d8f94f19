/*
 * Density converter that passes most unit conversions to a DensityDelegate6 built from the context
 * and lazily creates an anchored popup. attachHelper builds popup content from the context, key,
 * this holder and the creation function, while viewModel builds the AnchoredPopup. attach anchors
 * that popup to a view by registering its attach, scroll, root-layout and content global-layout
 * listeners. It then records the window's visible frame and notifies the popup at once if the view
 * is already attached.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import android.content.Context;
import android.view.View;
import android.view.ViewTreeObserver;

import java.lang.ref.WeakReference;

public final class ViewDensityHolder implements DensityConverter {
    public final DensityDelegate6 densityDelegate;
    public final LazyValue attachHelper;
    public final LazyValue viewModel;

    public ViewDensityHolder(Context context, String key, Function0 creation) {
        context.getClass();
        this.densityDelegate = DensityFactory.fromContext(context);
        // Both values are lazy, so nothing is created until first read; attach reads viewModel and
        // so builds the popup.
        this.attachHelper = new LazyValue(new PopupContentInit(context, key, this, creation, (byte) 0), null);
        this.viewModel = new LazyValue(new PopupStateInit(this, (byte) 2), null);
    }

    @Override // unnamed.DensityConverter
    public final long packedPxToDp(long j) {
        return this.densityDelegate.packedPxToDp(j);
    }

    @Override // unnamed.DensityConverter
    public final float spToDpValue(long j) {
        return this.densityDelegate.spToDpValue(j);
    }

    @Override // unnamed.DensityConverter
    public final long pxIntToSp(int i) {
        return this.densityDelegate.pxIntToSp(i);
    }

    public final void attach(View view) {
        view.getClass();
        AnchoredPopup popup = (AnchoredPopup) this.viewModel.getValue();
        popup.getClass();
        // A weak reference, so the popup does not keep the anchor view reachable.
        popup.anchorRef = new WeakReference<>(view);
        // Each listener comes from a lazy value, so every attach call registers the same listener
        // instances.
        view.addOnAttachStateChangeListener((PopupAttachListener) popup.attachListener.getValue());
        ViewTreeObserver viewTreeObserver = view.getViewTreeObserver();
        // The tree observer is null-checked, while the root view's layout listener below is added
        // unconditionally.
        if (viewTreeObserver != null) {
            viewTreeObserver.addOnScrollChangedListener((ViewTreeObserver.OnScrollChangedListener) popup.scrollListener.getValue());
        }
        view.getRootView().addOnLayoutChangeListener((View.OnLayoutChangeListener) popup.layoutChangeListener.getValue());
        // The content view may be absent, in which case no global layout listener is registered.
        View contentView = popup.getContentView();
        if (contentView != null) {
            ViewTreeObserver viewTreeObserver2 = contentView.getViewTreeObserver();
            if (viewTreeObserver2 != null) {
                viewTreeObserver2.addOnGlobalLayoutListener((ViewTreeObserver.OnGlobalLayoutListener) popup.globalLayoutListener.getValue());
            }
        }
        // The visible frame is filled before onAttached may run, so that callback sees the current
        // window area.
        view.getWindowVisibleDisplayFrame(popup.visibleFrame);
        // A view that is not yet attached gets no immediate onAttached call here.
        if (view.isAttachedToWindow()) {
            popup.onAttached(view);
        }
    }

    @Override // unnamed.DensityConverter
    public final float getDensity() {
        return this.densityDelegate.density;
    }

    @Override // unnamed.DensityConverter
    public final float getFontScale() {
        return this.densityDelegate.fontScale;
    }

    @Override // unnamed.DensityConverter
    public final long pxToSp(float f) {
        return this.densityDelegate.pxToSp(f);
    }

    @Override // unnamed.DensityConverter
    public final float pxToDp(float f) {
        // pxToDp and dpToPx are computed here from density rather than forwarded: 30px at density
        // 3 is 10dp, and 10dp is 30px.
        return f / this.densityDelegate.density;
    }

    @Override // unnamed.DensityConverter
    public final int dpToRoundedPx(float f) {
        return this.densityDelegate.dpToRoundedPx(f);
    }

    @Override // unnamed.DensityConverter
    public final float pxIntToDp(int i) {
        return this.densityDelegate.pxIntToDp(i);
    }

    @Override // unnamed.DensityConverter
    public final float dpToPx(float f) {
        return this.densityDelegate.density * f;
    }

    @Override // unnamed.DensityConverter
    public final float spToPx(long j) {
        return this.densityDelegate.spToPx(j);
    }

    @Override // unnamed.DensityConverter
    public final long dpToSp(float f) {
        return this.densityDelegate.dpToSp(f);
    }

    @Override // unnamed.DensityConverter
    public final long packedDpToPx(long j) {
        return this.densityDelegate.packedDpToPx(j);
    }
}
