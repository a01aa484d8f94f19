/*
 * Declares shared ConfigKey constants for image request options, each created with its default
 * value, and helpers that read the bitmap config and color space from an ImageRequest or switch
 * off one option on a builder.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.ColorSpace;

public abstract class ImageOptionKeys {
    public static final ConfigKey KEY_ALLOW_DEFAULT;
    public static final ConfigKey KEY_BITMAP_CONFIG;
    public static final ConfigKey KEY_COLOR_SPACE;
    public static final ConfigKey KEY_DISABLED;
    public static final ConfigKey KEY_ENABLED;
    public static final ConfigKey KEY_ENABLED_DEFAULT;
    public static final ConfigKey KEY_NULLABLE;
    public static final ConfigKey KEY_PREMULTIPLIED;

    static {
        Boolean bool = Boolean.TRUE;
        Boolean bool2 = Boolean.FALSE;
        // Color space and the nullable key use null as their default value.
        Object obj = null;
        KEY_ENABLED_DEFAULT = new ConfigKey(ImageDefaults.ENABLED);
        KEY_BITMAP_CONFIG = new ConfigKey(BitmapUtils.DEFAULT_CONFIG);
        KEY_COLOR_SPACE = new ConfigKey(obj);
        KEY_ENABLED = new ConfigKey(bool);
        KEY_NULLABLE = new ConfigKey(obj);
        KEY_PREMULTIPLIED = new ConfigKey(bool);
        KEY_ALLOW_DEFAULT = new ConfigKey(bool);
        KEY_DISABLED = new ConfigKey(bool2);
    }

    public static final void disableFeature(CacheKeyBuilder options) {
        // Stores FALSE under KEY_ALLOW_DEFAULT in the builder's option map, overriding its default
        // of TRUE.
        options.getOptions().put(KEY_ALLOW_DEFAULT, Boolean.FALSE);
    }

    public static final Bitmap.Config getBitmapConfig(ImageRequest imageRequest) {
        // The value is cast to Bitmap.Config, so only that type may be stored under this key.
        return (Bitmap.Config) RequestOptionsReader.get(imageRequest, KEY_BITMAP_CONFIG);
    }

    public static final ColorSpace getColorSpace(ImageRequest imageRequest) {
        return Errors.asColorSpace(RequestOptionsReader.get(imageRequest, KEY_COLOR_SPACE));
    }
}
