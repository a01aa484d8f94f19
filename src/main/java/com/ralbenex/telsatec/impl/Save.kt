package com.ralbenex.telsatec.impl

import android.os.Parcel
import android.os.Parcelable

/** The save screen's part of the interstitial ad config. Nothing reads a field of it. */
class Save() : Parcelable {
    @Suppress("UNUSED_PARAMETER")
    constructor(parcel: Parcel) : this()

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
    }

    companion object CREATOR : Parcelable.Creator<Save> {
        override fun createFromParcel(parcel: Parcel): Save {
            return Save(parcel)
        }

        override fun newArray(size: Int): Array<Save?> {
            return arrayOfNulls(size)
        }
    }
}
