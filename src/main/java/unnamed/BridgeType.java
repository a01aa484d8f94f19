/*
 * Names three bridge kinds, each carrying a lowercase text value that toString returns.
 */
package unnamed;

public enum BridgeType {
    HTML("html"),
    NATIVE("native"),
    JAVASCRIPT("javascript");

    public final String value;

    BridgeType(String text) {
        this.value = text;
    }

    @Override
    public final String toString() {
        return this.value;
    }
}
