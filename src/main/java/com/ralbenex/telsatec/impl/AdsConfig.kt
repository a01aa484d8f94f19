/*
 * Holds six nullable vendor ad strings and a nested interstitial config, and moves them through an
 * Android Parcel. writeToParcel writes the six strings in declaration order and then the nested
 * Parcelable. The Parcel constructor reads them back in that same order, so both must change
 * together. The CREATOR companion gives the framework access to that constructor.
 */
package com.ralbenex.telsatec.impl

import android.os.Parcel
import android.os.Parcelable
import androidx.core.os.ParcelCompat

data class AdsConfig(
    var xiaomi: String?,
    var oppo: String?,
    var hw: String?,
    var vivo: String?,
    var flyme: String?,
    var umeng: String?,
    var interstitialAdsConfig: InterstitialAdsConfig?

): Parcelable {
    /**
     * Each read must match a write in writeToParcel by position; reordering either side shifts
     * every later field. A null interstitialAdsConfig is written by writeParcelable and comes back
     * as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        ParcelCompat.readParcelable(parcel, InterstitialAdsConfig::class.java.classLoader, InterstitialAdsConfig::class.java) as InterstitialAdsConfig?
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(xiaomi)
        parcel.writeString(oppo)
        parcel.writeString(hw)
        parcel.writeString(vivo)
        parcel.writeString(flyme)
        parcel.writeString(umeng)
        parcel.writeParcelable(interstitialAdsConfig,flags)
    }

    companion object CREATOR : Parcelable.Creator<AdsConfig> {
        override fun createFromParcel(parcel: Parcel): AdsConfig {
            return AdsConfig(parcel)
        }

        override fun newArray(size: Int): Array<AdsConfig?> {
            return arrayOfNulls(size)
        }
    }

}
