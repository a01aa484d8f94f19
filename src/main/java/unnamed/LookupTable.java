/*
 * Builds, at class load, a table from each ExtraType to one or two negative long values. Those
 * pairs go into a grouped builder and are then copied into a frozen multimap, leaving out empty
 * groups. Two passes over that multimap's entries follow. The first throws if any value lies
 * outside -82 to -1. The second builds the reverse map from value to type and throws if two types
 * share a value. Only the reverse map is kept, in lookup, so a bad table stops class loading
 * rather than yielding a partial map.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzaxc;

import java.util.AbstractCollection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import kotlin.collections.builders.MapBuilder;

public abstract class LookupTable {

    /**
     * Filled once in the static block: each extra value maps to its single owning type.
     */
    public static final HashMap lookup;

    static {
        GroupedMapBuilder builder = new GroupedMapBuilder((byte) 13);
        // The types listed first carry two values each and later types carry one; each becomes a
        // separate entry in the multimap.
        builder.putAll(ExtraType.EXTRA_42, new Long[]{-42L, -64L});
        builder.putAll(ExtraType.EXTRA_6, new Long[]{-6L, -53L});
        builder.putAll(ExtraType.EXTRA_41, new Long[]{-41L, -31L});
        builder.putAll(ExtraType.EXTRA_40, new Long[]{-40L, -28L});
        builder.putAll(ExtraType.EXTRA_29, new Long[]{-29L, -37L});
        builder.putAll(ExtraType.EXTRA_80, new Long[]{-80L, -32L});
        builder.putAll(ExtraType.EXTRA_17, new Long[]{-17L, -36L});
        builder.putAll(ExtraType.EXTRA_82, new Long[]{-82L, -35L});
        builder.putAll(ExtraType.EXTRA_63, new Long[]{-63L, -52L});
        builder.putAll(ExtraType.EXTRA_23, new Long[]{-23L, -11L});
        builder.putAll(ExtraType.EXTRA_69, new Long[]{-69L, -68L});
        builder.putAll(ExtraType.EXTRA_62, new Long[]{-62L, -55L});
        builder.putAll(ExtraType.EXTRA_78, new Long[]{-78L, -25L});
        builder.putAll(ExtraType.EXTRA_71, new Long[]{-71L, -3L});
        builder.putAll(ExtraType.EXTRA_18, new Long[]{-18L, -4L});
        builder.putAll(ExtraType.EXTRA_67, new Long[]{-67L, -19L});
        builder.putAll(ExtraType.EXTRA_58, new Long[]{-58L});
        builder.putAll(ExtraType.EXTRA_2, new Long[]{-2L});
        builder.putAll(ExtraType.EXTRA_34, new Long[]{-34L});
        builder.putAll(ExtraType.EXTRA_30, new Long[]{-30L});
        builder.putAll(ExtraType.EXTRA_56, new Long[]{-56L});
        builder.putAll(ExtraType.EXTRA_57, new Long[]{-57L});
        builder.putAll(ExtraType.EXTRA_66, new Long[]{-66L});
        builder.putAll(ExtraType.EXTRA_60, new Long[]{-60L});
        builder.putAll(ExtraType.EXTRA_27, new Long[]{-27L});
        builder.putAll(ExtraType.EXTRA_26, new Long[]{-26L});
        builder.putAll(ExtraType.EXTRA_74, new Long[]{-74L});
        builder.putAll(ExtraType.EXTRA_77, new Long[]{-77L});
        builder.putAll(ExtraType.EXTRA_38, new Long[]{-38L});
        builder.putAll(ExtraType.EXTRA_79, new Long[]{-79L});
        builder.putAll(ExtraType.EXTRA_7, new Long[]{-7L});
        builder.putAll(ExtraType.EXTRA_51, new Long[]{-51L});
        builder.putAll(ExtraType.EXTRA_9, new Long[]{-9L});
        builder.putAll(ExtraType.EXTRA_47, new Long[]{-47L});
        builder.putAll(ExtraType.EXTRA_70, new Long[]{-70L});
        builder.putAll(ExtraType.EXTRA_14, new Long[]{-14L});
        builder.putAll(ExtraType.EXTRA_5, new Long[]{-5L});
        builder.putAll(ExtraType.EXTRA_39, new Long[]{-39L});
        builder.putAll(ExtraType.EXTRA_8, new Long[]{-8L});
        builder.putAll(ExtraType.EXTRA_54, new Long[]{-54L});
        builder.putAll(ExtraType.EXTRA_15, new Long[]{-15L});
        builder.putAll(ExtraType.EXTRA_12, new Long[]{-12L});
        builder.putAll(ExtraType.EXTRA_21, new Long[]{-21L});
        builder.putAll(ExtraType.EXTRA_43, new Long[]{-43L});
        builder.putAll(ExtraType.EXTRA_20, new Long[]{-20L});
        builder.putAll(ExtraType.EXTRA_81, new Long[]{-81L});
        builder.putAll(ExtraType.EXTRA_46, new Long[]{-46L});
        builder.putAll(ExtraType.EXTRA_61, new Long[]{-61L});
        builder.putAll(ExtraType.EXTRA_44, new Long[]{-44L});
        builder.putAll(ExtraType.EXTRA_59, new Long[]{-59L});
        builder.putAll(ExtraType.EXTRA_49, new Long[]{-49L});
        builder.putAll(ExtraType.EXTRA_75, new Long[]{-75L});
        builder.putAll(ExtraType.EXTRA_24, new Long[]{-24L});
        builder.putAll(ExtraType.EXTRA_13, new Long[]{-13L});
        builder.putAll(ExtraType.EXTRA_1, new Long[]{-1L});
        builder.putAll(ExtraType.EXTRA_33, new Long[]{-33L});
        builder.putAll(ExtraType.EXTRA_45, new Long[]{-45L});
        builder.putAll(ExtraType.EXTRA_50, new Long[]{-50L});
        builder.putAll(ExtraType.EXTRA_65, new Long[]{-65L});
        builder.putAll(ExtraType.EXTRA_16, new Long[]{-16L});
        builder.putAll(ExtraType.EXTRA_73, new Long[]{-73L});
        builder.putAll(ExtraType.EXTRA_10, new Long[]{-10L});
        builder.putAll(ExtraType.EXTRA_48, new Long[]{-48L});
        builder.putAll(ExtraType.EXTRA_22, new Long[]{-22L});
        builder.putAll(ExtraType.EXTRA_76, new Long[]{-76L});
        builder.putAll(ExtraType.EXTRA_72, new Long[]{-72L});

        // frozen copy of the builder's groups, skipping empty ones
        BackingMap backing = (BackingMap) builder.backing;
        FrozenListMultimap map;
        int total = 0;
        // A builder that never allocated its backing map gives the shared empty multimap.
        if (backing == null) {
            map = EmptyFrozenMultimap.INSTANCE;
        } else {
            MapEntryView view = new MapEntryView(backing, (byte) 0);
            if (view.isEmpty()) {
                map = EmptyFrozenMultimap.INSTANCE;
            } else {
                // The map builder is sized to the number of groups, which is an upper bound
                // because empty groups are skipped.
                int size = view.source.size();
                MapBuilder mapBuilder = new MapBuilder(size, (byte) 24);
                for (Map.Entry group : (Iterable<Map.Entry>) view) {
                    Object groupKey = group.getKey();
                    AbstractCollection values = FrozenList.copyOf(((MultiValue) group.getValue()).asCollection());
                    // Empty groups are dropped, and total counts only the values kept, so it
                    // equals the number of entries.
                    if (!values.isEmpty()) {
                        mapBuilder.put(groupKey, values);
                        total += values.size();
                    }
                }
                FrozenMap frozenMap = mapBuilder.build(true);
                // total is the entry count the frozen multimap reports.
                map = new FrozenListMultimap(frozenMap, total);
            }
        }

        // every extra value has to lie between -82 and -1
        EntryCollection entrySet = map.entries;
        // The entry view is created on first use and cached on the multimap, so the second pass
        // below reuses it.
        if (entrySet == null) {
            entrySet = new EntryCollection(map);
            map.entries = entrySet;
        }
        Iterator iterator = entrySet.entryIterator();
        while (true) {
            if (!iterator.hasNext()) {
                break;
            }
            Map.Entry entry = (Map.Entry) iterator.next();
            long v = (Long) entry.getValue();

            // For example, -83 or 0 would throw; -82 and -1 are the inclusive limits.
            if (v > -1 || v < -82) {
                Object value = entry.getValue();
                String text = String.valueOf(value);
                // The message ends with the offending value's text.
                throw new zzaxc(StringResolver.resolve("").concat(text));
            }
        }

        // reverse lookup; each extra value may belong to one type only
        HashMap<Long, ExtraType> types = new HashMap<>();
        EntryCollection entrySet2 = map.entries;
        if (entrySet2 == null) {
            entrySet2 = new EntryCollection(map);
            map.entries = entrySet2;
        }
        Iterator iterator2 = entrySet2.entryIterator();
        while (iterator2.hasNext()) {
            Map.Entry entry2 = (Map.Entry) iterator2.next();
            ExtraType type = (ExtraType) entry2.getKey();
            Long value = (Long) entry2.getValue();
            long longValue = value;
            // The first type seen for a value is stored; any later type with that value goes on to
            // the error below.
            if (!types.containsKey(value)) {

                types.put(value, type);
                continue;

            }
            String existing = String.valueOf(types.get(value));
            String added = String.valueOf(type);

            // The capacity is the sum of the parts' lengths plus a fixed allowance for the
            // resolved text pieces; an undersized guess only makes the builder grow.
            StringBuilder sb = new StringBuilder(existing.length() + String.valueOf(longValue).length() + 27 + 5 + added.length());
            String prefix = StringResolver.resolve("");
            String separator = StringResolver.resolve("");
            String conjunction = StringResolver.resolve("");
            sb.append(prefix);
            sb.append(longValue);
            sb.append(separator);
            sb.append(existing);
            sb.append(conjunction);
            sb.append(added);
            throw new zzaxc(sb.toString());
        }
        // Assigned only after both checks pass without throwing.
        lookup = types;
    }
}
