/*
 * Builds the displayed item order from the adapter's items and an id order saved under storageKey,
 * and keeps it in step as the user drags. refreshOrder is the entry point: it rebuilds only when
 * hasOrderChanged sees a different adapter id list, and otherwise returns the cached orderedItems.
 * Rebuilding goes through migrateLegacyOrder, which reads saved ids with loadSavedIds, can import
 * an older key-per-position format through legacySource, places unsaved items, and writes back
 * with saveOrder. swapItems edits orderedItems and orderedIds together, and saveOrder folds back
 * in saved ids that are missing from the current order before writing JSON.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Keeps a user-dragged item order and persists it as a JSON list of int ids in MMKV. orderedItems
 * and orderedIds must describe the same order; lastIds is the adapter order seen when a change
 * was last reported.
 */
public abstract class RecyclerViewDragHelper {
    public final ListIdLookup adapter;
    public final MMKV storage;
    public final String storageKey;
    /**
     * Empty until hasOrderChanged first runs; it is then replaced with a new list, not edited in
     * place.
     */
    public List lastIds = EmptyList2.INSTANCE;
    /**
     * Ids in display order; saveOrder persists this list after merging hidden ids into it.
     */
    public final ArrayList orderedIds;
    public final ArrayList orderedItems;
    public boolean dirty = true;
    /**
     * When null, migration from the older format is skipped; its primary must be an MMKV and its
     * secondary an ItemFunction that maps an item to its stored legacy number.
     */
    public MultiTypeHolder legacySource;

    public RecyclerViewDragHelper(ListIdLookup adapter) {
        this.adapter = adapter;
        // Calling getClass on the instance throws NullPointerException if AppConfig is not yet set
        // up, before mmkv is read.
        AppConfig.instance.getClass();

        this.storage = AppConfig.mmkv;
        // The key includes the adapter's selection, so each selection keeps its own saved order.
        this.storageKey = StringUtil.concatObject(adapter.getSelection(), "RecyclerViewDragHelper_");
        this.orderedIds = new ArrayList();
        this.orderedItems = new ArrayList();
    }

    /**
     * Returns the saved ids with those the adapter no longer has removed; a missing, empty or
     * unparsable value, or a JSON null, gives an empty list. Example: saved [3, 7, 9] with no item
     * 7 gives [3, 9].
     */
    public final List loadSavedIds() {
        String json = storage.getString(storageKey, null);
        List list2 = EmptyList2.INSTANCE;
        if (json != null && json.length() != 0) {
            Object list;
            try {
                ConcurrentHashMap concurrentHashMap = GsonHelper.cache;
                JsonTypeToken typeToken = JsonTypeToken.of(List.class, Integer.class);
                list = (List) GsonHelper.getGson().fromJson(json, typeToken);
                if (list == null) {
                    list = EmptyList2.INSTANCE;
                }
            } catch (Throwable th) {
                // Catching Throwable means even errors thrown by Gson end here instead of reaching
                // the caller.
                list = new Failure(th);
            }
            // A parse failure leaves the empty list
            if (!(list instanceof Failure)) {
                list2 = (List) list;
            }
        }

        if (!list2.isEmpty()) {
            Iterable iterable = list2;
            ArrayList arrayList = new ArrayList();
            for (Object integer : iterable) {
                // Stale ids are dropped only from the result; they stay in storage until the next
                // saveOrder, which writes this filtered list back.
                if (adapter.hasItemWithId(((Number) integer).intValue())) {
                    arrayList.add(integer);
                }
            }
            list2 = arrayList;
        }
        return list2;
    }

