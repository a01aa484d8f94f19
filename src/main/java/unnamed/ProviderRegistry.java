/*
 * Serves values by string key from two maps and builds a combined snapshot of both.
 * constantEntries copies the map passed at construction, and lookup consumes its lists one element
 * at a time. cache collects provider lists added by createSession; getEntries calls those
 * providers and checks each non-null result with matcher through containsKey. lookup never reads
 * cache, and getEntries leaves constantEntries unchanged.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ProviderRegistry implements ValueRegistry {
    public final FragmentCache constantEntries;
    public FragmentCache cache;
    /**
     * Decides which provider results containsKey accepts; getEntries fails on any non-null result
     * it rejects.
     */
    public final Function1 matcher;

    public ProviderRegistry(Map map, Function1 matcher) {
        this.matcher = matcher;
        FragmentCache fragmentCache = null;
        // A null or empty map leaves constantEntries null, and lookup then returns null for every
        // key.
        if (map != null && !map.isEmpty()) {
            fragmentCache = new FragmentCache(map.size());
            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                // Keys are later cast to String and values to List, so the given map must hold
                // lists under string keys.
                fragmentCache.put(entry.getKey(), entry.getValue());
            }
        }
        this.constantEntries = fragmentCache;
    }

    /**
     * Registers provider under str. The key needs at least one character for which d0k.i is false.
     * An empty key, or one where every character passes, ends in LogUtils.fail and null.
     */
    @Override
    public final ogd createSession(String str, Function0 provider) {
        int length = str.length();
        for (int i = 0; i < length; i++) {
            if (!d0k.i(str.charAt(i))) {
                // The first key that passes the check creates cache; before that, cache is null.
                FragmentCache providers = this.cache;
                if (providers == null) {
                    long[] emptySlots = LongArrays.EMPTY;
                    providers = new FragmentCache();
                    this.cache = providers;
                }
                // Registering a key again appends to its list. Two calls under "a" leave two
                // providers, and getEntries calls both.
                List list = (List) providers.get(str);
                if (list == null) {
                    list = new ArrayList();
                    providers.put(str, list);
                }
                list.add(provider);
                // The returned ConfigHolder12 holds the shared cache, the key and the provider
                // that was just added.
                return new ConfigHolder12(providers, str, provider);
            }
        }
        LogUtils.fail("Registered key is empty or blank");
        return null;
    }

    @Override
    public final boolean containsKey(Object obj) {
        // matcher must return a Boolean, or the cast throws ClassCastException.
        return ((Boolean) this.matcher.invoke(obj)).booleanValue();
    }

    @Override
    public final Map getEntries() {
        FragmentCache fragmentCache = this.constantEntries;
        // With both maps absent, vw4.a is returned and no HashMap is built.
        if (fragmentCache == null && this.cache == null) {
            return vw4.a;
        }
        int i = fragmentCache != null ? fragmentCache.size : 0;
        FragmentCache fragmentCache2 = this.cache;
        int i2 = fragmentCache2 != null ? fragmentCache2.size : 0;
        // Sized for the total entry count of both maps.
        HashMap hashMap = new HashMap(i2 + i);
        if (fragmentCache != null) {
            Object[] objArr = fragmentCache.keys;
            Object[] objArr2 = fragmentCache.values;
            long[] jArr = fragmentCache.metadata;
            // Each metadata long holds one byte per slot for eight slots. Scanning stops at index
            // length, which is jArr.length - 2.
            int length = jArr.length - 2;
            if (length >= 0) {
                int i3 = 0;
                while (true) {
                    long j = jArr[i3];
                    // A word that fails this mask test is skipped whole, without reading its eight
                    // bytes.
                    if ((((~j) << 7) & j & (-9187201950435737472L)) != -9187201950435737472L) {
                        // i4 is 8 for every word before the last scanned one and 7 for that word.
                        // With three metadata words, length is 1: word 0 reads 8 slots, word 1
                        // reads 7, and the loop stops.
                        int i4 = 8 - ((~(i3 - length)) >>> 31);
                        for (int i5 = 0; i5 < i4; i5++) {
                            // A byte below 128 marks a slot whose key and value are copied. Its
                            // slot index is word × 8 + byte, so byte 3 of word 2 is slot 19.
                            if ((255 & j) < 128) {
                                hashMap.put((String) objArr[(i3 << 3) + i5], (List) objArr2[(i3 << 3) + i5]);
                            }
                            j >>= 8;
                        }
                        if (i4 != 8) {
                            break;
                        }
                    }
                    if (i3 == length) {
                        break;
                    }
                    i3++;
                }
            }
        }
        // Cache entries are put after the constant ones, so a key present in both maps ends up
        // with the cache result.
        FragmentCache fragmentCache3 = this.cache;
        if (fragmentCache3 != null) {
            Object[] objArr3 = fragmentCache3.keys;
            Object[] objArr4 = fragmentCache3.values;
            long[] jArr2 = fragmentCache3.metadata;
            int length2 = jArr2.length - 2;
            if (length2 >= 0) {
                int i6 = 0;
                while (true) {
                    long j2 = jArr2[i6];
                    if ((((~j2) << 7) & j2 & (-9187201950435737472L)) != -9187201950435737472L) {
                        int i7 = 8 - ((~(i6 - length2)) >>> 31);
                        for (int i8 = 0; i8 < i7; i8++) {
                            if ((255 & j2) < 128) {
                                int i9 = (i6 << 3) + i8;
                                String str = (String) objArr3[i9];
                                List list = (List) objArr4[i9];
                                // With one provider, a null result leaves the key out of the map
                                // entirely. With several, null results stay as list elements:
                                // providers returning null and "x" give [null, "x"] if matcher
                                // accepts "x".
                                if (list.size() == 1) {
                                    Object invoke = ((Function0) list.get(0)).invoke();
                                    if (invoke != null) {
                                        if (!containsKey(invoke)) {
                                            // A rejected result abandons the whole snapshot:
                                            // getEntries returns null after ErrorHelper.fail.
                                            ErrorHelper.fail(BundleUtilsKt.describe(invoke));
                                            return null;
                                        }
                                        hashMap.put(str, CollectionUtils.listOf(invoke));
                                    }
                                } else {
                                    int size = list.size();
                                    ArrayList arrayList = new ArrayList(size);
                                    for (int i10 = 0; i10 < size; i10++) {
                                        Object invoke2 = ((Function0) list.get(i10)).invoke();
                                        if (invoke2 != null && !containsKey(invoke2)) {
                                            ErrorHelper.fail(BundleUtilsKt.describe(invoke2));
                                            return null;
                                        }
                                        arrayList.add(invoke2);
                                    }
                                    hashMap.put(str, arrayList);
                                }
                            }
                            j2 >>= 8;
                        }
                        if (i7 != 8) {
                            break;
                        }
                    }
                    if (i6 == length2) {
                        break;
                    }
                    i6++;
                }
            }
        }
        return hashMap;
    }

    @Override
    public final Object lookup(String str) {
        List list;
        // Removes the key's list from constantEntries and returns its first element. For ["a",
        // "b", "c"], this returns "a" and stores ["b", "c"] back under the key. A one-element list
        // is removed for good, so the next lookup returns null.
        FragmentCache fragmentCache = this.constantEntries;
        if (fragmentCache != null) {
            list = (List) fragmentCache.remove(str);
        } else {
            list = null;
        }
        if (list == null || list.isEmpty()) {
            return null;
        }
        if (list.size() > 1 && fragmentCache != null) {
            List subList = list.subList(1, list.size());
            // A negative findIndex result is complemented to get a slot. The key and the tail view
            // of the removed list are then written into that slot directly.
            int f = fragmentCache.findIndex(str);
            if (f < 0) {
                f = ~f;
            }
            Object obj = fragmentCache.values[f];
            fragmentCache.keys[f] = str;
            fragmentCache.values[f] = subList;
            List list2 = (List) obj;
        }
        return list.get(0);
    }
}
