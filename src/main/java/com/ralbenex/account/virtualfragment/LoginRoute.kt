/*
 * Models a navigation route holding only a route type, 7 by default. It works with
 * kotlinx.serialization and as a Parcelable whose parcel form is one int.
 */
package com.ralbenex.account.virtualfragment

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class LoginRoute(override val routeType: Int = 7) : VirtualFragmentRoute,
    Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(routeType)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<LoginRoute> {
        override fun createFromParcel(parcel: Parcel): LoginRoute {
            // Reads the single int that writeToParcel wrote. The default 7 applies only when the
            // constructor is called without an argument, never on this path.
            return LoginRoute(
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<LoginRoute?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LoginRoute> = Creator()
    }
}
