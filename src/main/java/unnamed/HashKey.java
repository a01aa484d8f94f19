/*
 * Key whose hash depends only on separator, prefix and suffix. The items and weight are stored but
 * play no part in hashCode.
 */
package unnamed;

import java.util.ArrayList;

public final class HashKey {
    public final ArrayList<?> items;
    public final char separator;
    public final double weight;
    public final String suffix;
    public final String prefix;

    public HashKey(ArrayList<?> items, char separator, double weight, String suffix, String prefix) {
        this.items = items;
        this.separator = separator;
        this.weight = weight;
        this.suffix = suffix;
        this.prefix = prefix;
    }

    @Override
    public final int hashCode() {
        return combine(separator, prefix, suffix);
    }

    /**
     * The separator times 31 seeds HashCombiner.hashString over the prefix, and then the suffix's
     * own hash is added. A null suffix throws NullPointerException.
     */
    public static int combine(char separator, String prefix, String suffix) {
        int result = HashCombiner.hashString(separator * 31, 31, prefix);
        return suffix.hashCode() + result;
    }
}
