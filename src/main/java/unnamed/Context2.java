package unnamed;

/**
 * A per-thread scratch value; kind 6 is GlTextureUtils' one-int buffer for
 * GL state queries. It holds only the kinds the built callers use.
 */
public final class Context2 extends ThreadLocal<Object> {
    public final byte kind;

    public Context2(byte kind) {
        this.kind = kind;
    }

    @Override
    protected Object initialValue() {
        switch (kind) {
            case 6:
                return new int[1];
            default:
                return null;
        }
    }
}
