/*
 * A Paint whose mode byte picks its behavior: mode 0 passes alpha writes through
 * ColorMath.clampAlpha and ignores text locale changes, and any other mode defers to Paint. The
 * PorterDuff constructor also installs that transfer mode on the paint.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.Build;
import android.os.LocaleList;

public final class CompatPaint extends Paint {
    public final byte mode;

    public CompatPaint(PorterDuff.Mode porterDuffMode) {
        this.mode = 0;
        // Flag value 1 is Paint.ANTI_ALIAS_FLAG.
        super(1);
        this.setXfermode(new PorterDuffXfermode(porterDuffMode));
    }

    private final void setLocalesCompat(LocaleList localeList) {}

    @Override
    public void setAlpha(int alpha) {
        switch (this.mode) {
            case 0:
                if (Build.VERSION.SDK_INT < 30) {
                    // Older platforms: write the alpha into the color directly.
                    int color = getColor();
                    // For example, if clampAlpha gives 0x80 and the color is 0xFF112233, the mask
                    // keeps the low 24 RGB bits and the color becomes 0x80112233.
                    setColor(ColorMath.clampAlpha(alpha) << 24 | color & 0xffffff);
                } else {
                    super.setAlpha(ColorMath.clampAlpha(alpha));
                }
                return;
            default:
                super.setAlpha(alpha);
                return;
        }
    }

    @Override
    public void setTextLocales(LocaleList localeList) {
        switch (this.mode) {
            case 0:
                // Mode 0 drops the new locales without passing them to Paint.
                break;
            default:
                super.setTextLocales(localeList);
                break;
        }
    }

    public CompatPaint(int flags, byte mode) {
        this.mode = mode;
        super(flags);
    }

    public CompatPaint() {
        this.mode = 0;
        super();
    }
}
