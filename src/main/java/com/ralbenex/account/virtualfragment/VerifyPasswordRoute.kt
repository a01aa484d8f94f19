/*
 * Navigation route holding an email string plus routeType, defaulting to 11; it can be encoded by
 * kotlinx.serialization or parceled as the string followed by the int.
 */
package com.ralbenex.account.virtualfragment

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class VerifyPasswordRoute(val email:String,override val routeType: Int = 11): VirtualFragmentRoute,Parcelable {

    override fun clazzContentKey(): Any? {
        return super.clazzContentKey()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(email)
        dest.writeInt(routeType)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<VerifyPasswordRoute> {
        override fun createFromParcel(parcel: Parcel): VerifyPasswordRoute {
            // Reads the string then the int, matching writeToParcel; the non-null assertion throws
            // if the string reads back null, as email cannot be null.
            return VerifyPasswordRoute(parcel.readString()!!,parcel.readInt())
        }

        override fun newArray(size: Int): Array<VerifyPasswordRoute?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VerifyPasswordRoute> = Creator()
    }
}
