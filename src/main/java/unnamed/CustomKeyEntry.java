/*
 * Solid color source whose color string and value are both "custom_" followed by the inherited
 * baseKey, e.g. "a" gives "custom_a".
 */
package unnamed;

public final class CustomKeyEntry extends SolidColorSource {
    public final String customKey = "custom_".concat(baseKey);

    public CustomKeyEntry(long color) {
        super(color);
    }

    @Override
    public final String getColorString() {
        return this.customKey;
    }

    @Override
    public final Object getValue() {
        return this.customKey;
    }
}
