/*
 * Returns a fresh object on each createInstance call, with the type picked by kind: 0 gives
 * FlagAndCounter, 1 ActiveTaskCounter, 2 PendingEntry, and any other value FallbackEntry.
 */
package unnamed;

public final class FragmentFactory extends OutputWriter {
    public final byte kind;

    public FragmentFactory(byte b) {
        super((byte) 11);
        this.kind = b;
    }

    @Override
    public final Object createInstance() {
        switch (this.kind) {
            case 0:
                return new FlagAndCounter();
            case 1:
                return new ActiveTaskCounter();
            case 2:
                return new PendingEntry();
            default:
                return new FallbackEntry();
        }
    }
}
