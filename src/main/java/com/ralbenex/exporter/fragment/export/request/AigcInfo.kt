package com.ralbenex.exporter.fragment.export.request

import android.os.Parcel
import android.os.Parcelable

/**
 * Aigc 相关信息
 */
data class AigcInfo(
    val uniqueIdentifierId: String,
    val serviceProvider: String = "ralbenex",
    val interfaceName: String,
    ) : Parcelable {
    /**
     * Reads the fields in the same order writeToParcel writes them. A null string becomes "" or
     * "ralbenex", so the non-null properties always get a value.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readString() ?: "ralbenex",
        parcel.readString() ?: "",
    ) {
    }

    /**
     * This write order is the read order of the Parcel constructor, so both must change together.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(uniqueIdentifierId)
        parcel.writeString(serviceProvider)
        parcel.writeString(interfaceName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AigcInfo> {
        override fun createFromParcel(parcel: Parcel): AigcInfo {
            return AigcInfo(parcel)
        }

        override fun newArray(size: Int): Array<AigcInfo?> {
            return arrayOfNulls(size)
        }
    }
}
