/*
 * Modifier node holding three StateField values; resolve ignores its arguments and returns this
 * node.
 */
package unnamed;

public final class TripleStateNode extends ModifierNode2 implements ModifierElement {

    public StateField first;
    public StateField second;
    public StateField third;


    @Override
    public final Object resolve(Density2 density, Object parentData) {
        return this;
    }

}
