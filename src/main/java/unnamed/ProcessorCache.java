/*
 * Caches one ProcessorEntry per CacheKey, creating it on first request from a SourceWrapper and a
 * Dispatcher6 built over that same source.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.internal.ads.zzfof;

import java.util.HashMap;

public final class ProcessorCache {
    public final HashMap cache = new HashMap();

    public final ProcessorEntry getOrCreate(CacheKey key, Context context, ValueHolder8 valueHolder8, Options options) {
        HashMap hashMap = this.cache;
        ProcessorEntry processorEntry = (ProcessorEntry) hashMap.get(key);
        // Later calls with an equal key return the stored entry and ignore the context, holder and
        // options passed in.
        if (processorEntry == null) {
            SourceWrapper sourceWrapper = new SourceWrapper(zzfof.zza(key, context));
            Dispatcher6 dispatcher6 = new Dispatcher6(sourceWrapper, valueHolder8, options);
            processorEntry = new ProcessorEntry(sourceWrapper, dispatcher6);
            hashMap.put(key, processorEntry);
            return processorEntry;
        }
        return processorEntry;
    }
}