    /**
     * Returns the live orderedItems list, not a copy, so callers see later swaps. In debug mode a
     * rebuild failure is rethrown; otherwise the adapter's own order is used and ids are rebuilt
     * from it.
     */
    public final List refreshOrder() {
        List migrateLegacyOrder;

        try {
            // hasOrderChanged updates lastIds as a side effect, so it must run exactly once per
            // refresh.
            if (!hasOrderChanged()) {
                return getOrderedItems();
            }
            // Clearing first lets the check below tell whether migrateLegacyOrder filled
            // orderedIds.
            orderedIds.clear();
            migrateLegacyOrder = migrateLegacyOrder();
        } catch (Exception e) {
            if (FeatureFlags2.isDebugMode()) {
                throw e;
            }
            orderedIds.clear();
            migrateLegacyOrder = adapter.getItems();
        }

        getOrderedItems().clear();
        getOrderedItems().addAll((Collection) migrateLegacyOrder);

        // migrateLegacyOrder leaves orderedIds empty when no saved or legacy order exists, and the
        // fallback path clears it, so ids are derived from the item order here; they are not saved
        // in that case.
        if (orderedIds.isEmpty() && !getOrderedItems().isEmpty()) {
            for (Object obj : getOrderedItems()) {
                orderedIds.add(Integer.valueOf(adapter.getIdOf(obj)));
            }
        }
        return getOrderedItems();
    }

