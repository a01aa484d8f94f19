/*
 * A TypedKey2 that pairs a Function1 key with a bg6 value; getKey returns the stored key.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class KeyValuePair implements TypedKey2 {

    public final Function1 key;
    public final bg6 value;

    public KeyValuePair(Function1 key, bg6 value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public Function1 getKey() {
        return key;
    }

}
