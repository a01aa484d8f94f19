package unnamed;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;

import com.ralbenex.commont.render.crop.ScaleView;

/**
 * What a ScaleView draws its value with: a ring in the track colour, an arc in the positive or
 * negative colour for the share of the range, and the value in the middle.
 */
public final class ProgressTextDrawer {
    public final ScaleView scaleView;
    public final Rect textBounds = new Rect();
    public final int trackColor = Color.parseColor("#FFD8D8D8");
    public final int positiveColor = Color.parseColor("#FF58A2F9");
    public final int negativeColor = Color.parseColor("#FFF9A058");
    public final float strokeWidth;
    public final float radius;
    private final Paint paint;

    public ProgressTextDrawer(ScaleView scaleView) {
        this.scaleView = scaleView;
        this.strokeWidth = DisplayUnits.dpToPx(scaleView.getContext(), 2.0f);
        this.radius = DisplayUnits.dpToPx(scaleView.getContext(), 14.0f);
        this.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setTextSize(DisplayUnits.dpToPx(scaleView.getContext(), 10.0f));
    }

    public Paint getPaint() {
        return paint;
    }
}
