/*
 * Pairs a saved image's Uri with the options it was saved under, and parcels the Uri followed by
 * the options' two ints. equalsOptions decides whether a stored result can answer a new request:
 * either the options match exactly, or removeWatermark matches and the source bitmap already fits
 * within 1280 px on both sides.
 */
package com.ralbenex.beautycamera.resultscreen

import android.graphics.Bitmap
import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import android.util.Size

import kotlin.math.roundToInt

data class SaveImageResult(val uri: Uri, val options: SaveImageOptions) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(this.uri, flags)
        this.options.writeToParcel(dest, flags)
    }

    fun equalsOptions(sourceBitmap: Bitmap?, options: SaveImageOptions): Boolean {
        if (this.options == options) return true
        if (options.removeWatermark != this.options.removeWatermark) return false
        // Without a bitmap there is no size to compare, so only an exact options match counts.
        if (sourceBitmap == null) return false

        val width = sourceBitmap.width
        val height = sourceBitmap.height
        // Expected size once the longer side is scaled down to at most 1280 px
        val sizeExpected = if (width <= 1280 && height <= 1280) {
            Size(width, height)
        } else if (width > height) {
            // Example: a 2560x1920 source gives 1280x960, which differs from the source, so the
            // method returns false.
            Size(1280, (height * (1280f / width)).roundToInt())
        } else {
            Size((width * (1280f / height)).roundToInt(), 1280)
        }
        // The sizes match only when both sides are at most 1280, since any downscale changes the
        // longer side.
        return sizeExpected.width == sourceBitmap.width && sizeExpected.height == sourceBitmap.height
    }

    companion object CREATOR : Parcelable.Creator<SaveImageResult> {
        override fun createFromParcel(parcel: Parcel): SaveImageResult {
            return SaveImageResult(
                parcel.readParcelable(this::class.java.classLoader)!!,
                SaveImageOptions.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<SaveImageResult?> {
            return arrayOfNulls(size)
        }
    }
}