    /**
     * Returns the adapter's items sorted by the saved order. When nothing is saved, the legacy
     * format is converted, saved and deleted. With no ids from either source the adapter list is
     * returned unchanged and orderedIds is left untouched.
     */
    public final List migrateLegacyOrder() {
        List list = adapter.getItems();
        if (list.isEmpty()) {
            return EmptyList2.INSTANCE;
        }

        List savedIds = loadSavedIds();
        ArrayList ids = new ArrayList(savedIds);
        if (ids.isEmpty()) {
            MultiTypeHolder legacy = legacySource;
            if (legacy == null) {
                ids = new ArrayList();
            } else {
                MMKV primary = (MMKV) legacy.primary;
                List readResults = EmptyList2.INSTANCE;

                // Read the order stored in the legacy "DragMoveHelper_New" format
                try {
                    // The legacy format keeps a count under the size key and one number per
                    // position under an indexed key; each number is matched against every item's
                    // legacy value.
                    int size = primary.getInt("DragMoveHelper_New:size", 0);
                    if (size <= 0) {
                        LogUtils.debug("HomeFunctionDragMigration", "\u672a\u627e\u5230\u65e7\u683c\u5f0f\u6570\u636e\uff0csize=" + size);
                    } else {
                        // LinkedHashSet keeps the saved order and drops repeats. Example: size 3
                        // with keys matching positions 2, 0, 2 gives {2, 0}, so the size check
                        // below logs a warning.
                        Set indices = new LinkedHashSet();
                        for (int idx = 0; idx < size; idx++) {
                            // A missing key reads as -1, which matches only an item whose legacy
                            // value is -1.
                            int savedPosition = primary.getInt("DragMoveHelper_New:" + idx, -1);

                            int indexOfItem = -1;
                            int position = 0;
                            // Linear search for the first item whose legacy value equals the saved
                            // number, giving its position in the adapter list.
                            for (Object obj : list) {
                                if (((Number) ((ItemFunction) legacy.secondary).invoke(obj)).intValue() == savedPosition) {
                                    indexOfItem = position;
                                    break;
                                }
                                position++;
                            }
                            if (indexOfItem != -1) {
                                indices.add(indexOfItem);
                            }
                        }
                        if (indices.isEmpty()) {
                            LogUtils.debug("HomeFunctionDragMigration", "\u65e7\u683c\u5f0f\u6570\u636e\u4e3a\u7a7a");
                        } else {
                            if (indices.size() != size) {
                                LogUtils.warn("HomeFunctionDragMigration", "\u65e7\u683c\u5f0f\u6570\u636e\u5b58\u5728\u91cd\u590d\u6216\u4e22\u5931\uff0c\u9884\u671f\u5927\u5c0f: " + size + "\uff0c\u5b9e\u9645\u5927\u5c0f: " + indices.size());
                            }

                            List migrated = new ArrayList();
                            for (Object idObj : indices) {
                                int indexId = ((Number) idObj).intValue();
                                // Each index came from scanning list, so it is in range; null here
                                // means the list holds null at that position.
                                Object found = CollectionsKt.getOrNull(list, indexId);
                                if (found == null) {
                                    LogUtils.warn("HomeFunctionDragMigration", "\u5728\u9ed8\u8ba4\u6570\u636e\u4e2d\u672a\u627e\u5230\u5bf9\u5e94ID\u7684\u6570\u636e: " + indexId);
                                } else {
                                    migrated.add(found);
                                }
                            }

                            LogUtils.debug("HomeFunctionDragMigration", "\u6210\u529f\u8bfb\u53d6\u65e7\u683c\u5f0f\u6570\u636e: " + ListUtils.joinToString(indices, null, null, null, 0, null, 63));
                            LogUtils.debug("HomeFunctionDragMigration", "\u8fc1\u79fb\u5b8c\u6210\uff0c\u539f\u59cb\u6570\u636e\u5927\u5c0f: " + list.size());
                            readResults = migrated;
                        }
                    }
                } catch (Exception e) {
                    // Any failure before readResults is assigned leaves it empty, so migration
                    // counts as having found nothing.
                    LogUtils.error("HomeFunctionDragMigration", "\u8fc1\u79fb\u6570\u636e\u65f6\u53d1\u751f\u9519\u8bef", e);
                }

                if (readResults.isEmpty()) {
                    ids = new ArrayList();
                } else {
                    Iterable iterable2 = readResults;
                    ArrayList ids2 = new ArrayList(CollectionUtils.sizeOrDefault(iterable2, 10));
                    for (Object o : iterable2) {
                        ids2.add(Integer.valueOf(adapter.getIdOf(o)));
                    }

                    // orderedIds is set and saved before the legacy keys are removed, so the order
                    // is stored under the new key first. At this point loadSavedIds is empty, so
                    // saveOrder adds no hidden ids.
                    ids = new ArrayList(ids2);
                    orderedIds.clear();
                    orderedIds.addAll(ids);
                    saveOrder();

                    // Remove the legacy keys once the order has been migrated
                    try {
                        // The size is read again here; the logged count savedValue + 2 covers the
                        // indexed keys plus the size and movement keys.
                        int savedValue = primary.getInt("DragMoveHelper_New:size", 0);
                        primary.removeValueForKey("DragMoveHelper_New:size");
                        for (int k = 0; k < savedValue; k++) {
                            primary.removeValueForKey("DragMoveHelper_New:" + k);
                        }
                        primary.removeValueForKey("DragMoveHelper_New:hasMovement");
                        LogUtils.debug("HomeFunctionDragMigration", "\u5df2\u6e05\u7406\u65e7\u683c\u5f0f\u6570\u636e\uff0c\u5171\u5220\u9664 " + (savedValue + 2) + " \u4e2a\u952e\u503c\u5bf9");
                    } catch (Exception e) {
                        LogUtils.error("HomeFunctionDragMigration", "\u6e05\u7406\u65e7\u683c\u5f0f\u6570\u636e\u65f6\u53d1\u751f\u9519\u8bef", e);
                    }

                    LogUtils.debug("RecyclerViewDragHelper", MiscUtils3.concatIntWith(ids.size(), "\u6210\u529f\u4ece\u65e7\u683c\u5f0f\u8fc1\u79fb\u6570\u636e\uff0c\u5171 ", " \u9879"));
                }
            }
        }

        // No saved or migrated order, so the adapter order is used as is.
        if (ids.isEmpty()) {
            return list;
        }

        Iterable allItems = list;
        // Items whose id is not in the order, such as ones added since the last save.
        ArrayList unmatchedItems = new ArrayList();
        for (Object o : allItems) {
            if (!ids.contains(adapter.getIdOf(o))) {
                unmatchedItems.add(o);
            }
        }

        // Insert items missing from the saved order at their default positions
        List sortedUnmatched = CollectionsKt.sortedWith(unmatchedItems, new FunctionComparator(this, (byte) 0));
        boolean hasChanges = false;
        if (!sortedUnmatched.isEmpty()) {
            hasChanges = true;
            for (Object x : sortedUnmatched) {
                int idx = adapter.indexOfItem(x);
                // A non-negative adapter index is clamped into 0..ids.size(); a negative one
                // counts back from the end, so -1 maps to ids.size() (append). Example: ids [5, 8,
                // 2] and index 1 give [5, x, 8, 2].
                if (idx >= 0) {
                    idx = EditorUtils.coerceInInt(idx, 0, ids.size());
                } else {
                    idx = EditorUtils.coerceInInt(((ids.size() + 1) + idx), 0, ids.size());
                }
                ids.add(idx, Integer.valueOf(adapter.getIdOf(x)));
            }
        }

        orderedIds.clear();
        orderedIds.addAll(ids);
        // Saving only when items were inserted keeps an unchanged order from rewriting storage on
        // each refresh.
        if (hasChanges) {
            saveOrder();
        }

        // sortedWith returns a new list, so the adapter's own list keeps its order.
        return CollectionsKt.sortedWith(allItems, new DragPositionComparator(ids, this, (byte) 1));
    }

