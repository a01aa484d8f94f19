package unnamed;

public final class ContentLambda25 implements xf6 {
    public final byte variant;
    public final pw9 modifier;
    public final long color;
    public final mf6 onChange;
    public final int changedFlags;

    public ContentLambda25(pw9 modifier, long color, mf6 onChange, int changedFlags, byte variant) {
        this.variant = variant;
        this.modifier = modifier;
        this.color = color;
        this.onChange = onChange;
        this.changedFlags = changedFlags;
    }

    /**
     * Variant 0 draws DrawColorSlider and any other variant draws ComposeHeaderRow. The second
     * argument is unused.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte variant = this.variant;
        s6g unit = s6g.a;
        int changedFlags = this.changedFlags;
        switch (variant) {
            case 0: {
                f03 composer = (f03) obj;
                ((Integer) obj2).intValue();
                // Bit 0 is forced on in the stored flags before lbi.h and the re-invoke.
                int flags = lbi.h(changedFlags | 1);
                ComposeWidgets.DrawColorSlider(this.modifier, this.color, this.onChange, composer, flags);
                return unit;
            }
            default: {
                f03 composer = (f03) obj;
                ((Integer) obj2).getClass();
                int flags = lbi.h(changedFlags | 1);
                ComposeWidgets.ComposeHeaderRow(this.modifier, this.color, this.onChange, composer, flags);
                return unit;
            }
        }
    }
}
