package unnamed;

import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * The optimization panel's slider listener (moved from ComposeLambdaDispatcher's default branch,
 * kind 3): the slider hands itself, the value and whether the user moved it; the value goes to
 * the level callback, whatever the flag.
 */
public final class LookLevelListener implements Function3 {
    public final State state;

    public LookLevelListener(State state) {
        this.state = state;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        SliderState4 source;
        Float position;
        source = (SliderState4) o;
        position = (Float) o1;
        position.getClass();
        ((Boolean) o2).getClass();
        source.getClass();
        ((Function1) state.getValue()).invoke(position);
        return Unit.INSTANCE;
    }
}
