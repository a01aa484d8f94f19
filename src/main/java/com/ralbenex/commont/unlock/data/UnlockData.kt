/*
 * Tracks, per unlock type, how many times content was unlocked by a video ad or by sharing, and
 * how many earned rewards are still pending. All counts are saved as one parcelable DataMap in the
 * default MMKV instance. UnlockData wraps that map, whose DataBean entries are created on first
 * lookup. Callers add rewards and ask isLocked, which also marks one reward kind as pre-consumed.
 * They then call consumeRewardsAndSave to move marked rewards into the used counts and save, or
 * closePreConsumption2 to drop the marks. Counts reset once the clock passes the midnight stamp
 * stored in the map.
 */
package com.ralbenex.commont.unlock.data

import android.os.Parcelable
import androidx.annotation.Keep
import com.ralbenex.commont.utils.AppSettings
import com.tencent.mmkv.MMKV
import unnamed.EventTracker
import unnamed.UnlockManager
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import java.util.Calendar
import java.util.GregorianCalendar

/**
 * 解锁数据结构
 */
class UnlockData {

    /**
     * Fallback video limit for types with no map entry and no fixed case in getVideoLimit; at 0
     * such types never unlock by video.
     */
    var videoUnlockMaxTimes = 0

    var expireDate = 0L

    /**
     * Per-type video limits that override every fixed value in getVideoLimit, including fixed
     * limits of 0.
     */
    val videoUnlockMaxTimesMap = HashMap<Int, Int>()

    /**
     * Declared above dataMap so it is assigned before loadDataMap runs during property
     * initialization; moving it below would make the load run before the key is set.
     */
    private val storageKey = "UnlockData1"

    /** 解锁数据 */
    var dataMap = loadDataMap()

    /**
     * A freshly created DataMap has expireDate 0, so it is cleared and stamped with the next
     * midnight here; the stamp reaches storage only on a later saveDataMap.
     */
    init {
        resetExpireDate()
        refreshIfExpired()
    }

    override fun toString(): String {
        return "UnlockData(videoUnlockMaxTimes=$videoUnlockMaxTimes, videoUnlockMaxTimesMap=$videoUnlockMaxTimesMap, dataMap=$dataMap, expireDate=$expireDate)"
    }

    fun addShareReward(unlockType: Int) {
        // Passes 0 here and 1 in addVideoReward; the reward exists only in memory until
        // saveDataMap runs.
        EventTracker.trackReward(0)
        dataMap.incrementShareReward(unlockType)
    }

    fun addVideoReward(unlockType: Int) {
        EventTracker.trackReward(1)
        dataMap.incrementVideoReward(unlockType)
    }

    fun canUnlockByShare(unlockType: Int): Boolean {
        if (unlockType == 12 ){
            return  false
        }
        // dataMap.shareUnlockTimes ignores its argument and sums shareTimes over every stored
        // type, so the total of all types is compared with this type's limit.
        return dataMap.shareUnlockTimes(unlockType) < getShareLimit(unlockType)
    }

    fun canUnlockByVideo(unlockType: Int): Boolean {
        // Without a loaded ad no type can unlock by video, whatever allowance remains.
        if (!UnlockManager.instance.isAdLoaded()){
            return  false
        }

        // Per-type count; e.g. type 7 with no override has limit 3, so this is true while its
        // videoTimes is 0, 1 or 2.
        return dataMap.videoAdUnlockTimes(unlockType) < getVideoLimit(unlockType)
    }

    /**
     * 下次起应用时，若已过期，则重置数据
     */
    fun refreshIfExpired() {
        // Compares against the stored stamp, not the in-memory expireDate, so data saved before
        // midnight is cleared on the first check after it; the cleared map is not saved here.
        if (System.currentTimeMillis() > dataMap.expireDate) {
            resetExpireDate()
            dataMap.clear()
            dataMap.expireDate = expireDate
        }
    }

    fun closePreConsumption2() {
        dataMap.closePreConsumption()
    }

    fun consumeRewardsAndSave() {
        // Writes only when at least one bean had a marked reward moved into its used count.
        if (dataMap.consumeRewardTimes()) {
            saveDataMap()
        }
    }

    fun consumeSpecialReward(unlockType: Int) {
        // Also settles that type's marked video or share reward before taking one special reward;
        // nothing is saved.
        dataMap.consumeSpecialRewardTimes(unlockType)
    }

    fun getShareLimit(unlockType: Int): Int {
        return when (unlockType) {
            12 -> {
                0
            }
            13 -> {
                0
            }
            14 -> {
                0
            }
            else -> {
                // Read from AppSettings on every call, so a changed setting applies at once.
                defaultShareLimit
            }
        }
    }

    fun getShareUnlockTimes(unlockType: Int): Int {
        return dataMap.shareUnlockTimes(unlockType)
    }

