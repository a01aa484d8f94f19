/*
 * Holds touch-handling state for one marker list: a reusable matrix, a two-float touch buffer, a
 * scale point and a map cache, all created once in the constructor. The callbacks and the active
 * filter start null and are assigned by other code after construction.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import android.graphics.Matrix;
import android.graphics.PointF;

import java.util.HashMap;

public final class TouchMatrixState {
    public StickerRenderer update;
    public ResultCallback9 reportTouch;
    public ResultCallback9 targetMatrix;
    public Filter active;
    public Function1 transStartAnim;
    public Function1 alignCenterAnim;
    /** Told the sticker that a tap selects (MarkerList.selectAt). */
    public Function1 clickListener;
    public final MarkerList markerList;
    public final Matrix matrix;
    public final float[] touch;
    public final PointF scale;
    public final HashMap cache;

    public TouchMatrixState(MarkerList markerList) {
        this.markerList = markerList;
        this.matrix = new Matrix();
        this.touch = new float[2];
        this.scale = new PointF();
        this.cache = new HashMap<>();
    }
}
