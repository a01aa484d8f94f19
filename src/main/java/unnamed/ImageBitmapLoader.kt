/*
 * Produces a Bitmap from an ImageSource and works out a packed width-height size for
 * high-definition output. decodeBitmap renders on the IO dispatcher. If rendering throws, it falls
 * back to the renderer's preview, drawing the preview into a new bitmap when it is not already
 * bitmap-backed. resolveHdSize packs the source size into one Long, logs it, and passes it through
 * a chain of size-processor nodes linked by next, using propagateSize. Exceptions and
 * out-of-memory errors in both paths go to CrashReporter instead of propagating.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.Canvas
import android.util.Size

import com.ralbenex.commont.source.ImageSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import androidx.camera.core.imagecapture.ImagePipeline
import androidx.media3.exoplayer.image.ImageRenderer

object ImageBitmapLoader {

    /**
     * 在 IO 线程中解码 Bitmap；解码失败时改用预览图生成 Bitmap。
     */
    suspend fun decodeBitmap(renderer: ImageRenderer, source: ImageSource?): Bitmap? {
        // Declared outside withContext so the finally block can reset the processor chain,
        // provided sizeProcessor returned before render failed.
        var tracked: SizeProcessor? = null
        try {
            return withContext(Dispatchers.IO) {
                tracked = renderer.sizeProcessor()
                renderer.render(source)
            }
        } catch (ex: Exception) {
            CrashReporter.report(null, ex)
        } catch (oom: OutOfMemoryError) {
            CrashReporter.report(null, oom)
        } finally {
            val processor = tracked
            if (processor != null) {
                // Runs after success as well as failure, so every node reached through next is
                // left inactive with no pending value.
                for (node in SequenceUtils.walk({ it.next }, processor)) {
                    node.active = false
                    node.pending = null
                }
            }
        }
        // Reached only when rendering threw, because a successful render returns above even if its
        // result is null.
        val preview = renderer.preview
        return when {
            preview == null -> null
            preview is BitmapDrawProxy -> {
                preview.bitmap
            }

            else -> {
                // A preview that is not bitmap-backed is copied into a fresh ARGB_8888 bitmap of
                // its own width and height, drawn through a canvas taken from CanvasPool.
                val width = preview.width
                val height = preview.height
                val config = Bitmap.Config.ARGB_8888
                val canvas: Canvas = CanvasPool.obtain()
                val createBitmap =
                    MiscUtils.createBitmap(width, height, config, canvas)
                BitmapDrawUtils.drawSaved(canvas, preview, canvas, null, canvas)
                createBitmap
            }
        }
    }

    /**
     * 计算高清图尺寸：输入尺寸依次经过各尺寸处理节点调整。
     */
    suspend fun resolveHdSize(source: ImageSource?): DelayState? {
        if (source == null) return null

        try {

            val processor = ImagePipeline.shared.config().sizeProcessor()
            val size: Size? = source.size
            if (size == null) return null
            // 宽高打包为一个 Long
            val packed = size.width.toLong() shl 32 or (size.height.toLong() and 0xffffffffL)
            val level =
                LogUtils.config().level
            val style =
                LogUtils.config().style
            if (LogUtils.config().enabled) {
                val savedLevel: Byte
                val savedStyle: Byte
                // The current level and style are copied under the config lock so they can be put
                // back after the log call.
                synchronized(LogUtils.config()) {

                    savedLevel =
                        LogUtils.config().level
                    savedStyle =
                        LogUtils.config().style
                    Unit
                }

                LogUtils.config().level =
                    level
                LogUtils.config().style =
                    style
                try {

                    LogUtils.log("getHdSize", source, "inputSize:" + DelayState.format(packed))
                } finally {
                    synchronized(LogUtils.config()) {
                        // The saved values are restored only if level and style still match what
                        // this call set, so a change made meanwhile by another writer is kept.
                        if (LogUtils.config().level ==
                            level
                            && LogUtils.config().style == style
                        ) {

                            LogUtils.config().level =
                                savedLevel
                            LogUtils.config().style =
                                savedStyle
                        }
                        Unit
                    }
                }
            }

            if (processor == null)
                // With no processor chain the packed input is returned as is; a 1920x1080 source
                // keeps 1920 in the high 32 bits and 1080 in the low 32.
                return DelayState(packed)

            return withContext(Dispatchers.IO) {

                propagateSize(packed, processor)

            }
        } catch (ex: Exception) {
            CrashReporter.report(null, ex)
        } catch (oom: OutOfMemoryError) {
            CrashReporter.report(null, oom)
        }
        return null
    }

    /**
     * Folds the size through the chain: each node walked from processor receives the previous
     * result's packedValue, and its DelayState becomes the next input, so the last node's output
     * is what is returned.
     */
    suspend fun propagateSize(size: Long, processor: SizeProcessor): DelayState {
        var result = DelayState(size)
        for (node in SequenceUtils.walk({ it.next }, processor)) {
            result = node.process(result.packedValue)
        }
        return result
    }
}
