/*
 * Holds the home screen's state as a Parcelable: a blur level, the VIP flag and the free counts
 * for mild and severe use. The writer and CREATOR move four ints in the same fixed order.
 */
package com.telsatec.facemosaic.page.home

import android.os.Parcel
import android.os.Parcelable

data class HomeStateData(
    val blurAmbiguity: Int,
    val isVipUser: Boolean,
    val mildFreeCount: Int,
    val severeFreeCount: Int
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(this.blurAmbiguity)
        // The flag travels as an int: true is written as 1, and on reading any non-zero value
        // counts as true.
        dest.writeInt(if (this.isVipUser) 1 else 0)
        dest.writeInt(this.mildFreeCount)
        dest.writeInt(this.severeFreeCount)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HomeStateData> = object : Parcelable.Creator<HomeStateData> {
            override fun createFromParcel(parcel: Parcel): HomeStateData {
                // Reading in another order would not fail, because all four are ints. With two
                // reads swapped, mildFreeCount and severeFreeCount would simply trade values.
                return HomeStateData(
                    blurAmbiguity = parcel.readInt(),
                    isVipUser = parcel.readInt() != 0,
                    mildFreeCount = parcel.readInt(),
                    severeFreeCount = parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<HomeStateData?> = arrayOfNulls(size)
        }
    }
}
