/*
 * Combines two Padding values into one by applying a single float operation to both sides'
 * results, for the plain value, both layout-direction variants and the default. Operation 0 adds,
 * operation 1 subtracts the second from the first with a floor of zero, and any other value takes
 * the larger. Both sides are queried on every call, so the result follows any change in either
 * side.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class CombinedFloatFunction implements Padding {
    public final Padding first;
    public final Padding second;
    public final byte operation;

    public CombinedFloatFunction(Padding first, Padding second, byte operation) {
        this.operation = operation;

        this.first = first;
        this.second = second;
    }

    @Override // Padding
    public final float getValue() {
        return operation(first.getValue(), second.getValue());
    }

    @Override // Padding
    public final float getValueWith(LayoutDirection layoutDirection) {
        return operation(first.getValueWith(layoutDirection), second.getValueWith(layoutDirection));
    }

    @Override // Padding
    public final float getValueWithOther(LayoutDirection layoutDirection) {
        return operation(first.getValueWithOther(layoutDirection), second.getValueWithOther(layoutDirection));
    }

    @Override // Padding
    public final float getDefaultValue() {
        return operation(first.getDefaultValue(), second.getDefaultValue());
    }

    /**
     * Example with f = 3 and f2 = 5: operation 0 gives 8, operation 1 gives 0 because -2 is
     * clamped, and any other value gives 5.
     */
    public final float operation(float f, float f2) {
        return switch (operation) {
            case 0 -> f + f2;
            case 1 -> {
                // Difference, never below zero
                DimensionValue difference = new DimensionValue(f - f2);
                DimensionValue zero = new DimensionValue(0.0f);
                yield (difference.compareTo(zero) < 0 ? zero : difference).value;
            }
            default -> {
                DimensionValue firstValue = new DimensionValue(f);
                DimensionValue secondValue = new DimensionValue(f2);
                yield (firstValue.compareTo(secondValue) < 0 ? secondValue : firstValue).value;
            }
        };
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CombinedFloatFunction)) {
            return false;
        }
        // The class is final, so this check agrees with the instanceof test above.
        if (!getClass().equals(obj.getClass())) {
            return false;
        }

        CombinedFloatFunction other = (CombinedFloatFunction) obj;
        if (!Intrinsics.areEqual(first, other.first)) {
            return false;
        }
        if (!Intrinsics.areEqual(second, other.second)) {
            return false;
        }
        if (operation != other.operation) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The operation byte is left out of the hash; equal objects still hash alike, and
        // instances differing only in operation share a hash.
        int result = first.hashCode();
        return (result * 31) + second.hashCode();
    }

    public final String toString() {
        // The operation is not printed, so two instances that differ only in it show the same
        // text.
        return getClass().getSimpleName() + "(first=" + first + ", second=" + second + ")";
    }
}
