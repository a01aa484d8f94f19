/*
 * Adjusts the stream configuration map reported by the superclass when the Pixel JPEG-R quirk is
 * present. In that case format 4101 is removed from the output formats, has no sizes and has zero
 * minimum frame duration. Without the quirk, every call passes straight through.
 */
package unnamed;

import android.util.Size;

import androidx.camera.camera2.compat.quirk.PixelJpegRSupportedQuirk;

import java.util.ArrayList;

public final class JpegRCompatSizes extends StreamConfigMapBase {
    public static boolean isPixelJpegRSupported() {
        // The quirk registry is checked on every call, so nothing is cached here.
        return QuirkRegistry.current().get(PixelJpegRSupportedQuirk.class) != null;
    }

    @Override
    public final Integer[] getOutputFormats() {
        Integer[] formats = super.getOutputFormats();
        if (!isPixelJpegRSupported()) {
            return formats;
        }
        ArrayList list = new ArrayList();
        // A null array from the superclass is returned unchanged; when the quirk is absent it is
        // passed through even earlier.
        if (formats == null) return null;
        for (Number fmt : formats) {
            // Example: [256, 4101, 35] becomes [256, 35], in the same order.
            if (fmt.intValue() != 4101) {
                list.add(fmt);
            }
        }
        return (Integer[]) list.toArray(new Integer[0]);
    }

    @Override
    public final long getOutputMinFrameDuration(int format, Size size) {
        // Throws NullPointerException on a null size, even when the call would go to the
        // superclass.
        size.getClass();
        if (format == 4101 && isPixelJpegRSupported()) {
            return 0L;
        }
        return super.getOutputMinFrameDuration(format, size);
    }

    @Override
    public final Size[] getOutputSizes(int format) {
        if (format == 4101 && isPixelJpegRSupported()) {
            return null;
        }
        return super.getOutputSizes(format);
    }

    public JpegRCompatSizes(Object compatObj, byte type) {
        super(compatObj, type);
    }
}
