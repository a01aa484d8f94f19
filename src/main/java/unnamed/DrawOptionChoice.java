package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The drawing panel's option row's choice (ContentLambda12's option row builds it as
 * `RecomposeAction(params, 0)`, while the tree's RecomposeAction is an unrelated restart lambda):
 * the row hands the tapped index and item; the state's item at that index runs its own click,
 * which the drawing tool's PaintLevelState gives to the mode action.
 */
public final class DrawOptionChoice implements Function2 {
    public final PaintLevelState params;

    public DrawOptionChoice(PaintLevelState params) {
        this.params = params;
    }

    @Override
    public final Object invoke(Object index, Object item) {
        ((FunctionPanelItem) params.items.get((Integer) index)).onClick.invoke(index);
        return Unit.INSTANCE;
    }
}
