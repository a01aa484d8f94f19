/*
 * Immutable set of image export options, with value equality over all seven fields. The static
 * copy builds a variant of another instance, with a bit mask choosing which fields keep the
 * source's values. The six-argument constructor instead fills masked fields with fixed defaults.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ExportSettings
{
    public final boolean customQuality;
    public final boolean customSize;
    public final int height;
    public final String format;
    public final int quality;
    public final boolean removeWatermark;
    public final int width;
    
    // Each set bit of mask keeps the value of source instead of the given one.
    public static ExportSettings copy(final ExportSettings source, final String format, final int quality, final int width, final int height, final boolean removeWatermark, final boolean customSize, final boolean customQuality, final int mask) {
        String newFormat = format;
        // Bit 0x1 is format, 0x2 quality, 0x4 width, 0x8 height, 0x10 removeWatermark, 0x20
        // customSize and 0x40 customQuality. Example: mask 0x7E keeps every field of source except
        // format, which takes the argument.
        if ((mask & 0x1) != 0x0) {
            newFormat = source.format;
        }
        int newQuality = quality;
        if ((mask & 0x2) != 0x0) {
            newQuality = source.quality;
        }
        int newWidth = width;
        if ((mask & 0x4) != 0x0) {
            newWidth = source.width;
        }
        int newHeight = height;
        if ((mask & 0x8) != 0x0) {
            newHeight = source.height;
        }
        boolean newRemoveWatermark = removeWatermark;
        if ((mask & 0x10) != 0x0) {
            newRemoveWatermark = source.removeWatermark;
        }
        boolean newCustomSize = customSize;
        if ((mask & 0x20) != 0x0) {
            newCustomSize = source.customSize;
        }
        boolean newCustomQuality = customQuality;
        if ((mask & 0x40) != 0x0) {
            newCustomQuality = source.customQuality;
        }
        return new ExportSettings(newFormat, newQuality, newWidth, newHeight, newRemoveWatermark, newCustomSize, newCustomQuality);
    }
    
    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ExportSettings)) {
            return false;
        }
        final ExportSettings exportSettings = (ExportSettings)o;
        // Format is compared with Intrinsics.areEqual, so two null formats match; the other six
        // fields are compared directly.
        return Intrinsics.areEqual(this.format, exportSettings.format) && this.quality == exportSettings.quality && this.width == exportSettings.width && this.height == exportSettings.height && this.removeWatermark == exportSettings.removeWatermark && this.customSize == exportSettings.customSize && this.customQuality == exportSettings.customQuality;
    }
    
    @Override
    public int hashCode() {
        // Combines the same seven fields as equals with the usual multiply-by-31 scheme, so equal
        // settings give equal hashes.
        return (((((this.format.hashCode() * 31 + this.quality) * 31 + this.width) * 31 + this.height) * 31 + Boolean.hashCode(this.removeWatermark)) * 31 + Boolean.hashCode(this.customSize)) * 31 + Boolean.hashCode(this.customQuality);
    }
    
    @Override
    public String toString() {
        return "ExportParameter(format=" + this.format + ", quality=" + this.quality + ", width=" + this.width + ", height=" + this.height + ", removeWatermark=" + this.removeWatermark + ", customSize=" + this.customSize + ", customQuality=" + this.customQuality + ")";
    }
    
    public ExportSettings(final String format, final int quality, final int width, final int height, final boolean removeWatermark, final boolean customSize, final boolean customQuality) {
        this.format = format;
        this.quality = quality;
        this.width = width;
        this.height = height;
        this.removeWatermark = removeWatermark;
        this.customSize = customSize;
        this.customQuality = customQuality;
    }
    
    // Each set bit of mask replaces the given value with its default.
    public ExportSettings(final String format, final int quality, final int width, final int height, final boolean removeWatermark, final int mask) {
        // customSize and customQuality are always false here. Example: mask 0x3 gives format png
        // and quality 100, with width, height and removeWatermark taken from the arguments; mask
        // 0x1F ignores all five arguments and gives png, 100, 0, 0 and true.
        this((mask & 0x1) != 0x0 ? "png" : format, (mask & 0x2) != 0x0 ? 100 : quality, (mask & 0x4) != 0x0 ? 0 : width, (mask & 0x8) != 0x0 ? 0 : height, (mask & 0x10) != 0x0 ? true : removeWatermark, false, false);
    }
}
