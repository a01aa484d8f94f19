package com.ralbenex.telsatec.impl

import android.os.Parcel
import android.os.Parcelable

/**
 * The unlock part of the cloud config: the default number of video unlocks and the limit per
 * unlock type, which applyConfig copies into the unlock data.
 */
data class UnlockConfig(
    var videoUnlockMaxTimes: Int = 0,
    var videoMap: HashMap<Int, Int> = HashMap()
) : Parcelable {
    @Suppress("UNCHECKED_CAST")
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readHashMap(null) as HashMap<Int, Int>
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(videoUnlockMaxTimes)
        parcel.writeMap(videoMap)
    }

    companion object CREATOR : Parcelable.Creator<UnlockConfig> {
        override fun createFromParcel(parcel: Parcel): UnlockConfig {
            return UnlockConfig(parcel)
        }

        override fun newArray(size: Int): Array<UnlockConfig?> {
            return arrayOfNulls(size)
        }
    }
}
