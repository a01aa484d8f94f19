/*
 * Builds once, at class load, a KeySet of the three preset keys after checking that none of them
 * is null.
 */
package unnamed;

public abstract class PresetKeys {
    public static final KeySet PRESET_KEYS;

    static {
        Object[] keys = {Presets.FIRST_KEY, Presets.SECOND_KEY, Presets.THIRD_KEY};
        KeyRegistry registry = KeySets.defaultRegistry;
        ArrayChecks.checkElementsNotNull(3, keys);
        PRESET_KEYS = KeySets.fromArray(3, keys);
    }
}
