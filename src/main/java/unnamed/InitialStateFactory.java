package unnamed;

import kotlin.jvm.functions.Function0;

/** Makes the initial state that ComposeStateHolder.subtitleState holds. Moved out of ObjectFactory6 (kind 0). */
public final class InitialStateFactory implements Function0 {
    @Override
    public final Object invoke() {
        return new InitialState();
    }
}
