/*
 * Implements ur3.a by passing the continuation and a me6 built from this flow with tag 8 to eyj.a.
 */
package unnamed;

public final class SuspendingFlow implements ur3 {
    public final vg7 source;
    public final i5b transform;

    public SuspendingFlow(vg7 source, i5b transform) {
        this.source = source;
        this.transform = transform;
    }

    @Override
    public final Object a(x93 continuation) {
        return eyj.a(new me6(this, (byte) 8), continuation);
    }
}
