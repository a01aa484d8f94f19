/*
 * An immutable product entry with an id, free days, price strings and a SKU type, plus a nested
 * CommodityDescribe. It is parcelled field by field in declaration order, and the description is
 * appended last.
 */
package com.ralbenex.commont.unlockVip

import android.os.Parcel
import android.os.Parcelable

data class Commodity(
    /** ID */
    val id: String,

    /** 赠送天数 */
    val freeDays: Int,

    /** 价格 */
    val price: String,

    /** 一天价格 */
    val pricePerDay: String,

    /** SKU 类型 */
    val skuType: Int,

    val describe: CommodityDescribe,
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeInt(freeDays)
        dest.writeString(price)
        dest.writeString(pricePerDay)
        dest.writeInt(skuType)
        // The description is written inline, with no class name, so createFromParcel must read it
        // at the same position through CommodityDescribe.CREATOR.
        describe.writeToParcel(dest, flags)
    }

    override fun describeContents() = 0

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<Commodity> = object : Parcelable.Creator<Commodity> {
            override fun createFromParcel(parcel: Parcel): Commodity {
                // Reads follow the write order exactly, because Parcel fields carry no names. Each
                // !! throws if a null string was read.
                return Commodity(
                    id = parcel.readString()!!,
                    freeDays = parcel.readInt(),
                    price = parcel.readString()!!,
                    pricePerDay = parcel.readString()!!,
                    skuType = parcel.readInt(),
                    describe = CommodityDescribe.CREATOR.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<Commodity?> = arrayOfNulls(size)
        }
    }
}
