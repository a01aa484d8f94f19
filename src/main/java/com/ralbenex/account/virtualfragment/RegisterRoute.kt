/*
 * Navigation route carrying only routeType, defaulting to 8, which survives both
 * kotlinx.serialization and Parcel transfer as a single int.
 */
package com.ralbenex.account.virtualfragment

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class RegisterRoute(
    override val routeType: Int= 8
) : VirtualFragmentRoute, Parcelable {
    override fun clazzContentKey(): Any? {
        return super.clazzContentKey()
    }

    /**
     * Exactly one int is written, so createFromParcel must read exactly one; for example
     * RegisterRoute() writes 8 and is restored as RegisterRoute(8).
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(routeType)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<RegisterRoute> {
        override fun createFromParcel(parcel: Parcel): RegisterRoute {
            return RegisterRoute(parcel.readInt())
        }

        override fun newArray(size: Int): Array<RegisterRoute?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RegisterRoute> = Creator()
    }
}
