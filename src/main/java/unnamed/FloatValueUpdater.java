/*
 * A two-argument callback that moves a shared FloatHolder toward a target float, limited by a
 * FloatClamper. The second argument is ignored and Unit is returned.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class FloatValueUpdater implements Function2 {
    public final byte kind;
    public final FloatHolder state;
    public final FloatClamper clamper;

    public FloatValueUpdater(FloatHolder floatHolder, FloatClamper floatClamper, byte b) {
        this.kind = b;
        this.state = floatHolder;
        this.clamper = floatClamper;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        FloatClamper floatClamper = this.clamper;
        FloatHolder floatHolder = this.state;
        float f = (Float) obj;
        switch (kind) {
            case 0:
                {
                    float current = floatHolder.value;
                    // Adds the clamped difference instead of assigning the target. Example: with
                    // value 10, target 25 and a clamper that caps at 5, the value becomes 15. The
                    // first argument must be a Float.
                    floatHolder.value = floatClamper.clamp(f - current) + current;
                    return unit;
                }
            default:
                {
                    float current = floatHolder.value;
                    floatHolder.value = floatClamper.clamp(f - current) + current;
                    return unit;
                }
        }
    }
}
