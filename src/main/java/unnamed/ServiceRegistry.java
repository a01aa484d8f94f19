/*
 * Indexes a ServiceSource three ways at construction. Keyed entries passing keyFilter are grouped
 * into lists per key. Service entries passing the predicate get one entry per key, and filtered
 * entries passing the predicate go one per key into a pre-sized map. getEntry, getGroup,
 * getFilteredEntry and getFilteredKeys read those snapshots. getAllKeys and getOtherKeys rescan
 * the source on every call instead.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class ServiceRegistry implements ServiceIndex {
    public final ServiceSource source;
    public final Function1 predicate;
    public final LambdaDispatcher5 keyFilter;
    public final LinkedHashMap groupsByKey;
    public final LinkedHashMap entriesByKey;
    public final LinkedHashMap filteredByKey;

    public ServiceRegistry(ServiceSource provider, Function1 predicate) {
        provider.getClass();
        this.source = provider;
        this.predicate = predicate;
        // keyFilter is built before the scans below because the first scan filters with it.
        this.keyFilter = new LambdaDispatcher5(this, (byte) 12);
        Iterable collection = (Iterable) provider.getKeyedEntries();
        FaceSequence keys = ContextUtils.filter(
                new InspectorProperties(collection, (byte) 1), this.keyFilter);
        LinkedHashMap groups = new LinkedHashMap();
        SequenceIterator iterator = new SequenceIterator(keys);
        while (iterator.hasNext()) {
            // Insertion order is kept for keys and within each bucket: entries A(k1), B(k2), C(k1)
            // give k1 → [A, C] and k2 → [B].
            Object entry = iterator.next();
            ComposeHolder entryKey = ((KeyedEntry) entry).getKey();
            Object bucket = groups.get(entryKey);
            if (bucket == null) {
                bucket = new ArrayList();
                groups.put(entryKey, bucket);
            }
            ((List) bucket).add(entry);
        }
        this.groupsByKey = groups;
        Iterable other = (Iterable) source.getServiceEntries();
        FaceSequence otherEntries = ContextUtils.filter(
                new InspectorProperties(other, (byte) 1), this.predicate);
        LinkedHashMap indexedEntries = new LinkedHashMap();
        SequenceIterator it2 = new SequenceIterator(otherEntries);
        while (it2.hasNext()) {
            ServiceEntry value = (ServiceEntry) it2.next();
            // A later entry with the same key replaces the earlier one, so each key keeps its last
            // match but stays in its first position.
            indexedEntries.put(((KeyedServiceEntry) value).getKey(), value);
        }
        this.entriesByKey = indexedEntries;
        ArrayList filtered = this.source.getFilteredEntries();
        Function1 fn = this.predicate;
        ArrayList matchingEntries = new ArrayList();
        Iterator fit = filtered.iterator();
        while (fit.hasNext()) {
            Object entry = fit.next();
            if ((Boolean) fn.invoke(entry)) matchingEntries.add(entry);
        }
        // Capacity is derived from the number of matches by Assets.mapCapacity and never drops
        // below 16.
        int capacity = Assets.mapCapacity(CollectionUtils.sizeOrDefault(matchingEntries, 10));
        if (capacity < 16) capacity = 16;
        LinkedHashMap filteredEntries = new LinkedHashMap(capacity);
        for (Object entry : matchingEntries) {
            // As above, a repeated key keeps the last matching entry.
            filteredEntries.put(((KeyedServiceEntry) (FilteredServiceEntry) entry).getKey(), entry);
        }
        this.filteredByKey = filteredEntries;
    }

    @Override
    public final Set getAllKeys() {
        Iterable composeFilterable = (Iterable) source.getKeyedEntries();
        FaceSequence mappedEntries = ContextUtils.filter(
                new InspectorProperties(composeFilterable, (byte) 1), keyFilter);
        LinkedHashSet uniqueKeys = new LinkedHashSet();
        SequenceIterator iterator = new SequenceIterator(mappedEntries);
        while (iterator.hasNext()) {
            // The set drops repeated keys while keeping first-seen order.
            uniqueKeys.add(((KeyedEntry) iterator.next()).getKey());
        }
        return uniqueKeys;
    }

    @Override
    public final ServiceEntry getEntry(ComposeHolder key) {
        // A key with no entry gives null.
        return (ServiceEntry) entriesByKey.get(key);
    }

    @Override
    public final Set getFilteredKeys() {
        return filteredByKey.keySet();
    }

    @Override
    public final Set getOtherKeys() {
        Iterable serviceSource = (Iterable) source.getServiceEntries();
        FaceSequence matchedEntries = ContextUtils.filter(
                new InspectorProperties(serviceSource, (byte) 1), predicate);
        LinkedHashSet result = new LinkedHashSet();
        SequenceIterator iterator = new SequenceIterator(matchedEntries);
        while (iterator.hasNext()) {
            Object entry = iterator.next();
            result.add(((KeyedServiceEntry) (ServiceEntry) entry).getKey());
        }
        return result;
    }

    @Override
    public final FilteredServiceEntry getFilteredEntry(ComposeHolder key) {
        key.getClass();
        // A null key throws before the lookup; a missing key returns null.
        return (FilteredServiceEntry) filteredByKey.get(key);
    }

    @Override
    public final Collection getGroup(ComposeHolder key) {
        List bucket = (List) groupsByKey.get(key);
        // A key with no group gives an empty list rather than null.
        if (bucket != null) return (Collection) bucket;
        return (Collection) EmptyList2.INSTANCE;
    }
}
