package unnamed;

/**
 * Restart callback that re-invokes renderToggleRow with the captured arguments.
 */
public final class ContentLambda27 implements xf6 {
    public final BodyStateHolder  content;
    public final ReshapeParamOption state;
    public final if6 composer;
    public final pw9 modifier;
    public final short flags;
    public final byte index;

    public ContentLambda27(BodyStateHolder content, ReshapeParamOption state, if6 composer, pw9 modifier, int flags, int index) {
        this.content = content;
        this.state = state;
        this.composer = composer;
        this.modifier = modifier;
        // Narrowed on store: flags outside short range and index outside byte range wrap around.
        this.flags = (short)flags;
        this.index = (byte)index;
    }

    public final Object invoke(Object composerArg, Object changedArg) {
        f03 composer = (f03)composerArg;
        ((Integer)changedArg).getClass();
        // Bit 0 is forced on in the stored flags before lbi.h.
        int flags = lbi.h(this.flags | 1);
        ComposeCameraUi.renderToggleRow(this.content, this.state, this.composer, this.modifier, composer, flags, this.index);
        return s6g.a;
    }
}
