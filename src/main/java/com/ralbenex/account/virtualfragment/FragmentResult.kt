/*
 * Bundles a source route, a destination route and a result into one Parcelable so they can be
 * passed together. Routes carry their class names, so any route implementation can be restored.
 * The result is written inline and read back through VirtualFragmentResult.CREATOR.
 */
package com.ralbenex.account.virtualfragment

import android.os.Parcel
import android.os.Parcelable

data class FragmentResult(
    val from: VirtualFragmentRoute,
    val to: VirtualFragmentRoute,
    val result: VirtualFragmentResult
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(from, flags)
        parcel.writeParcelable(to, flags)
        // No class name is written here, so the reader must use a creator matching this exact
        // layout. It must also come after both routes.
        result.writeToParcel(parcel, flags)
    }

    class Creator : Parcelable.Creator<FragmentResult> {
        override fun createFromParcel(parcel: Parcel): FragmentResult {
            return FragmentResult(
                parcel.readParcelable<VirtualFragmentRoute>(FragmentResult::class.java.classLoader)!!,
                parcel.readParcelable<VirtualFragmentRoute>(FragmentResult::class.java.classLoader)!!,
                VirtualFragmentResult.CREATOR.createFromParcel(parcel),
            )
        }

        override fun newArray(size: Int): Array<FragmentResult?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FragmentResult> = Creator()
    }

}
