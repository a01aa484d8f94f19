/*
 * Parcelable holder of one integer index, written as a single int and rebuilt through CREATOR.
 */
package com.ralbenex.album.ui.widget

import android.os.Parcel
import android.os.Parcelable

private data class PagingPlaceholderKey(private val index: Int) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(index)
    }

    override fun describeContents(): Int = 0

    companion object {
        fun noOp() {}

        @JvmField
        val CREATOR: Parcelable.Creator<PagingPlaceholderKey> = object : Parcelable.Creator<PagingPlaceholderKey> {
            // Reads back the single int that writeToParcel wrote.
            override fun createFromParcel(parcel: Parcel) = PagingPlaceholderKey(parcel.readInt())

            override fun newArray(size: Int): Array<PagingPlaceholderKey?> = arrayOfNulls(size)
        }
    }
}
