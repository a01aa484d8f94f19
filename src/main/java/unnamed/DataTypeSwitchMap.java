/*
 * Builds a lookup table from each PrimitiveType ordinal to a fixed case number, from 1 for BOOLEAN
 * to 8 for DOUBLE, so code can switch on a PrimitiveType by number.
 */
package unnamed;

public abstract class DataTypeSwitchMap {

    public static final int[] $SwitchMap$unnamed$PrimitiveType;

    static {
        // The table is sized by the enum's current count, so an ordinal with no entry below keeps
        // 0. A listed constant that no longer exists throws NoSuchFieldError, which is caught so
        // the remaining entries are still filled.
        int[] map = new int[PrimitiveType.values().length];
        try {
            map[PrimitiveType.BOOLEAN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[PrimitiveType.CHAR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[PrimitiveType.BYTE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[PrimitiveType.SHORT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            map[PrimitiveType.INT.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            map[PrimitiveType.FLOAT.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            map[PrimitiveType.LONG.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            map[PrimitiveType.DOUBLE.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$PrimitiveType = map;
    }

}
