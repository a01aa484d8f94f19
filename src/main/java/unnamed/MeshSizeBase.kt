package unnamed

import android.os.Parcel

/**
 * The data of a mesh step (BitmapMeshOperate): a square grid of numberOfSpans cells a side, whose
 * numberOfPoints vertices are moved from their rest places by deltaPoints (x, y each), given in
 * imageWidth by imageHeight coordinates. MeshSizeData adds the size the step gives the image.
 */
open class MeshSizeBase(
    @JvmField var numberOfSpans: Int,
    @JvmField var numberOfPoints: Int,
    @JvmField var imageWidth: Int,
    @JvmField var imageHeight: Int,
    @JvmField var deltaPoints: FloatArray
) : FilterParams {
    override suspend fun writeToParcel(dest: Parcel) {
        dest.writeInt(numberOfSpans)
        dest.writeInt(numberOfPoints)
        dest.writeInt(imageWidth)
        dest.writeInt(imageHeight)
        dest.writeFloatArray(deltaPoints)
    }

    override suspend fun readFromParcel(parcel: Parcel) {
        numberOfSpans = parcel.readInt()
        numberOfPoints = parcel.readInt()
        imageWidth = parcel.readInt()
        imageHeight = parcel.readInt()
        deltaPoints = parcel.createFloatArray() ?: FloatArray(0)
    }
}
