/*
 * Helpers for bitmap sizes and logging. Sizes come from a BitmapDrawable's bitmap when one is
 * present and otherwise from the drawable's intrinsic size. log maps a LogLevel onto
 * android.util.Log priorities. Both configs are chosen once at class load from the SDK level.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.Log;

public abstract class BitmapUtils {
    /**
     * RGBA_F16 is listed only on API 26 and above, where that config exists.
     */
    public static final Bitmap.Config[] SUPPORTED_CONFIGS = Build.VERSION.SDK_INT >= 26 ? new Bitmap.Config[]{Bitmap.Config.ARGB_8888, Bitmap.Config.RGBA_F16} : new Bitmap.Config[]{Bitmap.Config.ARGB_8888};
    /**
     * The HARDWARE config exists from API 26; older devices fall back to ARGB_8888.
     */
    public static final Bitmap.Config DEFAULT_CONFIG = Build.VERSION.SDK_INT >= 26 ? Bitmap.Config.HARDWARE : Bitmap.Config.ARGB_8888;

    public static final int getBitmapHeight(Drawable drawable) {
        BitmapDrawable bitmapDrawable;
        if (drawable instanceof BitmapDrawable) {
            bitmapDrawable = (BitmapDrawable) drawable;
        } else {
            bitmapDrawable = null;
        }
        // A non-bitmap drawable, or a BitmapDrawable with no bitmap, falls back to the intrinsic
        // height, which Android reports as -1 when there is none.
        if (bitmapDrawable != null) {
            Bitmap bitmap = bitmapDrawable.getBitmap();
            if (bitmap != null) {
                return bitmap.getHeight();
            }
        }
        return drawable.getIntrinsicHeight();
    }

    public static final int getBitmapWidth(Drawable drawable) {
        BitmapDrawable bitmapDrawable;
        if (drawable instanceof BitmapDrawable) {
            bitmapDrawable = (BitmapDrawable) drawable;
        } else {
            bitmapDrawable = null;
        }
        if (bitmapDrawable != null) {
            Bitmap bitmap = bitmapDrawable.getBitmap();
            if (bitmap != null) {
                return bitmap.getWidth();
            }
        }
        return drawable.getIntrinsicWidth();
    }

    public static final void log(LogLevel level, String tag, String message) {
        // Maps the level's ordinal to android.util.Log priorities (VERBOSE..ERROR)
        int ordinal = level.ordinal();
        // Ordinals 0 to 4 map to priorities 2 to 6; for example ordinal 3 gives 5, which is
        // Log.WARN.
        int priority = 2;
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        if (ordinal != 4) {
                            // Any other ordinal is no level: Kotlin's exhaustive when throws.
                            throw new kotlin.NoWhenBranchMatchedException();
                        }
                        priority = 6;
                    } else {
                        priority = 5;
                    }
                } else {
                    priority = 4;
                }
            } else {
                priority = 3;
            }
        }
        Log.println(priority, tag, message);
    }
}
