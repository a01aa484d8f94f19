/*
 * Carries the edit route's arguments: a blur level, an optional image Uri and an extra int. They
 * work with kotlinx.serialization, where the Uri goes through UriSerializer, and as a Parcelable.
 * writeToParcel and CREATOR move them in the fixed order int, Uri, int.
 */
package com.telsatec.facemosaic.page.edit

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable
import unnamed.UriSerializer

@Serializable
data class FaceMosaicRouteData(
    val blurAmbiguity: Int,
    @Serializable(with = UriSerializer::class)
    val uri: Uri? = null,
    val example: Int = 0
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(this.blurAmbiguity)
        // writeParcelable writes a null marker for a missing uri, and readParcelable gives it back
        // as null.
        dest.writeParcelable(this.uri, flags)
        dest.writeInt(this.example)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FaceMosaicRouteData> = object : Parcelable.Creator<FaceMosaicRouteData> {
            override fun createFromParcel(parcel: Parcel): FaceMosaicRouteData {
                // Named arguments are still evaluated in source order, so the reads follow the
                // write order. If two reads were swapped, blurAmbiguity and example would silently
                // trade values.
                return FaceMosaicRouteData(
                    blurAmbiguity = parcel.readInt(),
                    uri = parcel.readParcelable<Uri>(FaceMosaicRouteData::class.java.classLoader),
                    example = parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<FaceMosaicRouteData?> = arrayOfNulls(size)
        }
    }
}
