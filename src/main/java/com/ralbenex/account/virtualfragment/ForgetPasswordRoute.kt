/*
 * Wraps a user record and a route type as a navigation route that can be encoded by
 * kotlinx.serialization or written to a Parcel. The two paths encode the record differently, so
 * both need updating when its fields change. The parcel holds the record first, then routeType,
 * and the Creator reads them back in that order.
 */
package com.ralbenex.account.virtualfragment

import android.os.Parcel
import android.os.Parcelable
import com.ralbenex.account.nosql.TelsaTecUserTabelDO
import kotlinx.serialization.Serializable

/**
 * Under kotlinx.serialization the user record travels as a JSON string through
 * TelsaTecUserTabelDOSerializer; the parcel path writes it as a Parcelable.
 */
@Serializable
data class ForgetPasswordRoute(
    @Serializable(with = TelsaTecUserTabelDOSerializer::class)
    val userTabelDO: TelsaTecUserTabelDO,
    override val routeType: Int = 9
) : VirtualFragmentRoute,
    Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeParcelable also records the record's class name, which is why the reader passes a
        // class loader to find it.
        parcel.writeParcelable(userTabelDO, flags)
        parcel.writeInt(routeType)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ForgetPasswordRoute> {
        override fun createFromParcel(parcel: Parcel): ForgetPasswordRoute {
            // The !! throws NullPointerException if the parcel holds a null record, because
            // userTabelDO is non-null.
            return ForgetPasswordRoute(
                parcel.readParcelable<TelsaTecUserTabelDO>(ForgetPasswordRoute::class.java.classLoader)!!,
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<ForgetPasswordRoute?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ForgetPasswordRoute> = Creator()
    }
}
