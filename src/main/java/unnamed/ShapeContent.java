package unnamed;

/**
 * Lambda that calls MetricsHolder.render again with the captured arguments.
 */
public final class ShapeContent implements xf6 {
    public final pw9 modifier;
    public final boolean enabled;
    public final pw9 background;
    public final wbb shape;
    public final float elevation;
    public final short padding;
    public final byte style;

    public ShapeContent(pw9 modifier, boolean enabled, pw9 background, wbb shape, float elevation, int padding,
            int style) {
        this.modifier = modifier;
        this.enabled = enabled;
        this.background = background;
        this.shape = shape;
        this.elevation = elevation;
        // padding and style are narrowed to short and byte, so larger ints wrap.
        this.padding = (short) padding;
        this.style = (byte) style;
    }

    @Override
    public final Object invoke(Object obj1, Object obj2) {
        f03 composer = (f03) obj1;
        ((Integer) obj2).getClass();
        // Bit 0 is set on padding before lbi.h turns it into the flags for the call.
        int updatedFlags = lbi.h(this.padding | 1);
        MetricsHolder.render(modifier, enabled, this.background, shape, elevation, composer, updatedFlags, style);
        return s6g.a;
    }
}
