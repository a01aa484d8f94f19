/*
 * Tracks per-id unlock data persisted in MMKV under one key and resets it once a day. The
 * constructor loads the saved map or a new one; when the stored expiry has passed, it clears the
 * map and stamps the coming midnight as its new expiry. Changes reach storage only when save is
 * called. isLocked, canVideoUnlock and getVideoLockMaxTimes answer questions by id by combining
 * the map's counters with per-id limits. getRewardLimit reads a shared cap from AppConfig.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.ralbenex.commont.unlock.data.UnlockData;
import com.tencent.mmkv.MMKV;

import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Map;

public final class UnlockDataHolder {
    public final UnlockData.DataMap dataMap;
    public long expireDate;
    /**
     * Per-id overrides, checked first by getVideoLockMaxTimes.
     */
    public final HashMap videoUnlockMaxTimesMap = new HashMap();
    /**
     * Fallback video unlock limit for ids with neither an override nor a built-in value; it starts
     * at 0.
     */
    public int videoUnlockMaxTimes;

    public UnlockDataHolder() {
        UnlockData.DataMap dataMap;
        UnlockData.DataMap dataMap2 = (UnlockData.DataMap) MMKV.defaultMMKV().decodeParcelable("UnlockData1", UnlockData.DataMap.class);
        if (dataMap2 == null) {
            // Falls back to a new default map when nothing has been saved yet.
            dataMap = new UnlockData.DataMap(0L, null, 3, null);
        } else {
            dataMap = dataMap2;
        }
        this.dataMap = dataMap;
        computeExpireDate();
        // A map saved before the current expiry, for example yesterday, is cleared and given the
        // coming midnight as its expiry. This reset stays in memory until save runs.
        if (System.currentTimeMillis() > dataMap.getExpireDate()) {
            computeExpireDate();
            dataMap.clear();
            dataMap.setExpireDate(this.expireDate);
        }
    }

    public final void consumeSpecialReward(int i) {
        this.dataMap.consumeSpecialRewardTimes(i);
    }

    public final boolean isLocked(int i) {
        // Id -1 is always reported as locked, without consulting the map.
        if (i == -1) {
            return true;
        }
        // Precondition: the map holds an entry for i. A missing entry makes the calls below fail
        // with a NullPointerException.
        UnlockData.DataBean dataBean = (UnlockData.DataBean) ((Map) this.dataMap).get(Integer.valueOf(i));
        // For id 19, the stored bean's special reward count is zeroed before the lock check
        // whenever the current type state is not 2.
        if (i == 19 && ((TypedState) TypeStateProvider.instance.holder().state.getValue()).getType() != 2) {
            dataBean.setSpecialRewardTimes(0);
        }
        return dataBean.isLock();
    }

    public final int getVideoLockMaxTimes(int i) {
        Integer num = (Integer) this.videoUnlockMaxTimesMap.get(Integer.valueOf(i));
        if (num != null) {
            int intValue = num.intValue();
            LogUtils.debug("test_unlock", "configVideoLockMaxTimes", Integer.valueOf(i), Integer.valueOf(intValue));
            return intValue;
        }
        // This logs the fallback value even when a built-in per-id limit is returned below.
        LogUtils.debug("test_unlock", "configVideoLockMaxTimes", Integer.valueOf(i), Integer.valueOf(this.videoUnlockMaxTimes));
        // Built-in limits apply when no override exists: id 6 allows 2, id 7 allows 3, ids 8, 13
        // and 14 allow none, and every other id uses videoUnlockMaxTimes.
        if (i != 6) {
            if (i != 7) {
                return (i == 8 || i == 13 || i == 14) ? 0 : this.videoUnlockMaxTimes;
            }
            return 3;
        }
        return 2;
    }

    public final boolean canVideoUnlock(int i) {
        UnlockManager unlockManager = UnlockManager.instance;
        if (unlockManager != null) {
            // Example: with the ad loaded and 2 unlocks already used for id 7, 2 < 3, so another
            // video unlock is allowed; at 3 it is refused.
            if (!unlockManager.isAdLoaded() || this.dataMap.videoAdUnlockTimes(i) >= getVideoLockMaxTimes(i)) {
                return false;
            }
            return true;
        }
        // Reached when UnlockManager.instance has not been set. It reports an uninitialized
        // property and never returns normally.
        Intrinsics.throwUninitializedPropertyAccessException("instance");
        throw null;
    }

    // sets expireDate to the coming midnight
    public final void computeExpireDate() {
        GregorianCalendar gregorianCalendar = new GregorianCalendar();
        // Calendar fields 5, 11, 12 and 13 are DAY_OF_MONTH, HOUR_OF_DAY, MINUTE and SECOND: move
        // to tomorrow, then zero the time. Milliseconds are left as they were, so the result can
        // fall up to a second after midnight.
        gregorianCalendar.add(5, 1);
        gregorianCalendar.set(11, 0);
        gregorianCalendar.set(12, 0);
        gregorianCalendar.set(13, 0);
        this.expireDate = gregorianCalendar.getTimeInMillis();
    }

    public final void save() {
        // Overwrites the same key that the constructor reads.
        MMKV.defaultMMKV().encode("UnlockData1", this.dataMap);
    }

    @Override
    public String toString() {
        return "UnlockData(videoUnlockMaxTimes=" + this.videoUnlockMaxTimes + ", videoUnlockMaxTimesMap=" + this.videoUnlockMaxTimesMap + ", dataMap=" + this.dataMap + ", expireDate=" + this.expireDate + ')';
    }

    public static int getRewardLimit(int i) {
        // Ids 12, 13 and 14 get no share unlocks; every other id shares one limit read from
        // AppConfig.
        if (i != 12 && i != 13 && i != 14) {
            AppConfig appConfig = AppConfig.INSTANCE;
            return ((Number) AppConfig.shareUnlockMaxTimes.getValue(appConfig, AppConfig.$$delegatedProperties[1])).intValue();
        }
        return 0;
    }
}