    public List getOrderedItems() {
        return this.orderedItems;
    }

    /**
     * The first call records the current ids and reports a change. Later calls compare the item
     * count, then each id in turn, and record the new ids when they differ. With no items,
     * lastIds stays empty, so every call reports a
     * change.
     */
    public final boolean hasOrderChanged() {
        List allItems = adapter.getItems();

        Iterable newIterable = allItems;
        Collection c = new ArrayList(CollectionUtils.sizeOrDefault(newIterable, 10));
        for (Object obj : newIterable) {
            c.add(Integer.valueOf(adapter.getIdOf(obj)));
        }

        // equals compares the count, then each id in turn, against the ids taken above.
        if (lastIds.isEmpty() || !lastIds.equals(c)) {
            lastIds = (List) c;
            return true;
        }
        return false;
    }

    /**
     * Returns visibleIds itself when there is nothing to add, otherwise a new list. Hidden ids are
     * saved ids missing from visibleIds, taken in saved order. Example: saved [1, 4, 2, 3] and
     * visible [3, 1, 2] give hidden [4], which follows 1, so the result is [3, 1, 4, 2].
     */
    public final List mergeHiddenIds(ArrayList visibleIds) {
        List savedIds = loadSavedIds();
        if (savedIds.isEmpty()) {
            return visibleIds;
        }

        Iterable iterable = savedIds;
        ArrayList hiddenIds = new ArrayList();
        for (Object obj : iterable) {
            if (!visibleIds.contains(((Number) obj).intValue())) {
                hiddenIds.add(obj);
            }
        }
        if (hiddenIds.isEmpty()) {
            return visibleIds;
        }

        // Keep each hidden id right after the nearest visible or already placed id that preceded it
        ArrayList merged = new ArrayList<>(visibleIds);
        for (Object hiddenId : hiddenIds) {
            int id = ((Number) hiddenId).intValue();
            List beforeList = savedIds.subList(0, savedIds.indexOf(id));
            Object anchor = null;

            ListIterator li = beforeList.listIterator(beforeList.size());
            while (true) {
                if (!li.hasPrevious()) {
                    break;
                }
                Object val = li.previous();
                if (merged.contains(((Number) val).intValue())) {
                    anchor = (Integer) val;
                    break;
                }
            }

            // With no anchor the id goes to the front; the coercion keeps the index within
            // 0..merged.size().
            int insertIndex = 0;
            if (anchor != null) {
                // The anchor is always in merged, because it was found there.
                int index = merged.indexOf((Integer) anchor) + 1;
                insertIndex = index;
            }

            int insertPos = EditorUtils.coerceInInt(insertIndex, 0, merged.size());
            merged.add(insertPos, Integer.valueOf(id));
        }

        return merged;
    }

    /**
     * Swaps positions i and i2 in orderedItems and mirrors the swap in orderedIds by id, since the
     * ids may sit at other positions. If either id is missing from orderedIds, only the items
     * move. Bad indices throw IndexOutOfBoundsException before anything changes. Nothing is
     * persisted here.
     */
    public final void swapItems(int i, int i2) {
        Object itemA = getOrderedItems().get(i);
        Object itemB = getOrderedItems().get(i2);

        getOrderedItems().set(i, itemB);
        getOrderedItems().set(i2, itemA);

        Integer idA = adapter.getIdOf(itemA);
        int originalIndex = orderedIds.indexOf(idA);

        if (originalIndex != -1) {
            int secondIndex = orderedIds.indexOf(adapter.getIdOf(itemB));

            if (secondIndex != -1) {
                orderedIds.set(originalIndex, adapter.getIdOf(itemB));
                orderedIds.set(secondIndex, adapter.getIdOf(itemA));
            }
        }

        ThrottleUtils.trigger(10L);
        dirty = true;
    }

