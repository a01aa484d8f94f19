/*
 * Carries a report flag and a route type as a navigation route that can travel through
 * kotlinx.serialization or through an Android Parcel. writeToParcel and the nested Creator must
 * keep the same field order: report first, then routeType.
 */
package com.ralbenex.account.virtualfragment

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class FeedbackRoute(
    val report: Boolean,
    override val routeType: Int = 3
) : VirtualFragmentRoute,
    Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Encoded as 1 or 0, and createFromParcel treats any nonzero int as true.
        parcel.writeInt(if (report) 1 else 0)
        parcel.writeInt(routeType)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<FeedbackRoute> {
        override fun createFromParcel(parcel: Parcel): FeedbackRoute {
            return FeedbackRoute(
                parcel.readInt() != 0,
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<FeedbackRoute?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FeedbackRoute> = Creator()
    }
}
