package unnamed;

import android.graphics.Bitmap;
import android.graphics.Paint;

/**
 * A slim layer that draws with the push brush as its host (StrokeDrawer): the photo through the
 * host's grid, the host's redraw, and the host's indicator state and alpha.
 */
public abstract class BaseBrushDrawable implements MeshLayer {
    public final StrokeRenderer host;

    protected BaseBrushDrawable(StrokeRenderer host) {
        this.host = host;
    }

    public abstract float getRadius();

    public final void drawBase(DrawSurface surface, Bitmap bitmap, ObservableMatrix matrix, Paint paint) {
        this.host.drawBase(surface, bitmap, matrix, paint);
    }

    public final void invalidateSelf() {
        this.host.invalidate();
    }

    @Override
    public final float getAlpha() {
        return this.host.getAlpha();
    }

    @Override
    public final boolean indicatorState() {
        return this.host.isActive();
    }
}
