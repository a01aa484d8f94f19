/*
 * Sends a material id, a pay flag, an ordered texture list and an intensity through an Android
 * Parcel. writeToParcel writes the long, the flag, the texture count, each texture and then the
 * float, and Creator reads them back in exactly that order, handing each texture to
 * EyeCurveTexture.CREATOR.
 */
package com.ralbenex.bodybeautify.controller.makeup.eyecurve

import android.os.Parcel
import android.os.Parcelable

data class EyeCurveMakeupConfig(
    val materialId: Long,
    val pay: Boolean,
    val textures: List<EyeCurveTexture>,
    val intensity: Float = 1.0f
) : Parcelable {

    class Creator : Parcelable.Creator<EyeCurveMakeupConfig> {

        override fun createFromParcel(parcel: Parcel): EyeCurveMakeupConfig {
            // Kotlin evaluates these arguments left to right, so the reads follow the write order.
            return EyeCurveMakeupConfig(
                parcel.readLong(),
                parcel.readInt() != 0,
                parcel.run {
                    val size = readInt()
                    val list = ArrayList<EyeCurveTexture>(size)
                    for (index in 0 until size) {
                        list += EyeCurveTexture.CREATOR.createFromParcel(this)
                    }
                    list
                },
                parcel.readFloat()
            )
        }

        override fun newArray(size: Int): Array<EyeCurveMakeupConfig?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EyeCurveMakeupConfig> = Creator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(materialId)
        // The flag is stored as an int, 1 or 0, and any non-zero value reads back as true.
        dest.writeInt(if (pay) 1 else 0)
        dest.writeInt(textures.size)
        textures.forEach { it.writeToParcel(dest, flags) }
        dest.writeFloat(intensity)
    }
}
