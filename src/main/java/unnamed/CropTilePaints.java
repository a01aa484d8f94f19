/*
 * Creates one drawing resource of a crop ratio tile, picked by type: a label TextPaint, a white
 * stroke Paint for the frame, or a corner radius in pixels. Each invoke builds a new object, so a
 * caller wanting one shared instance must keep the result, for example in a Kotlin lazy. Sizes
 * come from sp or dp through the Context's resources.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.TypedValue;

import kotlin.jvm.functions.Function0;

/**
 * The lazies of a crop ratio tile (CropOverlayView2): 11 its label paint, 12 its frame paint, 13
 * its corner radius. Moved out of AiImageFactory (its cases 11 to 13).
 */
public final class CropTilePaints implements Function0 {
    /**
     * Any value other than 11 or 12 falls to the default branch and yields the corner radius.
     */
    public final byte type;
    public final Context context;

    public CropTilePaints(Context context, byte type) {
        this.type = type;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        Context context = this.context;
        switch (this.type) {
            case 11:
                TextPaint textPaint = new TextPaint();
                textPaint.setStrokeJoin(Paint.Join.ROUND);
                textPaint.setStrokeCap(Paint.Cap.ROUND);
                // Alpha DE is about 87% opacity, so labels are slightly translucent white.
                textPaint.setColor(Color.parseColor("#DEFFFFFF"));
                // Sized in sp, so the label also follows the system font scale, unlike the
                // dp-based stroke and radius.
                textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 10.0f, context.getResources().getDisplayMetrics()));
                textPaint.setAntiAlias(true);
                return textPaint;
            case 12:
                Paint paint = new Paint();
                paint.setStrokeJoin(Paint.Join.ROUND);
                paint.setStrokeCap(Paint.Cap.ROUND);
                paint.setStyle(Paint.Style.STROKE);
                paint.setColor(Color.WHITE);
                // A stroke is centred on the drawn path, so about half of this width lies outside
                // the shape's edge.
                paint.setStrokeWidth(DisplayUnits.dpToPx(context, 2.0f));
                paint.setAntiAlias(true);
                return paint;
            default:
                // Boxed as Float because invoke returns Object; callers must cast and unbox it.
                return Float.valueOf(DisplayUnits.dpToPx(context, 4.0f));
        }
    }
}
