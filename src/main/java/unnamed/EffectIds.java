package unnamed;

/**
 * A filter item's id as its startTime packs it (PresetItem makes them): the
 * repository's mode in the high 32 bits, the item's id in the low 32, as CollectionAdder compares
 * them and TimedCollection seeds its listener with the low half.
 */
public final class EffectIds {
    private EffectIds() {
    }

    public static long resolve(int mode, int id) {
        return ((long) mode << 32) | (id & 0xFFFFFFFFL);
    }
}
