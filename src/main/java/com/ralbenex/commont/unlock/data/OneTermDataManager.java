/*
 * Keeps per-type use counts in a parcelable stored under one key in the default MMKV store, along
 * with two lists: types already consumed and types waiting to get a use back. The constructor
 * loads that data, or a default when it is absent or unreadable, and immediately drains the
 * restore list. Consuming a type lowers its count and records it in the consume list, while
 * restoring raises the count. The consuming methods and processRestoreQueue persist through save;
 * restoreType alone does not.
 */
package com.ralbenex.commont.unlock.data;

import com.tencent.mmkv.MMKV;

import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import unnamed.CollectionUtils;
import unnamed.ConsumeState;
import unnamed.FaceMeshUtils;

public final class OneTermDataManager {

    public final OneTermData$Data data;

    public final CopyOnWriteArrayList restoreQueue;

    public final CopyOnWriteArrayList consumeQueue;

    public OneTermDataManager() {

        OneTermData$Data data;
        try {

            data = MMKV.defaultMMKV().decodeParcelable("bglenssaOneTermData", OneTermData$Data.class);
            if (data == null) {

                data = new OneTermData$Data(null, null, null, 7, null);
            }

        } catch (Exception e) {

            data = new OneTermData$Data(null, null, null, 7, null);
        }

        this.data = data;

        this.restoreQueue = this.data.getTypesReadyToBeRestored();
        this.consumeQueue = this.data.getTypesReadyToBeConsume();
        this.processRestoreQueue();
    }

    /**
     * Unlike tryConsumeType, this takes the type as given and does not check the consume list. An
     * absent, null or zero count leaves everything unchanged and unsaved.
     */
    public final void consumeType(int type) {

        Map<Integer, Integer> counts = this.data.getMutableMap();

        int count = 0;
        if (counts.containsKey(type)) {

            Integer value = counts.get(type);
            if (value != null) {
                count = value;
            }
        }

        if (count > 0) {

            this.data.getMutableMap().put(type, count - 1);
            this.consumeQueue.add(type);
            this.save();
        }
    }

    public final ConsumeState getTypeState(int type) {

        if (type == -1) {

            return new ConsumeState(false, 0);
        }

        // A type is reported as consumed while it is anywhere in the consume list, whatever its
        // count.
        boolean consumed = this.consumeQueue.contains(type);
        Integer count = this.data.getMutableMap().get(type);
        return new ConsumeState(consumed, count != null ? count : 0);
    }

    // Returns true when the type has no uses left
    public final boolean tryConsumeType(int type) {

        if (type < 0) {

            return false;
        }

        // Indices are mapped to a region first, so indices that map to the same region share one
        // count and one consumed flag.
        type = FaceMeshUtils.regionForIndex(type);
        ConsumeState state = this.getTypeState(type);
        // A type already consumed returns false without spending again. Example: count 1 is stored
        // as 0, listed and saved, and the call returns false; a second call sees the type listed
        // and also returns false.
        if (state.consumed) {

            return false;
        }

        if (state.remaining > 0) {

            this.data.getMutableMap().put(type, state.remaining - 1);
            this.consumeQueue.add(type);

            this.save();
            return false;
        }

        return true;
    }

    public final void processRestoreQueue() {

        boolean dirty = false;
        while (true) {
            CopyOnWriteArrayList list = this.restoreQueue;
            if (list.size() <= 0) {
                break;
            }

            // Removes from the end, so types are restored last-in first-out, and saves once after
            // the whole list is drained.
            Object obj = list.remove(CollectionUtils.lastIndex(list));
            this.restoreType(((Number) obj).intValue());
            dirty = true;
        }

        if (dirty) {

            this.save();
        }
    }

    public final void restoreType(int type) {

        if (type < 0) {

            return;
        }

        Map<Integer, Integer> map = this.data.getMutableMap();
        Number value = map.get(type);
        if (value != null) {

            int outvalue = value.intValue();
            Integer key = type;
            // Example: Integer.MAX_VALUE plus one wraps to Integer.MIN_VALUE and is stored as 0.
            outvalue = (outvalue + 1);
            // Clamp on integer overflow
            if (outvalue < 0) {

                outvalue = 0;
            }

            map.put(key, outvalue);

            return;
        }

        // A type with no entry starts at one use.
        map.put(type, 1);
    }

    public final void save() {

        MMKV.defaultMMKV().encode("bglenssaOneTermData", this.data);
    }

    @Override
    public final String toString() {
        return "OneTermData(tag='OneTermData', data=" + this.data + ")";
    }
}
