/*
 * Sends a texture through a Parcel as three strings: the position's enum name, then image, then
 * point, read back in that order.
 */
package com.ralbenex.bodybeautify.controller.makeup.eyecurve

import android.os.Parcel
import android.os.Parcelable
import unnamed.EyeCurvePosition

data class EyeCurveTexture(val position: EyeCurvePosition, val image: String, val point: String) :
    Parcelable {
    class Creator : Parcelable.Creator<EyeCurveTexture> {

        override fun createFromParcel(parcel: Parcel): EyeCurveTexture {
            return EyeCurveTexture(
                EyeCurvePosition.valueOf(parcel.readString()!!),
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<EyeCurveTexture?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EyeCurveTexture> = Creator()
    }

    /**
     * Nothing written here is a file descriptor, so no content flags are set.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(position.name)
        dest.writeString(image)
        dest.writeString(point)
    }
}
