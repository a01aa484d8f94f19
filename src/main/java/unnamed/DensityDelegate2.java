/*
 * Positions a bubble popup against an anchor and forwards every density and font-scale conversion
 * to the wrapped DensityConverter. measureOffset sizes the lazily created bubble drawable to the
 * space it is given minus margins, shifts the arrow, and returns a packed x/y offset that centres
 * the arrow over the anchor. alignBottom moves x a further 10dp left.
 */
package unnamed;

import kotlin.math.MathKt;

public final class DensityDelegate2 implements Positioner, DensityConverter {
    public final DensityConverter density;
    public final boolean alignBottom;
    public final LazyValue lazyBox;
    public final WindowFlags slotCache;

    public DensityDelegate2(DensityConverter densityConverter, boolean z) {
        densityConverter.getClass();
        this.density = densityConverter;
        this.alignBottom = z;
        // The drawable holder is built only on the first getValue, by a provider that is given
        // this instance.
        this.lazyBox = new LazyValue(new FixDataProvider(this, (byte) 8), null);
        this.slotCache = new WindowFlags(16, false, false, false, false);
    }

    /**
     * This and every conversion below pass through unchanged to the wrapped converter.
     */
    @Override
    public final long packedPxToDp(long j) {
        return this.density.packedPxToDp(j);
    }

    @Override
    public final float spToDpValue(long j) {
        return this.density.spToDpValue(j);
    }

    @Override
    public final long pxIntToSp(int i) {
        return this.density.pxIntToSp(i);
    }

    @Override
    public final long pxToSp(float f) {
        return this.density.pxToSp(f);
    }

    @Override
    public final float pxIntToDp(int i) {
        return this.density.pxIntToDp(i);
    }

    @Override
    public final float pxToDp(float f) {
        return this.density.pxToDp(f);
    }

    @Override
    public final float getDensity() {
        return this.density.getDensity();
    }

    @Override
    public final float getFontScale() {
        return this.density.getFontScale();
    }

    /**
     * j2 packs the available size, with width in the high 32 bits and height in the low 32 bits,
     * and the result packs x and y the same way. Example: width 1000 and height 400 give drawable
     * bounds of 1000 - dp(30) by 400 - dp(15).
     */
    @Override
    public final long measureOffset(ImageSpanAlignment imageSpanAlignment, long j, LayoutDirection layoutDirection, long j2) {
        imageSpanAlignment.getClass();
        layoutDirection.getClass();
        int i2 = imageSpanAlignment.top;
        int i3 = (int) (4294967295L & j2);
        BubbleDrawable bubbleDrawable = (BubbleDrawable) ((DelegatingDensityPainter) this.lazyBox.getValue()).drawableState.getValue();
        DensityConverter densityConverter = this.density;
        bubbleDrawable.setBounds(0, 0, ((int) (j2 >> 32)) - densityConverter.dpToRoundedPx(30.0f), i3 - densityConverter.dpToRoundedPx(15.0f));
        bubbleDrawable.setArrowShift(densityConverter.dpToPx(20.0f));
        // Centers the bubble's arrow on the anchor's horizontal middle.
        int p = MathKt.roundToInt(((imageSpanAlignment.getWidth() / 2.0f) + imageSpanAlignment.left) - bubbleDrawable.arrowShift - bubbleDrawable.arrowOffset - (bubbleDrawable.arrowWidth / 2.0f));
        // y is the anchor's top minus the height, which puts the popup above the anchor: top 500
        // and height 400 give y 100. The mask keeps a negative y from spilling into the x half.
        return ((long) (this.alignBottom ? p - densityConverter.dpToRoundedPx(10.0f) : p) << 32) | ((i2 - i3) & 4294967295L);
    }

    @Override
    public final int dpToRoundedPx(float f) {
        return this.density.dpToRoundedPx(f);
    }

    @Override
    public final float dpToPx(float f) {
        return this.density.dpToPx(f);
    }

    @Override
    public final float spToPx(long j) {
        return this.density.spToPx(j);
    }

    @Override
    public final long dpToSp(float f) {
        return this.density.dpToSp(f);
    }

    @Override
    public final long packedDpToPx(long j) {
        return this.density.packedDpToPx(j);
    }
}
