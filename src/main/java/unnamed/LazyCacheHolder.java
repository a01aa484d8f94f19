/*
 * Holds an Android Context and four LazyValue2 fields, each built from a ByteConfig with its own
 * byte code and a null second argument. Construction also registers a fifth ByteConfig with
 * DefaultRegistry.
 */
package unnamed;

import android.content.Context;

import java.util.HashMap;

public final class LazyCacheHolder {
    public final Context context;
    public final LazyValue2 cacheMap;
    public final LazyValue2 storeOne;
    public final LazyValue2 storeFour;
    public final LazyValue2 storeThree;

    public LazyCacheHolder(Context context2) {
        this.context = context2;

        int n = 19;
        ByteConfig serializer = new ByteConfig((byte)n);
        this.storeOne = new LazyValue2(serializer, null);

        n = 21;
        ByteConfig magicResolver = new ByteConfig((byte)n);
        this.cacheMap = new LazyValue2(magicResolver, null);

        n = 23;
        ByteConfig deserializationNamesMap = new ByteConfig((byte)n);
        this.storeThree = new LazyValue2(deserializationNamesMap, null);

        n = 25;
        ByteConfig schemaCache = new ByteConfig((byte) n);
        this.storeFour = new LazyValue2(schemaCache, null);

        n = 26;
        ByteConfig namesStack = new ByteConfig((byte)n);
        // This runs on every construction, so each new holder registers another ByteConfig.
        DefaultRegistry.register(namesStack);
    }

    public final Context getContext() {
        return this.context;
    }

    public final HashMap getCache() {
        // Casts cacheMap's value, so that value must be a HashMap or this throws
        // ClassCastException.
        return (HashMap)cacheMap.getValue();
    }
}
