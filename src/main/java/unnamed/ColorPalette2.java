/*
 * Holds ten packed colour values for one palette and compares them field by field. Equality and
 * hashing both cover all ten fields in declaration order.
 */
package unnamed;

public final class ColorPalette2 {
    public final long background;
    public final long surface;
    public final long primary;
    public final long secondary;
    public final long tertiary;
    public final long error;
    public final long onPrimary;
    public final long onSecondary;
    public final long onBackground;
    public final long onError;

    public ColorPalette2(long background, long surface, long primary, long secondary, long tertiary, long error, long onPrimary, long onSecondary, long onBackground, long onError) {
        this.background = background;
        this.surface = surface;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.error = error;
        this.onPrimary = onPrimary;
        this.onSecondary = onSecondary;
        this.onBackground = onBackground;
        this.onError = onError;
    }

    @Override
    public final boolean equals(Object obj) {
        // An identical reference is equal at once. Otherwise the other object must be a
        // ColorPalette2 whose ten colours all match under ColorEquality.isEqual, checked in
        // declaration order and stopping at the first mismatch.
        if (this != obj) {
            if (obj != null && obj instanceof ColorPalette2) {
                ColorPalette2 that = (ColorPalette2) obj;
                long background = that.background;
                int unset = PackedColor.unset;
                if (ColorEquality.isEqual(this.background, background) && ColorEquality.isEqual(surface, that.surface)
                        && ColorEquality.isEqual(primary, that.primary) && ColorEquality.isEqual(secondary, that.secondary)
                        && ColorEquality.isEqual(tertiary, that.tertiary) && ColorEquality.isEqual(error, that.error)
                        && ColorEquality.isEqual(onPrimary, that.onPrimary) && ColorEquality.isEqual(onSecondary, that.onSecondary)
                        && ColorEquality.isEqual(onBackground, that.onBackground)
                        && ColorEquality.isEqual(onError, that.onError)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int unset = PackedColor.unset;
        // Starts from background's hash times 31, then folds the next eight colours in through
        // Enums.combine with factor 31. onError's hash is added at the end.
        int hash = Enums.combine(Enums.combine(Enums.combine(Enums.combine(Enums.combine(Enums.combine(Enums.combine(Enums.combine(Long.hashCode(background) * 31, 31, surface), 31, primary), 31, secondary), 31, tertiary), 31, this.error), 31, onPrimary), 31, onSecondary), 31, onBackground);
        return Long.hashCode(onError) + hash;
    }
}
