/*
 * Wraps a nullable float array so it can be passed through a Parcel, with CREATOR rebuilding it
 * through the Parcel constructor.
 */
package com.ralbenex.newphotofix.controller.adjust

import android.os.Parcel
import android.os.Parcelable

class FloatArrayParcel() : Parcelable {
    /**
     * A null array comes back as null, because the Parcel stores a negative length for it.
     */
    var array: FloatArray? = null

    constructor(parcel: Parcel) : this() {
        array = parcel.createFloatArray()
    }

    companion object CREATOR : Parcelable.Creator<FloatArrayParcel> {
        override fun createFromParcel(parcel: Parcel): FloatArrayParcel {
            return FloatArrayParcel(parcel)
        }

        override fun newArray(size: Int): Array<FloatArrayParcel?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeFloatArray(array)
    }
}
