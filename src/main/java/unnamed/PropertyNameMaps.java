/*
 * Builds fixed lookup tables once, at class load. propertyAliases maps eleven property paths to
 * the member name each is read through; several paths share a name. reverseAliases groups the
 * paths' short names under each member name. aliasKeys exposes the path set, and aliasNames
 * exposes the distinct short names. Every later step derives from propertyAliases, so an entry
 * added there flows into all the other tables.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public abstract class PropertyNameMaps {
    public static final Map propertyAliases;
    // Getter name -> short names of the properties it backs
    public static final LinkedHashMap reverseAliases;
    public static final Set aliasKeys;
    // Short names of all aliased properties
    public static final Set aliasNames;

    static {
        // Eleven entries; the array size must match the count filled below.
        ValuePair[] pairs = new ValuePair[11];
        UnsafePath enumType = BuiltinNames.enumType;
        pairs[0] = new ValuePair(enumType.child(ComposeHolder.identifier("name")).toSafe(), BuiltinNameConstants.NAME);
        pairs[1] = new ValuePair(enumType.child(ComposeHolder.identifier("ordinal")).toSafe(), ComposeHolder.identifier("ordinal"));
        pairs[2] = new ValuePair(CompositeKeys.withSegment(BuiltinNames.collection, "size"), ComposeHolder.identifier("size"));
        ComposeRenderer mapType = BuiltinNames.map;
        pairs[3] = new ValuePair(CompositeKeys.withSegment(mapType, "size"), ComposeHolder.identifier("size"));
        pairs[4] = new ValuePair(BuiltinNames.charSequence.child(ComposeHolder.identifier("length")).toSafe(), ComposeHolder.identifier("length"));
        pairs[5] = new ValuePair(CompositeKeys.withSegment(mapType, "keys"), ComposeHolder.identifier("keySet"));
        pairs[6] = new ValuePair(CompositeKeys.withSegment(mapType, "values"), ComposeHolder.identifier("values"));
        pairs[7] = new ValuePair(CompositeKeys.withSegment(mapType, "entries"), ComposeHolder.identifier("entrySet"));
        pairs[8] = new ValuePair(CompositeKeys.withSegment(BuiltinNames.lengthTypeOne, "size"), ComposeHolder.identifier("length"));
        pairs[9] = new ValuePair(CompositeKeys.withSegment(BuiltinNames.lengthTypeTwo, "size"), ComposeHolder.identifier("length"));
        pairs[10] = new ValuePair(CompositeKeys.withSegment(BuiltinNames.lengthTypeThree, "size"), ComposeHolder.identifier("length"));
        propertyAliases = MapUtils.mapOf(pairs);

        // Pairs each property short name with its getter name
        Iterable entries = (Iterable) propertyAliases.entrySet();
        ArrayList shortNamePairs = new ArrayList<>(CollectionUtils.sizeOrDefault(entries, 10));
        for (Map.Entry element : (Iterable<Map.Entry>) entries) {
            // Each pair is (key's short name, member name); for example, the map "keys" entry
            // gives (keys, keySet).
            shortNamePairs.add(new ValuePair(((ComposeRenderer) element.getKey()).unsafe.shortName(), element.getValue()));
        }

        // Groups the short names by getter name
        LinkedHashMap grouped = new LinkedHashMap<>();
        // Duplicates are kept. "length" gathers [length, size, size, size] from CharSequence and
        // the three lengthType entries, and "size" gathers [size, size] from collection and map.
        for (ValuePair pair : (ArrayList<ValuePair>) shortNamePairs) {
            ComposeHolder getterName = (ComposeHolder) pair.second;
            Object names = grouped.get(getterName);
            if (names == null) {
                names = new ArrayList<>();
                grouped.put(getterName, names);
            }
            ((List) names).add((ComposeHolder) pair.first);
        }

        // Each group is copied to its own list. The map is sized from grouped.size() as a capacity
        // hint.
        LinkedHashMap tmp = new LinkedHashMap<>(MapUtils.capacity(grouped.size()));
        for (Map.Entry element : (Set<Map.Entry>) grouped.entrySet()) {
            tmp.put(element.getKey(), CollectionsKt.toList((Iterable) element.getValue()));
        }
        reverseAliases = tmp;

        Collection tmp2 = new LinkedHashSet<>();
        for (Map.Entry element : (Set<Map.Entry>) propertyAliases.entrySet()) {
            String javaName = PlatformClassMap.prefix;

            ClassId2 classId = PlatformClassMap.mapToPlatform(((ComposeRenderer) element.getKey()).parent().unsafe);

            // mapToPlatform must return a class for every key's parent; otherwise class loading
            // fails here with NullPointerException.
            classId.getClass();

            tmp2.add(classId.getFqName().child((ComposeHolder) element.getValue()));
        }

        // A key-set view of propertyAliases, not a copy.
        aliasKeys = propertyAliases.keySet();

        Iterable keys = (Iterable) aliasKeys;

        ArrayList shortNames = new ArrayList<>(CollectionUtils.sizeOrDefault(keys, 10));
        for (ComposeRenderer key : (Iterable<ComposeRenderer>) keys) {
            shortNames.add(key.unsafe.shortName());
        }

        // The set collapses the eleven short names to seven: name, ordinal, size, length, keys,
        // values and entries.
        aliasNames = CollectionsKt.toSet(shortNames);
    }
}
