package unnamed

import android.graphics.Canvas
import android.graphics.Paint

/**
 * The makeup step of the body-beautify stack (saved and restored as "MakeupOperate"), which existed
 * nowhere: written from the stack's calls, in its plainest form. Makeup is drawn by the face SDK,
 * whose licence check refuses here, so the step hands the photo on unchanged, as the refused path
 * does.
 */
class MakeupOperate : BaseOperate() {
    override fun createData(): FilterParams = NullParcelSerializer()

    override suspend fun drawOnCanvas(
        context: GpuFilterContext,
        canvas: Canvas,
        paint: Paint,
        data: FilterParams
    ): Any? = Unit
}
