package unnamed

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import kotlin.math.roundToInt

/**
 * The mesh step of the body screen (restored by the stack as "BitmapMeshOperate"): the image is
 * drawn through a square grid whose vertices are moved by the data's deltaPoints, as
 * LiquifyOperation warps a photo.
 */
open class BitmapMeshOperate : BaseOperate() {
    override fun createData(): FilterParams = MeshSizeBase(0, 0, 0, 0, FloatArray(0))

    /** The size, in the data's coordinates, of the image the mesh is laid over. */
    protected open fun meshWidth(mesh: MeshSizeBase): Int = mesh.imageWidth

    protected open fun meshHeight(mesh: MeshSizeBase): Int = mesh.imageHeight

    override suspend fun drawOnCanvas(
        context: GpuFilterContext,
        canvas: Canvas,
        paint: Paint,
        data: FilterParams
    ): Any? {
        val mesh = data as MeshSizeBase
        val spans = mesh.numberOfSpans
        val vertexCount = (spans + 1) * (spans + 1)
        // An empty mesh, or one with too few points, leaves the image as it is.
        if (spans <= 0 || mesh.imageWidth <= 0 || mesh.imageHeight <= 0 || mesh.deltaPoints.size < vertexCount * 2) {
            LogUtils.log("BitmapMeshOperate: no mesh to draw", mesh.numberOfSpans, mesh.deltaPoints.size)
            return Unit
        }
        val source = context.bitmap
        // The data's sizes are in the coordinates of the image the mesh was made on; the bitmap
        // may be smaller or larger, so every point is scaled by the same factors.
        val scaleX = source.width.toFloat() / mesh.imageWidth
        val scaleY = source.height.toFloat() / mesh.imageHeight
        val outWidth = (meshWidth(mesh) * scaleX).roundToInt().coerceAtLeast(1)
        val outHeight = (meshHeight(mesh) * scaleY).roundToInt().coerceAtLeast(1)
        val vertices = FloatArray(vertexCount * 2)
        for (row in 0..spans) {
            for (column in 0..spans) {
                val index = (row * (spans + 1) + column) * 2
                vertices[index] = outWidth * column.toFloat() / spans + mesh.deltaPoints[index] * scaleX
                vertices[index + 1] = outHeight * row.toFloat() / spans + mesh.deltaPoints[index + 1] * scaleY
            }
        }
        val result = Bitmap.createBitmap(outWidth, outHeight, Bitmap.Config.ARGB_8888)
        canvas.setBitmap(result)
        canvas.drawBitmapMesh(source, spans, spans, BitmapMesh.createMesh(spans, spans, vertices).meshData, 0, null, 0, paint)
        context.setResult(result)
        context.bounds.set(0f, 0f, outWidth.toFloat(), outHeight.toFloat())
        return Unit
    }

    override fun getMaxSize(): Int = 4500
}
