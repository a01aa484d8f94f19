/*
 * Navigation route whose only state is routeType, defaulting to 4; it round-trips through
 * kotlinx.serialization or a Parcel, where writeToParcel stores the single int that the Creator
 * reads back.
 */
package com.ralbenex.account.virtualfragment

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class PluginManagementRoute(
    override val routeType: Int = 4
) : VirtualFragmentRoute, Parcelable {

    override fun clazzContentKey(): Any? {
        return super.clazzContentKey()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(routeType)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<PluginManagementRoute> {
        override fun createFromParcel(parcel: Parcel): PluginManagementRoute {
            // Passes the parceled value rather than relying on the default, so a route built with
            // another routeType keeps it after unparceling.
            return PluginManagementRoute(parcel.readInt())
        }

        override fun newArray(size: Int): Array<PluginManagementRoute?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PluginManagementRoute> = Creator()
    }
}
