/*
 * Wraps a nullable int array so it can be passed through a Parcel, the integer counterpart of
 * FloatArrayParcel.
 */
package com.ralbenex.newphotofix.controller.adjust

import android.os.Parcel
import android.os.Parcelable

class IntArrayParcel() : Parcelable {
    var array: IntArray? = null

    constructor(parcel: Parcel) : this() {
        // Returns null when the stored length is negative, which is how writeIntArray records a
        // null array.
        array = parcel.createIntArray()
    }

    companion object CREATOR : Parcelable.Creator<IntArrayParcel> {
        override fun createFromParcel(parcel: Parcel): IntArrayParcel {
            return IntArrayParcel(parcel)
        }

        override fun newArray(size: Int): Array<IntArrayParcel?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeIntArray(array)
    }
}
