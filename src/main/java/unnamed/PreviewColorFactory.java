/*
 * Each invoke builds a new object for the kind fixed at construction: a rounded fill paint, an
 * observable state, or an empty path. Nothing is cached here, so the caller has to keep the result
 * if it needs only one.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.Path;

import com.ralbenex.commont.widget.colorpicker.widget.PreviewColorView;

import kotlin.jvm.functions.Function0;

/**
 * PreviewColorView's lazy parts, as ObjectFactory4 numbers them: 18 its paint, 19 its colour state,
 * 20 its triangle path, 21 its clip path.
 */
public final class PreviewColorFactory implements Function0 {
    /**
     * Fixed at construction; it alone decides which object invoke builds.
     */
    public final byte kind;

    public PreviewColorFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 18: {
                // Touches the view class so that it gets initialized.
                int defaultStyle = PreviewColorView.DEFAULT_STYLE;
                // Flags 3 combine Paint.ANTI_ALIAS_FLAG (1) and FILTER_BITMAP_FLAG (2), and the
                // round cap and join soften the stroke ends.
                Paint paint = new Paint(3);
                paint.setStrokeCap(Paint.Cap.ROUND);
                paint.setStrokeJoin(Paint.Join.ROUND);
                paint.setStyle(Paint.Style.FILL);
                return paint;
            }
            case 19: {
                int defaultStyle = PreviewColorView.DEFAULT_STYLE;
                return new ObservableState();
            }
            case 20: {
                int defaultStyle = PreviewColorView.DEFAULT_STYLE;
                return new Path();
            }
            // Kinds 20 and 21 build the same thing, an empty Path; only how the caller uses them
            // differs.
            case 21: {
                int defaultStyle = PreviewColorView.DEFAULT_STYLE;
                return new Path();
            }
            default:
                // Any kind outside 18 to 21 fails, with the kind in the message, e.g. "kind 22".
                throw new IllegalArgumentException("kind " + this.kind);
        }
    }
}
