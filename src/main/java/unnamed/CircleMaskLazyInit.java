package unnamed;

import android.graphics.Paint;

import kotlin.jvm.functions.Function0;

/**
 * CircleMask's two lazies: kind 0 its paint (anti-aliased, a 1 dp outline), kind 1 its touch
 * detector, as ViewResourceFactory makes CropOverlay's.
 */
public final class CircleMaskLazyInit implements Function0 {
    public final byte kind;
    public final CircleMask mask;

    public CircleMaskLazyInit(CircleMask mask, byte kind) {
        this.kind = kind;
        this.mask = mask;
    }

    @Override
    public final Object invoke() {
        if (kind == 0) {
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setStrokeWidth(mask.delegate.dpToPx(1.0f));
            return paint;
        }
        return new CropOverlayDelegate(mask.getContext(), mask);
    }
}
