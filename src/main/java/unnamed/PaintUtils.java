package unnamed;

import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;

public final class PaintUtils {
    public static final PaintUtils INSTANCE = new PaintUtils();

    public final long getAdjustedColorLong(Paint paint) {
        int i = PackedColor.unset;
        long colorLong = paint.getColorLong();
        // Low six bits of the packed color; values from 16 up are incremented by one.
        if ((63 & colorLong) < 16) {
            return colorLong;
        }
        return (colorLong & (-64)) | ((colorLong & 63) + 1);
    }

    public final void setBlendMode(Paint paint, int i) {
        paint.setBlendMode(android.graphics.BlendMode.values()[i]);
    }

    public final void setColor(Paint paint, long j) {
        paint.setColor(android.graphics.Color.toArgb(j));
    }

    /**
     * Sets the paint's transfer mode by number: 0 none, n a PorterDuff mode in its declared order
     * from 1 (2 SRC, 5 DST_OVER, 6 SRC_IN, 7 DST_IN, 9 DST_OUT).
     */
    public static void applyMode(Paint paint, int mode) {
        paint.setXfermode(mode == 0 ? null : new PorterDuffXfermode(PorterDuff.Mode.values()[mode - 1]));
    }
}
