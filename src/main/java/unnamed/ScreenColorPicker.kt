/*
 * Lets the user pick a colour from a still snapshot of an activity's window. captureScreenSnapshot
 * waits on the decor view's queue and draws the view to a software bitmap. If that fails with an
 * unsupported hardware canvas, it draws through an ImageReader and PixelCopy instead, then stores
 * the bitmap and samples its centre. updatePickedColor maps a point through offset and size to a
 * bitmap pixel and publishes the colour and the point as Compose state. Pending PickRequest
 * continuations sit in stateGate; failPicking fails them all, and stopPicking resets everything
 * only once that queue is empty.
 */
package unnamed

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.PixelFormat
import android.graphics.Point
import android.media.ImageReader
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.PixelCopy
import android.view.View
import androidx.annotation.RequiresApi
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.window.PopupProperties
import androidx.core.view.drawToBitmap
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.resume
import kotlin.math.roundToInt

/** 取色日志标签。*/
const val PICK_LOG_TAG = "PickColorPen"

/** 取色画笔，在当前画面快照上取色并预览颜色。*/
class ScreenColorPicker {
    // WindowFlags: the served PopupProperties, the same four flags (focusable, dismissed by back,
    // not by an outside tap, unclipped), the picking overlay's window.
    val options = PopupProperties(true, true, false, false)
    val pickQueue = PickQueue(4.toByte())

    // 取色状态
    val isPicking = mutableStateOf(false)
    /**
     * stopPicking resets both values. updatePickedColor sets them together, with the offset kept
     * in the caller's coordinates rather than bitmap pixels.
     */
    val pickedColor = mutableStateOf(PackedColor.Transparent)
    val pickOffset = mutableStateOf(Offset.Unspecified)

    // 快照状态
    val hasSnapshot = mutableStateOf(false)
    val isLoading = mutableStateOf(false)
    /**
     * Replaced by each successful capture and recycled and nulled in stopPicking, which is why
     * updatePickedColor checks isRecycled before reading it.
     */
    var bitmap: Bitmap? = null
    /**
     * size is the area the bitmap covers and offset is added to points before scaling; a zero size
     * disables sampling.
     */
    var size = Size.Zero
    val offset = Point()
    var lastOffset = Offset.Unspecified
    var job: Job? = null

    /** 等待中的取色请求队列。*/
    val stateGate = ActiveParamSet()

    /** 取色日志辅助方法。*/
    private fun logPick(message: String, throwable: Throwable? = null) {
        if (throwable == null) {
            LogUtils.log(PICK_LOG_TAG, message)
        } else {
            LogUtils.log(PICK_LOG_TAG, message, throwable)
        }
    }

    /** 等待 ImageReader 的下一帧图像可用，结束后移除监听器。*/
    suspend fun ImageReader.awaitNextAvailable(handler: Handler) {
        // Only the first image callback resumes the continuation; later frames that arrive before
        // the listener is removed are ignored.
        val isComplete = AtomicBoolean(false)
        try {
            suspendCancellableCoroutine<Unit> { cont ->
                logPick("ImageReader.awaitNextAvailable: waiting for next image, ImageReader = $this")
                setOnImageAvailableListener({ _ ->
                    if (isComplete.compareAndSet(false, true)) cont.resume(Unit)
                }, handler)
            }
            logPick("ImageReader.awaitNextAvailable: image available, proceeding to acquire next image")
        } finally {
            // Runs after success, failure and cancellation alike, so no listener outlives the
            // wait.
            setOnImageAvailableListener(null, handler)
        }
    }

    /** 使用 PixelCopy 将 Surface 内的像素复制到 Bitmap。*/
    @RequiresApi(Build.VERSION_CODES.N)
    suspend fun ImageReader.pixelCopyBitmap(): Bitmap {
        // The image wait and the PixelCopy callback are both delivered on the main looper.
        val handler = Handler(Looper.getMainLooper())
        awaitNextAvailable(handler)
        val copyBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        // Resumes only while still active, so a result that arrives after cancellation is dropped.
        val result = suspendCancellableCoroutine<Int> { cont ->
            PixelCopy.request(
                surface, copyBitmap, { r ->
                    if (cont.isActive) cont.resume(r)
                }, handler
            )
        }
        return if (result == PixelCopy.SUCCESS) {
            copyBitmap
        } else {
            // The unused copy is recycled before error throws IllegalStateException, which reaches
            // captureScreenSnapshot's onFailure.
            copyBitmap.recycle()
            error("PixelCopy failed with code: $result")
        }
    }

