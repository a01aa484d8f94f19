/*
 * Static helpers centred on the eleven body shaping strength channels of a BodyShapingConfig,
 * addressed by index 0 to 10. getChannel and setChannel map each index to the same field.
 * hasAnyChannel, setChannelIfChanged and normalizeChannels are built on those two, while
 * clampChannels sanitizes the fields directly with finiteOrDefault and a range. The rest stand
 * alone: a rounded line offset, a Unicode punctuation test, a per-index check on BodyData points,
 * and a min/max line count validation.
 */
package unnamed;

import kotlin.math.MathKt;


public abstract class ColorMathUtils {
    /**
     * Returns -1 when i equals i2. Otherwise it returns f plus f2 times max(i - 2, 0) plus f3
     * times min(i - 1, 1), rounded to the nearest int. Example: i = 4, f = 10, f2 = 20, f3 = 5, i2
     * = 9 gives 10 + 20 * 2 + 5 * 1 = 55. For i = 1 the result is just f rounded, and i = 0 gives
     * f - f3 because i - 1 is not bounded below.
     */
    public static final int lineOffset(int i, float f, float f2, float f3, int i2) {
        if (i == i2) {
            return -1;
        }
        int i3 = i - 2;
        int i4 = i - 1;
        if (i4 > 1) {
            i4 = 1;
        }
        return MathKt.roundToInt((f3 * i4) + (f2 * (i3 >= 0 ? i3 : 0) + f));
    }

    public static final float finiteOrDefault(float f, float f2) {
        // Infinity fails this test, and so does NaN because every comparison with NaN is false, so
        // both fall back to f2.
        if (Math.abs(f) <= Float.MAX_VALUE) {
            return f;
        }
        return f2;
    }

    public static final float getChannel(int i, BodyShapingConfig bodyShapingConfig) {
        bodyShapingConfig.getClass();
        // Indices outside 0 to 10 read as 0, which hasAnyChannel treats as an unset channel.
        switch (i) {
            case 0:
                return bodyShapingConfig.smallHeadStrength;
            case 1:
                return bodyShapingConfig.headWrapFaceStrength;
            case 2:
                return bodyShapingConfig.waistStrength;
            case 3:
                return bodyShapingConfig.armSlimStrength;
            case 4:
                return bodyShapingConfig.legLengthStrength;
            case 5:
                return bodyShapingConfig.legSlimStrength;
            case 6:
                return bodyShapingConfig.neckLengthStrength;
            case 7:
                return bodyShapingConfig.swanNeckStrength;
            case 8:
                return bodyShapingConfig.neckWidthStrength;
            case 9:
                return bodyShapingConfig.shoulderWidthStrength;
            case 10:
                return bodyShapingConfig.abdomenSlimStrength;
            default:
                return 0.0f;
        }
    }

    public static final boolean hasAnyChannel(BodyShapingConfig bodyShapingConfig) {
        // True when at least one of the eleven channels is nonzero. -0.0f equals 0.0f and counts
        // as unset, while NaN is unequal to 0 and counts as set.
        return (getChannel(0, bodyShapingConfig) == 0.0f && getChannel(1, bodyShapingConfig) == 0.0f && getChannel(2, bodyShapingConfig) == 0.0f && getChannel(3, bodyShapingConfig) == 0.0f && getChannel(4, bodyShapingConfig) == 0.0f && getChannel(5, bodyShapingConfig) == 0.0f && getChannel(6, bodyShapingConfig) == 0.0f && getChannel(7, bodyShapingConfig) == 0.0f && getChannel(8, bodyShapingConfig) == 0.0f && getChannel(9, bodyShapingConfig) == 0.0f && getChannel(10, bodyShapingConfig) == 0.0f) ? false : true;
    }

    public static boolean isBreakingSymbol(int i) {
        int type = Character.getType(i);
        // The type codes are Character's punctuation categories: 20 dash, 21 start, 22 end, 23
        // connector, 24 other, 29 initial quote and 30 final quote. So '-' and '(' return true,
        // while a letter or a currency sign such as '$' returns false.
        return type == 23 || type == 20 || type == 22 || type == 30 || type == 29 || type == 24 || type == 21;
    }

