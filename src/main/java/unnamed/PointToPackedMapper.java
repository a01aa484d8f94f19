/*
 * Applies an int transform to one 32-bit half of a packed DelayState value and returns a
 * PositionValue holding the result in that same half, with the other half zero. Ids 0 and 2 use
 * the high half; id 1, id 3 and any other id use the low half.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

public final class PointToPackedMapper extends Lambda implements Function1 {
    public final byte id;
    public final Function1 transform;

    public PointToPackedMapper(Function1 function1, byte b) {
        super(1);
        id = b;
        transform = function1;
    }

    @Override
    public final Object invoke(Object p1) {
        Function1 function1;
        long longValue;
        Object obj;
        switch (id) {
            case 0:
                function1 = transform;
                // For a packed value of 0x0000000500000007 and a transform that adds 1, id 0
                // yields 0x0000000600000000; a transform result that is not a Number fails the
                // cast.
                longValue = (long)(((Number) function1.invoke(Integer.valueOf((int)(((DelayState) p1).packedValue >> 32)))).intValue()) << 32;
                obj = new PositionValue(longValue);
                break;
            case 1:
                function1 = transform;
                // The mask keeps a negative result out of the high half, so -1 becomes
                // 0x00000000FFFFFFFF.
                longValue = 0xFFFFFFFFL & ((long)(((Number) function1.invoke(Integer.valueOf((int)(((DelayState) p1).packedValue & 0xFFFFFFFFL)))).intValue()));
                obj = new PositionValue(longValue);
                break;
            case 2:
                function1 = transform;
                longValue = (long)(((Number) function1.invoke(Integer.valueOf((int)(((DelayState) p1).packedValue >> 32)))).intValue()) << 32;
                obj = new PositionValue(longValue);
                break;
            default:
                function1 = transform;
                longValue = 0xFFFFFFFFL & ((long)(((Number) function1.invoke(Integer.valueOf((int)(((DelayState) p1).packedValue & 0xFFFFFFFFL)))).intValue()));
                obj = new PositionValue(longValue);
                break;
        }
        PositionValue value = (PositionValue) obj;
        return value;
    }
}
