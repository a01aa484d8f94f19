/*
 * Extends MeshSizeBase with a new width and height. These are written to and read from a Parcel
 * after the base fields, so both methods must keep the same order.
 */
package unnamed

import android.os.Parcel

internal class MeshSizeData(
    numberOfSpans: Int,
    numberOfPoints: Int,
    imageWidth: Int,
    imageHeight: Int,
    deltaPoints: FloatArray
) : MeshSizeBase(numberOfSpans, numberOfPoints, imageWidth, imageHeight, deltaPoints) {
    @JvmField
    var newWidth: Int = 0

    @JvmField
    var newHeight: Int = 0

    override suspend fun readFromParcel(parcel: Parcel) {
        super.readFromParcel(parcel)
        newWidth = parcel.readInt()
        newHeight = parcel.readInt()
    }

    override suspend fun writeToParcel(parcel: Parcel) {
        super.writeToParcel(parcel)
        parcel.writeInt(this.newWidth)
        parcel.writeInt(this.newHeight)
    }

    /**
     * Shows only the two added fields, not the base values.
     */
    override fun toString(): String {
        return "MeshSizeData(newWidth=" + this.newWidth + ", newHeight=" + this.newHeight + ")"
    }
}
