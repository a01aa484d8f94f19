/*
 * Holds a key and a value; the key must be non-null, while the value may be null.
 */
package unnamed;

public final class StringPair {
    public final String key;
    public final String value;

    public StringPair(String key, String value) {
        // Throws NullPointerException at once for a null key.
        key.getClass();
        this.key = key;
        this.value = value;
    }
}
