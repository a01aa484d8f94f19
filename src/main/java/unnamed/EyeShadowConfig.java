/*
 * An immutable value for eye shadow settings: three colors, nine float settings and three flags.
 * The constructor stores every field, then rejects any float outside 0 to 1 or any color outside
 * 24-bit RGB, so no instance exists with bad values. equals compares all fifteen fields, hashCode
 * folds the same fields in the same order, and toString prints each one labelled.
 */
package unnamed;

import java.util.Collection;

public final class EyeShadowConfig {
    /**
     * The three colors are plain 24-bit RGB, 0 to 16777215 (0xFFFFFF) inclusive; an alpha byte
     * makes the int negative or too large and is rejected.
     */
    public final int innerColor;
    public final int middleColor;
    public final int outerColor;
    /**
     * Each of the nine float settings must lie in 0 to 1 inclusive, checked in the constructor.
     */
    public final float intensity;
    public final float lowerIntensity;
    public final float spread;
    public final float upperMaskHeight;
    public final float lowerSpread;
    public final float tailFeather;
    public final float upperTailFeather;
    public final boolean innerCornerEnabled;
    public final float innerCornerIntensity;
    public final float innerCornerFeather;
    /**
     * The three boolean flags are not validated or tied to the float settings.
     */
    public final boolean leftEnabled;
    public final boolean rightEnabled;

