/*
 * Route descriptor whose only state is routeType, defaulting to 14. It parcels that single int and
 * rebuilds itself through CREATOR.
 */
package com.ralbenex.account.subscribe

import android.os.Parcel
import android.os.Parcelable
import com.ralbenex.account.virtualfragment.VirtualFragmentRoute
import kotlinx.serialization.Serializable

@Serializable
class SubDescription(
    override val routeType: Int = 14
) : VirtualFragmentRoute {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(routeType)
    }

    class Creator : Parcelable.Creator<SubDescription>{
        override fun createFromParcel(parcel: Parcel): SubDescription {
            // Reads back the single int that writeToParcel wrote, so the order stays consistent.
            return SubDescription(parcel.readInt())
        }

        /**
         * Returns an array of nulls, as Parcelable.Creator expects.
         */
        override fun newArray(size: Int): Array<SubDescription?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SubDescription> = Creator()
    }
}
