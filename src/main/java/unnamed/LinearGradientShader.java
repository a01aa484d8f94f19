/*
 * Describes a clamped linear gradient by its colors, optional stops, and start and end points.
 * Each point is packed into a long, with x's float bits in the high 32 bits and y's in the low 32.
 * createShader resolves the points against the drawing size and builds the shader through
 * GradientShaders.linear. equals, hashCode and toString cover the same four fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Shader;

import java.util.ArrayList;
import java.util.List;

public final class LinearGradientShader extends CachedShaderPainter {

    public final List colors;


    public final List stops;


    public final long start;


    public final long end;

    public LinearGradientShader(List colors, ArrayList stops, long start, long end) {
        this.colors = colors;
        this.stops = stops;
        this.start = start;
        this.end = end;
    }

    @Override
    public final Shader createShader(long size) {
        // A coordinate equal to positive infinity is replaced by the matching component of size:
        // with an infinite start x and a size 300 wide, x becomes 300. Finite coordinates pass
        // through unchanged.
        long j2 = this.start;
        int v2 = (int) (j2 >> 32);
        int v5 = (int) (j2 & 4294967295L);
        float brightness = Float.intBitsToFloat(Float.intBitsToFloat(v2) == Float.POSITIVE_INFINITY ? (int) (size >> 32) : v2);
        float brightness2 = Float.intBitsToFloat(Float.intBitsToFloat(v5) == Float.POSITIVE_INFINITY ? (int) (size & 4294967295L) : v5);
        long j3 = this.end;
        // The end point gets the same substitution, and both points are repacked into longs before
        // the call.
        Shader shader = GradientShaders.linear(((long) Float.floatToRawIntBits(brightness)) << 32 | ((long) Float.floatToRawIntBits(brightness2)) & 4294967295L, ((long) Float.floatToRawIntBits(Float.intBitsToFloat(Float.intBitsToFloat((int) (j3 >> 32)) == Float.POSITIVE_INFINITY ? (int) (size >> 32) : (int) (j3 >> 32)))) << 32 | ((long) Float.floatToRawIntBits(Float.intBitsToFloat(Float.intBitsToFloat((int) (j3 & 4294967295L)) == Float.POSITIVE_INFINITY ? (int) (size & 4294967295L) : (int) (j3 & 4294967295L)))) & 4294967295L, this.colors, this.stops);
        return shader;
    }

    @Override
    public final String toString() {
        // Masking the exponent bits and XORing with the mask leaves a half zero only when it is
        // infinite or NaN. Subtracting one from each half then sets that half's top bit, so a zero
        // result means both halves are finite.
        long start = this.start;
        // only printed when both packed coordinates are finite
        String startText = ((start & 0x7f8000007f800000L ^ 0x7f8000007f800000L) - 4294967297L & 0x8000000080000000L) == 0L
                ? MathUtils.concat("start=", PackedPoint.format(start), ", ") : "";
        long end = this.end;
        String endText = ((end & 0x7f8000007f800000L ^ 0x7f8000007f800000L) - 4294967297L & 0x8000000080000000L) == 0L
                ? MathUtils.concat("end=", PackedPoint.format(end), ", ") : "";
        return Enums.appendAndBuild(new StringBuilder("LinearGradient(colors=").append(this.colors).append(", stops=").append(this.stops).append(", "), startText, endText, "tileMode=Clamp)");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof LinearGradientShader) {
            LinearGradientShader linearGradientShader = (LinearGradientShader) obj;
            // stops are compared null-safely, matching hashCode, which counts null stops as 0.
            if (this.colors.equals(linearGradientShader.colors) && Intrinsics.areEqual(this.stops, linearGradientShader.stops) && PackedPoint.isEqual(this.start, linearGradientShader.start) && PackedPoint.isEqual(this.end, linearGradientShader.end)) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.colors.hashCode() * 31;
        List list = this.stops;
        return Integer.hashCode(0) + Enums.hashStep(Enums.hashStep((hashCode + (list != null ? list.hashCode() : 0)) * 31, 31, this.start), 31, this.end);
    }
}
