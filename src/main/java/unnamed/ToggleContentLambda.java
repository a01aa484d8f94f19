package unnamed;

public final class ToggleContentLambda implements TriFunction {
    public final SliderState4 $animationProgress;
    public final BorderColorState $borderColor;
    public final mf6 $content;
    public final int $currentDesign;
    public final SliderState4 $fillColor;
    public final SliderState4 $innersheetColor;
    public final PuzzleViewModel $shape;

    public ToggleContentLambda(SliderState4 sliderState4, SliderState4 sliderState42, SliderState4 sliderState43, BorderColorState borderColorState, mf6 content, int i, PuzzleViewModel puzzleViewModel) {
        this.$animationProgress = sliderState4;
        this.$fillColor = sliderState42;
        this.$innersheetColor = sliderState43;
        this.$borderColor = borderColorState;
        this.$content = content;
        this.$currentDesign = i;
        this.$shape = puzzleViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        boolean booleanValue = (Boolean) obj;
        f03 composer = (f03) obj2;
        int intValue = (Integer) obj3;
        if ((intValue & 6) == 0) {
            intValue |= ((al6) composer).g(booleanValue) ? 4 : 2;
        }
        boolean z = (intValue & 19) != 18;
        int i = intValue & 1;
        al6 composerImpl = (al6) composer;
        if (composerImpl.R(i, z)) {
            if (booleanValue) {
                composerImpl.a0(-976481034);
                ToggleContent.drawSelected(this.$animationProgress, this.$fillColor, this.$innersheetColor, this.$borderColor, this.$content, this.$currentDesign, composerImpl, 0);
                composerImpl.q(false);
            } else {
                composerImpl.a0(-976133276);
                ToggleContent.drawUnselected(this.$shape, this.$animationProgress, this.$fillColor, this.$innersheetColor, this.$borderColor, this.$content, this.$currentDesign, composerImpl, 8);
                composerImpl.q(false);
            }
        } else {
            composerImpl.U();
        }
        return s6g.a;
    }
}
