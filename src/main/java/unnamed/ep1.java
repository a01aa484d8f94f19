/*
 * Holds a width, brush and shape; the constructor creates a node from a lambda bound to this
 * object, attaches it with M0 and keeps it in g. Semantics come from the shape, and
 * auto-invalidation and bounds importance are both off.
 */
package unnamed;

public final class ep1 extends b14 implements usd {

    public no1 c;

    public float d;

    public ls1 e;

    public yzd f;

    public final jx1 g;

    public ep1(float width, ls1 brush, yzd shape) {
        this.d = width;
        this.e = brush;
        this.f = shape;
        jx1 node = r1k.a(new wa1(this, (byte) 9));
        M0(node);
        this.g = node;
    }

    @Override
    public final void applySemantics(etd receiver) {
        ctd.j(receiver, this.f);
    }

    @Override
    public final boolean getShouldAutoInvalidate() {
        return false;
    }

    @Override
    public final boolean isImportantForBounds() {
        return false;
    }
}
