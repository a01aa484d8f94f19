/*
 * Holds two integer interstitial settings and nested Main and Save configs, and parcels them as
 * the two ints, then main, then save. The Parcel constructor reads them in that same order, so the
 * two must stay aligned when fields change.
 */
package com.ralbenex.telsatec.impl

import android.os.Parcel
import android.os.Parcelable
import androidx.core.os.ParcelCompat

data class InterstitialAdsConfig(
    var notLoadAfterSeveralTimesClose: Int,//退出编辑页X次
    var loadProgram: Int,
    var main: Main?,
    var save: Save?
): Parcelable {
    /**
     * Reads mirror writeToParcel position by position. A null main or save written by
     * writeParcelable comes back as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        ParcelCompat.readParcelable(parcel, Main::class.java.classLoader, Main::class.java) as Main?,
        ParcelCompat.readParcelable(parcel, Save::class.java.classLoader, Save::class.java) as Save?
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The ints go first because the constructor reads the ints before the two nested objects.
        parcel.writeInt(notLoadAfterSeveralTimesClose)
        parcel.writeInt(loadProgram)
        parcel.writeParcelable(main,flags)
        parcel.writeParcelable(save,flags)
    }

    companion object CREATOR : Parcelable.Creator<InterstitialAdsConfig> {
        override fun createFromParcel(parcel: Parcel): InterstitialAdsConfig {
            return InterstitialAdsConfig(parcel)
        }

        override fun newArray(size: Int): Array<InterstitialAdsConfig?> {
            return arrayOfNulls(size)
        }
    }

}
