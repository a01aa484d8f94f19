package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.Unit;
import androidx.compose.ui.Modifier;

public final class ContentIconPainter implements ComposableLambda {
    public final PuzzleViewModel painter;
    public final int iconType;

    public ContentIconPainter(PuzzleViewModel painter, int iconType) {
        this.painter = painter;
        this.iconType = iconType;
    }

    @Override
    public final Object invoke(Object dataSource, Object input, Object changed) {
        DataSource4 dataSource2 = (DataSource4) dataSource;
        ComposeHost composerRaw = (ComposeHost) input;
        int changedFlags = ((Number) changed).intValue();
        // The body may be skipped only when bit 16 is set and bit 1 is clear.
        boolean shouldRun = (changedFlags & 0x11) != 16;
        int skipFlag = changedFlags & 1;
        ComposeHostImpl composer = (ComposeHostImpl) composerRaw;
        if (composer.shouldExecute(skipFlag, shouldRun)) {
            Modifier modifierA = SizeModifiers.fillMaxWidth(Modifier.Companion, 1.0f);
            // iconType 1 gets 72 top padding and every other type gets 12. Sides are 18 and the
            // bottom is 0.
            ComposeContentFactory modifier = this.iconType == 1 ? PaddingModifiers.paddingValues(18.0f, 72.0f, 18.0f, 0.0f, 8) : PaddingModifiers.paddingValues(18.0f, 12.0f, 18.0f, 0.0f, 8);
            IconContent.render(modifierA, this.painter, modifier, composer, 70);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
