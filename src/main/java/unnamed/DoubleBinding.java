/*
 * Ties one double property of BeautyParams to getter and setter functions and to a numeric range.
 * The PropertyBinding overrides hand out the functions, the neutral default and the type, and
 * applyFraction maps a slider fraction onto min..max before writing it through applyIfChanged.
 * equals, hashCode and toString cover all eight fields.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function2;

/**
 * Binds a double property of BeautyParams. It holds a parameter getter and setter, a fallback
 * target getter and setter, a neutral default, and a min..max range for fractions.
 */
public final class DoubleBinding extends PropertyBinding {
    /**
     * Kotlin function objects; equals compares them by their own equals.
     */
    public final Function1 paramGetter;
    public final Function2 paramSetter;
    public final Function1 targetGetter;
    public final Function2 targetSetter;
    /**
     * Returned boxed as the default value.
     */
    public final double neutralValue;
    public final int type;
    public final double min;
    public final double max;

    public DoubleBinding(Function1 function1, Function2 function2, Function1 function12, Function2 function22, double neutralValue, int i, double d, double d2) {
        this.paramGetter = function1;
        this.paramSetter = function2;
        this.targetGetter = function12;
        this.targetSetter = function22;
        this.neutralValue = neutralValue;
        this.type = i;
        this.min = d;
        this.max = d2;
    }

    @Override // unnamed.PropertyBinding
    public final Object getDefaultValue() {
        return Double.valueOf(this.neutralValue);
    }

    @Override // unnamed.PropertyBinding
    public final Function1 getReadFunction() {
        return this.paramGetter;
    }

    @Override // unnamed.PropertyBinding
    public final Function2 getWriteFunction() {
        return this.paramSetter;
    }

    @Override // unnamed.PropertyBinding
    public final Function1 getFallbackReader() {
        return this.targetGetter;
    }

    @Override // unnamed.PropertyBinding
    public final Function2 getFallbackWriter() {
        return this.targetSetter;
    }

    @Override // unnamed.PropertyBinding
    public final boolean applyFraction(BeautyParams faceBeautyParams, float f) {
        // Linear interpolation: 0 gives min and 1 gives max; with min 0, max 2 and f 0.25 the
        // value is 0.5. Fractions outside 0..1 are not clamped, so they go past the range.
        double md = ((1.0d - f) * this.min) + (f * this.max);
        return applyIfChanged(faceBeautyParams, md);
    }

    @Override // unnamed.PropertyBinding
    public int getType() {
        return this.type;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DoubleBinding)) {
            return false;
        }
        DoubleBinding doubleBinding = (DoubleBinding) obj;
        // Double.compare treats NaN as equal to NaN and keeps 0.0 and -0.0 apart, which plain ==
        // would not.
        return this.paramGetter.equals(doubleBinding.paramGetter) && this.paramSetter.equals(doubleBinding.paramSetter) && this.targetGetter.equals(doubleBinding.targetGetter) && this.targetSetter.equals(doubleBinding.targetSetter) && Double.compare(this.neutralValue, doubleBinding.neutralValue) == 0 && this.type == doubleBinding.type && Double.compare(this.min, doubleBinding.min) == 0 && Double.compare(this.max, doubleBinding.max) == 0;
    }

    @Override
    public final int hashCode() {
        int iHashCode = this.paramGetter.hashCode();
        // Folds the fields in declaration order with a multiplier of 31, matching the field set
        // equals compares.
        return Double.hashCode(this.max) + CircleSolver.hashDouble(this.min, CircleSolver.hashInt(this.type, CircleSolver.hashDouble(this.neutralValue, (this.targetSetter.hashCode() + ((this.targetGetter.hashCode() + ((this.paramSetter.hashCode() + (iHashCode * 31)) * 31)) * 31)) * 31, 31), 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sbO = new StringBuilder("DoubleBinding(paramGetter=");
        sbO.append(this.paramGetter);
        sbO.append(", paramSetter=");
        sbO.append(this.paramSetter);
        sbO.append(", targetGetter=");
        sbO.append(this.targetGetter);
        sbO.append(", targetSetter=");
        sbO.append(this.targetSetter);
        sbO.append(", neutralValue=");
        sbO.append(this.neutralValue);
        sbO.append(", type=");
        sbO.append(this.type);
        // The helpers append the min and max labels and values and close the parenthesis.
        HashCombiner.appendLabeled(sbO, ", min=", this.min, ", max=");
        return HashCombiner.appendAndFinish(sbO, this.max, ")");
    }
}
