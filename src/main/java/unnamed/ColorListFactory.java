/*
 * Builds one drawing object for ColorListView on each invoke, picked by the mode byte fixed at
 * construction: an anti-aliased fill paint for mode 0, and a new empty Path for modes 1 and 2.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.Path;

import com.ralbenex.commont.widget.colorpicker.widget.ColorListView;


import kotlin.jvm.functions.Function0;

/**
 * ColorListView's lazy parts: 0 its paint, 1 and 2 its paths.
 */
public final class ColorListFactory implements Function0 {
    public final byte mode;

    public ColorListFactory(byte mode) {
        this.mode = mode;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0: {
                int i = ColorListView.FIRST_INDEX;
                // The round cap and join only affect stroked drawing, so they matter only if a
                // caller switches this fill paint to a stroke style.
                Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                paint.setStyle(Paint.Style.FILL);
                paint.setStrokeCap(Paint.Cap.ROUND);
                paint.setStrokeJoin(Paint.Join.ROUND);
                return paint;
            }
            case 1: {
                int i = ColorListView.FIRST_INDEX;
                // Modes 1 and 2 each build a separate Path on every call, so two lazies built from
                // them never share one path.
                return new Path();
            }
            case 2: {
                int i = ColorListView.FIRST_INDEX;
                return new Path();
            }
            // Any mode other than 0, 1 or 2 throws IllegalArgumentException with the mode, so a
            // factory given a wrong byte fails at its first invoke, not when it is built.
            default:
                throw new IllegalArgumentException("mode " + this.mode);
        }
    }
}
