/*
 * Holds two save flags, saveHd and removeWatermark, and writes them to a Parcel as two ints that
 * are read back in the same order; data-class equality lets it serve as a map key.
 */
package com.ralbenex.beautycamera.resultscreen

import android.os.Parcel
import android.os.Parcelable

data class SaveImageOptions(val saveHd: Boolean, val removeWatermark: Boolean) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // This write order must match the constructor argument order in createFromParcel: saveHd
        // first, then removeWatermark.
        dest.writeInt(if (saveHd) 1 else 0)
        dest.writeInt(if (removeWatermark) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<SaveImageOptions> {
        override fun createFromParcel(parcel: Parcel): SaveImageOptions {
            return SaveImageOptions(parcel.readInt() != 0, parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<SaveImageOptions?> {
            return arrayOfNulls(size)
        }
    }
}
