package unnamed;

import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;

import java.text.DecimalFormat;

import kotlin.jvm.functions.Function0;

/**
 * The parts a VerticalSeekBar makes on first use: its indicator paint (kind 10), the indicator's
 * background path (11), the text bounds (12) and the progress format (13).
 */
public final class SeekBarPartFactory implements Function0 {
    public final byte kind;

    public SeekBarPartFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 10:
                return new Paint(Paint.ANTI_ALIAS_FLAG);
            case 11:
                return new Path();
            case 12:
                return new Rect();
            default:
                return new DecimalFormat();
        }
    }
}
