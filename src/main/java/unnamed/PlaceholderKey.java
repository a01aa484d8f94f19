/*
 * Makes keys whose identity is the string "placeholder_" plus an int, used for equality and
 * hashing, so two keys built from the same int are equal; getType always returns -1.
 */
package unnamed;

public final class PlaceholderKey extends TypedItem5 {
    public final String key;

    public PlaceholderKey(int i) {
        this.key = "placeholder_" + i;
    }

    @Override
    public final Object getValue() {
        return this.key;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof PlaceholderKey) {
            return this.key.equals(((PlaceholderKey) obj).key);
        }
        return false;
    }

    @Override
    public int getType() {
        return -1;
    }

    @Override
    public final int hashCode() {
        return this.key.hashCode();
    }
}
