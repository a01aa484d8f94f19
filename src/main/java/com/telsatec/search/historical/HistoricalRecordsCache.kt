/*
 * Keeps the most recent trimmed keywords, newest first and at most MAX_COUNT of them, and sends
 * that list through a Parcel as a plain string list.
 */
package com.telsatec.search.historical

import android.os.Parcel
import android.os.Parcelable

data class HistoricalRecordsCache(

    val data: MutableList<String> = mutableListOf(),

    ) : Parcelable {

    /**
     * Returns true only when the list changes; e.g. adding " b " to [a, b] finds b at index 1,
     * removes it and yields [b, a].
     */
    fun add(keyword: String): Boolean {

        if (keyword.isBlank()) return false

        val entry = keyword.trim()

        val index = data.indexOf(entry)

        // The keyword is already first, so nothing moves.
        if (index == 0) return false

        if (index != -1) {

            data.remove(entry)

        }

        // Drops the oldest entry so the list holds at most MAX_COUNT after the insert.
        if (data.size >= MAX_COUNT) {

            data.removeAt(data.size - 1)

        }

        data.add(0, entry)

        return true

    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {

        dest.writeStringList(data)

    }

    companion object {

        const val MAX_COUNT = 10

        @JvmField
        val CREATOR: Parcelable.Creator<HistoricalRecordsCache> =
            object : Parcelable.Creator<HistoricalRecordsCache> {
                override fun createFromParcel(source: Parcel): HistoricalRecordsCache {
                    return HistoricalRecordsCache(source.createStringArrayList()!!)
                }

                override fun newArray(size: Int): Array<HistoricalRecordsCache?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
