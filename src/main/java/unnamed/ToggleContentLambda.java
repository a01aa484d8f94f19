/*
 * Composable lambda that takes a selected flag, a Composer and change bits. It draws either the
 * selected or the unselected toggle content from the captured slider states, border colour,
 * content lambda and design index. Only the unselected branch also gets the captured
 * PuzzleViewModel, and each call returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ToggleContentLambda implements Function3 {
    public final SliderState4 $animationProgress;
    public final BorderColorState $borderColor;
    public final Function1 $content;
    public final int $currentDesign;
    public final SliderState4 $fillColor;
    public final SliderState4 $innersheetColor;
    public final PuzzleViewModel $shape;

    public ToggleContentLambda(SliderState4 sliderState4, SliderState4 sliderState42, SliderState4 sliderState43, BorderColorState borderColorState, Function1 content, int i, PuzzleViewModel puzzleViewModel) {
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
        Composer composer = (Composer) obj2;
        int intValue = (Integer) obj3;
        // If the caller left the flag's slot (bits 1 and 2) empty, the flag is compared now: the
        // slot gets 4 when it changed and 2 when it is the same.
        if ((intValue & 6) == 0) {
            intValue |= ((ComposerImpl) composer).changed(booleanValue) ? 4 : 2;
        }
        // The mask 19 keeps bits 0, 1 and 4. The body is skipped only when the result is exactly
        // 18. For example, an intValue of 18 skips, while 2 or 4 runs.
        boolean z = (intValue & 19) != 18;
        int i = intValue & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(z, i)) {
            // The two branches use distinct replace-group keys, so their slot data stay separate
            // when the flag flips between recompositions.
            if (booleanValue) {
                composerImpl.startReplaceGroup(-976481034);
                ToggleContent.drawSelected(this.$animationProgress, this.$fillColor, this.$innersheetColor, this.$borderColor, this.$content, this.$currentDesign, composerImpl, 0);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-976133276);
                // The unselected call passes 8 as its change bits, while the selected call passes
                // 0.
                ToggleContent.drawUnselected(this.$shape, this.$animationProgress, this.$fillColor, this.$innersheetColor, this.$borderColor, this.$content, this.$currentDesign, composerImpl, 8);
                composerImpl.endReplaceGroup();
            }
        } else {
            // When skipped, the previously drawn content stays. Unit is returned on both paths.
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
