/*
 * Layout node that rebuilds delegateLayout from constraints and a whenever those inputs change,
 * and measures its child with a size taken from measureHelper.
 */
package unnamed;

public final class MeasuringLayoutNode extends qn7 implements sf8 {
    public vzg constraints;
    public b1h measureHelper;
    public vzg delegateLayout;

    @Override
    public final void O0() {
        // Rebuilt before super.O0() runs, so the delegate is current from then on.
        this.delegateLayout = new a45(this.constraints, this.a);
        super.O0();
        hel.i(this).E();
    }

    @Override
    public final al9 measure_3p2s80s(bl9 scope, vk9 measurable, long constraints) {
        int size = this.measureHelper.b(this.delegateLayout, scope);
        vw4 alignmentLines = vw4.a;
        // A size of 0 reports a zero-by-zero layout without measuring the child.
        if (size == 0) {
            return scope.c0(0, 0, alignmentLines, new g64((byte) 0));
        }
        final lub placeable = measurable.L(z63.b(0, 0, size, size, 3, constraints));
        // Width comes from the measured placeable; height is always size.
        return scope.c0(placeable.a, size, alignmentLines, new p2(placeable, (byte) 9));
    }

    public final void update(vzg constraints, b1h measureHelper) {
        // Work happens only when constraints differ under dt7.e or measureHelper is a different
        // instance, since the helper is compared by reference.
        if (!dt7.e(this.constraints, constraints) || measureHelper != this.measureHelper) {
            this.constraints = constraints;
            this.measureHelper = measureHelper;
            this.delegateLayout = new a45(constraints, this.a);
            hel.i(this).E();
        }
    }
}
