/*
 * Holds a composition slot built once at class load from a factory made with byte 26, and builds a
 * fresh typography set of five text styles on every call to defaultTypography.
 */
package unnamed;

public abstract class TypographyDefaults {
    public static final CompositionSlot defaultSpec;

    static {
        ObjectFactory7 factory = new ObjectFactory7((byte) 26);
        defaultSpec = new CompositionSlot(factory, (byte) 1);
    }

    public static final l4g defaultTypography() {
        ComposeState style = new ComposeState(ColorUtils2.color(3423541034L), ComposeUtils8.packInt(16), b96.e, 0L, 3, 0, 0L, 16744440);
        ComposeState h4Brand = new ComposeState(ColorUtils2.color(3423541034L), ComposeUtils8.packInt(10), null, 0L, 3, 0, 0L, 16744444);
        ComposeState h3Brand = new ComposeState(ColorUtils2.color(3423541034L), ComposeUtils8.packInt(14), b96.f, 0L, 3, 0, 0L, 16744440);
        ComposeState h5 = new ComposeState(ColorUtils2.color(4285494399L), ComposeUtils8.packInt(10), b96.e, 0L, 3, 0, 0L, 16744440);
        ComposeState alertButtonText = new ComposeState(ColorUtils2.color(2148472618L), ComposeUtils8.packInt(14), null, 0L, 3, 0, 0L, 16744444);
        // The styles go to the constructor in the order h3Brand, style, h4Brand, alertButtonText,
        // h5, which differs from the order they are declared in.
        l4g typography = new l4g(h3Brand, style, h4Brand, alertButtonText, h5, 9087);
        return typography;
    }
}
