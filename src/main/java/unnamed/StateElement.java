/*
 * Acts as a coroutine context element that carries a LocalFlowSource and is identified by one
 * static key shared by every instance.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

import kotlin.jvm.functions.Function2;

public final class StateElement implements ModifierNode {
    public final LocalFlowSource value;
    public static final DeviceCapabilityProvider key = new DeviceCapabilityProvider((byte) 4);

    public StateElement(LocalFlowSource localFlowSource) {
        this.value = localFlowSource;
    }

    /**
     * fold applies the operation once to this single element; get, minusKey and plus defer to
     * ContextHelper.
     */
    @Override
    public final Object fold(Object initial, Function2 operation) {
        return operation.invoke(initial, this);
    }

    @Override
    public final ModifierNode get(ContextKey contextKey) {
        return ContextHelper.get(this, contextKey);
    }

    @Override
    public final ContextKey getKey() {
        return key;
    }

    @Override
    public final CoroutineContext minusKey(ContextKey contextKey) {
        return ContextHelper.minusKey(this, contextKey);
    }

    @Override
    public final CoroutineContext plus(CoroutineContext coroutineContext) {
        return ContextHelper.plus(this, coroutineContext);
    }
}
