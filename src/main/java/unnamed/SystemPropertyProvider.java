/*
 * Provider whose get returns a value picked by a fixed selector. The values are a device flag from
 * the SDK level and a system property, a random URL-safe token, a new DeviceProbe, the parsed
 * vendor API level, or a reflectively loaded class (selectors 4 and above, and negative ones).
 */
package unnamed;

import android.os.Build;
import android.util.Base64;

import java.util.Objects;

public final class SystemPropertyProvider implements Provider3 {
    public final byte selector;

    public SystemPropertyProvider(byte selector) {
        this.selector = selector;
    }

    @Override
    public final Object get() {
        switch (selector) {
            case 0:
                // Objects.equals treats a missing property as not equal, so the flag needs both an
                // SDK level above 37 and the exact text false.
                return Build.VERSION.SDK_INT > 37
                        && Objects.equals(Strings2.getSystemProperty("persist.audio.compressed_offload_implicit_aac"), "false");

            case 1:
                // 12 random bytes encode to exactly 16 Base64 characters with no padding, since 12
                // is a multiple of 3.
                byte[] byteArray = new byte[12];
                RandomHolder.secureRandom.nextBytes(byteArray);
                return Base64.encodeToString(byteArray, 10); // URL_SAFE | NO_WRAP

            case 2:
                return new DeviceProbe();

            case 3:
                String androidVendorApiLevel = Strings2.getSystemProperty("ro.vendor.api_level");
                if (androidVendorApiLevel != null) {
                    return ApiLevelParser.parseInt(androidVendorApiLevel);
                }
                // When the property is missing, a fixed fallback string is parsed instead.
                return ApiLevelParser.parseInt("");

            default:
                Class clazz = null;
                try {
                    // A missing class is logged and yields null; throwables that are not
                    // Exceptions, such as linkage errors, still propagate.
                    clazz = Class.forName("androidx.media3.effect.DefaultVideoFrameProcessor$Factory$Builder");
                } catch (Exception e) {
                    ExceptionLogger.log(e);
                }
                return clazz;
        }
    }
}
