/*
 * Emits a float value by running an AnimateOffsetAction, built from the value, this holder and the
 * given clamper, under withContext on a shared default element.
 */
package unnamed;

import kotlinx.coroutines.BuildersKt;

import kotlin.coroutines.Continuation;

public final class ScopeHolder implements FloatSuspendAction {
    public final FloatValueElement element;

    public ConfigHolder2 config;

    public ScopeHolder(ConfigHolder2 configHolder2) {
        FloatValueElement floatValueElement = ModifierUtils.defaultElement;
        this.config = configHolder2;
        this.element = floatValueElement;
    }

    @Override
    public final Object emit(FloatClamper floatClamper, float value, Continuation continuation2) {
        AnimateOffsetAction animateOffsetAction = new AnimateOffsetAction(value, this, floatClamper, null);
        return BuildersKt.withContext(this.element, animateOffsetAction, continuation2);
    }
}
