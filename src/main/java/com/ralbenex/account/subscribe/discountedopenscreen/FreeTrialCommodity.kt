/*
 * Holds a free-trial product as a Parcelable. writeToParcel writes id, freeTrialDays, title,
 * content and subscriptionDescription in that order. CREATOR reads them back in the same order to
 * rebuild the object.
 */
package com.ralbenex.account.subscribe.discountedopenscreen

import android.os.Parcel
import android.os.Parcelable
import unnamed.rd4

data class FreeTrialCommodity(
    override val id: String,
    val freeTrialDays: Int,
    override val title: String,
    override val content: String,
    override val subscriptionDescription: String,
) : rd4(), Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeInt(freeTrialDays)
        dest.writeString(title)
        dest.writeString(content)
        dest.writeString(subscriptionDescription)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FreeTrialCommodity> {
        override fun createFromParcel(parcel: Parcel): FreeTrialCommodity {
            // The reads must follow the write order exactly. A null string throws
            // NullPointerException at the !! because every String field is non-null.
            return FreeTrialCommodity(
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
            )
        }

        /**
         * Every slot starts as null until the caller fills it.
         */
        override fun newArray(size: Int): Array<FreeTrialCommodity?> {
            return arrayOfNulls(size)
        }
    }

}
