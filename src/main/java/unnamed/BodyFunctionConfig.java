/*
 * Builds the body-beautify screen's function list once, in the constructor, and answers the
 * registry calls against it. The constructor starts from the eighteen ids 0 to 17 and drops 15 and
 * 17 when FeatureFlags2.isFlagN() is false. In tab mode 1 it also reorders the list so that a
 * preferred group comes first. getAll serves that final list. The icon and title lookups map an id
 * to a resource, and the add, remove and contains calls deal with the "new" tip flags of the two
 * ids that have one.
 */
package unnamed;

import androidx.collection.IntList;
import androidx.collection.IntListKt;
import androidx.collection.MutableIntIntMap;

import com.zalnero.removal.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * The body-beautify screen's functions (BodyBeautifyHelper's tab case): the function ids
 * in the order of tab mode tabIndex (mode 1, body refinement, puts 1, 17, 4, 10, 3 first), their
 * icons and titles, and the "new" tip of each function.
 */
public final class BodyFunctionConfig implements ObjectRegistry {
    /**
     * The tab mode the constructor was given; only the value 1 changes the order.
     */
    public int number;
    /**
     * The full id list, set before the flag filter, so it still holds 15 and 17 even when they are
     * hidden.
     */
    public Object first;
    /**
     * The list getAll returns: the filtered ids, re-sorted in mode 1 and in their listed order
     * otherwise.
     */
    public Object second;
    /**
     * The functions that carry a "new" tip: ids 0 and 14 only.
     */
    public Object third;

