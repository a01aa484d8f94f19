/*
 * Lazily builds a CropOverlay resource chosen by a kind byte. Kind 0 yields the scale icon
 * drawable, kind 1 a dashed anti-aliased Paint, and any other kind a new CropOverlayDelegate for
 * the overlay's context.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import android.content.Context;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;

import com.zalnero.removal.R;

public final class ViewResourceFactory implements Function0 {
    public final byte $kind;
    public final CropOverlay overlay;

    public ViewResourceFactory(CropOverlay cropOverlay, byte kind) {
        this.$kind = kind;
        this.overlay = cropOverlay;
    }

    @Override
    public final Object invoke() {
        switch (this.$kind) {
            case 0:
                CropOverlay cropOverlay = this.overlay;
                Drawable drawable = cropOverlay.getContext().getDrawable(R.drawable.ic_scale);
                if (drawable != null) {
                    // The bounds form a square with side handleOffset * 2, so an offset of 12
                    // gives 24 by 24. A missing drawable yields null.
                    int i = cropOverlay.handleOffset * 2;
                    drawable.setBounds(0, 0, i, i);
                } else {
                    drawable = null;
                }
                return drawable;
            case 1:
                CropOverlay cropOverlay2 = this.overlay;
                Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                ContextDensity density = cropOverlay2.delegate;
                paint.setStrokeWidth(density.dpToPx(1.0f));
                // The stroke is 1 dp wide with 2 dp dashes and 2 dp gaps, each converted to pixels
                // through the overlay's density delegate.
                paint.setPathEffect(new DashPathEffect(new float[]{density.dpToPx(2.0f), density.dpToPx(2.0f)}, 0.0f));
                return paint;
        }
        // Kinds other than 0 and 1 leave the switch and reach this default.
        CropOverlay cropOverlay3 = this.overlay;
        Context context = cropOverlay3.getContext();
        return new CropOverlayDelegate(context, cropOverlay3);
    }
}
