/*
 * Adapts interpolation to a two-argument function. invoke casts its arguments to a PlacementHelper
 * and a Float, calls Interpolator22.interpolate with them and the mapper array, and boxes the
 * float result. Kind 0 passes false as the flag, and any other kind passes true.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ScaledFloatFunction implements Function2 {
    public final LinearFloatMapper[] filters;
    public final byte kind;

    public ScaledFloatFunction( LinearFloatMapper[] mappers, byte b ) {
        this.kind = b;
        this.filters = mappers;
    }

    @Override
    public final Object invoke( Object obj, Object obj2 ) {
        float result;
        byte b = this.kind;
        LinearFloatMapper[] mappers = this.filters;
        PlacementHelper helper = (PlacementHelper) obj;
        float floatValue = ((Float) obj2).floatValue();
        switch (b) {
            case 0:
                result = Interpolator22.interpolate(helper, false, mappers, floatValue);
                break;
            default:
                result = Interpolator22.interpolate(helper, true, mappers, floatValue);
                break;
        }
        return Float.valueOf(result);
    }
}
