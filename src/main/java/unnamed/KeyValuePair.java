package unnamed;

/**
 * Pairs an mf6 key with a bg6 value; only the key is exposed through TypedKey2.
 */
public final class KeyValuePair implements TypedKey2 {

    public final mf6 key;
    public final bg6 value;

    public KeyValuePair(mf6 key, bg6 value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public mf6 getKey() {
        return key;
    }

}
