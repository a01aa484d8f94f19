/*
 * Passes a non-null float array through a Parcel for the liquify code, comparing instances by
 * array content and letting the decoder reuse an array cached in the companion.
 */
package com.ralbenex.newphotofix.controller.liquify

import android.os.Parcel
import android.os.Parcelable

internal data class FloatArrayParcelable(var array: FloatArray) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Compares the arrays by content, because the generated data-class equality would only compare
     * array references.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as FloatArrayParcelable

        if (!array.contentEquals(other.array)) return false

        return true
    }

    override fun hashCode(): Int {
        return array.contentHashCode()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeFloatArray(array)
    }

    companion object CREATOR : Parcelable.Creator<FloatArrayParcelable> {
        var floatArray: FloatArray? = null
        override fun createFromParcel(parcel: Parcel): FloatArrayParcelable {
            // Reads the length that writeFloatArray stores before the values, and a zero or
            // negative length produces a new empty array.
            val len = parcel.readInt()
            var array: FloatArray? = floatArray
            if (len > 0) {
                // A cached array of the right size is used once, then released
                if (array != null && array.size == len) {
                    floatArray = null
                } else {
                    array = FloatArray(len)
                }

                for (x in 0 until len) {
                    array[x] = parcel.readFloat()
                }
            } else {
                array = FloatArray(0)
            }
            return FloatArrayParcelable(array)
        }

        override fun newArray(size: Int): Array<FloatArrayParcelable?> {
            return arrayOfNulls(size)
        }
    }
}
