/*
 * Compose content lambda for an animated-visibility scope that draws IconContent at full width for
 * the view model, choosing between two padding sets by iconType: only the second value differs, 72
 * when iconType is 1 and 12 otherwise.
 */
package unnamed;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import androidx.compose.ui.Modifier;

public final class ContentIconPainter implements Function3 {
    public final PuzzleViewModel painter;
    public final int iconType;

    public ContentIconPainter(PuzzleViewModel painter, int iconType) {
        this.painter = painter;
        this.iconType = iconType;
    }

    @Override
    public final Object invoke(Object dataSource, Object input, Object changed) {
        AnimatedVisibilityScope dataSource2 = (AnimatedVisibilityScope) dataSource;
        Composer composerRaw = (Composer) input;
        int changedFlags = ((Number) changed).intValue();
        // The body runs unless the masked bits equal 16 exactly; when the composer declines, the
        // group is skipped and its earlier output is kept.
        boolean shouldRun = (changedFlags & 0x11) != 16;
        int skipFlag = changedFlags & 1;
        ComposerImpl composer = (ComposerImpl) composerRaw;
        if (composer.shouldExecute(shouldRun, skipFlag)) {
            Modifier modifierA = SizeModifiers.fillMaxWidth(Modifier.Companion, 1.0f);
            PaddingValues modifier = this.iconType == 1 ? PaddingModifiers.paddingValues(18.0f, 72.0f, 18.0f, 0.0f, 8) : PaddingModifiers.paddingValues(18.0f, 12.0f, 18.0f, 0.0f, 8);
            IconContent.render(modifierA, this.painter, modifier, composer, 70);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
