/*
 * Holds a touch position together with the bounds it was taken in and the color it picked, and
 * saves and restores it through a Parcel. getCachedOffset gives back the position only while the
 * color still matches. It first maps the position into the new bounds when those differ, then
 * packs it into one Long, with x's float bits in the high 32 bits and y's in the low 32.
 */
package com.ralbenex.commont.widget.colorpicker.widget

import android.os.Parcel
import android.os.Parcelable
import unnamed.BodyBounds
import unnamed.ColorUtils2
import unnamed.MathUtils2
import unnamed.PackedColor

internal data class CachedTouchResult(val bounds: BodyBounds, val selectedX: Float, val selectedY: Float, val color: PackedColor) :
    Parcelable {

    /**
     * Fields are read in exactly the order writeToParcel writes them: left, top, right, bottom, x,
     * y, then the color as an ARGB int. Changing either side alone shifts every later value.
     */
    constructor(parcel: Parcel) : this(
        BodyBounds(parcel.readFloat(), parcel.readFloat(), parcel.readFloat(), parcel.readFloat()),
        parcel.readFloat(),
        parcel.readFloat(),
        ColorUtils2.fromArgb(parcel.readInt())
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeFloat(bounds.left)
        parcel.writeFloat(bounds.top)
        parcel.writeFloat(bounds.right)
        parcel.writeFloat(bounds.bottom)
        parcel.writeFloat(selectedX)
        parcel.writeFloat(selectedY)
        parcel.writeInt(ColorUtils2.toArgb(color))
    }

    /**
     * The stored position is returned in bodyBounds coordinates. The packed-NaN value is returned
     * instead when the color differs, or when either bounds is empty and no scale can be formed.
     */
    fun getCachedOffset(bodyBounds: BodyBounds, color: PackedColor): Long {
        val f: Float
        val f2: Float
        if (
            this.color != color
        ) {
            // Packed offset with both coordinates NaN: no cached position applies
            return 9205357640488583168L
        }
        if (bounds == bodyBounds) {
            f = selectedX
            f2 = selectedY
        } else if (bounds.isEmpty() || bodyBounds.isEmpty()) {
            return 9205357640488583168L
        } else {
            // The scale passed is new width over old width. With an old width of 100 and a new one
            // of 200, the factor is 2. The y call below does the same with heights.
            f = MathUtils2.rescale(
                selectedX,
                bounds.left,
                (bodyBounds.right - bodyBounds.left) / (bounds.right - bounds.left),
                bodyBounds.left
            )
            f2 = MathUtils2.rescale(
                selectedY,
                bounds.top,
                (bodyBounds.bottom - bodyBounds.top) / (bounds.bottom - bounds.top),
                bodyBounds.top
            )
        }
        // Masking y to its low 32 bits stops a negative bit pattern from sign-extending over x in
        // the high word.
        return (f.toRawBits().toLong() shl 32) or (f2.toRawBits().toLong() and 4294967295L)
    }

    companion object CREATOR : Parcelable.Creator<CachedTouchResult> {
        override fun createFromParcel(parcel: Parcel): CachedTouchResult {
            // A malformed parcel does not throw here. It yields default bounds, position -1,-1 and
            // an unspecified color.
            return try {
                CachedTouchResult(parcel)
            } catch (e: Exception) {
                CachedTouchResult(
                    bounds = BodyBounds.Default,
                    selectedX = -1.0f,
                    selectedY = -1.0f,
                    color = PackedColor.Unspecified
                )
            }
        }

        override fun newArray(size: Int): Array<CachedTouchResult?> {
            return arrayOfNulls(size)
        }
    }
}
