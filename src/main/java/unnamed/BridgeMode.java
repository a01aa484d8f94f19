/*
 * Three bridge modes, and toString on each returns its lowercase value string.
 */
package unnamed;

public enum BridgeMode {
    NATIVE("native"),
    JAVASCRIPT("javascript"),
    NONE("none");

    public final String value;

    BridgeMode(String str) {
        this.value = str;
    }

    @Override
    public final String toString() {
        return this.value;
    }
}
