/*
 * A three-string product description that is parcelled as title, priceDescribe and describe, in
 * that order. Commodity embeds it by calling its writeToParcel and CREATOR.createFromParcel
 * directly.
 */
package com.ralbenex.commont.unlockVip

import android.os.Parcel
import android.os.Parcelable

data class CommodityDescribe(
    val title: String,
    val priceDescribe: String,
    val describe: String,
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(priceDescribe)
        dest.writeString(describe)
    }

    override fun describeContents() = 0

    companion object {

        private val EMPTY = CommodityDescribe("", "", "")

        @JvmField
        val CREATOR: Parcelable.Creator<CommodityDescribe> =
            object : Parcelable.Creator<CommodityDescribe> {
                override fun createFromParcel(parcel: Parcel): CommodityDescribe {
                    // The read order must match writeToParcel. If two reads were swapped, their
                    // values would be swapped silently, since all three fields are strings.
                    return CommodityDescribe(
                        title = parcel.readString()!!,
                        priceDescribe = parcel.readString()!!,
                        describe = parcel.readString()!!
                    )
                }

                override fun newArray(size: Int): Array<CommodityDescribe?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
