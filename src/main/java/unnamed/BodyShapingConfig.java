/*
 * Holds body reshaping strengths plus three waist placement values; only enabled is final. The
 * masked constructor lets a caller give only some values: each set bit from 2 up to 16384 replaces
 * the matching argument with a default, and enabled is always true there. copy rebuilds an
 * instance through the full constructor, keeping or resetting enabled by bit 1. equals, hashCode
 * and toString walk the fields in one order, from enabled first to waistMaxDisplacement last.
 */
package unnamed;

public final class BodyShapingConfig {
    public final boolean enabled;
    /**
     * Every field below enabled is non-final, and equals and hashCode read them, so an instance
     * should not be changed while it is a key in a hash-based collection.
     */
    public float smallHeadStrength;
    public float headWrapFaceStrength;
    public float waistStrength;
    public float armSlimStrength;
    public float legLengthStrength;
    public float legSlimStrength;
    public float neckLengthStrength;
    public float swanNeckStrength;
    public float neckWidthStrength;
    public float shoulderWidthStrength;
    public float abdomenSlimStrength;
    public float waistCenter;
    public float waistHeight;
    public float waistMaxDisplacement;

    /**
     * Bits 2 through 2048 zero the eleven strengths in parameter order; 4096, 8192 and 16384 put
     * 0.68, 0.24 and 0.26 into waistCenter, waistHeight and waistMaxDisplacement; bit 1 is not
     * read here. Example: mask 4098 (4096 | 2) gives smallHeadStrength 0 and waistCenter 0.68 and
     * keeps every other argument, while mask 0 keeps all fourteen.
     */
    public BodyShapingConfig(float smallHeadStrength, float headWrapFaceStrength, float waistStrength, float armSlimStrength, float legLengthStrength, float legSlimStrength, float neckLengthStrength, float swanNeckStrength, float neckWidthStrength, float shoulderWidthStrength, float abdomenSlimStrength, float waistCenter, float waistHeight, float waistMaxDisplacement, int mask) {
        this(true, (mask & 2) != 0 ? (float)0 : smallHeadStrength, (mask & 4) != 0 ? (float)0 : headWrapFaceStrength, (mask & 8) != 0 ? (float)0 : waistStrength, (mask & 16) != 0 ? (float)0 : armSlimStrength, (mask & 32) != 0 ? (float)0 : legLengthStrength, (mask & 64) != 0 ? (float)0 : legSlimStrength, (mask & 128) != 0 ? (float)0 : neckLengthStrength, (mask & 256) != 0 ? (float)0 : swanNeckStrength, (mask & 512) != 0 ? (float)0 : neckWidthStrength, (mask & 1024) != 0 ? (float)0 : shoulderWidthStrength, (mask & 2048) != 0 ? (float)0 : abdomenSlimStrength, (mask & 4096) != 0 ? 0.68f : waistCenter, (mask & 8192) != 0 ? 0.24f : waistHeight, (mask & 16384) != 0 ? 0.26f : waistMaxDisplacement);
    }

