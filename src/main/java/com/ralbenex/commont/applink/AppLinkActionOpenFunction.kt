/*
 * Parcelable action holding a function name and a map of string parameters. writeToParcel writes
 * the name, then the map size, then each key and value in turn. CREATOR reads the same sequence
 * back in that order, so the two must change together.
 */
package com.ralbenex.commont.applink

import android.os.Parcel
import android.os.Parcelable

data class AppLinkActionOpenFunction(
    val functionName: String,
    val params: Map<String, String> = emptyMap()
) : AppLinkAction() {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(functionName)
        // The size goes first so the reader knows how many key/value pairs follow.
        parcel.writeInt(params.size)
        for ((key, value) in params) {
            parcel.writeString(key)
            parcel.writeString(value)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AppLinkActionOpenFunction> {
            override fun createFromParcel(parcel: Parcel): AppLinkActionOpenFunction {
                // readString returns String?, so the pairs form a Map<String?, String?> that is
                // cast; an absent name fails at the !! instead.
                @Suppress("UNCHECKED_CAST")
                return AppLinkActionOpenFunction(
                    parcel.readString()!!,
                    parcel.let { p ->
                        (0 until p.readInt()).associate { p.readString() to p.readString() }
                    } as Map<String, String>
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<AppLinkActionOpenFunction>(size)
        }
    }
}
