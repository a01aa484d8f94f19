/*
 * Builds the lookup array, sized to the MappedType constants, that switch statements over
 * MappedType index into.
 */
package unnamed;

// Switch table for MappedType.
public abstract class TypeSwitchMap {
    public static final int[] $SwitchMap$unnamed$MappedType;

    static {
        int[] map = new int[MappedType.values().length];
        try {
            map[0] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$MappedType = map;
    }
}