    fun getSpecialRewardTimes2(unlockType: Int): Int {
        return dataMap.get(unlockType).specialRewardTimes
    }

    fun getVideoLimit(unlockType: Int): Int {
        // A map entry wins; only a missing key falls through to the fixed cases.
        return videoUnlockMaxTimesMap[unlockType] ?: when (unlockType) {

            6 -> {
                2
            }
            7 -> {
                3
            }
            8 -> {
                0
            }
            13 -> {
                0
            }
            14 -> {
                0
            }
            else -> videoUnlockMaxTimes
        }
    }

    fun getVideoAdUnlockTimes(unlockType: Int): Int {
        return dataMap.videoAdUnlockTimes(unlockType)
    }

    /**
     * Tomorrow at 00:00:00 local time; milliseconds keep their current value, so the stamp can be
     * up to 999 ms past midnight.
     */
    fun resetExpireDate() {
        val c = GregorianCalendar()
        c.add(Calendar.DAY_OF_MONTH, 1)
        c[Calendar.HOUR_OF_DAY] = 0
        c[Calendar.MINUTE] = 0
        c[Calendar.SECOND] = 0
        expireDate = c.timeInMillis
    }

    fun isLocked(unlockType: Int): Boolean {
        if (unlockType == -1){
            return  true
        }
        // Not a pure query: a type with rewards gets one reward kind marked, and an unknown type
        // gets a new entry.
        return dataMap.isLock(unlockType)
    }

    fun loadDataMap(): DataMap {
        val mmkv = MMKV.defaultMMKV()
        // Falls back to an empty DataMap when nothing is stored under the key.
        return mmkv.decodeParcelable(storageKey, DataMap::class.java) ?: DataMap()
    }

    fun saveDataMap() {
        val mmkv = MMKV.defaultMMKV()
        mmkv.encode(storageKey, dataMap)
    }

    companion object {

        val defaultShareLimit: Int
            get() {
                return  AppSettings.getShareUnlockMaxTimes()
            }

        /**
         * Starting special rewards for a newly created entry; unlisted types start with 0.
         */
        fun getDefaultSpecialRewardTimes(unlockType: Int): Int {
            return when (unlockType) {
                8 -> AppSettings.getSpecialRewardTimesType8()
                6 -> AppSettings.getSpecialRewardTimesType6()
                11 -> AppSettings.getSpecialRewardTimesType11()
                12 -> AppSettings.getSpecialRewardTimesType12()
                16 -> AppSettings.getSpecialRewardTimesType16()
                7 -> AppSettings.getSpecialRewardTimesType7()
                else -> 0
            }
        }
    }

    @Keep
    @Parcelize
    data class DataBean(
        /**
         * 模板解锁_广告_次数
         */
        var videoTimes: Int = 0,

        /**
         * 模板解锁_分享_次数
         */
        var shareTimes: Int = 0,

        /**
         * 模板奖励_广告_次数
         */
        var videoRewardTimes: Int = 0,

        /**
         * 模板奖励_分享_次数
         */
        var shareRewardTimes: Int = 0,

        var specialRewardTimes: Int = 0,

        ) : Parcelable {

        /**
         * Set by isLock, cleared by consumeRewardTimes or closePreConsumption; not parcelled and
         * not part of equals or hashCode, so a reload starts unmarked.
         */
        @IgnoredOnParcel
        private var preVideoConsumption: Int = 0

        @IgnoredOnParcel
        private var preShareConsumption: Int = 0

        fun shareUnlockTimes(): Int {
            return shareTimes
        }


        /**
         * 普通模板
         */
        fun videoAdUnlockTimes(): Int {
            return videoTimes
        }

        /**
         * 获取一次视频激励的提供时，用户是否仍然可以用的模板状态：true—不能用，false—可以用
         */
        fun isLock(): Boolean {
            // Marks at most one kind per call, video first; e.g. with videoRewardTimes 1 and
            // shareRewardTimes 1, the first call marks video and the second marks share.
            if (videoRewardTimes > 0 && preVideoConsumption == 0) {
                preVideoConsumption = 1
            } else if (shareRewardTimes > 0 && preShareConsumption == 0) {
                preShareConsumption = 1
            }

            // Unlocked while any reward counter is positive; special rewards unlock without being
            // marked.
            if (videoRewardTimes <= 0 && shareRewardTimes <= 0 && specialRewardTimes <= 0) {
                return true
            }
            return false
        }


        fun incrementShareReward() {
            shareRewardTimes++
        }

        fun incrementVideoReward() {
            videoRewardTimes++
        }

        fun consumeSpecialRewardTimes(): Boolean {
            if (specialRewardTimes > 0) {
                specialRewardTimes--
                return true
            }
            return false
        }

        /**
         * 将预消费的奖励次数计入已用次数
         */
        fun consumeRewardTimes(): Boolean {
            when {
                // Share is settled before video, one kind per call; e.g. shareTimes 2 with
                // shareRewardTimes 1 becomes shareTimes 3 and shareRewardTimes 0, while a marked
                // video reward waits for the next call.
                preShareConsumption > 0 -> {
                    shareTimes += shareRewardTimes
                    shareRewardTimes = 0
                    preShareConsumption = 0
                    return true
                }
                preVideoConsumption > 0 -> {
                    videoTimes += videoRewardTimes
                    videoRewardTimes = 0
                    preVideoConsumption = 0
                    return true
                }
                else -> {
                    return false
                }
            }
        }

        fun closePreConsumption() {
            preVideoConsumption = 0
            preShareConsumption = 0
        }


        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is DataBean) return false

