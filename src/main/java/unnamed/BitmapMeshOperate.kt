package unnamed

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import kotlin.math.roundToInt

/**
 * The mesh step of the body screen (restored by the stack as "BitmapMeshOperate"): the image is
 * drawn through the data's grid, each vertex carrying its part of the image to where it lies, as
 * the slim content shows it (StrokeRenderer.drawBase).
 */
open class BitmapMeshOperate : BaseOperate() {
    override fun createData(): FilterParams = MeshSizeBase(0, 0, 0, 0, FloatArray(0))

    /** The size, in the data's coordinates, of the image the mesh is laid over. */
    protected open fun meshWidth(mesh: MeshSizeBase): Int = mesh.bitmapWidth

    protected open fun meshHeight(mesh: MeshSizeBase): Int = mesh.bitmapHeight

    override suspend fun drawOnCanvas(
        context: GpuFilterContext,
        canvas: Canvas,
        paint: Paint,
        data: FilterParams
    ): Any? {
        val mesh = data as MeshSizeBase
        val vertexCount = (mesh.meshWidth + 1) * (mesh.meshHeight + 1)
        // An empty mesh, or one with too few vertices, leaves the image as it is.
        if (mesh.meshWidth <= 0 || mesh.meshHeight <= 0 || mesh.bitmapWidth <= 0 || mesh.bitmapHeight <= 0 ||
            mesh.vertices.size < vertexCount * 2
        ) {
            LogUtils.log("BitmapMeshOperate: no mesh to draw", mesh.meshWidth, mesh.meshHeight, mesh.vertices.size)
            return Unit
        }
        val source = context.bitmap
        // The data is in the coordinates of the image the mesh was made on; the bitmap may be
        // smaller or larger, and the output takes meshWidth x meshHeight of those coordinates.
        val scaleX = source.width.toFloat() / mesh.bitmapWidth * meshWidth(mesh) / mesh.bitmapWidth
        val scaleY = source.height.toFloat() / mesh.bitmapHeight * meshHeight(mesh) / mesh.bitmapHeight
        val outWidth = (mesh.bitmapWidth * scaleX).roundToInt().coerceAtLeast(1)
        val outHeight = (mesh.bitmapHeight * scaleY).roundToInt().coerceAtLeast(1)
        val vertices = FloatArray(vertexCount * 2)
        for (index in 0 until vertexCount) {
            vertices[index * 2] = mesh.vertices[index * 2] * scaleX
            vertices[index * 2 + 1] = mesh.vertices[index * 2 + 1] * scaleY
        }
        val result = Bitmap.createBitmap(outWidth, outHeight, Bitmap.Config.ARGB_8888)
        canvas.setBitmap(result)
        canvas.drawBitmapMesh(source, mesh.meshWidth, mesh.meshHeight, BitmapMesh.createMesh(mesh.meshWidth, mesh.meshHeight, vertices).meshData, 0, null, 0, paint)
        context.setResult(result)
        context.bounds.set(0f, 0f, outWidth.toFloat(), outHeight.toFloat())
        return Unit
    }

    override fun getMaxSize(): Int = 4500
}
