package com.ralbenex.exporter.fragment.export

import android.os.Parcel
import android.os.Parcelable

internal class ExportHandle {
    private data class ExportKey(
        val format: String,
        val width: Int,
        val height: Int,
        val quality: Int,
        val removeWatermark: Boolean,
    ) : Parcelable {
        /**
         * Field order here must match the read order in createFromParcel.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(format)
            parcel.writeInt(width)
            parcel.writeInt(height)
            parcel.writeInt(quality)
            // The flag is written as an int, and any nonzero value reads back as true.
            parcel.writeInt(if (removeWatermark) 1 else 0)
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<ExportKey> {
            /**
             * The !! throws if a null format string was read.
             */
            override fun createFromParcel(parcel: Parcel): ExportKey = ExportKey(
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt() != 0
            )

            override fun newArray(size: Int): Array<ExportKey?> = arrayOfNulls(size)
        }
    }
}
