/*
 * Adapts a PropertyAccessor into a two-argument setter. invoke hands both arguments to the
 * accessor's set and returns Unit. getSessionHandle and getSpec each return that same accessor.
 */
package unnamed;

import kotlin.Unit;

public final class SessionCallbackAdapter extends SetterDescriptor implements Setter {
    public final PropertyAccessor handler;

    public SessionCallbackAdapter(PropertyAccessor accessor) {
        handler = accessor;
    }

    @Override
    public final ScopeDescriptor getSessionHandle() {
        return handler;
    }

    @Override
    public final PrefKey getSpec() {
        return handler;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        handler.set(obj, obj2);
        return Unit.INSTANCE;
    }
}
