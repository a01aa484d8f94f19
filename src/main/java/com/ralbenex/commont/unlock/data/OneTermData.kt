/*
 * Keeps persisted per-slot use counts and a record of spending. Charging maps a type to a slot,
 * takes one count and marks the slot as held, so the same slot is not charged again until reset.
 * Held slots can be queued for return, and restorePending, which also runs at construction, turns
 * each queued entry back into one count.
 */
package com.ralbenex.commont.unlock.data

import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.tencent.mmkv.MMKV
import java.util.concurrent.CopyOnWriteArrayList

/**
 * 类型为一期的数据管理
 */
class OneTermData {
    /**
     * The parcel layout is the map size, then int key/value pairs, then the consume list, then the
     * restore list; the parcel constructor reads them back in this order.
     */
    @Keep
    data class Data @JvmOverloads constructor(
        val mutableMap: MutableMap<Int, Int> = mutableMapOf(),
        val typesReadyToBeConsume: CopyOnWriteArrayList<Int> = CopyOnWriteArrayList(),
        val typesReadyToBeRestored: CopyOnWriteArrayList<Int> = CopyOnWriteArrayList()
    ) : Parcelable {
        constructor(parcel: Parcel) : this() {
            val size = parcel.readInt()
            mutableMap.clear()
            for (i in 0 until size) {
                val key = parcel.readInt()
                val value = parcel.readInt()
                mutableMap[key] = value
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                parcel.readList(typesReadyToBeConsume, Data::class.java.classLoader, Int::class.javaObjectType)
            } else {
                parcel.readList(typesReadyToBeConsume, Data::class.java.classLoader)
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                parcel.readList(
                    typesReadyToBeRestored, 
                    Data::class.java.classLoader, 
                    Int::class.javaObjectType
                )
            } else {
                parcel.readList(
                    typesReadyToBeRestored,
                    Data::class.java.classLoader
                )
            }
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Copying first keeps the written size equal to the number of pairs that follow.
            val snapshot = HashMap(mutableMap)
            parcel.writeInt(snapshot.size)
            for ((key, value) in snapshot) {
                parcel.writeInt(key)
                parcel.writeInt(value)
            }
            parcel.writeList(typesReadyToBeConsume.toMutableList())
            parcel.writeList(typesReadyToBeRestored.toMutableList())
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<Data> {
            override fun createFromParcel(parcel: Parcel): Data {
                return Data(parcel)
            }

            override fun newArray(size: Int): Array<Data?> {
                return arrayOfNulls(size)
            }
        }
    }

    val tag = "OneTermData"

    var data = loadData()

    /**
     * These alias the lists of the Data loaded above, so they must be declared after data;
     * assigning a new data later does not change them.
     */
    private val typesReadyToBeRestored = data.typesReadyToBeRestored
    private val typesReadyToBeConsume = data.typesReadyToBeConsume

    /**
     * Restores queued counts without saving, so they persist only with the next save.
     */
    init {
        restorePending()
    }

    /**
     * 消费一次
     */
    fun consume(type: Int) {
        // Unlike tryConsume, the raw type is the map key here, not its slot.
        val number: Int = data.mutableMap[type] ?: 0

        if (number > 0) {
            data.mutableMap[type] = number - 1

            typesReadyToBeConsume.add(type)

            save()
        }
    }

    fun clampCount(count: Int): Int {
        if (count < 0) return 0
        else return count
    }

    fun clearRestorable() {
        typesReadyToBeRestored.clear()
        save()
    }

    fun removeRestorable(type: Int) {
        val mapSlot = toSlot(type)
        // Drops every queued copy of the slot, and does not save.
        while (typesReadyToBeRestored.remove(mapSlot)) {
            // keep removing until removal returns false
        }
    }

    fun restoreConsumed() {
        // 一次回复，所有的
        typesReadyToBeRestored.addAll(typesReadyToBeConsume)

        typesReadyToBeConsume.clear()
    }

    /**
     * 回复一种类型的消费
     */
    fun restoreType(target: Int) {
        val mapSlot = toSlot(target)
        if (mapSlot == -1) return
        // Each held copy becomes one queued restore, so two holds of slot 3 queue two restores.
        while (typesReadyToBeConsume.remove(mapSlot)) {
            typesReadyToBeRestored.add(mapSlot)
        }
    }

    fun discardConsumed(target: Int) {
        val mapSlot = toSlot(target)
        if (mapSlot == -1) return
        // Remove all occurrences of this slot without restoring them.
        while (typesReadyToBeConsume.remove(mapSlot)) {
        }
    }

    /**
     * Slot 10 is handled by value, since toSlot never returns 10.
     */
    fun restoreTen() {
        while (typesReadyToBeConsume.remove(10)) {
            typesReadyToBeRestored.add(10)
        }
    }

    fun incrementTen() {
        while (typesReadyToBeRestored.remove(10)) {
            increment(10)
        }
    }

    /**
     * Returns true only when the slot has no count left; false means the slot was already held or
     * was just charged.
     */
    fun tryConsume(type: Int): Boolean {

        if (type < 0) return false
        // Type 17 goes to slot 10 here, not to toSlot's 1. An unknown type becomes -1, a key that
        // increment refuses to add to, so the call returns true unless a count was stored for -1.
        val mapSlot = if (type == 17) 10 else toSlot(type)
        // For example, types 2 and 12 share slot 3, so after type 2 charges it, type 12 returns
        // false without a second charge.
        for (i in typesReadyToBeConsume) {
            if (i == mapSlot) return false
        }
        val number = data.mutableMap[mapSlot] ?: 0
        if (number > 0) {
            data.mutableMap[mapSlot] = number - 1
            typesReadyToBeConsume.add(mapSlot)
            save()
            return false
        } else {
            return true
        }
    }

    /**
     * Starts a new edit: slots consumed so far are no longer held, so the next use pays again.
     */
    fun reset() {
        typesReadyToBeConsume.clear()
        save()
    }

    fun onStart() {}

    fun onStop() {}

    /**
     * 增加一个
     */
    fun addType(type: Int) {
        increment(type)
        save()
    }

    /**
     * 把数量给全部恢复
     */
    fun restorePending() {
        // Adds one count per popped entry, so a queue of 3, 3, 10 adds two to slot 3 and one to
        // slot 10.
        while (typesReadyToBeRestored.size > 0) {
            val targetType = typesReadyToBeRestored.removeLast()
            increment(targetType)
        }
    }

    private fun increment(type: Int) {
        if (type < 0) return


        val previous = data.mutableMap[type]
        if (previous != null) {
            // A sum that wraps past Int.MAX_VALUE is negative, so clampCount stores 0.
            val next = clampCount(previous + 1)
            data.mutableMap[type] = next
        } else {
            data.mutableMap[type] = 1
        }
    }

    fun save() {
        MMKV.defaultMMKV().encode("bglenssa$tag", data)
    }

    private fun loadData(): Data {
        return try {
            MMKV.defaultMMKV().decodeParcelable("bglenssa$tag", Data::class.java) ?: Data()
        } catch (e: Exception) {
            Data()
        }
    }

    override fun toString(): String {
        return "OneTermData(tag='$tag', data=$data)"
    }

    companion object {
        /**
         * Types 0 and 1, 2 and 12, and 9 and 17 share slots; unlisted types map to -1.
         */
        fun toSlot(type: Int): Int = when (type) {
            0, 1 -> 0
            2 -> 3
            17 -> 1
            4 -> 7
            15 -> 9
            6 -> 5
            7 -> 4
            8 -> 6
            9 -> 1
            10 -> 2
            11 -> 8
            12 -> 3
            else -> -1
        }
    }
}