    public static final void clampChannels(BodyShapingConfig bodyShapingConfig) {
        // Each strength becomes 0 if it is not finite and is then clamped to [-1, 1]; for example
        // 1.7 becomes 1 and NaN becomes 0.
        bodyShapingConfig.smallHeadStrength = kotlin.ranges.RangesKt.coerceIn(finiteOrDefault(bodyShapingConfig.smallHeadStrength, 0.0f), -1.0f, 1.0f);
        bodyShapingConfig.headWrapFaceStrength = kotlin.ranges.RangesKt.coerceIn(finiteOrDefault(bodyShapingConfig.headWrapFaceStrength, 0.0f), -1.0f, 1.0f);
        bodyShapingConfig.waistStrength = kotlin.ranges.RangesKt.coerceIn(finiteOrDefault(bodyShapingConfig.waistStrength, 0.0f), -1.0f, 1.0f);
        bodyShapingConfig.abdomenSlimStrength = kotlin.ranges.RangesKt.coerceIn(finiteOrDefault(bodyShapingConfig.abdomenSlimStrength, 0.0f), -1.0f, 1.0f);
        bodyShapingConfig.armSlimStrength = kotlin.ranges.RangesKt.coerceIn(finiteOrDefault(bodyShapingConfig.armSlimStrength, 0.0f), -1.0f, 1.0f);
        bodyShapingConfig.legLengthStrength = kotlin.ranges.RangesKt.coerceIn(finiteOrDefault(bodyShapingConfig.legLengthStrength, 0.0f), -1.0f, 1.0f);
        bodyShapingConfig.legSlimStrength = kotlin.ranges.RangesKt.coerceIn(finiteOrDefault(bodyShapingConfig.legSlimStrength, 0.0f), -1.0f, 1.0f);
        bodyShapingConfig.neckLengthStrength = kotlin.ranges.RangesKt.coerceIn(finiteOrDefault(bodyShapingConfig.neckLengthStrength, 0.0f), -1.0f, 1.0f);
        bodyShapingConfig.swanNeckStrength = kotlin.ranges.RangesKt.coerceIn(finiteOrDefault(bodyShapingConfig.swanNeckStrength, 0.0f), -1.0f, 1.0f);
        bodyShapingConfig.neckWidthStrength = kotlin.ranges.RangesKt.coerceIn(finiteOrDefault(bodyShapingConfig.neckWidthStrength, 0.0f), -1.0f, 1.0f);
        bodyShapingConfig.shoulderWidthStrength = kotlin.ranges.RangesKt.coerceIn(finiteOrDefault(bodyShapingConfig.shoulderWidthStrength, 0.0f), -1.0f, 1.0f);
        // The three waist fields use their own fallback and range instead. A non-finite
        // waistCenter becomes 0.68 within [0.45, 0.9], waistHeight 0.24 within [0.12, 0.42], and
        // waistMaxDisplacement 0.26 within [0, 0.42].
        bodyShapingConfig.waistCenter = kotlin.ranges.RangesKt.coerceIn(finiteOrDefault(bodyShapingConfig.waistCenter, 0.68f), 0.45f, 0.9f);
        bodyShapingConfig.waistHeight = kotlin.ranges.RangesKt.coerceIn(finiteOrDefault(bodyShapingConfig.waistHeight, 0.24f), 0.12f, 0.42f);
        bodyShapingConfig.waistMaxDisplacement = kotlin.ranges.RangesKt.coerceIn(finiteOrDefault(bodyShapingConfig.waistMaxDisplacement, 0.26f), 0.0f, 0.42f);
    }

