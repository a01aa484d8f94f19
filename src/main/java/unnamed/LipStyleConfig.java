/*
 * Immutable, validated set of lipstick rendering parameters with value equality. The constructor
 * stores eight caller-supplied values plus fixed defaults, then checks each tunable value against
 * a closed range and rejects anything outside it, NaN included. The highlight upper bound and the
 * fullness default both depend on the style, so the same number can pass for one style and fail
 * for another. equals, hashCode and toString walk every stored field in one order. hashCode and
 * toString also account for a null highlight material and a zero edge feather that have no field.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class LipStyleConfig {
    public final LipstickType style;
    public final LipColor color;
    public final float intensity;
    public final float detailRetention;
    public final float gradientExponent;
    public final float highlightStrength;
    public final float linerWidthScale;
    public final float linerIntensity;
    public final float featherScale;
    public final float contourDepthBoost;
    public final float fullnessStrength;
    public final HighlightMode debugView;
    public final boolean useLegacyClassicColor;

    public LipStyleConfig(LipstickType style, LipColor color, float intensity,
                          float gradientExponent, float highlightStrength,
                          float linerWidthScale, float linerIntensity, float featherScale) {
        // Fullness is not a parameter: PLUMP gets 0.20 and every other style 0.30.
        float defaultFullnessStrength = (style == LipstickType.PLUMP) ? 0.20f : 0.30f;

        this.style = style;
        this.color = color;
        this.intensity = intensity;
        // Detail retention, contour depth boost, debug view and the legacy color flag are fixed
        // constants rather than parameters.
        this.detailRetention = 0.18f;
        this.gradientExponent = gradientExponent;
        this.highlightStrength = highlightStrength;
        this.linerWidthScale = linerWidthScale;
        this.linerIntensity = linerIntensity;
        this.featherScale = featherScale;
        this.contourDepthBoost = 0.15f;
        this.fullnessStrength = defaultFullnessStrength;
        this.debugView = HighlightMode.NONE;
        this.useLegacyClassicColor = true;

        // the negated comparisons also reject NaN
        if (!(0.0f <= intensity) || !(intensity <= 1.0f)) {
            // A failed check reports a fixed message through LogUtils.fail, and the constructor
            // never returns normally afterwards, so no partly checked instance is handed back.
            String message = "intensity must be in [0, 1]";
            LogUtils.fail(message);
            throw null;
        }
        if (!(0.35f <= gradientExponent) || !(gradientExponent <= 4.4f)) {
            String message = "gradientExponent must be in [0.35, 4.4]";
            LogUtils.fail(message);
            throw null;
        }
        // GLOSSY caps highlight strength at 1.3 and every other style at 4.0. For example, 2.0
        // fails for GLOSSY but passes for any other style.
        float maxHighlight = (style == LipstickType.GLOSSY) ? 1.3f : 4.0f;
        if (!(0.0f <= highlightStrength) || !(highlightStrength <= maxHighlight)) {
            // Unlike the other checks, this one passes the style along with its message, because
            // the bound depends on the style.
            PlatformCompat.throwIllegalArgumentWithValue(style, "highlightStrength is out of range for ");
            throw null;
        }
        if (!(0.5f <= linerWidthScale) || !(linerWidthScale <= 3.6f)) {
            String message = "linerWidthScale must be in [0.5, 3.6]";
            LogUtils.fail(message);
            throw null;
        }
        if (!(0.0f <= linerIntensity) || !(linerIntensity <= 4.0f)) {
            String message = "linerIntensity must be in [0, 4]";
            LogUtils.fail(message);
            throw null;
        }
        if (!(0.0f <= featherScale) || !(featherScale <= 2.0f)) {
            String message = "featherScale must be in [0, 2]";
            LogUtils.fail(message);
            throw null;
        }
        if (!(0.0f <= fullnessStrength) || !(fullnessStrength <= 1.0f)) {
            String message = "fullnessStrength must be in [0, 1]";
            LogUtils.fail(message);
            throw null;
        }

    }

    @Override

    public boolean equals(Object obj) {
        if (this == obj) {
            return true
                    ;
        }
        if (!(obj instanceof LipStyleConfig)) {
            return false;
        }
        LipStyleConfig other = (LipStyleConfig) obj;
        // Style is compared by identity and color with a null-safe equality check.
        if (this.style != other.style ||
                !Intrinsics.areEqual(this.color, other.color)) {
            return false;
        }
        // Float.compare treats NaN as equal to itself and 0.0 as unequal to -0.0. Since -0.0
        // passes the range checks, configs built with intensity 0.0 and -0.0 are unequal.
        if (Float.compare(this.intensity, other.intensity) != 0) {
            return false;
        }
        if (Float.compare(this.detailRetention, other.detailRetention) != 0) {
            return false;
        }
        if (Float.compare(this.gradientExponent, other.gradientExponent) != 0) {
            return false;
        }
        if (Float.compare(this.highlightStrength, other.highlightStrength) != 0) {
            return false;
        }
        if (Float.compare(this.linerWidthScale, other.linerWidthScale) != 0) {
            return false;
        }
        if (Float.compare(this.linerIntensity, other.linerIntensity) != 0) {
            return false;
        }
        if (Float.compare(this.featherScale, other.featherScale) != 0) {
            return false;
        }
        if (Float.compare(this.contourDepthBoost, other.contourDepthBoost) != 0) {
            return false;
        }
        if (Float.compare(this.fullnessStrength, other.fullnessStrength) != 0) {
            return false;
        }
        return this.debugView == other.debugView && this.useLegacyClassicColor == other.useLegacyClassicColor;
    }

    @Override

    public int hashCode() {
        // Style and color are dereferenced, so both must be non-null. Each following step folds
        // one more value in through HashCombiner, in the same order as equals.
        int result = this.style.hashCode() * 31;
        result = (this.color.hashCode() + result) * 31;
        result = HashCombiner.combineFloat(this.intensity, result, 31);
        result = HashCombiner.combineFloat(this.detailRetention, result, 31);
        result = HashCombiner.combineFloat(this.gradientExponent, result, 31);
        result = HashCombiner.combineFloat(this.highlightStrength, result, 31);
        result = HashCombiner.combineFloat(this.linerWidthScale, result, 31);
        result = HashCombiner.combineFloat(this.linerIntensity, result, 31);
        result = HashCombiner.combineFloat(this.featherScale, result, 31);
        result = HashCombiner.combineFloat(this.contourDepthBoost, result, 31);
        // the null highlight material adds nothing but one more factor of 31
        result = HashCombiner.combineFloat(this.fullnessStrength, result, 961);
        // This constant 0.0 corresponds to the highlightEdgeFeather=0.0 that toString prints,
        // keeping the hash and string layouts aligned.
        result = HashCombiner.combineFloat(0.0f, result, 31);
        result = (this.debugView.hashCode() + result) * 31;
        // Boolean.hashCode gives 1231 for true and 1237 for false, added last with no further
        // multiplier.
        return Boolean.hashCode(this.useLegacyClassicColor) + result;
    }

    @Override

    public String toString() {
        // Highlight material and edge feather are printed as literal text because no field holds
        // them.
        return "LipStyleConfig(style=" + this.style + ", color=" + this.color + ", intensity=" + this.intensity + ", detailRetention=" + this.detailRetention + ", gradientExponent=" + this.gradientExponent + ", highlightStrength=" + this.highlightStrength + ", linerWidthScale=" + this.linerWidthScale + ", linerIntensity=" + this.linerIntensity + ", featherScale=" + this.featherScale + ", contourDepthBoost=" + this.contourDepthBoost + ", fullnessStrength=" + this.fullnessStrength + ", highlightMaterial=null, highlightEdgeFeather=0.0, debugView=" + this.debugView + ", useLegacyClassicColor=" + this.useLegacyClassicColor + ")";
    }
}
