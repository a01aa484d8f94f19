/*
 * Pairs a density converter with a draw node. Every unit-conversion method forwards unchanged to
 * the wrapped converter. draw paints a lazily built drawable onto the native canvas behind the
 * current draw scope and then hands control back to that scope through onAction. The drawable is
 * created on the first draw, not here, by a factory that receives this instance.
 */
package unnamed;

public final class DelegatingDensity2 implements DensityConverter, DrawNode {
    public final DensityConverter density;
    public final LazyValue lazyPainter;

    public DelegatingDensity2(DensityConverter density) {
        this.density = density;
        // The factory gets this wrapper rather than the raw converter, so any conversions it makes
        // go through the forwarding methods below and give identical values.
        PainterFactoryLambda painterFactory = new PainterFactoryLambda(this, (byte) 11);
        lazyPainter = new LazyValue(painterFactory, null);
    }

    @Override
    public final long packedPxToDp(long j) {
        return density.packedPxToDp(j);
    }

    @Override
    public final float spToDpValue(long j) {
        return density.spToDpValue(j);
    }

    @Override
    public final long pxIntToSp(int i) {
        return density.pxIntToSp(i);
    }

    @Override
    public final long pxToSp(float f) {
        return density.pxToSp(f);
    }

    @Override
    public final float pxIntToDp(int i) {
        return density.pxIntToDp(i);
    }

    @Override
    public final float pxToDp(float f) {
        return density.pxToDp(f);
    }

    @Override
    public final void draw(ActionCallback scope) {
        // Only a DelegatingDrawScope is accepted; any other scope type fails here with
        // ClassCastException.
        DelegatingDrawScope delegatingDrawScope = (DelegatingDrawScope) scope;
        // The canvas comes from the inner delegate's draw context. The first getValue builds the
        // drawable through the factory, and later draws reuse the same instance.
        DrawCanvas canvas = delegatingDrawScope.delegate.drawContext.getCanvas();
        ((BubbleDrawable) lazyPainter.getValue()).draw(CanvasHelper.nativeCanvas(canvas));
        // Runs only after the drawable has been painted, so the scope's own work follows that
        // paint on the same canvas.
        delegatingDrawScope.onAction();
    }

    @Override
    public final float getDensity() {
        return density.getDensity();
    }

    @Override
    public final float getFontScale() {
        return density.getFontScale();
    }

    @Override
    public final int dpToRoundedPx(float f) {
        return density.dpToRoundedPx(f);
    }

    @Override
    public final float dpToPx(float f) {
        return density.dpToPx(f);
    }

    @Override
    public final float spToPx(long j) {
        return density.spToPx(j);
    }

    @Override
    public final long dpToSp(float f) {
        return density.dpToSp(f);
    }

    @Override
    public final long packedDpToPx(long j) {
        return density.packedDpToPx(j);
    }
}
