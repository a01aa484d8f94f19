/*
 * Caches save results keyed by their options and parcels the whole map as an entry count followed
 * by alternating option and result entries. putResult replaces any earlier result stored under the
 * same options. getResult looks up by exact key, or, given a bitmap, returns the first stored
 * result whose equalsOptions accepts the request.
 */
package com.ralbenex.beautycamera.resultscreen

import android.graphics.Bitmap
import android.os.Parcel
import android.os.Parcelable

data class SaveImageResultManager(
    private val resultMap: MutableMap<SaveImageOptions, SaveImageResult> = mutableMapOf()
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(resultMap.size)
        // Each key is written before its value, and createFromParcel reads them back in that
        // order.
        resultMap.forEach { (k, v) ->
            k.writeToParcel(dest, flags)
            v.writeToParcel(dest, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<SaveImageResultManager> {
        override fun createFromParcel(parcel: Parcel): SaveImageResultManager {
            val size = parcel.readInt()
            // A LinkedHashMap keeps the parcel's entry order, which decides the match that
            // firstOrNull returns in the bitmap lookup.
            val map = LinkedHashMap<SaveImageOptions, SaveImageResult>(size)
            repeat(size) {
                val key = SaveImageOptions.createFromParcel(parcel)
                val value = SaveImageResult.createFromParcel(parcel)

                map[key] = value
            }

            return SaveImageResultManager(map)
        }

        override fun newArray(size: Int): Array<SaveImageResultManager?> {
            return arrayOfNulls(size)
        }
    }

    fun getResult(options: SaveImageOptions): SaveImageResult? {
        return resultMap[options]
    }

    fun getResult(sourceBitmap: Bitmap?, options: SaveImageOptions): SaveImageResult? {
        if (sourceBitmap == null) return resultMap[options]
        // The search ignores the map keys and tests every stored result in turn.
        return resultMap.values.firstOrNull { it.equalsOptions(sourceBitmap, options) }
    }

    fun putResult(result: SaveImageResult) {
        resultMap[result.options] = result
    }
}
