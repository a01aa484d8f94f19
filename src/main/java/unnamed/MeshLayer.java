package unnamed;

import android.graphics.Bitmap;
import android.graphics.Paint;

import kotlin.jvm.functions.Function0;

/**
 * One tool of the slim content (MeshWarpController.selectLayer): the push (StrokeDrawer), the
 * quick and twist warps (EffectBase), the restore (RadialWarpEffect) and the freeze brush
 * (BrushStrokeDrawable). Points are the view's; the matrix maps them onto the bitmap's grid.
 */
public interface MeshLayer {
    void onDown(float x, float y, ObservableMatrix matrix);

    void onMove(float x, float y, ObservableMatrix matrix);

    void onUp(float x, float y, ObservableMatrix matrix);

    /** The gesture ends without an up. */
    void cancel();

    /** Taken on touch down, before the stroke: run later, it puts back what the stroke changes. */
    Function0<?> pendingAction();

    void draw(DrawSurface surface, Bitmap bitmap, ObservableMatrix matrix, Paint paint);

    void setIndicatorRadius(float radius);

    float getAlpha();

    boolean indicatorState();

    boolean touchState();
}
