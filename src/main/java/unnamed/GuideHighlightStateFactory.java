package unnamed;

import kotlin.jvm.functions.Function0;

/** Makes the home screen's guide highlight state (ComposeStateHolder.progressState). Moved out of ObjectFactory6 (kind 1). */
public final class GuideHighlightStateFactory implements Function0 {
    @Override
    public final Object invoke() {
        return new GuideHighlightState();
    }
}
