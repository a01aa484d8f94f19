package unnamed

import android.os.Parcel

/**
 * The data of a mesh step (BitmapMeshOperate), as the slim content's createMeshResult fills it: a
 * meshWidth by meshHeight grid whose (meshWidth + 1) * (meshHeight + 1) vertices (x, y each, row
 * by row) sit where the photo's points are drawn, in the coordinates of a bitmapWidth by
 * bitmapHeight image. MeshSizeData adds the size the step gives the image.
 */
open class MeshSizeBase(
    @JvmField var bitmapWidth: Int,
    @JvmField var bitmapHeight: Int,
    @JvmField var meshWidth: Int,
    @JvmField var meshHeight: Int,
    @JvmField var vertices: FloatArray
) : FilterParams {
    override suspend fun writeToParcel(dest: Parcel) {
        dest.writeInt(bitmapWidth)
        dest.writeInt(bitmapHeight)
        dest.writeInt(meshWidth)
        dest.writeInt(meshHeight)
        dest.writeFloatArray(vertices)
    }

    override suspend fun readFromParcel(parcel: Parcel) {
        bitmapWidth = parcel.readInt()
        bitmapHeight = parcel.readInt()
        meshWidth = parcel.readInt()
        meshHeight = parcel.readInt()
        vertices = parcel.createFloatArray() ?: FloatArray(0)
    }
}
