/*
 * Carries an int array of colors through a Parcel: writeToParcel writes its length and then each
 * value, and CREATOR reads them back in that order.
 */
package com.ralbenex.commont.color

import android.os.Parcel
import android.os.Parcelable

class MMKVColorsData(val colors: IntArray = intArrayOf()): Parcelable{

    companion object CREATOR: Parcelable.Creator<MMKVColorsData> {
        override fun createFromParcel(parcel: Parcel): MMKVColorsData {
            val size = parcel.readInt()
            // Reads exactly size ints, so an empty array round-trips as a single zero.
            val colors = IntArray(size) { parcel.readInt() }
            return MMKVColorsData(colors)
        }

        override fun newArray(size: Int): Array<MMKVColorsData?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(colors.size)
        colors.forEach { parcel.writeInt(it) }

    }

}