    public static final void normalizeChannels(BodyShapingConfig bodyShapingConfig) {
        // Resets all eleven channels to 0. Each setChannelIfChanged call sits on the left of its
        // ||, so it always runs instead of being skipped once an earlier channel has reported a
        // change.
        boolean changed0 = setChannelIfChanged(bodyShapingConfig, 0, 0.0f);
        boolean changed1 = setChannelIfChanged(bodyShapingConfig, 1, 0.0f) || changed0;
        boolean changed2 = setChannelIfChanged(bodyShapingConfig, 2, 0.0f) || changed1;
        boolean changed3 = setChannelIfChanged(bodyShapingConfig, 3, 0.0f) || changed2;
        boolean changed4 = setChannelIfChanged(bodyShapingConfig, 4, 0.0f) || changed3;
        boolean changed5 = setChannelIfChanged(bodyShapingConfig, 5, 0.0f) || changed4;
        boolean changed6 = setChannelIfChanged(bodyShapingConfig, 6, 0.0f) || changed5;
        boolean changed7 = setChannelIfChanged(bodyShapingConfig, 7, 0.0f) || changed6;
        setChannelIfChanged(bodyShapingConfig, 8, 0.0f);
        setChannelIfChanged(bodyShapingConfig, 9, 0.0f);
        setChannelIfChanged(bodyShapingConfig, 10, 0.0f);
    }

    public static final boolean setChannelIfChanged(BodyShapingConfig bodyShapingConfig, int i, float f) {
        // The value is sanitized as in clampChannels and written only when it differs from the
        // stored one; the result says whether a write happened. Example: a channel at 0.5 with f =
        // 3 clamps to 1 and returns true, and a second call with 2 also clamps to 1 and returns
        // false. A stored NaN never equals the clamped value, so it is always overwritten.
        float clamped = kotlin.ranges.RangesKt.coerceIn(finiteOrDefault(f, 0.0f), -1.0f, 1.0f);
        if (clamped == getChannel(i, bodyShapingConfig)) {
            return false;
        }
        setChannel(bodyShapingConfig, i, clamped);
        return true;
    }

    public static final void setChannel(BodyShapingConfig bodyShapingConfig, int i, float f) {
        // Stores f unclamped and ignores indices outside 0 to 10.
        switch (i) {
            case 0:
                bodyShapingConfig.smallHeadStrength = f;
                break;
            case 1:
                bodyShapingConfig.headWrapFaceStrength = f;
                break;
            case 2:
                bodyShapingConfig.waistStrength = f;
                break;
            case 3:
                bodyShapingConfig.armSlimStrength = f;
                break;
            case 4:
                bodyShapingConfig.legLengthStrength = f;
                break;
            case 5:
                bodyShapingConfig.legSlimStrength = f;
                break;
            case 6:
                bodyShapingConfig.neckLengthStrength = f;
                break;
            case 7:
                bodyShapingConfig.swanNeckStrength = f;
                break;
            case 8:
                bodyShapingConfig.neckWidthStrength = f;
                break;
            case 9:
                bodyShapingConfig.shoulderWidthStrength = f;
                break;
            case 10:
                bodyShapingConfig.abdomenSlimStrength = f;
                break;
        }
    }

    public static final boolean checkTextState(BodyData bodyData, int i) {
        float[] values = bodyData.points;
        // Indices sharing a case share a MathUtils3 check on the points array. Indices 6 to 8 need
        // both the finite check and the length check, and any other index returns false.
        switch (i) {
            case 0:
            case 1:
                return MathUtils3.allFinite(values);
            case 2:
            case 10:
                return MathUtils3.allInRange(values);
            case 3:
                return MathUtils3.anyNonZero(values);
            case 4:
            case 5:
                return MathUtils3.allPositive(values);
            case 6:
            case 7:
            case 8:
                return MathUtils3.allFinite(values) && MathUtils3.hasValidLength(values);
            case 9:
                return MathUtils3.hasValidLength(values);
            default:
                return false;
        }
    }

    /**
     * Both counts must be positive and minLines must not exceed maxLines. Each broken rule goes to
     * Preconditions3.checkArgument with its own message.
     */
    public static final void validateLineRange(int i, int i2) {
        if (!(i > 0 && i2 > 0)) {
            Preconditions3.checkArgument("both minLines " + i + " and maxLines " + i2 + " must be greater than zero");
        }
        if (!(i <= i2)) {
            Preconditions3.checkArgument("minLines " + i + " must be less than or equal to maxLines " + i2);
        }
    }
}
