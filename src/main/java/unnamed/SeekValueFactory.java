package unnamed;

import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;

import kotlin.jvm.functions.Function0;

/**
 * The lazily made values of FramePreviewSeekBar, by kind: 0 the time label row, 1 a label's text
 * bounds, 2 a thumbnail's bounds, 3 the playhead, 4 the playhead's paint, 5 a thumbnail's source
 * rectangle, 6 the last touch point, 7 the crop's rotation matrix.
 */
public final class SeekValueFactory implements Function0<Object> {
    public final byte kind;

    public SeekValueFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 1:
            case 5:
                return new Rect();
            case 4: {
                Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                paint.setColor(Color.WHITE);
                return paint;
            }
            case 6:
                return new PointF();
            case 7:
                return new Matrix();
            default:
                return new RectF();
        }
    }
}
