/*
 * Holds a percentage-discount product as a Parcelable, with the discount price kept as a String.
 * Its fields go into the parcel as id, discountDays, discountPrice, title, content and
 * subscriptionDescription. CREATOR reads them back in that same order.
 */
package com.ralbenex.account.subscribe.discountedopenscreen

import android.os.Parcel
import android.os.Parcelable
import unnamed.rd4

data class PercentageDiscountCommodity(
    // 商品id
    override val id: String,
    // 折扣天数
    val discountDays: Int,
    // 折扣价格
    val discountPrice: String,
    // 标题
    override val title: String,
    override val content: String,
    override val subscriptionDescription: String,
) : rd4(), Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        // This is the only Int field. If it were written in a different slot from the one
        // createFromParcel reads, every later field would be misread.
        dest.writeInt(discountDays)
        dest.writeString(discountPrice)
        dest.writeString(title)
        dest.writeString(content)
        dest.writeString(subscriptionDescription)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PercentageDiscountCommodity> {
        override fun createFromParcel(parcel: Parcel): PercentageDiscountCommodity {
            // A null string at any read throws at the !! because all the String fields are
            // non-null.
            return PercentageDiscountCommodity(
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
            )
        }

        override fun newArray(size: Int): Array<PercentageDiscountCommodity?> {
            return arrayOfNulls(size)
        }
    }
}
