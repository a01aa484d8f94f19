/*
 * Represents a navigation route whose only data is a route type, defaulting to 13. It can be
 * encoded by kotlinx.serialization and parceled as one int.
 */
package com.ralbenex.account.virtualfragment

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class PermissionManagementRoute(override val routeType: Int = 13) :
    VirtualFragmentRoute,
    Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(routeType)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<PermissionManagementRoute> {
        override fun createFromParcel(parcel: Parcel): PermissionManagementRoute {
            return PermissionManagementRoute(
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<PermissionManagementRoute?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PermissionManagementRoute> = Creator()
    }
}
