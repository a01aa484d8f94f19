/*
 * Lookup table that turns OptionKind ordinals 0, 1 and 2 into switch labels 1, 2 and 3.
 */
package unnamed;

public abstract class OptionKindOrdinalMapping {
    // Maps OptionKind ordinals to switch case labels.
    public static final int[] $SwitchMap$unnamed$OptionKind;

    static {
        // The array is sized to OptionKind's constant count, and any ordinal not written below
        // stays 0.
        int[] ordinals = new int[OptionKind.values().length];
        // Each write is guarded on its own, so one failure leaves the other entries set.
        try {
            ordinals[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[2] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$OptionKind = ordinals;
    }
}
