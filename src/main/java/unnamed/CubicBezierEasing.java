/*
 * Precomputes a 101-entry easing table in the static initializer and answers lookups by linear
 * interpolation. For each x = i/100 a bisection finds the curve parameter whose x lies within 1e-5
 * of the target, and the matching y is stored. computeEasing reads the two neighbouring samples
 * and returns both a value and a slope.
 */
package unnamed;

public abstract class CubicBezierEasing {
    public static final float[] easingTable = new float[101];

    static {
        float[] fArr2 = new float[101];
        float f2 = 0.0f;
        float f3 = 0.0f;
        // Only samples 0 to 99 are solved; entry 100 is set to 1 after the loop.
        for (int i = 0; i < 100; i++) {
            float f4 = i / 100.0f;
            float f5 = 1.0f;
            float a;
            float a1;
            float a2;
            float cube;
            // bisection search for the curve parameter at this x
            while (true) {
                // The probe lies between bounds f2 and f5; f5 restarts at 1 for every sample while
                // f2 keeps its value from the previous sample, since the target f4 only grows with
                // i.
                a = ProtoMethods.subtractDivideAdd(f5, f2, 2.0f, f2);
                a1 = 1.0f - a;
                a2 = a * 3.0f * a1;
                float x = ProtoMethods.multiplyAddMultiply(a, 0.35000002f, a1 * 0.175f, a2);
                cube = a * a * a;
                float a3 = x + cube;
                if (Math.abs(a3 - f4) < 1e-05) {
                    break;
                }
                // Overshooting the target lowers the upper bound, undershooting raises the lower
                // bound.
                if (a3 > f4) {
                    f5 = a;
                    continue;
                }
                f2 = a;
            }
            easingTable[i] = (a1 * 0.5f + a) * a2 + cube;
            float f7 = 1.0f;
            float f6;
            float f8;
            float f9;
            float f10;
            while (true) {
                f6 = ProtoMethods.subtractDivideAdd(f7, f3, 2.0f, f3);
                f8 = 1.0f - f6;
                f9 = f6 * 3.0f * f8;
                float y = ProtoMethods.multiplyAddMultiply(f8, 0.5f, f6, f9);
                f10 = f6 * f6 * f6;
                float a4 = y + f10;
                if (Math.abs(a4 - f4) < 1e-05) {
                    break;
                }
                if (a4 > f4) {
                    f7 = f6;
                    continue;
                }
                f3 = f6;
            }
            fArr2[i] = (f6 * 0.35000002f + f8 * 0.175f) * f9 + f10;
        }
        fArr2[100] = 1.0f;
        easingTable[100] = 1.0f;
    }

    public static EasingResult computeEasing(float f) {
        float value;
        float slope;
        float coerceInFloat = EditorUtils.coerceInFloat(f, 0.0f, 1.0f);
        // The index is the floor of 100 times the clamped input; for example 0.257 gives 25,
        // interpolating between entries 25 and 26 with a slope of their difference over 0.01.
        int i = (int) (100.0f * coerceInFloat);
        if (i < 100) {
            float f3 = i / 100.0f;
            int i2 = i + 1;
            float[] fArr = easingTable;
            float f4 = fArr[i];
            slope = (fArr[i2] - f4) / ((i2 / 100.0f) - f3);
            value = MathUtils2.interpolate(coerceInFloat, f3, slope, f4);
        } else {
            // An input of 1, or anything clamped to it, gives index 100 and returns value 1 with
            // slope 0.
            value = 1.0f;
            slope = 0.0f;
        }
        return new EasingResult(value, slope);
    }
}
