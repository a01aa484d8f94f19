/*
 * Packs one image-export job into a Parcelable so it can be passed between Android components,
 * holding two pixel sizes, a thumbnail file, optional source and AIGC data, and a bitmask of extra
 * operations. The Parcel constructor must read values in exactly the order writeToParcel writes
 * them. requestAigcInfo checks one flag bit to decide whether AIGC info must be present.
 */
package com.ralbenex.exporter.fragment.export.request

import android.os.Parcel
import android.os.Parcelable

import androidx.compose.ui.unit.IntSize
import androidx.core.os.ParcelCompat

import com.ralbenex.commont.source.ImageSource

import java.io.File

data class ImageExportRequest(
    val from: String?,
    val ordinarySize: IntSize,
    val hdSize: IntSize,
    val thumbSource: File,
    val orgSource: ImageSource?,
    val aigcInfo: AigcInfo?,
    /**
     * 额外操作
     */
    val flag: ImageExportFlag,
) : Parcelable {
    /**
     * Each IntSize reads two ints, width then height. A null path string makes requireNotNull
     * throw.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        IntSize(parcel.readInt(), parcel.readInt()),
        IntSize(parcel.readInt(), parcel.readInt()),
        File(requireNotNull(parcel.readString())),
        ParcelCompat.readParcelable(parcel, ImageSource::class.java.classLoader, ImageSource::class.java),
        ParcelCompat.readParcelable(parcel, AigcInfo::class.java.classLoader, AigcInfo::class.java),
        ImageExportFlag(parcel.readInt()),
    )

    // 0x08: 启用 AIGC Metadata, 如果启用, 必须传入 AigcInfo
    fun requestAigcInfo(): AigcInfo? = if ((flag.flag and 0x08) != 0) {
        // For example, flag 0x0C has bit 0x08 set, so a null aigcInfo throws
        // IllegalArgumentException here.
        requireNotNull(aigcInfo) { "AIGC Metadata is enabled, but AigcInfo is null" }
    } else {
        // For example, flag 0x04 leaves bit 0x08 clear, so this returns null even when aigcInfo is
        // set.
        null
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(from)
        parcel.writeInt(ordinarySize.width)
        parcel.writeInt(ordinarySize.height)
        parcel.writeInt(hdSize.width)
        parcel.writeInt(hdSize.height)
        // Only the path is written, and the Parcel constructor builds a new File from it.
        parcel.writeString(thumbSource.absolutePath)
        parcel.writeParcelable(orgSource, flags)
        // A null value is written as a null marker, which ParcelCompat.readParcelable turns back
        // into null.
        parcel.writeParcelable(aigcInfo, flags)
        parcel.writeInt(flag.flag)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ImageExportRequest> {
        override fun createFromParcel(parcel: Parcel): ImageExportRequest {
            return ImageExportRequest(parcel)
        }

        override fun newArray(size: Int): Array<ImageExportRequest?> {
            return arrayOfNulls(size)
        }
    }
}