            if (videoTimes != other.videoTimes) return false
            if (shareTimes != other.shareTimes) return false
            if (videoRewardTimes != other.videoRewardTimes) return false
            if (shareRewardTimes != other.shareRewardTimes) return false
            if (specialRewardTimes != other.specialRewardTimes) return false

            return true
        }

        override fun hashCode(): Int {
            var result = videoTimes
            result = 31 * result + shareTimes
            result = 31 * result + videoRewardTimes
            result = 31 * result + shareRewardTimes
            result = 31 * result + specialRewardTimes
            return result
        }

        override fun toString(): String {
            return "DataBean(videoTimes=$videoTimes, shareTimes=$shareTimes, videoRewardTimes=$videoRewardTimes, shareRewardTimes=$shareRewardTimes, specialRewardTimes=$specialRewardTimes, preVideoConsumption=$preVideoConsumption, preShareConsumption=$preShareConsumption)"
        }

    }

    @Keep
    @Parcelize
    data class DataMap(
        var expireDate: Long = 0,
        private val mutableMap: MutableMap<Int, DataBean> = mutableMapOf(),
    ) : Parcelable, MutableMap<Int, DataBean> by mutableMap {

        @IgnoredOnParcel
        private var preConsumption: Int =0


        /**
         * Stores the new bean, so every get on an unknown key adds an entry.
         */
        private fun newDataBean(templateCategory: Int): DataBean {
            val bean = DataBean()
            bean.specialRewardTimes = getDefaultSpecialRewardTimes(templateCategory)
            mutableMap[templateCategory] = bean
            return bean
        }

        @Synchronized
        fun closePreConsumption() {
            preConsumption = 0
            // An exception while iterating is printed, and beans not yet reached keep their marks.
            try {
                for ((_, value) in mutableMap) {
                    value.closePreConsumption()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }


        @Synchronized
        fun consumeRewardTimes(): Boolean {
            var result = false
            try {
                // Every bean is visited even after one returned true, so all marked rewards settle
                // in one pass; the result is true if any did.
                for ((_, value) in mutableMap) {
                    val consume = value.consumeRewardTimes()
                    if (!result) {
                        result = consume
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return result
        }



        fun consumeSpecialRewardTimes(unlockType: Int) {
            get(unlockType).consumeRewardTimes()
            get(unlockType).consumeSpecialRewardTimes()
        }

        override fun containsKey(key: Int): Boolean {
            return mutableMap.containsKey(key)
        }

        override fun containsValue(value: DataBean): Boolean {
            return mutableMap.containsValue(value)
        }

        /**
         * Never returns null: a missing key gets a stored DataBean with that type's default
         * special rewards.
         */
        override fun get(key: Int): DataBean {
            return mutableMap[key] ?: newDataBean(key)
        }

        fun incrementShareReward(unlockType: Int) {
            get(unlockType).incrementShareReward()
        }

        fun incrementVideoReward(unlockType: Int) {
            get(unlockType).incrementVideoReward()
        }

        fun isLock(templateCategory: Int): Boolean {
            return get(templateCategory).isLock()
        }

        override fun putAll(from: Map<out Int, DataBean>) {
            mutableMap.putAll(from)
        }

        @Synchronized
        fun shareUnlockTimes(templateCategory: Int): Int {
            var result = 0
            try {
                for ((_, value) in mutableMap) {
                    result += value.shareUnlockTimes()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return result
        }


        fun videoAdUnlockTimes(templateCategory: Int): Int {
            return get(templateCategory).videoAdUnlockTimes()
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is DataMap) return false
            if (expireDate != other.expireDate) return false
            // Only expireDate and the entries count; preConsumption and the beans' marks are
            // ignored.
            if (mutableMap.entries != other.mutableMap.entries) return false
            return true
        }

        override fun hashCode(): Int {
            var result = expireDate.hashCode()
            result = 31 * result + mutableMap.entries.hashCode()
            return result
        }

    }

}
