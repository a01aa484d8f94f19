/*
 * Builds the magnifier's centre indicator when invoked: it loads the circle drawable and bounds it
 * as a 42dp square centred on the shape's current bounds, or returns null when the drawable can't
 * be loaded.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import com.zalnero.removal.R;

import kotlin.jvm.functions.Function0;
import kotlin.math.MathKt;

/**
 * The magnifier's centre indicator, loaded lazily by MagnifierHandle (case 5 of ContinuationTask2):
 * a 42dp square drawable centred on the magnifier's shape.
 */
public final class MagnifierIndicator implements Function0 {
    public final Context first;
    public final MagnifierHandle second;

    public MagnifierIndicator(Context context, MagnifierHandle handle) {
        this.first = context;
        this.second = handle;
    }

    @Override
    public final Object invoke() {
        Context context = (Context) this.first;
        MagnifierShape callbacks = ((MagnifierHandle) this.second).shapeHolder;
        Drawable drawable = context.getDrawable(R.drawable.ic_pe_magnifier_circle);
        if (drawable == null) {
            return null;
        }
        int dpToPx = DisplayUnits.dpToPx(context, 42.0f);
        // The centre is rounded to whole pixels because Rect takes ints.
        int round = MathKt.roundToInt(((RectF) callbacks.bounds).centerX());
        int round2 = MathKt.roundToInt(((RectF) callbacks.bounds).centerY());
        // The half side uses integer division: a size of 84 puts bounds at (58, 158, 142, 242)
        // around centre (100, 200), and an odd 85 still gives an 84-pixel square.
        int i2 = dpToPx / 2;
        drawable.setBounds(new Rect(round - i2, round2 - i2, round + i2, round2 + i2));
        return drawable;
    }
}
