/*
 * Named key for a metadata value that carries the value's class reference; toString prints only
 * the name, as Metadata.Key(name).
 */
package unnamed;

import java.util.HashMap;

public final class MetadataKey {
    public static final HashMap REGISTRY = new HashMap<>();
    public final String name;
    public final KClassRef valueType;

    public MetadataKey(String name, KClassRef valueType) {
        this.name = name;
        this.valueType = valueType;
    }

    @Override
    public final String toString() {
        return StringUtil.appendChar(new StringBuilder("Metadata.Key("), name, ')');
    }
}
