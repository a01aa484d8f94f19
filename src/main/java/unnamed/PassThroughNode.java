/*
 * Modifier node that returns itself as the parent data, ignoring the density and any incoming
 * value.
 */
package unnamed;

public final class PassThroughNode extends ModifierNode2 implements ModifierElement {
    public FunctionDelegateWrapper state;

    public PassThroughNode() {
    }

    @Override
    public final Object modifyParentData(Density2 density, Object obj) {
        return this;
    }
}
