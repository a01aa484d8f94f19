/*
 * Holds watermark text styling with value-based equality: equals, hashCode and toString all use
 * the same nine fields, from text through fontSize. marginStart, marginTop and shadowEnabled are
 * left out of all three, so two watermarks that differ only in them are equal.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Typeface;
import android.text.Layout;

public final class WatermarkInfo {
    public String text;
    public Typeface typeface;
    public int color;
    public float letterSpacing;
    public float lineSpacing;
    public int borderColor;
    public float borderWidth;
    public Layout.Alignment alignment;
    /**
     * Packed value, compared with PackedUnits.areEqual and printed with PackedUnits.asString
     * instead of as a plain long.
     */
    public long fontSize;

    public Integer marginStart;
    public Integer marginTop;
    public boolean shadowEnabled;

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof WatermarkInfo)) return false;
        WatermarkInfo that = (WatermarkInfo) other;
        if (!Intrinsics.areEqual(this.text, that.text)) return false;
        if (!Intrinsics.areEqual(this.typeface, that.typeface)) return false;
        if (this.color != that.color) return false;
        // Float.compare treats NaN as equal to itself and tells 0.0 from -0.0, which matches the
        // floatToIntBits hashing below.
        if (Float.compare(this.letterSpacing, that.letterSpacing) != 0) return false;
        if (Float.compare(this.lineSpacing, that.lineSpacing) != 0) return false;
        if (this.borderColor != that.borderColor) return false;
        if (Float.compare(this.borderWidth, that.borderWidth) != 0) return false;
        if (this.alignment != that.alignment) return false;
        if (!PackedUnits.areEqual(this.fontSize, that.fontSize)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Unlike equals, which allows nulls, hashing needs text and alignment to be non-null, or
        // it throws NullPointerException; typeface may be null.
        int result = this.text.hashCode();
        result = 31 * result + (this.typeface == null ? 0 : this.typeface.hashCode());
        result = 31 * result + color;
        result = 31 * result + Float.floatToIntBits(letterSpacing);
        result = 31 * result + Float.floatToIntBits(lineSpacing);
        result = 31 * result + borderColor;
        result = 31 * result + Float.floatToIntBits(borderWidth);
        result = 31 * result + alignment.hashCode();
        // Uses the same multiply-by-31 scheme as the other fields, with the packed long folded by
        // Long.hashCode.
        result = 31 * result + Long.hashCode(fontSize);
        return result;
    }

    @Override
    public String toString() {
        return "WatermarkInfo(text=" + text + ", typeface=" + typeface + ", color=" + color +
               ", letterSpacing=" + letterSpacing + ", lineSpacing=" + lineSpacing +
               ", borderColor=" + borderColor + ", borderWidth=" + borderWidth +
               ", alignment=" + alignment + ", fontSize=" + PackedUnits.asString(fontSize) + ")";
    }
}