    public BodyFunctionConfig(int tabIndex) {
        this.number = tabIndex;
        Integer num = 0;
        List integers = CollectionsKt.listOf(new Integer[]{num, 1, 16, 3, 14, 15, 13, 2, 4, 17, 12, 5, 6, 7, 8, 9, 10, 11});
        this.first = integers;
        // With the flag off, ids 15 and 17 are left out of every later step, so in mode 1 the
        // preferred group begins 1, 4, 10, 3.
        if (!FeatureFlags2.isFlagN()) {
            ArrayList arrayList = new ArrayList<>();
            for (Object obj : (Iterable) integers) {
                int achType = ((Number) obj).intValue();
                if (achType != 15 && achType != 17) {
                    arrayList.add(obj);
                }
            }
            integers = arrayList;
        }
        IdOrderComparator comparator = null;
        if (this.number == 1) {
            // Ids in this table rank by their position in it, 0 to 4.
            IntList table = IntListKt.intListOf(1, 17, 4, 10, 3);
            MutableIntIntMap map = new MutableIntIntMap();
            int i = 0;
            for (Object obj : integers) {
                int j = i + 1;
                // The index can only turn negative after int overflow; the Kotlin helper throws in
                // that case, and the throw null is never reached.
                if (i < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                int id = ((Number) obj).intValue();
                // A linear search of the table's backing array, stopping at _size because the
                // array may have spare capacity past it.
                int[] values = table.content;
                int size = table._size;
                int index = 0;
                while (true) {
                    if (index >= size) {
                        index = -1;
                        break;
                    }
                    if (id == values[index]) {
                        break;
                    }
                    index++;
                }
                // items missing from the preferred order keep their place behind it
                if (index == -1) {
                    // Ranks here start at 5 and grow with the list position, so they never clash
                    // with the table's ranks and keep the original order. For example, with the
                    // flag on, id 0 at position 0 gets rank 5 and id 16 at position 2 gets rank 7.
                    // The result is 1, 17, 4, 10, 3, 0, 16, ...
                    index = table._size + i;
                }
                map.put(id, index);
                i = j;
            }
            // The id-to-rank map is handed to IdOrderComparator, which is used by the sortedWith
            // call below.
            comparator = new IdOrderComparator(map);
        }
        this.second = comparator != null ? CollectionsKt.sortedWith((Iterable) integers, comparator) : integers;
        this.third = CollectionsKt.listOf(new BodyFunctionTip[]{new BodyFunctionTip(num), new BodyFunctionTip(14)});
    }

    /**
     * True only for ids that have a tip entry (0 and 14), not for every listed function.
     */
    @Override
    public boolean contains(Object obj) {
        return findItem(((Number) obj).intValue()) != null;
    }

    @Override
    public String toDebugString(Object obj) {
        int achType = ((Number) obj).intValue();
        switch (achType) {
            case 0:
                return "";
            case 1:
                return "";
            case 2:
                return "";
            case 3:
                return "";
            case 4:
                return "";
            case 5:
                return "";
            case 6:
                return "";
            case 7:
                return "";
            case 8:
                return "";
            case 9:
                return "";
            case 10:
                return "";
            case 11:
                return "";
            case 12:
                return "";
            case 13:
                return "";
            case 14:
                return "";
            case 15:
                return "";
            case 16:
                return "";
            case 17:
                return "";
            default:
                // Ids outside 0 to 17 fall back to the interface's default debug string.
                return ObjectRegistry.super.toDebugString(achType);
        }
    }

    /**
     * The interface's lookupIndex is answered with the id's title string resource, and null for an
     * unknown id.
     */
    @Override
    public Integer lookupIndex(Object obj) {
        return titleRes(((Number) obj).intValue());
    }

    @Override
    public List getAll() {
        return (List) this.second;
    }

    /**
     * The interface's lookupId is answered with the id's icon drawable resource, and null for an
     * unknown id.
     */
    @Override
    public Integer lookupId(Object obj) {
        return iconRes(((Number) obj).intValue());
    }

    /**
     * Marks the tip as seen by storing false under "<id>_portrait_beauty_tip"; ids without a tip
     * are ignored.
     */
    @Override
    public void add(Object obj) {
        BodyFunctionTip beautyItem = findItem(((Number) obj).intValue());
        if (beautyItem == null) {
            return;
        }
        // The tip's toString is its id, so for id 14 the key is "14_portrait_beauty_tip".
        String key = beautyItem + "_portrait_beauty_tip";
        MmkvStore.mmkv.putBoolean(key, false);
    }

    /**
     * Reports whether the tip is still pending. A key that was never written reads as true, so a
     * fresh install shows the tip until add clears it. Ids without a tip give false.
     */
    @Override
    public boolean remove(Object obj) {
        BodyFunctionTip beautyItem = findItem(((Number) obj).intValue());
        if (beautyItem == null) {
            return false;
        }
        String key = beautyItem + "_portrait_beauty_tip";
        return MmkvStore.mmkv.getBoolean(key, true);
    }

    public BodyFunctionTip findItem(int beautyItem) {
        for (Object next : (List) this.third) {
            // Integer.equals boxes the int argument, so this compares values, not references.
            if (((BodyFunctionTip) next).id.equals(beautyItem)) {
                return (BodyFunctionTip) next;
            }
        }
        return null;
    }

    /**
     * Each id from 0 to 17 has its own drawable; any other value gives null.
     */
    public Integer iconRes(int initialCapacity) {
        Integer i;
        switch (initialCapacity) {
            case 0:
                i = R.drawable.ic_body_beautify_skin;
                break;
            case 1:
                i = R.drawable.ic_body_beautify_thin;
                break;
            case 2:
                i = R.drawable.ic_body_beautify_facial_remodeling;
                break;
            case 3:
                i = R.drawable.ic_body_beautify_muscle_material;
                break;
            case 4:
                i = R.drawable.ic_body_beautify_plump;
                break;
            case 5:
                i = R.drawable.ic_body_beautify_one_key;
                break;
            case 6:
                i = R.drawable.ic_body_beautify_wrinkle_killer;
                break;
            case 7:
                i = R.drawable.ic_body_beautify_eliminate_acne;
                break;
            case 8:
                i = R.drawable.ic_body_beautify_filter;
                break;
            case 9:
                i = R.drawable.ic_body_beautify_whiten_fix;
                break;
            case 10:
                i = R.drawable.ic_body_beautify_long_legged;
                break;
            case 11:
                i = R.drawable.ic_body_beautify_crop;
                break;
            case 12:
                i = R.drawable.ic_body_beautify_thin_body;
                break;
            case 13:
                i = R.drawable.ic_body_beautify_hair;
                break;
            case 14:
                i = R.drawable.ic_body_beautify_makeup;
                break;
            case 15:
                i = R.drawable.ic_body_beautify_skin_tone;
                break;
            case 16:
                i = R.drawable.ic_body_beautify_face_adjustment;
                break;
            case 17:
                i = R.drawable.ic_body_beautify_reshape;
                break;
            default:
                i = null;
        }
        return i;
    }

    /**
     * Each id from 0 to 17 has its own string; any other value gives null. Id 10 uses
     * body_woman_ctl_5 in place of a beautify_function_title_ resource.
     */
    public Integer titleRes(int index) {
        Integer i;
        switch (index) {
            case 0:
                i = R.string.beautify_function_title_skin;
                break;
            case 1:
                i = R.string.beautify_function_title_thin;
                break;
            case 2:
                i = R.string.beautify_function_title_facial_remodeling;
                break;
            case 3:
                i = R.string.beautify_function_title_muscle_material;
                break;
            case 4:
                i = R.string.beautify_function_title_plump;
                break;
            case 5:
                i = R.string.beautify_function_title_one_key;
                break;
            case 6:
                i = R.string.beautify_function_title_wrinkle_killer;
                break;
            case 7:
                i = R.string.beautify_function_title_eliminate_acne;
                break;
            case 8:
                i = R.string.beautify_function_title_filter;
                break;
            case 9:
                i = R.string.beautify_function_title_whiten_fix;
                break;
            case 10:
                i = R.string.body_woman_ctl_5;
                break;
            case 11:
                i = R.string.beautify_function_title_crop;
                break;
            case 12:
                i = R.string.beautify_function_title_thin_body;
                break;
            case 13:
                i = R.string.beautify_function_title_hair;
                break;
            case 14:
                i = R.string.beautify_function_title_makeup;
                break;
            case 15:
                i = R.string.beautify_function_title_skin_tone;
                break;
            case 16:
                i = R.string.beautify_function_title_face_adjustment;
                break;
            case 17:
                i = R.string.beautify_function_title_reshape;
                break;
            default:
                i = null;
        }
        return i;
    }
}
