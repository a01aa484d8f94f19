/*
 * Describes a navigation route holding only a route type, 12 by default. The route can be encoded
 * by kotlinx.serialization or written to a Parcel as a single int.
 */
package com.ralbenex.account.virtualfragment

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class LogOutRoute(override val routeType: Int = 12) : VirtualFragmentRoute,
    Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The stored value is written, not the default, so a LogOutRoute built with another
        // routeType keeps it after a round trip.
        parcel.writeInt(routeType)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<LogOutRoute> {
        override fun createFromParcel(parcel: Parcel): LogOutRoute {
            return LogOutRoute(
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<LogOutRoute?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LogOutRoute> = Creator()
    }
}
