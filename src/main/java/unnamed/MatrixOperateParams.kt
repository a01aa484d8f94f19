/*
 * Holds one crop-result operate and moves it through a Parcel in this order: the matrix's nine
 * values, source width and height as ints, destination width and height as floats, then the flip
 * flag as 1 or 0.
 */
package unnamed

import android.graphics.Matrix
import android.os.Parcel

/** The data of an operate that redraws the image through a crop matrix (BaseOperate's default). */
class MatrixOperateParams : FilterParams {
    var operate: CropResultOperate = CropResultOperate(Matrix(), 0, 0, 0f, 0f, false)

    override suspend fun writeToParcel(dest: Parcel) {
        val values = FloatArray(9)
        operate.matrix.getValues(values)
        dest.writeFloatArray(values)
        dest.writeInt(operate.srcWidth)
        dest.writeInt(operate.srcHeight)
        dest.writeFloat(operate.dstWidth)
        dest.writeFloat(operate.dstHeight)
        dest.writeInt(if (operate.isDstFlip) 1 else 0)
    }

    override suspend fun readFromParcel(parcel: Parcel) {
        val matrix = Matrix()
        matrix.setValues(parcel.createFloatArray())
        // Arguments are read in the write order. Only a stored 1 restores the flip.
        operate = CropResultOperate(
            matrix, parcel.readInt(), parcel.readInt(), parcel.readFloat(), parcel.readFloat(), parcel.readInt() == 1
        )
    }
}
