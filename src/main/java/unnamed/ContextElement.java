/*
 * Coroutine-context element whose kind byte chooses the key it reports. Lookup, removal and
 * combination go to ContextElements helpers, and folding calls the operation with this element.
 * ONE and TWO are shared instances, and KEY is a shared key object.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ContextElement implements ModifierNode, ContextKey {
    public static final ListFactory KEY = new ListFactory((byte) 21);
    public static final ContextElement ONE = new ContextElement((byte) 1);
    public static final ContextElement TWO = new ContextElement((byte) 2);
    /**
     * Only 0 and 1 get their own branches; 2 and every other value take the default branches.
     */
    public final byte kind;

    public ContextElement(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object fold(Object accumulator, Function2 operation) {
        // Every kind calls the operation once with the accumulator and this element, so the kind
        // has no effect on folding.
        switch (kind) {
            case 0: return operation.invoke(accumulator, this);
            case 1: return operation.invoke(accumulator, this);
            default: return operation.invoke(accumulator, this);
        }
    }

    // Kind 0 is keyed by KEY, kind 1 by ONE, any other kind is its own key.
    @Override
    public final ContextKey getKey() {
        switch (kind) {
            case 0: return KEY;
            case 1: return ONE;
            // TWO falls here and reports itself as its key; ONE, through kind 1, also ends up
            // being its own key.
            default: return this;
        }
    }

    @Override
    public final ModifierNode get(ContextKey key) {
        switch (kind) {
            // All three branches pass this element and the key unchanged to the same helper.
            case 0: return ContextElements.get(this, key);
            case 1: return ContextElements.get(this, key);
            default: return ContextElements.get(this, key);
        }
    }

    @Override
    public final Callback2 minusKey(ContextKey key) {
        switch (kind) {
            case 0: return ContextElements.minusKey(this, key);
            case 1: return ContextElements.minusKey(this, key);
            default: return ContextElements.minusKey(this, key);
        }
    }

    @Override
    public final Callback2 plus(Callback2 context) {
        switch (kind) {
            case 0: return ContextElements.plus(this, context);
            case 1: return ContextElements.plus(this, context);
            default: return ContextElements.plus(this, context);
        }
    }
}
