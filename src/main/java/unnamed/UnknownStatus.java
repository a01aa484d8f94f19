/*
 * ChaChaKeyStream subclass with a shared UNKNOWN instance named "unknown" that does not request a
 * WebSocket upgrade.
 */
package unnamed;

public final class UnknownStatus extends ChaChaKeyStream {
    public static final UnknownStatus UNKNOWN = new UnknownStatus("unknown", false);

    public UnknownStatus(String name, boolean performWebSocketUpgrade) {
        super(name, performWebSocketUpgrade);
    }
}
