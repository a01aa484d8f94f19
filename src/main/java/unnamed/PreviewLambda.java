package unnamed;

public final class PreviewLambda implements xf6 {
    public final byte kind;
    public final pw9 modifier;
    public final ClickListeners listeners;
    public final float value;

    public PreviewLambda(pw9 modifier, ClickListeners clickListeners, float f, int i, byte b) {
        this.kind = b;
        this.modifier = modifier;
        this.listeners = clickListeners;
        this.value = f;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        f03 composer = (f03) obj;
        ((Integer) obj2).getClass();
        switch (this.kind) {
            case 0:
                ClickListeners value = this.listeners;
                float value2 = this.value;
                // Kind 0 draws the feature row, and every other kind draws the beauty row with the
                // same fields.
                NavHostControllerProvider.featureRow(this.modifier, value, value2, composer, lbi.h(449));
                return s6g.a;
            default:
                ClickListeners value3 = this.listeners;
                float value4 = this.value;
                BeautyPanel.renderBeautyRow(this.modifier, value3, value4, composer, lbi.h(65));
                return s6g.a;
        }
    }
}
