/*
 * Immutable settings for a pair of lenses: a Value and a LensDisplay for each side, shared
 * appearance floats, and an x/y offset per side. The constructor first assigns every field and
 * then checks each float against its allowed range. Any violation goes to
 * LogUtils.illegalArgument, followed by throw null. equals, hashCode and toString cover all
 * fifteen fields in the same order.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;

public final class LensConfig {
    public final float scale;
    public final LensDisplay rightDisplay;
    public final Value left;
    public final float brightness;
    public final float hue;
    public final float feather;
    public final float leftOffsetX;
    public final Value right;
    public final float lightAdaptation;

    public final float leftOffsetY;
    public final float rightOffsetX;
    public final float rightOffsetY;
    public final float opacity;

    public final float saturation;
    public final LensDisplay leftDisplay;


    /**
     * Accepted ranges, all inclusive: opacity, feather and lightAdaptation in [0, 1]; scale in
     * [0.1, 3]; saturation and brightness in [0, 300]; hue any finite value; each of the four
     * offsets in [-0.5, 0.5].
     */
    public LensConfig(Value left, Value right, float opacity, float scale, float feather, float hue, float saturation, float brightness, float leftOffsetX, float leftOffsetY, float rightOffsetX, float rightOffsetY, float lightAdaptation, LensDisplay leftDisplay, LensDisplay rightDisplay) {
        super();
        this.left = left;
        this.right = right;
        this.opacity = opacity;
        this.scale = scale;
        this.feather = feather;
        this.hue = hue;
        this.saturation = saturation;
        this.brightness = brightness;
        this.leftOffsetX = leftOffsetX;
        this.leftOffsetY = leftOffsetY;
        this.rightOffsetX = rightOffsetX;
        this.rightOffsetY = rightOffsetY;
        this.lightAdaptation = lightAdaptation;
        this.leftDisplay = leftDisplay;
        this.rightDisplay = rightDisplay;

        // Each check is written as a negated comparison such as !(0 <= x). Any comparison with NaN
        // is false, so a NaN fails the check too: opacity = NaN is rejected, while opacity = 1.0
        // passes.
        if (!(0.0f <= opacity) || !(opacity <= 1.0f) || !(0.1f <= scale) || !(scale <= 3.0f) || !(0.0f <= feather) || !(feather <= 1.0f)) {
            LogUtils.illegalArgument("Failed requirement.");
            // If illegalArgument returns normally, throw null raises a NullPointerException, so an
            // invalid config is never constructed.
            throw null;
        }
        // |hue| <= Float.MAX_VALUE holds for every finite float, so this rejects only infinite and
        // NaN hues; hue has no other bound.
        if (!(Math.abs(hue) <= Float.MAX_VALUE) || !(0.0f <= saturation) || !(saturation <= 300.0f) || !(0.0f <= brightness) || !(brightness <= 300.0f)) {
            LogUtils.illegalArgument("Failed requirement.");
            throw null;
        }
        if (!(0.0f <= lightAdaptation) || !(lightAdaptation <= 1.0f)) {
            LogUtils.illegalArgument("Failed requirement.");
            throw null;
        }

        // The four offsets are boxed into a list so that one loop can apply the same range check
        // to each.
        Iterable offsets = (Iterable) CollectionUtils.asList(new Float[]{leftOffsetX, leftOffsetY, rightOffsetX, rightOffsetY});
        if (offsets instanceof Collection && ((Collection) offsets).isEmpty()) {
            return;
        }

        for (Number number : (Iterable<Number>) offsets) {
            float offset = number.floatValue();
            // Example: leftOffsetX = 0.6 fails this check, while -0.5 and 0.5 pass because both
            // bounds are inclusive.
            if (!(-0.5f <= offset) || !(offset <= 0.5f)) {
                LogUtils.illegalArgument("Failed requirement.");
                throw null;
            }
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof LensConfig)) {
            return false;
        } else {
            LensConfig other = (LensConfig) o;
            // Values use null-safe equality, and the floats use Float.compare, under which 0.0f
            // and -0.0f count as different, so two configs differing only in that sign are
            // unequal.
            if (!Intrinsics.areEqual(this.left, other.left)) {
                return false;
            } else if (!Intrinsics.areEqual(this.right, other.right)) {
                return false;
            } else if (Float.compare(this.opacity, other.opacity) != 0) {
                return false;
            } else if (Float.compare(this.scale, other.scale) != 0) {
                return false;
            } else if (Float.compare(this.feather, other.feather) != 0) {
                return false;
            } else if (Float.compare(this.hue, other.hue) != 0) {
                return false;
            } else if (Float.compare(this.saturation, other.saturation) != 0) {
                return false;
            } else if (Float.compare(this.brightness, other.brightness) != 0) {
                return false;
            } else if (Float.compare(this.leftOffsetX, other.leftOffsetX) != 0) {
                return false;
            } else if (Float.compare(this.leftOffsetY, other.leftOffsetY) != 0) {
                return false;
            } else if (Float.compare(this.rightOffsetX, other.rightOffsetX) != 0) {
                return false;
            } else if (Float.compare(this.rightOffsetY, other.rightOffsetY) != 0) {
                return false;
            } else if (Float.compare(this.lightAdaptation, other.lightAdaptation) != 0) {
                return false;
            } else if (this.leftDisplay != other.leftDisplay) {
                return false;
            } else {
                if (this.rightDisplay != other.rightDisplay) {
                    return false;
                }

                return true;
            }
        }
    }

    @Override
    public int hashCode() {
        Value left = this.left;
        // left and right may be null and then contribute 0. leftDisplay and rightDisplay are
        // dereferenced directly, so hashCode requires both to be non-null.
        int result = (left == null ? 0 : left.hashCode()) * 31;
        Value right = this.right;
        result = (result + (right != null ? right.hashCode() : 0)) * 31;
        // Each float is folded into the running result through HashCodes.mixFloat with multiplier
        // 31, in the same field order equals uses.
        result = HashCodes.mixFloat(this.opacity, result, 31);
        result = HashCodes.mixFloat(this.scale, result, 31);
        result = HashCodes.mixFloat(this.feather, result, 31);
        result = HashCodes.mixFloat(this.hue, result, 31);
        result = HashCodes.mixFloat(this.saturation, result, 31);
        result = HashCodes.mixFloat(this.brightness, result, 31);
        result = HashCodes.mixFloat(this.leftOffsetX, result, 31);
        result = HashCodes.mixFloat(this.leftOffsetY, result, 31);
        result = HashCodes.mixFloat(this.rightOffsetX, result, 31);
        result = HashCodes.mixFloat(this.rightOffsetY, result, 31);
        result = HashCodes.mixFloat(this.lightAdaptation, result, 31);
        result = (this.leftDisplay.hashCode() + result) * 31;
        return this.rightDisplay.hashCode() + result;
    }

    @Override
    public String toString() {
        return "LensConfig(left=" + this.left + ", right=" + this.right + ", opacity=" + this.opacity + ", scale=" + this.scale + ", feather=" + this.feather + ", hue=" + this.hue + ", saturation=" + this.saturation + ", brightness=" + this.brightness + ", leftOffsetX=" + this.leftOffsetX + ", leftOffsetY=" + this.leftOffsetY + ", rightOffsetX=" + this.rightOffsetX + ", rightOffsetY=" + this.rightOffsetY + ", lightAdaptation=" + this.lightAdaptation + ", leftDisplay=" + this.leftDisplay + ", rightDisplay=" + this.rightDisplay + ")";
    }
}
