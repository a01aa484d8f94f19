/*
 * Holds a key and two values and builds the error for a map that receives the same key twice.
 */
package unnamed;

public final class DuplicateKeyErrors {
    public final Object first;
    public final Object second;
    public final Object third;

    public DuplicateKeyErrors(Object first, Object second, Object third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Builds the exception but does not throw it. The key text appears twice: key a with values 1
     * and 2 gives "a=1 and a=2".
     */
    public final IllegalArgumentException duplicateKeyError() {
        String keyText = String.valueOf(this.first);
        String secondText = String.valueOf(this.second);
        Object key = this.first;
        return new IllegalArgumentException("Multiple entries with same key: " + keyText + "=" + secondText + " and " + String.valueOf(key) + "=" + String.valueOf(this.third));
    }
}
