/*
 * Parcelable pair of a result code and an optional Intent, with RESULT_OK exposing the Activity
 * constant so codes can be compared the same way activity results are.
 */
package com.ralbenex.account.virtualfragment

import android.app.Activity
import android.content.Intent
import android.os.Parcel
import android.os.Parcelable

data class VirtualFragmentResult(val code: Int,val data: Intent? = null) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(code)
        // A null data is written as a null Parcelable, and readParcelable in createFromParcel then
        // returns null, matching the default of the data parameter.
        parcel.writeParcelable(data, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<VirtualFragmentResult> {
        override fun createFromParcel(parcel: Parcel): VirtualFragmentResult {
            return VirtualFragmentResult(
                parcel.readInt(),
                parcel.readParcelable(VirtualFragmentResult::class.java.classLoader))
        }

        override fun newArray(size: Int): Array<VirtualFragmentResult?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        const val RESULT_OK = Activity.RESULT_OK

        @JvmField
        val CREATOR: Parcelable.Creator<VirtualFragmentResult> = Creator()
    }
}
