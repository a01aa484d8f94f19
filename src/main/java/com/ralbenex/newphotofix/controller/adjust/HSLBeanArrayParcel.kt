/*
 * Passes an array of HSLBean, which may be null or hold null entries, through a Parcel by handing
 * each element to HSLBean's own writeToParcel and CREATOR.
 */
package com.ralbenex.newphotofix.controller.adjust

import android.os.Parcel
import android.os.Parcelable

class HSLBeanArrayParcel() : Parcelable {
    var hslBeanArray: Array<HSLBean?>? = null

    constructor(parcel: Parcel) : this() {
        hslBeanArray = parcel.createTypedArray(HSLBean.CREATOR)
    }

    companion object CREATOR : Parcelable.Creator<HSLBeanArrayParcel> {
        override fun createFromParcel(parcel: Parcel): HSLBeanArrayParcel {
            return HSLBeanArrayParcel(parcel)
        }

        override fun newArray(size: Int): Array<HSLBeanArrayParcel?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Writes the length and then a presence marker for each element, so null entries come back
        // as null.
        parcel.writeTypedArray(hslBeanArray, flags)
    }
}
