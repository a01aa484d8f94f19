/*
 * Builds the filter groups from FilterEnum on first use and caches them, exposes all presets as
 * one flattened lazy list, and finds a preset by collection id near an expected position.
 * buildFilterGroups turns each FilterGroup into a FilterEffectGroup of PresetItems; each item
 * records its group index, its index within the group and the group's GroupRef, and each group
 * records its start and end offsets in the flattened list. getGroups keeps the built list in
 * cachedGroups, and stateFlow joins every group's artEffectList in group order.
 */
package unnamed;

import com.ralbenex.fu.entity.FilterEnum;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;
import java.util.List;

public abstract class FilterRepository {
    public final GroupRef groupRef;
    public final byte mode;
    public final LazyValue stateFlow;
    /**
     * Stays null until the first getGroups call builds the groups.
     */
    public List cachedGroups = null;

    public FilterRepository(GroupRef groupRef, int i) {
        this.groupRef = groupRef;
        this.mode = (byte) i;
        // Every group's presets, in order.
        this.stateFlow = new LazyValue(() -> {
            ArrayList list = new ArrayList<>();
            for (FilterEffectGroup group : (Iterable<FilterEffectGroup>) (Iterable) getGroups()) {
                list.addAll(group.artEffectList);
            }
            return list;
        }, null);
    }

    /**
     * Checks index i first, then scans downward from i-1 to 0, then upward from i+1 to the end,
     * and returns the first item whose collection id equals i2, or null. The downward scan runs to
     * completion first, so a match below i wins over a closer one above it: for ids [7, 9, 5, 7]
     * with i = 2 and i2 = 7, index 0 is returned, not index 3. A null or empty group returns null.
     */
    public static TimedCollection findNearestCollection(FilterEffectGroup filterEffectGroup, int i, int i2) {
        ArrayList arrayList = filterEffectGroup != null ? filterEffectGroup.artEffectList : null;
        if (arrayList != null && !arrayList.isEmpty()) {
            TimedCollection timedCollection = (TimedCollection) CollectionsKt.getOrNull(arrayList, i);
            if (timedCollection != null && timedCollection.getCollectionId() == i2) {
                return timedCollection;
            }
            // Clamps the downward start to the last index when i is past the end: with 4 items and
            // i = 10 the scan starts at 3. When i is 0 or below, the start is negative and the
            // downward scan is skipped.
            int max = Math.min(i - 1, arrayList.size() - 1);
            // Keeps the upward start at 0 or more for a negative i: i = -5 starts at 0. getOrNull
            // returns null for an out-of-range i, so only the scans run.
            int max2 = Math.max(i + 1, 0);
            int lastIndex = arrayList.size() - 1;
            if (max >= 0) {
                while (true) {
                    TimedCollection timedCollection2 = (TimedCollection) arrayList.get(max);
                    if (timedCollection2.getCollectionId() == i2) {
                        return timedCollection2;
                    }
                    if (max == 0) {
                        break;
                    }
                    max--;
                }
            }
            if (max2 <= lastIndex) {
                while (true) {
                    TimedCollection timedCollection3 = (TimedCollection) arrayList.get(max2);
                    if (timedCollection3.getCollectionId() == i2) {
                        return timedCollection3;
                    }
                    if (max2 == lastIndex) {
                        break;
                    }
                    max2++;
                }
            }
        }
        return null;
    }

    /**
     * i holds the running offset into the flattened preset list: groups of 3 and 2 items get the
     * ranges (0, 3) and (3, 5).
     */
    public ArrayList buildFilterGroups() {
        Iterable filterGroups = FilterEnum.getFilterGroups();
        int sizeOrDefault = CollectionsKt.collectionSizeOrDefault(filterGroups, 10);
        ArrayList arrayList = new ArrayList(sizeOrDefault);
        int i = 0;
        int i2 = 0;
        for (Object next : filterGroups) {
            int nextGroupIndex = i2 + 1;
            // A group index that has wrapped past Integer.MAX_VALUE to a negative value throws
            // instead of being stored.
            if (i2 < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            FilterGroup filterGroup = (FilterGroup) next;
            // End offset (exclusive) of this group, which becomes the next group's start.
            int size = filterGroup.items.size() + i;
            // The group's name: its title's string id (GroupRef resolves an int as a string resource).
            GroupRef groupRef = new GroupRef(filterGroup.titleRes);
            Iterable list = (Iterable) filterGroup.items;
            int sizeOrDefault2 = CollectionsKt.collectionSizeOrDefault(list, 10);
            ArrayList arrayList2 = new ArrayList(sizeOrDefault2);
            int i3 = 0;
            for (Object next2 : list) {
                int nextItemIndex = i3 + 1;
                if (i3 < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                FilterItem filterItem = (FilterItem) next2;
                // firstIndex receives the group's index, lastIndex the item's index within its
                // group, and listener the GroupRef shared by every item in the group.
                TimedCollection presetItem = new PresetItem(filterItem);
                presetItem.firstIndex = i2;
                presetItem.listener = groupRef;
                presetItem.lastIndex = i3;
                arrayList2.add(presetItem);
                i3 = nextItemIndex;
            }
            arrayList.add(new FilterEffectGroup(groupRef, arrayList2, i, size));
            i2 = nextGroupIndex;
            i = size;
        }
        return arrayList;
    }

    /**
     * Builds the groups on the first call and returns the same list afterward.
     */
    public final List<FilterEffectGroup> getGroups() {
        List list = this.cachedGroups;
        if (list == null) {
            list = buildFilterGroups();
            this.cachedGroups = list;
        }
        return list;
    }
}