    /**
     * Writes orderedIds, merged with hidden saved ids, as JSON under storageKey. An empty
     * orderedIds is not written, so any stored value stays. Exceptions are printed and not passed
     * to callers.
     */
    public final void saveOrder() {
        try {
            // Each log call temporarily applies the captured log settings and restores the previous ones afterwards
            byte oldMask = LogUtils.getConfig().mask;
            byte oldLevel = LogUtils.getConfig().level;
            if (LogUtils.getConfig().enabled) {
                byte previousMask;
                byte previousLevel;
                synchronized (LogUtils.getConfig()) {
                    previousMask = LogUtils.getConfig().mask;
                    previousLevel = LogUtils.getConfig().level;
                }
                LogUtils.getConfig().mask = oldMask;
                LogUtils.getConfig().level = oldLevel;
                try {
                    LogUtils.debugWithTag("RecyclerViewDragHelper", "\u4fdd\u5b58\u62d6\u62fd\u987a\u5e8f: " +
                            ListUtils.joinToString(orderedIds, null, null, null, 0, new SwitchFunction5((byte) 16), 31));
                } finally {
                    synchronized (LogUtils.getConfig()) {
                        // The restore runs only if the settings still hold the values set above,
                        // so a change made by another thread during the call is not overwritten.
                        if (LogUtils.getConfig().mask == oldMask && LogUtils.getConfig().level == oldLevel) {
                            LogUtils.getConfig().mask = previousMask;
                            LogUtils.getConfig().level = previousLevel;
                        }
                    }
                }
            }

            ArrayList ids = orderedIds;
            if (!ids.isEmpty()) {
                // Merging reads storage before the write below replaces it, so hidden ids from the
                // previous save carry over.
                List mergedIds = mergeHiddenIds(ids);

                byte originalMask = LogUtils.getConfig().mask;
                byte originalLevel = LogUtils.getConfig().level;
                if (LogUtils.getConfig().enabled) {
                    byte previousMask;
                    byte previousLevel;
                    synchronized (LogUtils.getConfig()) {
                        previousMask = LogUtils.getConfig().mask;
                        previousLevel = LogUtils.getConfig().level;
                    }
                    LogUtils.getConfig().mask = originalMask;
                    LogUtils.getConfig().level = originalLevel;
                    try {
                        LogUtils.debugWithTag("RecyclerViewDragHelper", "\u5408\u5e76\u9690\u85cf\u9879\u540e\u4fdd\u5b58\u7684\u987a\u5e8f: " +
                                ListUtils.joinToString(mergedIds, null, null, null, 0, new SwitchFunction5((byte) 17), 31));
                    } finally {
                        synchronized (LogUtils.getConfig()) {
                            if (LogUtils.getConfig().mask == originalMask && LogUtils.getConfig().level == originalLevel) {
                                LogUtils.getConfig().mask = previousMask;
                                LogUtils.getConfig().level = previousLevel;
                            }
                        }
                    }
                }

                storage.putString(storageKey, GsonHelper.toJson(mergedIds));
            } else {
                // Empty order: only a debug line is logged and storage is left as it was.
                byte oldMask2 = LogUtils.getConfig().mask;
                byte oldLevel2 = LogUtils.getConfig().level;
                if (LogUtils.getConfig().enabled) {
                    byte previousMask;
                    byte previousLevel;
                    synchronized (LogUtils.getConfig()) {
                        previousMask = LogUtils.getConfig().mask;
                        previousLevel = LogUtils.getConfig().level;
                    }
                    LogUtils.getConfig().mask = oldMask2;
                    LogUtils.getConfig().level = oldLevel2;
                    try {
                        LogUtils.debugWithTag("RecyclerViewDragHelper", "\u5f53\u524dID\u5217\u8868\u4e3a\u7a7a\uff0c\u8df3\u8fc7\u4fdd\u5b58");
                    } finally {
                        synchronized (LogUtils.getConfig()) {
                            if (LogUtils.getConfig().mask == oldMask2 && LogUtils.getConfig().level == oldLevel2) {
                                LogUtils.getConfig().mask = previousMask;
                                LogUtils.getConfig().level = previousLevel;
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
