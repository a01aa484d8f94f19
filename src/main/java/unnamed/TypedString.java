/*
 * Wraps a string as a TypedItem that reports one fixed type code.
 */
package unnamed;

public final class TypedString implements TypedItem {
    public final String value;

    public TypedString(String str) {
        this.value = str;
    }

    @Override
    public int getType() {
        return 1852994675;
    }
}
