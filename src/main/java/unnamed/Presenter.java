package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;

/**
 * A tool panel of the puzzle page (the members ToggleablePresenter and
 * PuzzleToolPanel implement): its end and reset, its draw pass over the board, the callback it
 * hands on, the actions it takes (suspending), and its priority, 0 unless a panel gives its own.
 */
public interface Presenter {
    void onEnd();

    void onReset();

    void performEvent(DrawSurface canvas);

    void setModifier(Function0 filter);

    Object onAction(PanelAction action, Continuation continuation);

    default int getPriority() {
        return 0;
    }
}
