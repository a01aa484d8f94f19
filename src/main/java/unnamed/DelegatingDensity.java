/*
 * Measure scope that keeps its own layout direction and forwards every density, font scale and dp,
 * sp and px conversion to the wrapped delegate, so those results match the delegate exactly. Its
 * only computation is query, which validates a size and wraps it, with the alignment lines and
 * placement block, into a measure result.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import java.util.Map;
import androidx.compose.ui.layout.MeasureScope;

public final class DelegatingDensity implements MeasureScope, LayoutDirectionDensity {

    public final LayoutDirectionDensity delegate;
    public final LayoutDirection layoutDirection;

    public DelegatingDensity(LayoutDirectionDensity delegate,
                             LayoutDirection layoutDirection) {
        this.delegate = delegate;
        this.layoutDirection = layoutDirection;
    }

    @Override
    public float getFontScale() {
        return delegate.getFontScale();
    }

    @Override
    public float getDensity() {
        return delegate.getDensity();
    }

    @Override
    public boolean shouldAnimate() {
        return delegate.shouldAnimate();
    }

    @Override
    public int dpToRoundedPx(float dp) {
        return delegate.dpToRoundedPx(dp);
    }

    @Override
    public float dpToPx(float dp) {
        return delegate.dpToPx(dp);
    }

    @Override
    public float spToPx(long sp) {
        return delegate.spToPx(sp);
    }

    @Override
    public MeasureResult query(int width, int height,
                                Map alignmentLines,
                                Function1 placementBlock,
                                Function1 consumer) {
        // Negative sizes are clamped to zero; each dimension must fit in 24 bits.
        int calculatedWidth = width >= 0 ? width : 0;
        int calculatedHeight = height >= 0 ? height : 0;
        // Width 16,777,215 passes, while 16,777,216 sets bit 24 and fails, as does any height that
        // large; a width of -5 was already turned into 0.
        if ((calculatedWidth & ~0xffffff) != 0 || (calculatedHeight & ~0xffffff) != 0) {
            FailuresKt.failIllegalState(
                    "Size(" + calculatedWidth + " x " + calculatedHeight + ") is out of range. Each dimension must be between 0 and "
                            + 0xFFFFFF + '.');
        }

        // Sizes arrive here already clamped, so a height of -3 is reported as 0.
        return new MeasureResultImpl(
                calculatedWidth,
                calculatedHeight,
                alignmentLines,
                placementBlock,
                (byte) 1
        );
    }

    /**
     * Comes from the constructor, not the delegate, so this scope can report a different direction
     * than its delegate.
     */
    @Override
    public LayoutDirection getLayoutDirection() {
        return layoutDirection;
    }

    @Override
    public long pxToSp(float f) {
        return delegate.pxToSp(f);
    }

    @Override
    public long pxIntToSp(int m) {
        return delegate.pxIntToSp(m);
    }

    @Override
    public float pxToDp(float px) {
        return delegate.pxToDp(px);
    }

    @Override
    public float pxIntToDp(int px) {
        return delegate.pxIntToDp(px);
    }

    @Override
    public long dpToSp(float dp) {
        return delegate.dpToSp(dp);
    }

    @Override
    public float spToDpValue(long sp) {
        return delegate.spToDpValue(sp);
    }

    /**
     * Packed values pass through untouched; unpacking is left to the delegate.
     */
    @Override
    public long packedDpToPx(long packedDp) {
        return delegate.packedDpToPx(packedDp);
    }

    @Override
    public long packedPxToDp(long packedPx) {
        return delegate.packedPxToDp(packedPx);
    }
}
