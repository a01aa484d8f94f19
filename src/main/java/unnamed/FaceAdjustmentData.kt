package unnamed

import android.os.Parcel

/**
 * FaceMeshWarpOperation's data (kept as "FaceAdjustmentOperate"): mode 0 warps the whole image
 * along `points` on one meshColumns x meshRows mesh, mode 1 warps each component's box along its
 * own mesh; both are recorded against a sourceWidth x sourceHeight image.
 */
class FaceAdjustmentData(
    @JvmField var sourceWidth: Int = 0,
    @JvmField var sourceHeight: Int = 0,
    @JvmField var mode: Int = 0,
    @JvmField var meshColumns: Int = 0,
    @JvmField var meshRows: Int = 0,
    @JvmField var points: FloatArray = FloatArray(0),
    @JvmField var components: List<ComponentMesh> = emptyList(),
) : FilterParams {
    override suspend fun writeToParcel(dest: Parcel) {
        // readFromParcel reads the same fields in the same order.
        dest.writeInt(sourceWidth)
        dest.writeInt(sourceHeight)
        dest.writeInt(mode)
        dest.writeInt(meshColumns)
        dest.writeInt(meshRows)
        dest.writeFloatArray(points)
        dest.writeInt(components.size)
        components.forEach {
            dest.writeInt(it.left)
            dest.writeInt(it.top)
            dest.writeInt(it.right)
            dest.writeInt(it.bottom)
            dest.writeInt(it.meshColumns)
            dest.writeInt(it.meshRows)
            dest.writeFloatArray(it.meshData)
        }
    }

    override suspend fun readFromParcel(parcel: Parcel) {
        sourceWidth = parcel.readInt()
        sourceHeight = parcel.readInt()
        mode = parcel.readInt()
        meshColumns = parcel.readInt()
        meshRows = parcel.readInt()
        points = parcel.createFloatArray() ?: FloatArray(0)
        components = List(parcel.readInt()) {
            ComponentMesh(
                parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(),
                parcel.readInt(), parcel.readInt(), parcel.createFloatArray() ?: FloatArray(0)
            )
        }
    }
}
