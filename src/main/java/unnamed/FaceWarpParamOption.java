/*
 * Describes one face warp parameter option: its name, its resource ids, a classification and a
 * limit, plus a strength mode looked up by name in a shared attribute table. clampStrength uses
 * that mode to bound a strength to either 0..100 or -100..100. equals and hashCode cover all six
 * fields, so two options with equal values match as map or set keys.
 */
package unnamed;

import kotlin.NoWhenBranchMatchedException;
import kotlin.ranges.RangesKt;

public final class FaceWarpParamOption {

    /**
     * Stored as a byte, so the int passed to the constructor keeps only its low eight bits.
     */
    public final byte classification;

    public final CalibrationRange strengthMode;

    public final int iconRes;

    public final String param;

    public final int nameRes;

    public final int limit;

    public FaceWarpParamOption(int classification, String name, int nameRes, int iconRes, int limit) {
        CalibrationRange calibrationRange;
        // A name missing from the attribute table falls back to UNIPOLAR, so an unknown name still
        // gets a clamp range.
        FaceWarpEffectSpec spec = (FaceWarpEffectSpec) FaceAttributes.attributesByName.get(name);
        if (spec != null) {
            calibrationRange = spec.strengthMode;
        } else {
            calibrationRange = CalibrationRange.UNIPOLAR;
        }
        this.param = name;
        this.strengthMode = calibrationRange;
        this.classification = (byte) classification;
        this.nameRes = nameRes;
        this.iconRes = iconRes;
        this.limit = limit;
    }

    public final float clampStrength(float strength) {
        // The first mode constant clamps to 0..100 and the second to -100..100; with 130 the
        // result is 100 in both, and with -20 it is 0 in the first but stays -20 in the second.
        int ordinal = this.strengthMode.ordinal();
        if (ordinal != 0) {
            if (ordinal == 1) {
                return RangesKt.coerceIn(strength, -100.0F, 100.0F);
            } else {
                // Any mode past the second is not handled and throws.
                throw new NoWhenBranchMatchedException();
            }
        } else {
            return RangesKt.coerceIn(strength, 0.0F, 100.0F);
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof FaceWarpParamOption) {
                FaceWarpParamOption that = (FaceWarpParamOption) other;
                // Fields are compared in the same order that hashCode folds them in, starting with
                // param and strengthMode.
                if (this.param.equals(that.param) && this.strengthMode == that.strengthMode) {
                    if (this.classification == that.classification) {
                        if (this.nameRes == that.nameRes) {
                            if (this.iconRes == that.iconRes) {
                                if (this.limit == that.limit) {
                                    return true;
                                }
                            }
                        }
                    }
                    return false;
                }
            }
            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // Each field in turn is multiplied into a chain with 31; limit is added last, without a
        // final multiply.
        int hash = this.param.hashCode() * 31;
        int hash2 = (this.strengthMode.hashCode() + hash) * 31;
        int hash3 = CircleSolver.hashInt(this.classification, hash2, 31);
        int hash4 = CircleSolver.hashInt(this.nameRes, hash3, 31);
        int hash5 = CircleSolver.hashInt(this.iconRes, hash4, 31);
        return Integer.hashCode(this.limit) + hash5;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("FaceWarpParamOption(param=");
        builder.append(this.param);
        builder.append(", strengthMode=");
        builder.append(this.strengthMode);
        builder.append(", classification=");
        ToStringHelpers.appendTwoInts(this.classification, this.nameRes, ", nameRes=", ", iconRes=", builder);
        return MathUtils2.finishLabel(this.iconRes, this.limit, ", limit=", ")", builder);
    }
}
