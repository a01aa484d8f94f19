/*
 * Builds one drawing object for ColorSeekBar on each invoke, picked by the mode byte fixed at
 * construction: a fill paint for mode 5, a new Path for mode 6 and a new RectF for mode 7. Modes 0
 * to 4 are not handled here and throw.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import com.ralbenex.commont.widget.colorpicker.widget.ColorSeekBar;


import kotlin.jvm.functions.Function0;

/**
 * ColorSeekBar's lazy parts: 5 its paint, 6 its progress path, 7 its progress rect.
 */
public final class ColorSeekBarFactory implements Function0 {
    public final byte mode;

    public ColorSeekBarFactory(byte mode) {
        this.mode = mode;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 5: {
                int colorMode = ColorSeekBar.DEFAULT_COLOR_MODE;
                // FILTER_BITMAP_FLAG turns on bitmap filtering, so bitmaps drawn scaled with this
                // paint are smoothed as well as anti-aliased.
                Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
                paint.setStrokeCap(Paint.Cap.ROUND);
                paint.setStrokeJoin(Paint.Join.ROUND);
                paint.setStyle(Paint.Style.FILL);
                return paint;
            }
            case 6: {
                int colorMode = ColorSeekBar.DEFAULT_COLOR_MODE;
                return new Path();
            }
            // The RectF starts as all zeros, and the caller sets its bounds before using it.
            case 7: {
                int colorMode = ColorSeekBar.DEFAULT_COLOR_MODE;
                return new RectF();
            }
            // Any byte other than 5, 6 or 7 throws IllegalArgumentException naming it, so a wrong
            // mode shows up at the first invoke.
            default:
                throw new IllegalArgumentException("mode " + this.mode);
        }
    }
}
