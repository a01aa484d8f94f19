package com.ralbenex.account.subscribe

import android.os.Parcel
import android.os.Parcelable
import com.ralbenex.account.virtualfragment.VirtualFragmentRoute
import kotlinx.serialization.Serializable

/**
 * routeType defaults to 29. formUnlock has no default and must always be given.
 */
@Serializable
data class UpgradeVip(
    val formUnlock: Boolean,
    override val routeType: Int = 29
) : VirtualFragmentRoute {
    /**
     * Describe the kinds of special objects contained in this Parcelable
     * instance's marshaled representation. For example, if the object will
     * include a file descriptor in the output of [.writeToParcel],
     * the return value of this method must include the
     * [.CONTENTS_FILE_DESCRIPTOR] bit.
     *
     * @return a bitmask indicating the set of special object types marshalled
     * by the Parcelable.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Flatten this object in to a Parcel.
     *
     * @param dest Parcel的内容应该写入到这。
     * @param flags 附加标志关于你如何写入该对象。可能为0或者 [.PARCELABLE_WRITE_RETURN_VALUE].
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The parcel holds formUnlock as 1 or 0 first, then routeType. createFromParcel reads them
        // in this order and treats any non-zero value as true. Reordering these writes breaks
        // reading.
        dest.writeInt(if (formUnlock) 1 else 0)
        dest.writeInt(this.routeType)
    }

    class Creator : Parcelable.Creator<UpgradeVip> {
        override fun createFromParcel(parcel: Parcel): UpgradeVip {
            return UpgradeVip(
                formUnlock = parcel.readInt() != 0,
                routeType = parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<UpgradeVip?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UpgradeVip> = Creator()
    }
}
