/*
 * Holds a flat list of path coordinates and a closed flag, and can move them through a Matrix or
 * across a Parcel. transformPathData copies the floats into an array, maps them and wraps the
 * result in a new instance, leaving this one untouched. writeToParcel and CREATOR must agree on
 * one layout: the float count, then the floats, then one flag byte.
 */
package com.ralbenex.commont.render.data

import android.graphics.Matrix
import android.os.Parcel
import android.os.Parcelable
import androidx.collection.FloatList
import androidx.collection.floatListOf

data class SerializationPathData(
    val pathData: FloatList,
    val isClosed: Boolean,
) : Parcelable {
    fun transformPathData(matrix: Matrix): SerializationPathData {
        val points = FloatArray(pathData.size) { pathData[it] }
        // mapPoints reads the array as x,y pairs, so [1,2,3,4] is mapped as two points.
        matrix.mapPoints(points)
        val pathData1 = floatListOf(*points)
        return SerializationPathData(pathData1, isClosed)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(pathData.size)
        pathData.forEach {
            dest.writeFloat(it)
        }
        // The flag is written as a byte, and createFromParcel reads only the value 1 back as true.
        dest.writeByte(if (isClosed) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<SerializationPathData> {
        override fun createFromParcel(parcel: Parcel): SerializationPathData {
            val size = parcel.readInt()
            // The count read first sizes the array, so the floats must follow it in the order
            // writeToParcel used.
            val pathData = FloatArray(size) { parcel.readFloat() }
            val isClosed = parcel.readByte().toInt() == 1
            return SerializationPathData(
                floatListOf(*pathData),
                isClosed
            )
        }

        override fun newArray(size: Int): Array<SerializationPathData?> {
            return arrayOfNulls(size)
        }
    }
}
