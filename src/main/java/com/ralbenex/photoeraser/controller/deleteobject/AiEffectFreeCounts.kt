/*
 * Tracks the daily free uses of one AI effect, stored in MMKV under a key derived from index. The
 * stored record is loaded lazily once. A missing or expired record is replaced by a fresh one: 0
 * ordinary uses, 2 VIP uses, expiring at the next midnight. consume spends ordinary uses first
 * and, for VIP users only, then VIP uses, saving after each decrement.
 */
package com.ralbenex.photoeraser.controller.deleteobject

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.ralbenex.codeutils.LogUtils
import com.ralbenex.commont.utils.AppSettings
import java.util.Date
import java.util.GregorianCalendar
import vip.VipManager

class AiEffectFreeCounts(index:Int) {
    private val storage = AppSettings.mmkv()
    /**
     * Each index gets its own key, so counts for different effects never share storage.
     */
    private var storageKey  = "AiEffectFreeCounts$index"

    private val cachedData = lazy {
        val data = storage.decodeParcelable(storageKey, Data::class.java);
        // For example, a record that expired yesterday is discarded and a new Data(0, 2, next
        // midnight) is used instead.
        data.takeIf { it != null && !it.isExpire() } ?: Data(0, 2, nextDayMillisNow())
    }

    data class Data(var freeCounts:Int, var vipFreeCounts:Int, var expireDate:Long):Parcelable {
        constructor(parcel: Parcel) : this(parcel.readInt(), parcel.readInt(), parcel.readLong())

        fun isExpire():Boolean {
            return System.currentTimeMillis() > expireDate
        }

        override fun toString(): String {
            return "Data(freeCounts=$freeCounts, vipFreeCounts=$vipFreeCounts, expireDate=${Date(expireDate)})"
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(freeCounts)
            parcel.writeInt(vipFreeCounts)
            parcel.writeLong(expireDate)
        }

        override fun describeContents(): Int {
            return 0
        }

        @Keep
        companion object CREATOR : Parcelable.Creator<Data> {
            override fun createFromParcel(parcel: Parcel): Data {
                return Data(parcel)
            }

            override fun newArray(size: Int): Array<Data?> {
                return arrayOfNulls(size)
            }
        }
    }

    fun consume():Boolean {
        LogUtils.log("consume", getData())
        // Ordinary uses are consumed before VIP ones. A non-VIP user with freeCounts 0 gets false
        // even when vipFreeCounts is left.
        if (getData().freeCounts >0) {
            getData().freeCounts --
            save()
            return true;
        } else if (VipManager.current().isVip() && getData().vipFreeCounts >0) {
            getData().vipFreeCounts --
            save()
            return true
        }
        return false;
    }

    private fun getData():Data = cachedData.value

    private fun nextDayMillisNow():Long {
        return nextDayMillis(GregorianCalendar())
    }

    /**
     * Mutates the passed calendar. Called at 15:30, it returns 00:00:00 of the following day.
     */
    private fun nextDayMillis(calendar:GregorianCalendar):Long {
        calendar.add(GregorianCalendar.DATE, 1) // 增加一天
        calendar.set(GregorianCalendar.HOUR_OF_DAY, 0) // 设置小时为 0
        calendar.set(GregorianCalendar.MINUTE, 0) // 设置分钟为 0
        calendar.set(GregorianCalendar.SECOND, 0)
        return calendar.timeInMillis;
    }

    /**
     * For a VIP user with 0 ordinary and 2 VIP uses this gives 2, while a non-VIP user sees 0.
     */
    val remainingCounts:Int get() = if (VipManager.current().isVip()) {
        // vip 用户
        getData().freeCounts + getData().vipFreeCounts
    } else {
        // 普通用户
         getData().freeCounts
    }

    private fun save():Unit {
        // The whole Data record is rewritten, including its unchanged expiry time.
        storage.encode(storageKey, getData())
    }
}
