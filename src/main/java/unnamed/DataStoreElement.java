/*
 * A context element that links DataStoreHolder instances in a parent chain, which updateNested
 * walks to find a store that is already being updated. get, minusKey and plus hand off to
 * ContextElements. fold applies the operation once to this element. getKey always returns
 * Arrangement2.INSTANCE_14, so all instances share one key.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class DataStoreElement implements KeyedContextElement {
    public final DataStoreElement parent;
    public final DataStoreHolder data;

    /**
     * Both fields are final, so the chain above an element never changes after construction.
     */
    public DataStoreElement(DataStoreElement parent, DataStoreHolder data) {
        this.parent = parent;
        this.data = data;
    }

    public final void updateNested(DataStoreHolder store) {
        // Compares by identity at each level. Finding the same store anywhere up the chain reports
        // through LogUtils.error and ends the walk. A null parent ends it with no report.
        if (data == store) {
            LogUtils.error("Calling updateData inside updateData on the same DataStore instance is not supported\nsince updates made in the parent updateData call will not be visible to the nested\nupdateData call. See https://issuetracker.google.com/issues/241760537 for details.");
        } else {
            // Recursion depth equals the length of the chain, one stack frame per enclosing
            // element.
            DataStoreElement parent = this.parent;
            if (parent != null) {
                parent.updateNested(store);
            }

        }
    }

    @Override
    public final Object fold(Object initial, Function2 operation) {
        return operation.invoke(initial, this);
    }

    @Override
    public final KeyedContextElement get(ContextKey key) {
        return ContextElements.getElement(this, key);
    }

    @Override
    public final ContextKey getKey() {
        return Arrangement2.INSTANCE_14;
    }

    @Override
    public final dd3 minusKey(ContextKey key) {
        return ContextElements.minusElement(this, key);
    }

    @Override
    public final dd3 plus(dd3 context) {
        return ContextElements.plusContext(this, context);
    }
}
