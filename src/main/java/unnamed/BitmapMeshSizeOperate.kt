package unnamed

import kotlin.math.roundToInt

/**
 * The mesh step that also resizes the image (restored by the stack as "BitmapMeshSizeOperate"):
 * the grid is laid over newWidth by newHeight, so the image takes that size.
 */
class BitmapMeshSizeOperate : BitmapMeshOperate() {
    override fun createData(): FilterParams = MeshSizeData(0, 0, 0, 0, FloatArray(0))

    override fun meshWidth(mesh: MeshSizeBase): Int = (mesh as MeshSizeData).newWidth

    override fun meshHeight(mesh: MeshSizeBase): Int = (mesh as MeshSizeData).newHeight

    /** The packed size scaled as the data resizes the image; a missing key logs and gives null. */
    override suspend fun onTransform(packedSize: Long): Any? {
        val key = this.key ?: run {
            LogUtils.log("Required value was null.")
            return null
        }
        val mesh = fetchData(this, key) as MeshSizeData
        val width = (packedSize shr 32).toInt()
        val height = (packedSize and 0xffffffffL).toInt()
        if (mesh.bitmapWidth <= 0 || mesh.bitmapHeight <= 0) return DelayState(packedSize)
        return DelayState.of(
            (width.toFloat() / mesh.bitmapWidth * mesh.newWidth).roundToInt(),
            (height.toFloat() / mesh.bitmapHeight * mesh.newHeight).roundToInt()
        )
    }

    override suspend fun onTransformSuspend(packedSize: Long): Any? = onTransform(packedSize)
}