    public EyeShadowConfig(int innerColor, int middleColor, int outerColor, float intensity, float lowerIntensity,
            float spread, float upperMaskHeight, float lowerSpread, float tailFeather, float upperTailFeather,
            boolean innerCornerEnabled, float innerCornerIntensity, float innerCornerFeather, boolean leftEnabled,
            boolean rightEnabled) {
        this.innerColor = innerColor;
        this.middleColor = middleColor;
        this.outerColor = outerColor;
        this.intensity = intensity;
        this.lowerIntensity = lowerIntensity;
        this.spread = spread;
        this.upperMaskHeight = upperMaskHeight;
        this.lowerSpread = lowerSpread;
        this.tailFeather = tailFeather;
        this.upperTailFeather = upperTailFeather;
        this.innerCornerEnabled = innerCornerEnabled;
        this.innerCornerIntensity = innerCornerIntensity;
        this.innerCornerFeather = innerCornerFeather;
        this.leftEnabled = leftEnabled;
        this.rightEnabled = rightEnabled;
        // All float settings must lie within [0, 1]
        Iterable floats = (Iterable) CollectionsJVM.listOfArray(new Float[]{intensity, lowerIntensity, spread,
                upperMaskHeight, lowerSpread, tailFeather, upperTailFeather, innerCornerIntensity, innerCornerFeather});
        // The list always holds nine values, so this guard always passes and the loop checks each
        // one.
        if (!(floats instanceof Collection) || !((Collection) floats).isEmpty()) {
            for (Number number : (Iterable<Number>) floats) {
                float value = number.floatValue();
                // Written as a negated range test so NaN fails too, since every comparison with
                // NaN is false; 1.0 passes, 1.5 and NaN are rejected.
                if (!(0.0f <= value && value <= 1.0f)) {
                    // If fail returns normally, throw null raises a NullPointerException, so
                    // construction never completes with a bad value.
                    LogUtils.fail("Failed requirement.");
                    throw null;
                }
            }
        }
        // Colors must be 24-bit RGB values
        Iterable colors = (Iterable) CollectionsJVM.listOfArray(new Integer[]{this.innerColor, this.middleColor, this.outerColor});
        if (!(colors instanceof Collection) || !((Collection) colors).isEmpty()) {
            for (Number number : (Iterable<Number>) colors) {
                int color = number.intValue();
                // 0xFF0000 (16711680) passes; 16777216 or any negative int fails.
                if (!(color >= 0 && color < 16777216)) {
                    LogUtils.fail("Failed requirement.");
                    throw null;
                }
            }
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EyeShadowConfig)) {
            return false;
        }
        EyeShadowConfig eyeShadowConfig = (EyeShadowConfig) obj;
        if (this.innerColor != eyeShadowConfig.innerColor) {
            return false;
        }
        if (this.middleColor != eyeShadowConfig.middleColor) {
            return false;
        }
        if (this.outerColor != eyeShadowConfig.outerColor) {
            return false;
        }
        // Float.compare tells 0.0 from -0.0 and treats NaN as equal to itself; -0.0 passes the
        // range check, so configs holding 0.0 and -0.0 are unequal.
        if (Float.compare(this.intensity, eyeShadowConfig.intensity) != 0) {
            return false;
        }
        if (Float.compare(this.lowerIntensity, eyeShadowConfig.lowerIntensity) != 0) {
            return false;
        }
        if (Float.compare(this.spread, eyeShadowConfig.spread) != 0) {
            return false;
        }
        if (Float.compare(this.upperMaskHeight, eyeShadowConfig.upperMaskHeight) != 0) {
            return false;
        }
        if (Float.compare(this.lowerSpread, eyeShadowConfig.lowerSpread) != 0) {
            return false;
        }
        if (Float.compare(this.tailFeather, eyeShadowConfig.tailFeather) != 0) {
            return false;
        }
        if (Float.compare(this.upperTailFeather, eyeShadowConfig.upperTailFeather) != 0) {
            return false;
        }
        if (this.innerCornerEnabled != eyeShadowConfig.innerCornerEnabled) {
            return false;
        }
        if (Float.compare(this.innerCornerIntensity, eyeShadowConfig.innerCornerIntensity) != 0) {
            return false;
        }
        if (Float.compare(this.innerCornerFeather, eyeShadowConfig.innerCornerFeather) != 0) {
            return false;
        }
        if (this.leftEnabled != eyeShadowConfig.leftEnabled) {
            return false;
        }
        return this.rightEnabled == eyeShadowConfig.rightEnabled;
    }

    @Override
    public final int hashCode() {
        // Chains the fields with factor 31 in the same order equals compares them; a field added
        // to equals must be added here too, or equal objects could hash differently.
        int h = CircleSolver.hashInt(this.middleColor, Integer.hashCode(this.innerColor) * 31, 31);
        h = CircleSolver.hashInt(this.outerColor, h, 31);
        h = HashCombiner.hashFloat(this.intensity, h, 31);
        h = HashCombiner.hashFloat(this.lowerIntensity, h, 31);
        h = HashCombiner.hashFloat(this.spread, h, 31);
        h = HashCombiner.hashFloat(this.upperMaskHeight, h, 31);
        h = HashCombiner.hashFloat(this.lowerSpread, h, 31);
        h = HashCombiner.hashFloat(this.tailFeather, h, 31);
        h = HashCombiner.hashBoolean(HashCombiner.hashFloat(this.upperTailFeather, h, 31), 31, this.innerCornerEnabled);
        h = HashCombiner.hashFloat(this.innerCornerIntensity, h, 31);
        h = HashCombiner.hashBoolean(HashCombiner.hashFloat(this.innerCornerFeather, h, 31), 31, this.leftEnabled);
        return Boolean.hashCode(this.rightEnabled) + h;
    }

    @Override
    public final String toString() {
        // The helper calls append several label and value pairs at once; labels and order must
        // stay in step with the field list.
        StringBuilder sbP = CircleSolver.startBuilder(this.innerColor, "EyeShadowConfig(innerColor=", this.middleColor, ", middleColor=", ", outerColor=");
        sbP.append(this.outerColor);
        sbP.append(", intensity=");
        sbP.append(this.intensity);
        sbP.append(", lowerIntensity=");
        StringBuilderUtil.appendFloats(sbP, this.lowerIntensity, ", spread=", this.spread, ", upperMaskHeight=");
        StringBuilderUtil.appendFloats(sbP, this.upperMaskHeight, ", lowerSpread=", this.lowerSpread, ", tailFeather=");
        StringBuilderUtil.appendFloats(sbP, this.tailFeather, ", upperTailFeather=", this.upperTailFeather, ", innerCornerEnabled=");
        sbP.append(this.innerCornerEnabled);
        sbP.append(", innerCornerIntensity=");
        sbP.append(this.innerCornerIntensity);
        sbP.append(", innerCornerFeather=");
        sbP.append(this.innerCornerFeather);
        sbP.append(", leftEnabled=");
        sbP.append(this.leftEnabled);
        sbP.append(", rightEnabled=");
        return ProtoMethods.finish(sbP, this.rightEnabled, ")");
    }
}
