/*
 * Wraps a FloatArray so it can pass through a Parcel and be compared by content; writeToParcel
 * writes the whole array and CREATOR reads it back into a new bean.
 */
package com.ralbenex.body.stack

import android.os.Parcel
import android.os.Parcelable

data class FloatArrayBean(
    var array: FloatArray = FloatArray(0)
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Data-class equality would compare the array by reference; contentEquals treats two beans
     * holding the same floats as equal, and hashCode stays consistent with it.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as FloatArrayBean
        return array.contentEquals(other.array)
    }

    override fun hashCode(): Int {
        return array.contentHashCode()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeFloatArray(array)
    }

    companion object CREATOR : Parcelable.Creator<FloatArrayBean> {
        override fun createFromParcel(parcel: Parcel): FloatArrayBean {
            // A null array read from the parcel becomes an empty one, so array is never null.
            return FloatArrayBean(parcel.createFloatArray() ?: FloatArray(0))
        }

        override fun newArray(size: Int): Array<FloatArrayBean?> {
            return arrayOfNulls(size)
        }
    }
}
