package unnamed;

/**
 * Restart callback that re-invokes showDiscountedBanners with the captured arguments.
 */
public final class PaddingLambda implements xf6 {
    public final pw9 modifier;
    public final int flags;
    public final int index;
    public final Padding shape;
    public final int padding;

    public PaddingLambda(pw9 modifier, int flags, int index, Padding shape, int padding) {
        this.modifier = modifier;
        this.flags = flags;
        this.index = index;
        this.shape = shape;
        this.padding = padding;
    }

    @Override public final Object invoke(Object composerArg, Object changedArg) {
        f03 composer = (f03)composerArg;
        Integer changed = (Integer)changedArg;
        changed.getClass();
        // It is padding, not flags, that becomes the changed mask, with bit 0 forced on; flags and
        // index are passed as ordinary arguments.
        int updatedFlags = lbi.h(this.padding | 1);
        PurchaseComponentsKt.showDiscountedBanners(this.modifier, this.flags, this.index, this.shape, composer, updatedFlags);
        return s6g.a;
    }
}
