/*
 * Static helpers for three separate jobs: finding where an item sits in a paged, grouped list;
 * checking a database name before a DatabaseBuilder is made; and reading and caching a mode value
 * from the app context's configuration. getFilterIndex does the list search and returns three
 * indices. toFilterInfo copies those indices into a ChangeEffectTransition along with the item's
 * collection start time. createWeakKeyStore sets weak key strength on a fresh cache builder. The
 * mode value lives in the shared static nightMode field, which is filled lazily under the class
 * lock and is only filled once appContext has been set.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class DatabaseHelper implements HelperContract {
    public static final int DEFAULT_MODE = 0;
    public static final DescendingComparator sentinel;
    /**
     * Zero means "not yet computed". The field is volatile, so the unlocked read in getNightMode
     * sees a value written under the lock.
     */
    public static volatile int nightMode;
    /**
     * Must be set before getNightMode can compute and cache anything; while it is null every call
     * returns 3.
     */
    public static Context appContext;

    static {
        sentinel = new DescendingComparator((byte) 26);
    }

    /**
     * A failed lookup gives the indices -1, -1, -1. filterKey becomes PageKey.UNSET when state or
     * its collection is null, so a null state does not throw here. The getClass call throws
     * NullPointerException on a null listState.
     */
    public static ChangeEffectTransition toFilterInfo(PageNavigator listState, AbstractCollectionState state) {
        listState.getClass();
        IndexTriple indices = getFilterIndex(listState, state);
        int classificationIndex = ((Number) indices.first).intValue();
        int index = ((Number) indices.second).intValue();
        int effectIndex = ((Number) indices.third).intValue();

        long startTime = state != null && state.collection != null
                ? state.collection.startTime
                : PageKey.UNSET;

        ChangeEffectTransition effectInfo = new ChangeEffectTransition();
        effectInfo.classificationIndex = classificationIndex;
        effectInfo.groupIndex = index;
        effectInfo.effectIndex = effectIndex;
        effectInfo.filterKey = startTime;
        return effectInfo;

    }

    /**
     * A null or blank name, and the special name ":memory:", are passed to
     * LogUtils.throwIllegalArgument. The return null after each of those calls runs only if that
     * call returns.
     */
    public static final DatabaseBuilder databaseBuilder(Context context, Class klass, String name) {
        context.getClass();
        Context appContext2 = context;
        if ((StringUtils.isNullOrBlank(name) ? 1 : 0) != 0) {
            LogUtils.throwIllegalArgument("Cannot build a database with null or empty name. If you are trying to create an in memory database, " + "use Room.inMemoryDatabaseBuilder");
            return null;
        } else if (name.equals(":memory:")) {
            LogUtils.throwIllegalArgument("Cannot build a database with the special name ':memory:'. If you are trying to create an in memory " + "database, use Room.inMemoryDatabaseBuilder");
            return null;
        } else {
            return new DatabaseBuilder(appContext2, klass, name);
        }
    }

    /**
     * Returns (page, group, item) indices. Every failure returns (-1, -1, -1) with a logged error:
     * state is null or a DefaultFocus, no page accepts it, no group range contains it, or its
     * group does not list it. A pinned state is first matched by start time among its page's
     * items. Example: a pinned state that matches the second item of the third page gives (2, -1,
     * 1), with no group index.
     */
    public static IndexTriple getFilterIndex(PageNavigator listState, AbstractCollectionState state) {
        int classificationIndex;
        int groupIndex;
        int effectIndex;

        listState.getClass();
        List filters = listState.pages;

        if (state == null || (state instanceof DefaultFocus)) {
            LogUtils.errorWithTag("getFilterIndex", "artEffect is null or EmptyEffect");
            return new IndexTriple(-1, -1, -1);
        }

        classificationIndex = 0;
        Iterator iterator = filters.iterator();

        // The page index is the position of the first page whose isLazyItem(state) is true.
        for (; ; ) {
            if (!iterator.hasNext()) {
                classificationIndex = -1;
                break;
            } else if (((GroupedItemsState) (iterator.next())).isLazyItem(state)) {
                break;
            } else {
                classificationIndex = classificationIndex + 1;
            }
        }
        if (classificationIndex == -1) {
            LogUtils.errorWithTag("getFilterIndex", "classificationIndex is -1");
            return new IndexTriple(-1, -1, -1);
        }

        IndexTriple effectInfo = null;
        // This path reads state.collection.startTime and each item's collection, so those must be
        // non-null here. If no item matches, the search falls through to the group search below.
        if (state.pinned) {
            Iterator pageIterator = ((GroupedItemsState) (filters.get(classificationIndex))).items.iterator();
            effectIndex = 0;
            while (true) {
                if (!pageIterator.hasNext()) {
                    effectIndex = -1;
                    break;
                } else if (PageKey.areEqual(((AbstractCollectionState) (pageIterator.next())).collection.startTime, state.collection.startTime)) {
                    break;
                } else {
                    effectIndex = effectIndex + 1;
                }
            }
            if (effectIndex != -1) {
                effectInfo = new IndexTriple(classificationIndex, -1, effectIndex);
            }
        }
        if (effectInfo != null) {
            IndexTriple effectInfo2 = effectInfo;
            return effectInfo2;
        } else {
            ArrayList groups = (ArrayList) ((GroupedItemsState) (filters.get(classificationIndex))).getGroups();
            groupIndex = 0;
            Iterator groupIterator = groups.iterator();

            for (; ; ) {
                if (!groupIterator.hasNext()) {
                    groupIndex = -1;
                    break;
                }
                IndicatorState page = (IndicatorState) (groupIterator.next());
                int pageSize = page.count;
                int artEffectIndex = state.pageData;
                // Each group covers the half-open range count <= pageData < size. For example, a
                // group with count 10 and size 20 holds pageData 10 to 19, and the first group
                // that covers pageData wins.
                if (pageSize <= artEffectIndex && page.size > artEffectIndex) {
                    break;
                }
                groupIndex = groupIndex + 1;
            }
            if (groupIndex == -1) {
                LogUtils.errorWithTag("getFilterIndex", "groupIndex is -1");
                return new IndexTriple(-1, -1, -1);
            }

            // indexOf matches by equals within the chosen group's items.
            effectIndex = ((IndicatorState) groups.get(groupIndex)).items.indexOf(state);

            if (effectIndex == -1) {
                LogUtils.errorWithTag("getFilterIndex", CircleSolver.buildMessage(classificationIndex, "effectIndex is -1 classificationIndex:", groupIndex, " groupIndex:", " effectIndex:") + effectIndex);
                return new IndexTriple(-1, -1, -1);
            } else {
                return new IndexTriple(classificationIndex, groupIndex, effectIndex);
            }
        }
    }

    /**
     * The fresh builder's primary is expected to be unset. It is set to ReferenceStrength.WEAK and
     * wrapped. If it was already set, the existing strength is reported through
     * LogUtils.throwIllegalState.
     */
    public static TypedDelegate createWeakKeyStore() {
        CloudPhotoRepository localCacheBuilder = new CloudPhotoRepository((byte) 0, false);
        StrengthSetting keyStrength = (StrengthSetting) localCacheBuilder.primary;

        if ((keyStrength == null ? 1 : 0) != 0) {
            localCacheBuilder.primary = ReferenceStrength.WEAK;
            return new TypedDelegate(localCacheBuilder);
        }

        LogUtils.throwIllegalState(DpSizeUtil.format("Key strength was already set to %s", new Object[]{keyStrength}));
        return null;
    }

    public static int getNightMode() {
        // Double-checked lazy initialisation: a cheap unlocked test first, then a recheck under
        // the class lock so only one thread computes the value.
        if (DatabaseHelper.nightMode == 0 && appContext != null) {
            synchronized (DatabaseHelper.class) {
                if (appContext != null && DatabaseHelper.nightMode == 0) {
                    try {
                        // The 0x0f mask keeps the UI mode type bits of Android's
                        // Configuration.uiMode. Type 1 (normal) stores 2, type 4 (television)
                        // stores 1, and any other type stores 3.
                        switch (appContext.getResources().getConfiguration().uiMode & 0x0f) {
                            case 1:
                                DatabaseHelper.nightMode = 2;
                                break;
                            case 4:
                                DatabaseHelper.nightMode = 1;
                                break;
                            default:
                                DatabaseHelper.nightMode = 3;
                                break;
                        }
                    } catch (RuntimeException e) {
                    }
                }
            }
        }
        // The value 0 is never returned; an unset value reads as 3.
        return DatabaseHelper.nightMode != 0 ? DatabaseHelper.nightMode : 3;
    }
}
