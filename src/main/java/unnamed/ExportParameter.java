/*
 * Value object for export settings: three ints compared field by field in equals, mixed into
 * hashCode and printed by toString, plus a lookup from format to file extension.
 */
package unnamed;

import kotlin.NoWhenBranchMatchedException;

public final class ExportParameter {
    public final int format;
    public final int maxSize;
    public final int quality;

    public ExportParameter(int format, int maxSize, int quality) {
        this.format = format;
        this.maxSize = maxSize;
        this.quality = quality;
    }

    /**
     * Maps format to an extension: 0 is jpg, 1 png, 2 heif. Any other value throws
     * NoWhenBranchMatchedException.
     */
    public final String getExtension() {
        switch (format) {
            case 0:
                return "jpg";
            case 1:
                return "png";
            case 2:
                return "heif";
        }
        throw new NoWhenBranchMatchedException();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        // Type test by instanceof; the class is final, so no subclass can break the symmetry of
        // equals.
        if (!(other instanceof ExportParameter)) return false;
        ExportParameter that = (ExportParameter) other;
        if (this.format != that.format) return false;
        if (this.maxSize != that.maxSize) return false;
        return this.quality == that.quality;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the value itself, so format 1, maxSize 1024 and quality 90 give
        // (1*31+1024)*31+90 = 32795; equal objects always hash alike.
        int result = Integer.hashCode(this.format);
        result = result * 31 + Integer.hashCode(this.maxSize);
        result = result * 31 + Integer.hashCode(this.quality);
        return result;
    }

    @Override
    public final String toString() {
        // Prints, for example, ExportParameter(format=1, maxSize=1024, quality=90).
        StringBuilder builder = new StringBuilder("ExportParameter(format=");
        builder.append(this.format);
        builder.append(", maxSize=");
        builder.append(this.maxSize);
        builder.append(", quality=");
        builder.append(this.quality);
        builder.append(')');
        return builder.toString();
    }
}
