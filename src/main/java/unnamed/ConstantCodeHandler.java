/*
 * Supplies a fixed integer code; getCode ignores the stored delegate entirely.
 */
package unnamed;

public final class ConstantCodeHandler implements CodeProvider {
    public final TrackFormat delegate;

    public ConstantCodeHandler(TrackFormat delegate) {
        this.delegate = delegate;
    }

    @Override
    public final int getCode() {
        return 1718776947;
    }
}
