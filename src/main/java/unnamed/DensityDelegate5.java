/*
 * Wraps a DensityConverter so one object can both convert units and draw: every conversion method
 * and the density and font-scale getters forward straight to the wrapped converter, while draw
 * paints a lazily built BubbleDrawable onto the scope's native canvas and then calls the scope's
 * onAction.
 */
package unnamed;

public final class DensityDelegate5 implements DensityConverter, CanvasDrawer
{
    public final DensityConverter density;
    /**
     * Built on the first getValue by a LoaderSupplier that receives this delegate and mode 0, then
     * reused for every later draw.
     */
    public final LazyValue lazyScene;

    public DensityDelegate5(final DensityConverter delegate) {
        this.density = delegate;
        this.lazyScene = new LazyValue(new LoaderSupplier(this, (byte)0), null);
    }

    @Override
    public final long packedPxToDp(final long n) {
        return this.density.packedPxToDp(n);
    }

    @Override
    public final float spToDpValue(final long n) {
        return this.density.spToDpValue(n);
    }

    @Override
    public final long pxIntToSp(final int n) {
        return this.density.pxIntToSp(n);
    }

    @Override
    public final long dpToSpPacked(final float n) {
        return this.density.dpToSpPacked(n);
    }

    @Override
    public final float pxIntToDp(final int n) {
        return this.density.pxIntToDp(n);
    }

    @Override
    public final float pxToDp(final float n) {
        return this.density.pxToDp(n);
    }

    @Override
    public final void draw(final ActionCallback actionCallback) {
        // The callback must be a DelegatingDrawScope; any other ActionCallback makes this cast
        // throw ClassCastException.
        final DelegatingDrawScope delegatingDrawScope = (DelegatingDrawScope)actionCallback;
        ((BubbleDrawable)this.lazyScene.getValue()).draw(CanvasHelper.nativeCanvas(delegatingDrawScope.delegate.config.getCanvas()));
        // Reached only after the bubble has been drawn; if that draw throws, onAction is skipped.
        delegatingDrawScope.onAction();
    }

    @Override
    public final float getDensity() {
        return this.density.getDensity();
    }

    @Override
    public final float getFontScale() {
        return this.density.getFontScale();
    }

    @Override
    public final int dpToRoundedPx(final float n) {
        return this.density.dpToRoundedPx(n);
    }

    @Override
    public final float dpToPx(final float n) {
        return this.density.dpToPx(n);
    }

    @Override
    public final float spToPx(final long n) {
        return this.density.spToPx(n);
    }

    @Override
    public final long dpToSp(final float n) {
        return this.density.dpToSp(n);
    }

    @Override
    public final long packedDpToPx(final long n) {
        return this.density.packedDpToPx(n);
    }
}
