/*
 * Maps each ItemType ordinal to a 1-based case number: entry i holds i + 1 for ordinals 0 through
 * 12, so a switch on ItemType can look up its case by ordinal. The array is sized from
 * ItemType.values(), and each store has its own NoSuchFieldError catch, so one failed entry leaves
 * the others set; unset entries stay 0.
 */
package unnamed;

public abstract class ItemTypeSwitchMap
{
    public static final int[] $SwitchMap$unnamed$ItemType;

    static {
        final int[] map = new int[ItemType.values().length];
        try {
            map[0] = 1;
        }
        catch (final NoSuchFieldError e) {}
        try {
            map[1] = 2;
        }
        catch (final NoSuchFieldError e) {}
        try {
            map[2] = 3;
        }
        catch (final NoSuchFieldError e) {}
        try {
            map[3] = 4;
        }
        catch (final NoSuchFieldError e) {}
        try {
            map[4] = 5;
        }
        catch (final NoSuchFieldError e) {}
        try {
            map[5] = 6;
        }
        catch (final NoSuchFieldError e) {}
        try {
            map[6] = 7;
        }
        catch (final NoSuchFieldError e) {}
        try {
            map[7] = 8;
        }
        catch (final NoSuchFieldError e) {}
        try {
            map[8] = 9;
        }
        catch (final NoSuchFieldError e) {}
        try {
            map[9] = 10;
        }
        catch (final NoSuchFieldError e) {}
        try {
            map[10] = 11;
        }
        catch (final NoSuchFieldError e) {}
        try {
            map[11] = 12;
        }
        catch (final NoSuchFieldError e) {}
        try {
            map[12] = 13;
        }
        catch (final NoSuchFieldError e) {}
        $SwitchMap$unnamed$ItemType = map;
    }
}
