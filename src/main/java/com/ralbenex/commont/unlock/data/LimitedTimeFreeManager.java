/*
 * Keeps a weekly allowance of free uses under key 0 and stores it as one parcelable in the default
 * MMKV store. getHolder supplies the current holder from memory, then from MMKV, then as a fresh
 * object once the stored one has expired. The other three public methods take the shared lock
 * before calling it. tryConsume spends a use by moving it from the remaining map to the
 * pre-consumption map, and clearPreConsumption later empties that map. Changes are written back
 * through saveHolder.
 */
package com.ralbenex.commont.unlock.data;

import com.tencent.mmkv.MMKV;

import java.util.Calendar;

import androidx.collection.IntIntMap;
import androidx.collection.MutableIntIntMap;
import unnamed.LogUtils;

public final class LimitedTimeFreeManager {

    /**
     * In-memory copy that getHolder reuses until its expiration time passes; only getHolder
     * assigns it.
     */
    public LimitedTimeFreeDataHolder cachedHolder;

    /**
     * Guards each read-modify-write of the holder; clearPreConsumption, getRemainingCount and
     * tryConsume hold it around their getHolder call.
     */
    public final Object lock = new Object();

    /**
     * Write failures are logged and swallowed, so callers keep the in-memory change even when it
     * was not stored.
     */
    public static void saveHolder(LimitedTimeFreeDataHolder holder) {
        try {
            MMKV mMKV = MMKV.defaultMMKV();
            mMKV.encode("LimitedTimeFreeData", holder);
        } catch (RuntimeException e) {
            LogUtils.error("Failed to write to MMKV", e);
        }
    }

    public final void clearPreConsumption() {
        synchronized (this.lock) {
            LimitedTimeFreeDataHolder holder = this.getHolder();
            MutableIntIntMap preMap = holder.getPreConsumptionMap();
            preMap.clear();
            saveHolder(holder);
        }
    }

    /**
     * Adds pending pre-consumed uses back to the remaining count. Example: fresh data gives 3;
     * after one tryConsume, remaining is 2 and pre-consumption is 1, so this still returns 3 until
     * clearPreConsumption drops it to 2. Seeding a missing entry with 3 is not saved here.
     */
    public final int getRemainingCount() {
        int count;
        synchronized (this.lock) {
            LimitedTimeFreeDataHolder holder = this.getHolder();
            MutableIntIntMap remainingMap = holder.getRemainingMap();
            int index = remainingMap.findKeyIndex(0);
            int remaining;
            if (index < 0) {
                // A missing entry starts with three free uses
                remaining = 3;
                remainingMap.put(0, 3);
            } else {
                remaining = remainingMap.values[index];
            }
            count = remaining + holder.getPreConsumptionMap().getOrDefault(0, 0);
        }
        return count;
    }

    public final LimitedTimeFreeDataHolder getHolder() {

        long tim = System.currentTimeMillis();
        LimitedTimeFreeDataHolder cachedHolder = this.cachedHolder;
        // The cache counts only while the current time is before its expiration; an expired cache
        // falls through to storage.
        if ((cachedHolder != null) && tim < cachedHolder.getExpirationTime()) {

            return cachedHolder;

        }

        LimitedTimeFreeDataHolder storedHolder;

        try {

            MMKV mMKV = MMKV.defaultMMKV();
            storedHolder = mMKV.decodeParcelable("LimitedTimeFreeData", LimitedTimeFreeDataHolder.class);

        } catch (RuntimeException e) {

            LogUtils.error("Failed to read from MMKV", e);
            storedHolder = null;
        }

        // A stored holder that is missing, unreadable or expired is replaced by a fresh one.
        if (storedHolder != null
            && tim < storedHolder.getExpirationTime()) {

            this.cachedHolder = storedHolder;
            return storedHolder;
        }

        LimitedTimeFreeDataHolder freshHolder = new LimitedTimeFreeDataHolder();
        // New data expires at midnight seven days from now
        Calendar cal = Calendar.getInstance();
        cal.add(6, 7);
        cal.set(11, 0);
        cal.set(12, 0);
        cal.set(13, 0);
        cal.set(14, 0);
        freshHolder.setExpirationTime(cal.getTimeInMillis());
        // The fresh holder is cached but not written; it reaches MMKV on the next saveHolder call.
        this.cachedHolder = freshHolder;
        return freshHolder;
    }

    // Returns true when no free use is left
    public final boolean tryConsume() {

        synchronized (this.lock) {
            LimitedTimeFreeDataHolder holder = this.getHolder();
            IntIntMap map = holder.getPreConsumptionMap();
            // A use already pre-consumed still counts as available, so repeated calls before
            // clearPreConsumption spend nothing more and return false.
            int preremaining = map.getOrDefault(0, 0);
            if (preremaining > 0) {

                return false;
            }

            MutableIntIntMap remainingMap = holder.getRemainingMap();
            int index = remainingMap.findKeyIndex(0);
            int remaining;
            if (index < 0) {
                remaining = 3;
                remainingMap.put(0, 3);

            }

            else {
                remaining = remainingMap.values[index];
            }

            // Example: remaining 1 becomes 0 with pre-consumption 1, and the call returns false;
            // after clearPreConsumption the next call finds 0 and returns true.
            if (remaining > 0) {

                holder.getRemainingMap().put(0, remaining - 1);
                holder.getPreConsumptionMap().put(0, holder.getPreConsumptionMap().getOrDefault(0, 0) + 1);
                saveHolder(holder);
                return false;
            }

            return true;
        }
    }
}
