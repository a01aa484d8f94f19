package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A puzzle tool panel's restart (PuzzleToolPanel's three restart scopes, kinds 5,
 * 20 and 28 alike): composes the panel again with the same arguments.
 */
public final class PanelRestartLambda implements Function2 {
    public final ToggleablePresenter panel;
    public final PuzzleViewModel viewModel;
    public final int index;
    public final int changed;
    public final byte kind;

    public PanelRestartLambda(ToggleablePresenter panel, PuzzleViewModel viewModel, int index, int changed, byte kind) {
        this.panel = panel;
        this.viewModel = viewModel;
        this.index = index;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        panel.drawContent(viewModel, index, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
