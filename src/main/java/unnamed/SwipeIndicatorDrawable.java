/*
 * Drawing passes computeOffset of the fraction and the alpha to isValidScale.
 */
package unnamed;

public final class SwipeIndicatorDrawable extends SwipeIndicatorBase {
    public int alpha;

    @Override
    public final void draw(VariantHolder canvas, float f) {
        canvas.isValidScale(computeOffset(f), this.alpha);
    }
}
