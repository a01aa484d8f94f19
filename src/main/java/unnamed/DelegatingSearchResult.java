/*
 * Implements every DataRecord getter by forwarding it to the inherited field b, cast to sg4. If b
 * holds anything else, each getter throws ClassCastException.
 */
package unnamed;

public final class DelegatingSearchResult extends MessageLite2 implements DataRecord {
    @Override
    public final String a() {
        return ((sg4) this.b).a();
    }

    @Override
    public final long b() {
        return ((sg4) this.b).b();
    }

    @Override
    public final long c() {
        return ((sg4) this.b).c();
    }

    @Override
    public final j9c d(int i) {
        return ((sg4) this.b).d(i);
    }

    @Override
    public final int f() {
        return ((sg4) this.b).f();
    }

    @Override
    public final String getNamespace() {
        return ((sg4) this.b).getNamespace();
    }

    @Override
    public final int getScore() {
        return ((sg4) this.b).getScore();
    }

    @Override
    public final String getUri() {
        return ((sg4) this.b).getUri();
    }

    /**
     * The constructor only passes c to MessageLite2; this class keeps no state of its own.
     */
    public DelegatingSearchResult(com.google.android.icing.protobuf.c c) {
        super(c);
    }
}
