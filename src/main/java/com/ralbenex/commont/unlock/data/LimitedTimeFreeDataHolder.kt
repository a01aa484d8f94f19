/*
 * Holds an expiration time and two int-to-int count maps and moves them through a Parcel in a
 * fixed order: the long first, then each map as its size followed by key/value pairs.
 * readFromParcel refills the existing map objects instead of replacing them, and it must read the
 * fields in exactly the order that writeToParcel writes them.
 */
package com.ralbenex.commont.unlock.data

import android.os.Parcel
import android.os.Parcelable
import androidx.collection.IntIntMap
import androidx.collection.MutableIntIntMap

/**
 * 临时解锁数据持有类
 */
internal class LimitedTimeFreeDataHolder : Parcelable {

    /** 到期时间 */
    var expirationTime: Long = 0

    /** 限时解锁功能剩余次数 */
    val remainingMap = MutableIntIntMap()

    /** 限时解锁功能预消耗次数 */
    val preConsumptionMap = MutableIntIntMap()

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(expirationTime)
        writeMap(remainingMap, dest)
        writeMap(preConsumptionMap, dest)
    }

    fun readFromParcel(parcel: Parcel) {
        expirationTime = parcel.readLong()
        readMap(remainingMap, parcel)
        readMap(preConsumptionMap, parcel)
    }

    private fun writeMap(map: IntIntMap, dest: Parcel) {
        // A map {3→5, 7→1} is written as the ints 2, 3, 5, 7, 1, with the size first so that
        // readMap knows how many pairs follow.
        dest.writeInt(map.size)
        map.forEach { key, value ->
            dest.writeInt(key)
            dest.writeInt(value)
        }
    }

    private fun readMap(map: MutableIntIntMap, parcel: Parcel) {
        // Clearing first ensures that only entries from the parcel remain. If a key repeats in the
        // stream, the later put overwrites the earlier value.
        map.clear()

        val len = parcel.readInt()
        for (i in 0 until len) {
            map.put(parcel.readInt(), parcel.readInt())
        }
    }

    companion object CREATOR : Parcelable.Creator<LimitedTimeFreeDataHolder> {
        override fun createFromParcel(parcel: Parcel): LimitedTimeFreeDataHolder {
            return LimitedTimeFreeDataHolder().apply {
                readFromParcel(parcel)
            }
        }

        override fun newArray(size: Int): Array<LimitedTimeFreeDataHolder?> {
            return arrayOfNulls(size)
        }
    }
}
