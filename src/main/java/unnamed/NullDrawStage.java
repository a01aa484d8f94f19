/*
 * DrawStage that does no work. It never suspends, provides no fallback, and ignores collected
 * items after a null check. createChild, withContext and bind all return this stage itself, and
 * createHandler wraps this stage in a TaggedHolder with tag 15.
 */
package unnamed;

import java.util.Collection;

public final class NullDrawStage extends DrawStage {
    @Override
    public final boolean isSuspend() {
        return false;
    }

    @Override
    public final Object provideFallback(Name2 n) {
        return null;
    }

    @Override
    public final void onCollected(Collection collection) {
        collection.getClass();
    }

    @Override
    public final Stage createChild(int kind, ItemCollection items, Declaration declaration, Annotator annotator, JavaName name, DefaultKeyHolder keyHolder) {
        declaration.getClass();
        // Kind 0 throws NullPointerException via throw null; any other kind only requires non-null
        // items before returning this stage.
        if (kind == 0) {
            throw null;
        }
        items.getClass();
        return this;
    }

    @Override
    public final StageHandler createHandler() {
        return new TaggedHolder(this, (byte) 15);
    }

    @Override
    public final DrawStage withContext(Declaration declaration, StageKey key, StageContext context) {
        context.getClass();
        return this;
    }

    @Override
    public final BoundStage bind(Declaration declaration, StageKey key, StageContext context) {
        context.getClass();
        return this;
    }

    public NullDrawStage(Declaration declaration, DrawStage parent, ItemCollection items, JavaName name, int kind, DefaultKeyHolder keyHolder) {
        super(declaration, parent, items, name, kind, keyHolder);
    }
}
