package unnamed;

import android.graphics.Paint;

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
        paint.setBlendMode(BlendModeHelper.toBlendMode(i));
    }

    public final void setColor(Paint paint, long j) {
        paint.setColor(ColorConversions.toArgb(j));
    }
}
