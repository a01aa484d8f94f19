package unnamed;

public final class CollectFlowTask implements xf6 {
    public final byte variant;
    public final if6 action;
    public final if6 after;
    public final if6 flower;
    public final pw9 modifier;

    /**
     * The int parameter is not used; variant alone picks the composable.
     */
    public CollectFlowTask(pw9 modifier, if6 action, if6 after, if6 flower, int i, byte variant) {
        this.variant = variant;
        this.modifier = modifier;
        this.action = action;
        this.after = after;
        this.flower = flower;
    }

    /**
     * obj2 is ignored. Variant 0 renders MosaicEraseButton and every other variant renders
     * EraseIcon, with the same arguments.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        s6g unit = s6g.a;
        switch (this.variant) {
            case 0:
                f03 composer = (f03) obj;
                pw9 modifier = this.modifier;
                if6 function0 = this.action;
                TextLayoutUtils.MosaicEraseButton(modifier, function0, this.after, this.flower, composer, lbi.h(1));
                return unit;
            default:
                f03 composer2 = (f03) obj;
                pw9 modifier2 = this.modifier;
                if6 function02 = this.action;
                MosaicEditorUtils.EraseIcon(modifier2, function02, this.after, this.flower, composer2, lbi.h(1));
                return unit;
        }
    }
}
