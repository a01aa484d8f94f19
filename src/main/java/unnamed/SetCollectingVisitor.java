/*
 * Predicate over ClassNodes that collects values into a shared set. For each non-root node whose
 * scope is an ExtractableScope, it adds the extractor's collection and returns false. Every other
 * node returns true.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import java.util.Collection;
import java.util.Set;

public final class SetCollectingVisitor extends ItemPredicate {

    public final ClassNode root;
    public final Set collected;
    public final Function1 extractor;

    public SetCollectingVisitor(ClassNode root,
                                Set collected,
                                Function1 extractor
    ) {

        this.root = root;
        this.collected = collected;
        this.extractor = extractor;
    }

    @Override
    public final boolean accept(Object item) {

        ClassNode current = (ClassNode) item;

        // Skip the root itself; stop descending once a matching scope has been collected
        if (current != root) {

            Scope scope = current.getScope();

            if (scope instanceof ExtractableScope) {

                // The extractor's result must be a Collection. Values repeated across nodes are
                // kept once because the target is a Set.
                Collection values = (Collection) extractor.invoke(scope);
                collected.addAll(values);
                return false;
            }
        }

        return true;
    }
}
