/*
 * A DensityConverter that forwards each conversion to the DensityDelegate6 of a TypographyHolder,
 * computing only pxToDp and dpToPx itself from density. resolveTypeface lays out text with the
 * holder's base style, measurer and maxLines.
 */
package unnamed;

public final class DensityDelegate4 implements DensityConverter {
    public final TypographyHolder typographyState;
    public final DensityDelegate6 density;

    public DensityDelegate4(TypographyHolder state) {
        typographyState = state;
        // The delegate is read once here, so replacing the holder's densityDelegate later does not
        // reach this object.
        density = state.densityDelegate;
    }

    @Override
    public final long packedPxToDp(long v) { return density.packedPxToDp(v); }
    @Override
    public final float spToDpValue(long v) { return density.spToDpValue(v); }
    @Override
    public final long pxIntToSp(int px) { return density.pxIntToSp(px); }
    @Override
    public final long pxToSp(float value) { return density.pxToSp(value); }
    @Override
    public final float pxIntToDp(int px) { return density.pxIntToDp(px); }
    /**
     * With density 2, 30 px gives 15 dp, and dpToPx below turns 15 dp back into 30 px.
     */
    @Override
    public final float pxToDp(float px) { return px / density.density; }
    @Override
    public final float getDensity() { return density.density; }
    @Override
    public final float getFontScale() { return density.fontScale; }
    @Override
    public final int dpToRoundedPx(float dp) { return density.dpToRoundedPx(dp); }
    @Override
    public final float dpToPx(float dp) { return getDensity() * dp; }
    @Override
    public final float spToPx(long sp) { return density.spToPx(sp); }
    @Override
    public final long dpToSp(float dp) { return density.dpToSp(dp); }
    @Override
    public final long packedDpToPx(long v) { return density.packedDpToPx(v); }

    public final Event resolveTypeface(long constraints, ComposeMeasure m, long fontSize) {
        // getClass() throws a NullPointerException early when m is null.
        m.getClass();
        TypographyHolder holder = typographyState;
        // The base style is merged with a ComposeState that carries fontSize as its second value.
        ComposeState returned = holder.baseStyle.merge(new ComposeState(0L, fontSize, null, 0L, 0, 0, 0L, 16777213));
        TextLayoutFactory cache = (TextLayoutFactory) holder.measurer.getValue();
        return TextLayoutFactory.computeLayoutWithCache(cache, m, returned, 0, false, holder.maxLines, constraints, null, null, null, 1964);
    }
}
