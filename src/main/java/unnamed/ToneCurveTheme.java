/*
 * Theme for a tone-curve editor. Only the six colors are fields, and only curveColor is chosen by
 * the caller. Widths, radius, alpha, distances, the threshold multiplier and the sampling count
 * are constants. They appear only in equals, hashCode and toString, which follow data-class form.
 * Because those constants are fixed, two themes are equal exactly when their six colors are equal.
 */
package unnamed;

import androidx.compose.ui.graphics.ColorKt;

public final class ToneCurveTheme {
    public final long curveColor;
    public final long curveBorderColor;
    public final long pointColor;
    public final long pointBorderColor;
    public final long pointSelectedColor;
    public final long pointSelectedBorderColor;

    public ToneCurveTheme(long curveColor) {
        long borderColor = ColorKt.Color(2581651680L);
        long white = PackedColor.White;
        long pointBorder = ColorKt.Color(2567903018L);
        long selectedColor = ColorKt.Color(4282217471L);
        this.curveColor = curveColor;
        this.curveBorderColor = borderColor;
        this.pointColor = white;
        this.pointBorderColor = pointBorder;
        this.pointSelectedColor = selectedColor;
        // This must come after pointColor is assigned, because it copies that field; a selected
        // point's border is the plain white point color.
        this.pointSelectedBorderColor = this.pointColor;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ToneCurveTheme) {
            ToneCurveTheme toneCurveTheme = (ToneCurveTheme) obj;
            long otherCurveColor = toneCurveTheme.curveColor;
            int m = PackedColor.unset;
            // Each Float.compare here compares a constant with itself and is always 0. In field
            // order they stand for curveWidth 2.0, curveBorderWidth 0.5, curveInactiveAlpha 0.5,
            // pointRadius 6.0, pointBorderWidth 1.5, pointMinDistance 2.5, clickTolerance 5.0 and
            // pointRemoveThresholdMultiplier 4.0. The result therefore depends only on the six
            // colors.
            if (this.curveColor == otherCurveColor && Float.compare(2.0f, 2.0f) == 0 && this.curveBorderColor == toneCurveTheme.curveBorderColor && Float.compare(0.5f, 0.5f) == 0
                    && Float.compare(0.5f, 0.5f) == 0 && Float.compare(6.0f, 6.0f) == 0 && this.pointColor == toneCurveTheme.pointColor && this.pointBorderColor == toneCurveTheme.pointBorderColor
                    && Float.compare(1.5f, 1.5f) == 0 && this.pointSelectedColor == toneCurveTheme.pointSelectedColor && this.pointSelectedBorderColor == toneCurveTheme.pointSelectedBorderColor && Float.compare(2.5f, 2.5f) == 0
                    && Float.compare(5.0f, 5.0f) == 0 && Float.compare(4.0f, 4.0f) == 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int m = PackedColor.unset;
        // The hash folds the fields in toString order, starting from Long.hashCode(curveColor)*31.
        // The first step adds Float.hashCode(2.0f), which is 1073741824, and multiplies by 31.
        // Products wrap in int arithmetic.
        int result = mixFloat(4.0f,
                mixFloat(5.0f,
                mixFloat(2.5f,
                mixLong(mixLong(mixFloat(1.5f,
                mixLong(mixLong(mixFloat(6.0f,
                mixFloat(0.5f, mixFloat(0.5f, mixLong(mixFloat(2.0f, Long.hashCode(this.curveColor) * 31, 31), 31, this.curveBorderColor), 31), 31), 31), 31, this.pointColor), 31,
                this.pointBorderColor), 31), 31, this.pointSelectedColor), 31, this.pointSelectedBorderColor), 31), 31), 31);
        // The final field, curveSamplingCount 256, is added without a further multiply;
        // Integer.hashCode(256) is 256.
        return Integer.hashCode(256) + result;
    }

    @Override
    public final String toString() {
        String curveColorText = PackedColor.colorToString(this.curveColor);
        // Float concatenation keeps the decimal, so this yields "2.0.dp".
        String curveWidthText = 2.0f + ".dp";
        String curveBorderColorText = PackedColor.colorToString(this.curveBorderColor);
        String curveBorderWidthText = 0.5f + ".dp";
        String pointRadiusText = 6.0f + ".dp";
        String pointColorText = PackedColor.colorToString(this.pointColor);
        String pointBorderColorText = PackedColor.colorToString(this.pointBorderColor);
        String pointBorderWidthText = 1.5f + ".dp";
        String pointSelectedColorText = PackedColor.colorToString(this.pointSelectedColor);
        String pointSelectedBorderColorText = PackedColor.colorToString(this.pointSelectedBorderColor);
        String pointMinDistanceText = 2.5f + ".dp";
        String clickToleranceText = 5.0f + ".dp";
        StringBuilder sb = new StringBuilder().append("ToneCurveTheme(curveColor=").append(curveColorText).append(", curveWidth=").append(curveWidthText).append(", curveBorderColor=");
        // curveInactiveAlpha, pointRemoveThresholdMultiplier and curveSamplingCount appear only as
        // literal text, with no unit suffix.
        sb.append(curveBorderColorText).append(", curveBorderWidth=").append(curveBorderWidthText).append(", curveInactiveAlpha=0.5, pointRadius=");
        sb.append(pointRadiusText).append(", pointColor=").append(pointColorText).append(", pointBorderColor=");
        sb.append(pointBorderColorText).append(", pointBorderWidth=").append(pointBorderWidthText).append(", pointSelectedColor=");
        sb.append(pointSelectedColorText).append(", pointSelectedBorderColor=").append(pointSelectedBorderColorText).append(", pointMinDistance=");
        return sb.append(pointMinDistanceText).append(", clickTolerance=").append(clickToleranceText).append(", pointRemoveThresholdMultiplier=4.0, curveSamplingCount=256)").toString();
    }

    // The data class's hash steps: the value's hash added to the running hash, times 31.
    private static int mixFloat(float value, int hash, int multiplier) {
        return (Float.hashCode(value) + hash) * multiplier;
    }

    /**
     * Same step as mixFloat, but the running hash comes first in the parameter list, matching how
     * the nested calls above pass it.
     */
    private static int mixLong(int hash, int multiplier, long value) {
        return (hash + Long.hashCode(value)) * multiplier;
    }
}