    /** 捕获当前屏幕快照。*/
    suspend fun captureScreenSnapshot(activity: Activity) {
        val decorView = activity.window.decorView
        // Suspends until a runnable posted to the decor view runs, so the capture follows any work
        // already queued on that view.
        suspendCancellableCoroutine<Unit> { cont ->
            decorView.post {
                if (cont.isActive) cont.resume(Unit)
            }
        }
        logPick("captureScreenSnapshotImpl: decorView posted, proceeding to capture, decorView = $decorView")
        runCatching {
            // Software drawing is tried first; the fallback below runs only when it throws.
            runCatching { decorView.drawToBitmap(Bitmap.Config.ARGB_8888) }.getOrElse { throwable ->
                logPick(
                    "captureScreenSnapshotImpl: drawToArgb8888Bitmap failed, " + "trying hardware path if possible", throwable
                )
                // The hardware path is tried only on API 26+ with an IllegalArgumentException
                // whose message mentions hardware. Any other throwable, including one with a null
                // message, is rethrown and ends in onFailure.
                val isUnsupportedHardwareCanvas =
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && throwable is IllegalArgumentException && throwable.message?.contains(
                        "hardware", ignoreCase = true
                    ) == true

                if (!isUnsupportedHardwareCanvas) throw throwable
                decorView.drawToHardwareBitmap()
            }
        }.onSuccess { capturedBitmap ->
            logPick("captureScreenSnapshotImpl: screen snapshot captured successfully, bitmap = $capturedBitmap")
            bitmap = capturedBitmap
            val snapshotWidth = size.width
            val snapshotHeight = size.height
            // Samples the centre once, e.g. a 1080x2400 size samples (540, 1200). A zero size
            // skips this but still marks the snapshot as ready.
            if (snapshotWidth > 0f && snapshotHeight > 0f) {
                updatePickedColor(snapshotWidth / 2f, snapshotHeight / 2f, false)
            }
            hasSnapshot.value = true
        }.onFailure { throwable ->
            logPick("captureScreenSnapshotImpl: failed to capture screen snapshot", throwable)
            failPicking(throwable)
        }
    }

    /** 没有等待中的请求时停止取色并重置状态。*/
    fun stopPicking() {
        // Returns without changes while any request is waiting, so callers must drain the queue
        // first, as failPicking does.
        if (!stateGate.isEmpty()) return
        isPicking.value = false
        isLoading.value = false
        hasSnapshot.value = false
        pickOffset.value = Offset.Unspecified
        pickedColor.value = PackedColor.Transparent
        size = Size.Zero
        offset.set(0, 0)
        bitmap?.recycle()
        bitmap = null
        job?.cancel(null)
        job = null
        lastOffset = Offset.Unspecified
        logPick("checkStopPicking: picking stopped, state reset")
    }

    /** 通过硬件画布绘制 View 并复制为 Bitmap，结束后关闭 ImageReader。*/
    @RequiresApi(Build.VERSION_CODES.O)
    suspend fun View.drawToHardwareBitmap(): Bitmap {
        val canvasWidth = width
        val canvasHeight = height
        val imageReader = ImageReader.newInstance(canvasWidth, canvasHeight, PixelFormat.RGBA_8888, 1)
        logPick("drawToHardwareBitmap: created ImageReader, width = $width, height = $height, imageReader = $imageReader")
        // use closes the ImageReader whether the copy succeeds or throws.
        return imageReader.use { reader ->
            coroutineScope {
                // 先注册监听，再把 View 绘制到 ImageReader 的 Surface 上
                val copy = async(start = CoroutineStart.UNDISPATCHED) { reader.pixelCopyBitmap() }
                val surface = reader.surface
                val canvas = surface.lockHardwareCanvas()
                try {
                    draw(canvas)
                } finally {
                    // Posting the canvas queues the frame that wakes awaitNextAvailable; this runs
                    // even if draw throws.
                    surface.unlockCanvasAndPost(canvas)
                }
                copy.await()
            }
        }
    }

    /** 让所有等待请求失败并停止取色流程。*/
    fun failPicking(throwable: Throwable) {
        // Reads the backing array but visits only the first size slots; each slot must hold a
        // PickRequest or the cast throws.
        val requests = stateGate.buffer
        val count = stateGate.size
        for (index in 0 until count) {
            (requests[index] as PickRequest).continuation.resumeWith(Result.failure(throwable))
        }
        // The queue is cleared before calling stopPicking, which does nothing while requests
        // remain.
        stateGate.clear()
        stopPicking()
        logPick("errorPickColor: all requests failed, queue cleared", throwable)
    }

    /** 读取快照并更新颜色状态。*/
    fun updatePickedColor(x: Float, y: Float, consume: Boolean) {
        // Returns silently with no bitmap, a recycled bitmap or an empty size, leaving the
        // previous colour in place.
        val bitmap = this.bitmap ?: return
        if (bitmap.isRecycled) return
        val canvasWidth = size.width
        val canvasHeight = size.height
        if (canvasWidth <= 0f || canvasHeight <= 0f) return
        // Converts view units to bitmap pixels: a 1080-pixel bitmap over a 540-wide size gives
        // scaleX 2, so offset.x 10 plus x 100 samples column 220.
        val scaleX = bitmap.width / canvasWidth
        val scaleY = bitmap.height / canvasHeight
        val cursorX = ((offset.x + x) * scaleX).roundToInt()
        val cursorY = ((offset.y + y) * scaleY).roundToInt()
        // Clamping keeps edge points inside the bitmap: for a 1080-wide bitmap, -3 becomes 0 and
        // 1085 becomes 1079.
        val px = cursorX.coerceIn(0, bitmap.width - 1)
        val py = cursorY.coerceIn(0, bitmap.height - 1)
        val argb = bitmap.getPixel(px, py)
        pickedColor.value = ColorUtils2.fromArgb(argb)
        pickOffset.value = Offset(x, y)

        if (consume) {
            // 遍历等待中的请求
            val requests = stateGate.buffer
            val count = stateGate.size
            for (index in 0 until count) {
                requests[index] as PickRequest
            }
        }
    }
}
