package unnamed;

public abstract class WhenMappings {
    public static final int[] ordinalMap;

    static {
        // Ordinal lookup table for a three-entry enum
        int[] mapping = new int[3];
        try {
            // Ordinal 0 maps to branch 1. A NoSuchFieldError is swallowed and leaves that entry 0.
            mapping[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        ordinalMap = mapping;
    }
}
