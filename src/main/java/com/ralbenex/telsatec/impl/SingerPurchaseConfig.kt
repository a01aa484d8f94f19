/*
 * A Parcelable with no fields: it writes nothing to the parcel and reads nothing back, so each
 * unparcelled instance is a new empty object.
 */
package com.ralbenex.telsatec.impl

import android.os.Parcel
import android.os.Parcelable

/** The single-purchase part of the cloud config. Nothing reads a field of it. */
class SingerPurchaseConfig() : Parcelable {
    @Suppress("UNUSED_PARAMETER")
    constructor(parcel: Parcel) : this()

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes nothing, so the Parcel constructor must read nothing too; a new field needs both
     * sides, in the same order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
    }

    companion object CREATOR : Parcelable.Creator<SingerPurchaseConfig> {
        override fun createFromParcel(parcel: Parcel): SingerPurchaseConfig {
            return SingerPurchaseConfig(parcel)
        }

        override fun newArray(size: Int): Array<SingerPurchaseConfig?> {
            return arrayOfNulls(size)
        }
    }
}
