/*
 * Function over a FlingableState chosen by the action byte: 0 returns the current value packed
 * into a PositionValue, while any other action adds a float delta to the value, clamps it to the
 * state's bounds and returns the part of the delta actually applied.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ValueOperation implements Function1 {
    public final FlingableState owner;

    public final byte action;

    public ValueOperation(FlingableState owner, byte action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object delta) {
        float desired;
        MutableFloatHolder holder;
        float remaining;
        byte act = action;
        FlingableState fs = owner;

        switch (act) {
            case 0: {
                DensityConverter density = (DensityConverter) delta;
                return new PositionValue(
                        4294967295L &
                                MathUtil2.packFloat(fs.value.getFloatValue())
                );
            }

            default: {
                remaining = fs.value.getFloatValue();
                holder = fs.value;
                desired = ((Float) delta).floatValue() + remaining;
                desired = ((Number) RangeUtil.coerceInComparableRange(
                        desired,
                        fs.bounds
                )).floatValue();
                // Example: value 8, bounds 0 to 10, delta 5 gives desired 10 and returns 2; a zero
                // result leaves the holder unchanged.
                remaining = desired - holder.getFloatValue();

                if (remaining != 0.0F) {
                    holder.setFloatValue(desired);
                }

                return Float.valueOf(remaining);
            }
        }
    }
}
