/*
 * Flag field that stores an enum entry in a bit segment of an int. The segment width is the number
 * of bits needed for the highest entry index, and getItem extracts those bits and returns the
 * entry whose number matches.
 */
package unnamed;

public final class EnumLiteFlagField extends AbstractSegment {
    public final NumberSource[] d;

    public EnumLiteFlagField(int i, NumberSource[] enumEntries) {
        super(i, bitWidth(enumEntries), (byte) 0);
        this.d = enumEntries;
    }

    private static int bitWidth(NumberSource[] enumEntries) {
        if (enumEntries == null) {
            LogUtils.reportNullParameter("Argument for @NotNull parameter 'enumEntries' of kotlin/reflect/jvm/internal/impl/metadata/deserialization/Flags$EnumLiteFlagField.bitWidth must not be null");
            throw null;
        }
        // Width is the position of the highest set bit of length-1, plus one. For example, 5
        // entries give k=4 (binary 100) and width 3, while a single entry gives k=0 and width 1.
        int k = enumEntries.length - 1;
        if (k == 0) {
            return 1;
        } else {
            int bitIndex = 31;
            while (bitIndex >= 0 && (k & (1 << bitIndex)) == 0) {
                bitIndex--;
            }
            if (bitIndex >= 0) {
                return bitIndex + 1;
            } else {
                PlatformCompat.throwForClass(enumEntries.getClass(), "Empty enum: ");
                throw null;
            }
        }
    }

    @Override
    public final Object getItem(int v) {
        int mask = (1 << this.count) - 1;
        int offset = this.start;
        // Masks count bits starting at start and shifts them down. Example: start 2, count 3 and
        // v=0b10110 give (0b10110 & 0b11100) >> 2 = 5. Returns null when no entry has that number.
        int value = (v & mask << offset) >> offset;
        for (NumberSource entry : this.d) {
            if (entry.getNumber() == value) {
                return entry;
            }
        }
        return null;
    }
}
