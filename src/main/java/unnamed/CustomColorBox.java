/*
 * Holds one packed colour as a mutable matcher: createDelegate boxes the current long through
 * PackedColor, and toString prints its components and colour-space name.
 */
package unnamed;

public final class CustomColorBox extends AbstractMatcher {
    public long colorValue;

    public CustomColorBox(long value) {
        super();
        this.colorValue = value;
    }

    /** A custom colour not chosen yet (HairStackDetector's fallback when no palette colour fits). */
    public CustomColorBox() {
        this(PackedColor.Unspecified);
    }

    @Override
    public final Object createDelegate() {
        // The field is read at call time, so a colour set after construction is the one that gets
        // boxed.
        long value = this.colorValue;
        return PackedColor.box(value);
    }

    public final String toString() {
        long value = this.colorValue;
        return "CustomColor(" + PackedColor.getRed(value) + ", " + PackedColor.getGreen(value) + ", " + PackedColor.getBlue(value) + ", " + PackedColor.getAlpha(value) + ", " + PackedColor.getColorSpace(value).getName() + ')';
    }
}
