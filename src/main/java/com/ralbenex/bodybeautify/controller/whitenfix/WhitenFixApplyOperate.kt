/*
 * Parcelable record of one whiten fix brush stroke: its path, color, stroke width, intensity, blur
 * radius and whether it erases or fills. writeToParcel and the Parcel constructor must keep the
 * same field order. CREATOR lets Parcel and Bundle readers rebuild it. SaveWhitenFixJob passes
 * CREATOR to the history's operate cache to read strokes back.
 */
package com.ralbenex.bodybeautify.controller.whitenfix

import android.os.Parcel
import android.os.Parcelable
import com.ralbenex.commont.render.data.SerializationPathData
import androidx.core.os.ParcelCompat

data class WhitenFixApplyOperate(
    val pathData: SerializationPathData,
    val color: Int,
    val strokeWidth: Float,
    val intensity: Float,
    val blurRadius: Float,
    /**
     * true：橡皮，移除画笔
     * false：画笔，填充
     */
    val isEraserMode: Boolean
) : Parcelable {
    /**
     * Compact log form that shows the path's point count instead of its contents and leaves out
     * blurRadius. For example, 3 points, color -1, width 12.0, intensity 0.5 and no eraser give
     * "WhitenFixApplyOperate(3,-1,12.0,0.5,false)".
     */
    fun toSortString(): String {
        return "WhitenFixApplyOperate(${pathData.pathData.size},$color,$strokeWidth,$intensity,$isEraserMode)"
    }

    /**
     * Reads fields in the same order writeToParcel writes them, so reordering either side shifts
     * every later field. A null pathData throws "Required value was null."
     */
    constructor(parcel: Parcel) : this(
        ParcelCompat.readParcelable(
            parcel,
            SerializationPathData::class.java.classLoader,
            SerializationPathData::class.java
        ) ?: error("Required value was null."),
        parcel.readInt(),
        parcel.readFloat(),
        parcel.readFloat(),
        parcel.readFloat(),
        parcel.readByte() == 1.toByte()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(pathData, flags)
        dest.writeInt(color)
        dest.writeFloat(strokeWidth)
        dest.writeFloat(intensity)
        dest.writeFloat(blurRadius)
        // The boolean is stored as a byte. The reader treats only 1 as true.
        dest.writeByte(if (isEraserMode) 1 else 0)
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WhitenFixApplyOperate> {
        override fun createFromParcel(parcel: Parcel): WhitenFixApplyOperate {
            return WhitenFixApplyOperate(parcel)
        }

        /**
         * Used by Parcel when reading arrays of this type; the slots start null.
         */
        override fun newArray(size: Int): Array<WhitenFixApplyOperate?> {
            return arrayOfNulls(size)
        }
    }

}
