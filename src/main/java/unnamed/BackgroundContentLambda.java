package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.State;
import androidx.compose.runtime.saveable.SaveableStateHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The background panel's AnimatedVisibility content: the pane, inline
 * in landscape, otherwise in its sheet (BackgroundSheet.kt's BackgroundPaneContent).
 */
public final class BackgroundContentLambda implements Function3 {
    public final SaveableStateHolder holder;
    public final State percent;
    public final BackgroundEditorState state;
    public final State orientation;
    public final PaddingValues padding;

    public BackgroundContentLambda(SaveableStateHolder holder, State percent, BackgroundEditorState state, State orientation, PaddingValues padding) {
        this.holder = holder;
        this.percent = percent;
        this.state = state;
        this.orientation = orientation;
        this.padding = padding;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        ComposerImpl composerImpl = (ComposerImpl) composerArg;
        int changed = (Integer) changedArg;
        // The captured values are read inside; only a forced recomposition or a changed scope runs it.
        if (composerImpl.shouldExecute((changed & 17) != 16, changed & 1)) {
            BackgroundSheetKt.BackgroundPaneContent(this.holder, this.percent, this.state, this.orientation, this.padding, composerImpl, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
