/*
 * Navigation route that carries a TelsaTecUserTabelDO along with routeType, defaulting to 10.
 * kotlinx.serialization encodes the object through TelsaTecUserTabelDOSerializer, while the Parcel
 * path nests it as a Parcelable followed by the int.
 */
package com.ralbenex.account.virtualfragment

import android.os.Parcel
import android.os.Parcelable
import com.ralbenex.account.nosql.TelsaTecUserTabelDO
import kotlinx.serialization.Serializable

@Serializable
data class ResetPasswordRoute(
    @Serializable(with = TelsaTecUserTabelDOSerializer::class)
    val userTabelDO : TelsaTecUserTabelDO, override val routeType: Int = 10
) : VirtualFragmentRoute, Parcelable {

    override fun clazzContentKey(): Any? {
        return super.clazzContentKey()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The object is written before routeType, and createFromParcel reads in that same order;
        // changing the order on only one side misaligns the Parcel.
        dest.writeParcelable(userTabelDO,flags)
        dest.writeInt(routeType)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ResetPasswordRoute> {
        override fun createFromParcel(parcel: Parcel): ResetPasswordRoute {
            // The non-null assertion throws if the nested object reads back null, because
            // userTabelDO cannot hold null.
            return ResetPasswordRoute(
                parcel.readParcelable<TelsaTecUserTabelDO>(ResetPasswordRoute::class.java.classLoader)!!,
                parcel.readInt())
        }

        override fun newArray(size: Int): Array<ResetPasswordRoute?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ResetPasswordRoute> = Creator()
    }

}
