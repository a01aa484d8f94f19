package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The drawing tool's mode row click (moved from RecomposeAction2's default branch, opcode 29):
 * the clicked level and the panel state go to ImageFixComposables2.applyModeChange.
 */
public final class DrawModeChange implements Function2 {
    public final Object target;

    public DrawModeChange(Object target) {
        this.target = target;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
                DrawCanvasFragment this_22 = (DrawCanvasFragment) target;
                int level = (Integer) arg0;
                PaintLevelState state = (PaintLevelState) arg1;
                ImageFixComposables2.applyModeChange(level, this_22, state);
                return Unit.INSTANCE;
    }
}
