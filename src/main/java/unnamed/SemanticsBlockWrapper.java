/*
 * A semantics modifier node that runs its stored block on the given editor unless disabled, and
 * always asks to merge descendant semantics.
 */
package unnamed;

public final class SemanticsBlockWrapper extends ModifierNode2 implements SemanticsApplier, NodeProvider {
    public SwitchFunction3 applyBlock;

    public boolean disabled;

    @Override
    public final boolean getShouldMergeDescendantSemantics() {
        return true;
    }

    @Override
    public final Object getKey() {
        return SemanticsKeys.provideSemantics;
    }

    @Override
    public final void applySemantics(Editor semantics) {
        // applyBlock must be set before this runs while enabled.
        if (!disabled) {
            applyBlock.invoke(semantics);
        }
    }
}
