/*
 * Measure result that reports zero width and height, an empty placement map and a child placement
 * that does nothing.
 */
package unnamed;

import java.util.Map;

public final class ByteSizedLayout implements MeasureResult {
    /**
     * Every branch of each switch on this value returns the same result, so the variant does not
     * change what callers see.
     */
    public final byte variant;

    public ByteSizedLayout(byte variant) {
        this.variant = variant;
    }

    @Override
    public final int getHeight() {
        switch (this.variant) {
            case 0:
                break;
            default:
                break;
        }
        return 0;
    }

    @Override
    public final int getWidth() {
        switch (this.variant) {
            case 0:
                break;
            default:
                break;
        }
        return 0;
    }

    @Override
    public final Map getPlacementMap() {
        switch (this.variant) {
            case 0:
                // Both branches hand back the same static Alignment.EMPTY object rather than a new
                // map on each call.
                return Alignment.EMPTY;
            default:
                return Alignment.EMPTY;
        }
    }

    @Override
    public final void placeChildren() {
        switch (this.variant) {
            case 0:
                return;
            default:
                return;
        }
    }

    private final void onFirstMeasure() {
    }

    private final void onSecondMeasure() {
    }

    private final void onThirdMeasure() {
    }
}
