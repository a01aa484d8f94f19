package unnamed

import android.graphics.Canvas
import android.graphics.Paint
import com.ralbenex.bodybeautify.controller.makeup.MakeupConfig
import jp.co.cyberagent.android.gpuimage.BitmapRenderer

/**
 * The makeup step of the body-beautify stack (saved and restored as "MakeupOperate"), as the
 * stack calls it and the makeup editor's confirm makes it. Its data,
 * MakeupEffectData, holds the faces' landmarks and each face's MakeupConfig; the step draws that
 * makeup on the photo it is given (the face makeup's arithmetic in BitmapRenderer, as its GL
 * renderer would).
 */
class MakeupOperate : BaseOperate() {
    override fun createData(): FilterParams = MakeupEffectData()

    override suspend fun drawOnCanvas(
        context: GpuFilterContext,
        canvas: Canvas,
        paint: Paint,
        data: FilterParams
    ): Any? {
        val makeup = data as MakeupEffectData
        if (makeup.faces.isEmpty() || makeup.configs.isEmpty()) return Unit
        val configs = HashMap<Int, MakeupConfig>().also { map -> makeup.configs.forEach { index, config -> map[index] = config } }
        val result = BitmapRenderer.makeup(context.bitmap, makeup.faces.map { it.path }, configs)
        context.setResult(result)
        canvas.setBitmap(result)
        return Unit
    }
}
