/*
 * Navigation route with only routeType, defaulting to 0, usable with kotlinx.serialization and
 * with Parcel, where it is stored as one int.
 */
package com.ralbenex.account.virtualfragment

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class UserCenterMainRoute(
    override val routeType: Int = 0,
) : VirtualFragmentRoute, Parcelable {

    override fun clazzContentKey(): Any? {
        return super.clazzContentKey()
    }

    /**
     * This int is the whole parceled state that createFromParcel reads back, so any field added to
     * the constructor must be written and read here in matching order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(routeType)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<UserCenterMainRoute> {
        override fun createFromParcel(parcel: Parcel): UserCenterMainRoute {
            return UserCenterMainRoute(parcel.readInt())
        }

        override fun newArray(size: Int): Array<UserCenterMainRoute?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserCenterMainRoute> = Creator()
    }
}
