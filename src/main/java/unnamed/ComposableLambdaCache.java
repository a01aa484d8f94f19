/*
 * Caches one composable lambda per key object, so a later request with the same index and second
 * value gets back the same lambda instance. Entries live in a FragmentCache keyed by first.
 * findCachedValue reads the stored second value, or asks the item provider from contentProvider
 * when a key has no entry.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

public final class ComposableLambdaCache {

    public final SlotRenderer owner;
    public final ComposeStateFactory contentProvider;
    public final FragmentCache cache;

    public ComposableLambdaCache(SlotRenderer owner, ComposeStateFactory contentProvider) {
        this.owner = owner;
        this.contentProvider = contentProvider;

        long[] emptyArray = LongArrays.EMPTY;
        cache = new FragmentCache();
    }

    /**
     * An entry is reused only when both its index and its second value match. Otherwise a new
     * entry replaces the old one under first, so a changed index or second value yields a new
     * lambda. An entry without a lambda gets one built and stored on it.
     */
    public final Function2 rememberComposableLambda(int key, Object first, Object second) {
        FragmentCache cache = this.cache;
        RequestEntry entry = (RequestEntry) cache.get(first);
        if (entry != null && entry.index == key && Intrinsics.areEqual(entry.second, second)) {
            ComposableLambda3 result = entry.result;
            if (result == null) {
                ComposableLambdaCache entryOwner = entry.owner;
                ComposeContentLambda7 content = new ComposeContentLambda7(entryOwner, entry, (byte) 0);
                result = new ComposableLambda3(818252804, content, true);
                entry.result = result;
            }
            return result;
        }
        RequestEntry entry1 = new RequestEntry(this, key, first, second);
        cache.put(first, entry1);
        ComposableLambda3 result = entry1.result;
        if (result == null) {
            ComposeContentLambda7 content = new ComposeContentLambda7(this, entry1, (byte) 0);
            return entry1.result =  new ComposableLambda3(818252804, content, true);
        }
        return result;
    }

    /**
     * A null key gives null. A key with no entry is looked up in the provider, where index -1
     * means absent and also gives null.
     */
    public final Object findCachedValue(Object o) {
        if (o != null) {
            RequestEntry entry = (RequestEntry) cache.get(o);
             if (entry != null) {
                return entry.second;
            } else {
                ItemProvider provider = (ItemProvider) contentProvider.invoke();
                int index = provider.getIndex(o);
                if (index != -1) {
                    return provider.getContentType(index);
                }
            }
        }
        return null;
    }
}
