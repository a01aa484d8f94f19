/*
 * Works out a view's target size after subtracting its padding. The size comes either from the
 * layout params or current size right away, or later after waiting for the view's next pre-draw
 * pass. computeSize returns a KeysetPair of width and height constraints only when both axes
 * resolve. resolveSize returns that pair directly, or otherwise suspends on a cancellable
 * continuation with a pre-draw listener registered. Padding is always subtracted, which matches
 * the fixed true shown in hashCode and toString.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import kotlin.coroutines.Continuation;

public final class PaddedViewSizeResolver implements TargetSizeResolver {
    public final View view;

    public PaddedViewSizeResolver(View view) {
        this.view = view;
    }

    /**
     * Resolves a single axis. Wrap-content gives SizeOriginal; otherwise a layout size that stays
     * positive after padding wins, then the current size minus padding, and null when neither is
     * positive. For example, layout 100 with padding 20 gives PixelSize(80).
     */
    public static SizeConstraint resolveDimension(int layoutParam, int currentSize, int padding) {
        // -2 is WRAP_CONTENT
        if (layoutParam == -2) {
            return SizeOriginal.INSTANCE;
        }

        // A negative layout value such as -1, minus padding, is never positive, so it falls
        // through to the current size; with size 300 and padding 20 that gives 280.
        int usable = layoutParam - padding;
        if (usable > 0) {
            PixelSize.requirePositive(usable);
            return new PixelSize(usable);
        }

        int fallback = currentSize - padding;
        if (fallback > 0) {
            PixelSize.requirePositive(fallback);
            return new PixelSize(fallback);
        }

        // Null means no positive size is available yet for this axis.
        return null;
    }

    @Override
    public final Object resolveSize(Continuation cont) {
        // Fast path: when both axes are already known, the pair is returned without suspending.
        KeysetPair result = computeSize();
        if (result != null) {
            return result;
        }

        // The caller's continuation is intercepted and wrapped, so the wait can be cancelled.
        CancellableContinuation3 cancellable =
                new CancellableContinuation3(1, ContinuationInterception.intercept(cont));
        cancellable.initCancellability();

        ViewTreeObserver viewTreeObserver = view.getViewTreeObserver();
        PreDrawListener listener = new PreDrawListener(this, viewTreeObserver, cancellable);
        // The listener is registered on this observer instance, and the same instance is handed to
        // the listener and to the remover, so all of them act on one observer.
        viewTreeObserver.addOnPreDrawListener(listener);

        // A ListenerRemover holding the same observer and listener is set to run if the
        // continuation is cancelled.
        cancellable.invokeOnCancellation(new ListenerRemover(this, viewTreeObserver, listener, (byte) 8));

        return cancellable.getResult();
    }

    public final KeysetPair computeSize() {
        View v = view;

        ViewGroup.LayoutParams lp1 = v.getLayoutParams();
        // Missing layout params count as -1, so the axis falls back to the current size.
        int widthParam = lp1 != null ? lp1.width : -1;

        int measuredWidth = v.getWidth();
        int paddingH = v.getPaddingLeft() + v.getPaddingRight();
        SizeConstraint widthResult =
                resolveDimension(widthParam, measuredWidth, paddingH);

        // Width is checked first, and if it is unresolved the height is not computed at all.
        if (widthResult == null) {
            return null;
        }

        ViewGroup.LayoutParams lp2 = v.getLayoutParams();
        int heightParam = lp2 != null ? lp2.height : -1;

        int measuredHeight = v.getHeight();
        int paddingV = v.getPaddingTop() + v.getPaddingBottom();
        SizeConstraint heightResult =
                resolveDimension(heightParam, measuredHeight, paddingV);

        if (heightResult != null) {
            return new KeysetPair(widthResult, heightResult);
        }
        return null;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PaddedViewSizeResolver)) return false;

        PaddedViewSizeResolver o = (PaddedViewSizeResolver) other;
        return Intrinsics.areEqual(view, o.view);
    }

    @Override
    public final int hashCode() {
        // The hash mixes the view with the constant true for padding subtraction, matching
        // toString.
        int h = view.hashCode() * 31;
        return Boolean.hashCode(true) + h;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("RealViewSizeResolver(view=");
        sb.append(view);
        sb.append(", subtractPadding=");
        sb.append(true);
        sb.append(')');
        return sb.toString();
    }
}
