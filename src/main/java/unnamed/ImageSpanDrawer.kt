/*
 * Draws a step's result onto a Canvas. createData supplies the ImageSpanState that drawOnCanvas
 * expects. drawSpan decodes the file at state.target on the IO dispatcher and loads state.url
 * through Glide, waiting for it. It then draws both on the Default dispatcher. Both transform
 * hooks simply wrap srcMatSize in a DelayState.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import com.bumptech.glide.Glide
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ImageSpanDrawer : BaseOperate() {

    override suspend fun onTransformSuspend(srcMatSize: Long): DelayState {
        return DelayState(srcMatSize)
    }

    override fun createData(): FilterParams {
        return ImageSpanState()
    }

    override suspend fun drawOnCanvas(
        gpu: GpuFilterContext,
        canvas: Canvas,
        paint: Paint,
        filterParams: FilterParams
    ) {
        // filterParams must be the ImageSpanState made by createData, or the cast throws
        // ClassCastException.
        drawSpan(gpu, canvas, paint, filterParams as ImageSpanState)
    }

    override suspend fun onTransform(srcMatSize: Long): DelayState {
        return DelayState(srcMatSize)
    }

    private suspend fun drawSpan(
        gpu: GpuFilterContext,
        canvas: Canvas,
        paint: Paint,
        state: ImageSpanState
    ) {
        val targetPath = state.target
        val removeBgPathBitmap: Bitmap? = if (targetPath == null) {
            null
        } else {
            withContext(Dispatchers.IO) {
                // decodeFile yields null for an unreadable file, and drawResult then skips that
                // layer.
                BitmapFactory.decodeFile(targetPath)
            }
        }
        // A null or blank url skips the Glide request entirely.
        val composeTemplateBitmap: Bitmap? = if (state.url.isNullOrBlank()) {
            null
        } else {
            // The target also listens to the request, so the load can be awaited
            val awaitTarget = AwaitTarget<Bitmap>(Int.MIN_VALUE, Int.MIN_VALUE)
            Glide.with(gpu.context).asBitmap().load(state.url).addListener(awaitTarget).into(awaitTarget).await()
        }
        // Drawing starts only after both loads have finished.
        withContext(Dispatchers.Default) {
            drawResult(
                canvas,
                gpu,
                removeBgPathBitmap,
                composeTemplateBitmap,
                state,
                paint
            )
        }
    }

    /**
     * Lays the step's result on the photo: the kept picture first, then the hairstyle template over
     * it, each stretched across the photo's bounds. A missing bitmap is skipped.
     */
    private fun drawResult(
        canvas: Canvas,
        gpu: GpuFilterContext,
        removeBgBitmap: Bitmap?,
        templateBitmap: Bitmap?,
        state: ImageSpanState,
        paint: Paint
    ) {
        removeBgBitmap?.let { canvas.drawBitmap(it, null, gpu.bounds, paint) }
        templateBitmap?.let { canvas.drawBitmap(it, null, gpu.bounds, paint) }
    }
}
