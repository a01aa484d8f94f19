/*
 * A coroutine context element that also reports a fraction, shared as two instances: ZERO reports
 * 0.0, and ONE, like any other switchId, reports 1.0. The context operations behave the same for
 * every id: fold hands this element to the operation once, and get, minusKey and plus delegate to
 * ElementHelper with this element.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

import kotlin.jvm.functions.Function2;

public final class FloatValueElement implements ScalableKey {

    public static final FloatValueElement ZERO = new FloatValueElement((byte) 0);
    public static final FloatValueElement ONE = new FloatValueElement((byte) 1);

    public final byte switchId;

    public FloatValueElement(byte switchId) {
        this.switchId = switchId;
    }

    @Override
    public final Object fold(Object state, Function2 operation) {
        switch (switchId) {
            case 0:
                // fold calls the operation once with the running state and this element and
                // returns its result, treating this as a context of one element.
                return operation.invoke(state, this);
            case 1:
                return operation.invoke(state, this);
            default:
                return operation.invoke(state, this);
        }
    }

    @Override
    public final KeyedContextElement get(ContextKey key) {
        switch (switchId) {
            case 0:
                return ElementHelper.getElement(this, key);
            case 1:
                return ElementHelper.getElement(this, key);
            default:
                return ElementHelper.getElement(this, key);
        }
    }

    @Override
    public final float getFraction() {
        // switchId matters only here; every other method runs the same code whatever the id.
        switch (switchId) {
            case 0:
                return 0.0f;
            case 1:
                return 1.0f;
            default:
                return 1.0f;
        }
    }

    @Override
    public final CoroutineContext minusKey(ContextKey key) {
        switch (switchId) {
            case 0:
                return ElementHelper.minusElementKey(this, key);
            case 1:
                return ElementHelper.minusElementKey(this, key);
            default:
                return ElementHelper.minusElementKey(this, key);
        }
    }

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        switch (switchId) {
            case 0:
                return ElementHelper.plusContext(this, context);
            case 1:
                return ElementHelper.plusContext(this, context);
            default:
                return ElementHelper.plusContext(this, context);
        }
    }
}