    /**
     * With bit 1 of mask set the copy keeps original.enabled; with it clear enabled becomes true,
     * so copy(0, x) of a disabled config returns an enabled one. All other fields are copied as
     * they are, and a null original throws NullPointerException at the first field read.
     */
    public static BodyShapingConfig copy(int mask, BodyShapingConfig original) {
        return new BodyShapingConfig((mask & 1) != 0 ? original.enabled : true, original.smallHeadStrength, original.headWrapFaceStrength, original.waistStrength, original.armSlimStrength, original.legLengthStrength, original.legSlimStrength, original.neckLengthStrength, original.swanNeckStrength, original.neckWidthStrength, original.shoulderWidthStrength, original.abdomenSlimStrength, original.waistCenter, original.waistHeight, original.waistMaxDisplacement);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof BodyShapingConfig)) return false;
        BodyShapingConfig config = (BodyShapingConfig)other;
        if (this.enabled != config.enabled) return false;
        // Float.compare is used instead of ==, so two NaN values count as equal and 0.0f and -0.0f
        // count as different, in line with Float.hashCode.
        if (Float.compare(this.smallHeadStrength, config.smallHeadStrength) != 0) return false;
        if (Float.compare(this.headWrapFaceStrength, config.headWrapFaceStrength) != 0) return false;
        if (Float.compare(this.waistStrength, config.waistStrength) != 0) return false;
        if (Float.compare(this.armSlimStrength, config.armSlimStrength) != 0) return false;
        if (Float.compare(this.legLengthStrength, config.legLengthStrength) != 0) return false;
        if (Float.compare(this.legSlimStrength, config.legSlimStrength) != 0) return false;
        if (Float.compare(this.neckLengthStrength, config.neckLengthStrength) != 0) return false;
        if (Float.compare(this.swanNeckStrength, config.swanNeckStrength) != 0) return false;
        if (Float.compare(this.neckWidthStrength, config.neckWidthStrength) != 0) return false;
        if (Float.compare(this.shoulderWidthStrength, config.shoulderWidthStrength) != 0) return false;
        if (Float.compare(this.abdomenSlimStrength, config.abdomenSlimStrength) != 0) return false;
        if (Float.compare(this.waistCenter, config.waistCenter) != 0) return false;
        if (Float.compare(this.waistHeight, config.waistHeight) != 0) return false;
        return Float.compare(this.waistMaxDisplacement, config.waistMaxDisplacement) == 0;
    }

    @Override
    public final int hashCode() {
        // Starts from Boolean.hashCode(enabled) * 31, folds each strength and waist value in
        // through FloatHashHelpers.hashFloat with multiplier 31 in the same order equals compares
        // them, then adds Float.hashCode(waistMaxDisplacement).
        return Float.hashCode(this.waistMaxDisplacement) + FloatHashHelpers.hashFloat(this.waistHeight, FloatHashHelpers.hashFloat(this.waistCenter, FloatHashHelpers.hashFloat(this.abdomenSlimStrength, FloatHashHelpers.hashFloat(this.shoulderWidthStrength, FloatHashHelpers.hashFloat(this.neckWidthStrength, FloatHashHelpers.hashFloat(this.swanNeckStrength, FloatHashHelpers.hashFloat(this.neckLengthStrength, FloatHashHelpers.hashFloat(this.legSlimStrength, FloatHashHelpers.hashFloat(this.legLengthStrength, FloatHashHelpers.hashFloat(this.armSlimStrength, FloatHashHelpers.hashFloat(this.waistStrength, FloatHashHelpers.hashFloat(this.headWrapFaceStrength, FloatHashHelpers.hashFloat(this.smallHeadStrength, Boolean.hashCode(this.enabled) * 31, 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("BodyShapingConfig(enabled=");
        builder.append(this.enabled);
        builder.append(", smallHeadStrength=");
        builder.append(this.smallHeadStrength);
        builder.append(", headWrapFaceStrength=");
        // Each appendTwoFloats call gets a value, the label of the next field, that field's value
        // and the label after it, so the labels chain without gaps until finishWithFloat closes
        // with the last value and ")".
        StringBuilderUtil.appendTwoFloats(builder, this.headWrapFaceStrength, ", waistStrength=", this.waistStrength, ", armSlimStrength=");
        StringBuilderUtil.appendTwoFloats(builder, this.armSlimStrength, ", legLengthStrength=", this.legLengthStrength, ", legSlimStrength=");
        StringBuilderUtil.appendTwoFloats(builder, this.legSlimStrength, ", neckLengthStrength=", this.neckLengthStrength, ", swanNeckStrength=");
        StringBuilderUtil.appendTwoFloats(builder, this.swanNeckStrength, ", neckWidthStrength=", this.neckWidthStrength, ", shoulderWidthStrength=");
        StringBuilderUtil.appendTwoFloats(builder, this.shoulderWidthStrength, ", abdomenSlimStrength=", this.abdomenSlimStrength, ", waistCenter=");
        StringBuilderUtil.appendTwoFloats(builder, this.waistCenter, ", waistHeight=", this.waistHeight, ", waistMaxDisplacement=");
        return ToStringHelpers.finishWithFloat(builder, this.waistMaxDisplacement, ")");
    }

    /**
     * Stores every argument unchanged, with no range checks on the strengths or waist values.
     */
    public BodyShapingConfig(boolean enabled, float smallHeadStrength, float headWrapFaceStrength, float waistStrength, float armSlimStrength, float legLengthStrength, float legSlimStrength, float neckLengthStrength, float swanNeckStrength, float neckWidthStrength, float shoulderWidthStrength, float abdomenSlimStrength, float waistCenter, float waistHeight, float waistMaxDisplacement) {
        this.enabled = enabled;
        this.smallHeadStrength = smallHeadStrength;
        this.headWrapFaceStrength = headWrapFaceStrength;
        this.waistStrength = waistStrength;
        this.armSlimStrength = armSlimStrength;
        this.legLengthStrength = legLengthStrength;
        this.legSlimStrength = legSlimStrength;
        this.neckLengthStrength = neckLengthStrength;
        this.swanNeckStrength = swanNeckStrength;
        this.neckWidthStrength = neckWidthStrength;
        this.shoulderWidthStrength = shoulderWidthStrength;
        this.abdomenSlimStrength = abdomenSlimStrength;
        this.waistCenter = waistCenter;
        this.waistHeight = waistHeight;
        this.waistMaxDisplacement = waistMaxDisplacement;
    }
}
