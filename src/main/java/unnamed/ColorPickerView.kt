/*
 * A full-screen overlay that captures the activity window as a bitmap and lets the user drag a
 * ring over it to read the pixel color under the ring's center. Attaching the view or calling
 * invalidateScreenshot posts a capture of the decor view. The capture runs in the activity's
 * lifecycle scope, and its result goes to updateBitmap, which samples the view center and sets
 * screenshotReady. The capture tries drawToBitmap first. On API 26 and later, if that fails with a
 * hardware-related IllegalArgumentException, it draws the view into an ImageReader surface and
 * copies the frame with PixelCopy. onDraw paints only after a sample succeeds, and touches are
 * ignored until a ring has been drawn. Lifting the finger reports the color to the listener and
 * hides the view.
 */
package unnamed

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Point
import android.graphics.PointF
import android.graphics.Rect
import android.media.ImageReader
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.MotionEvent
import android.view.PixelCopy
import android.view.View
import android.view.ViewConfiguration
import android.view.WindowManager
import androidx.annotation.RequiresApi
import androidx.core.view.isVisible
import androidx.core.view.drawToBitmap
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.ralbenex.codeutils.AppContextHolder
import com.ralbenex.codeutils.ScreenUtils
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.resume
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * 颜色选择器View
 */
class ColorPickerView(
    private val activity: FragmentActivity,
) : View(activity, null, 0) {
    companion object {
        const val STATE_IDLE: Int = 0
    }

    /**
     * 选中颜色
     */
    private var pickedColor: Int = 0

    /**
     * 屏幕中心
     */
    private val center: PointF = PointF(
        ((AppContextHolder.getApplication().getSystemService(Context.WINDOW_SERVICE) as WindowManager?)
            ?.let { windowManager ->
                Point().also { windowManager.defaultDisplay.getSize(it) }.x
            } ?: -1) / 2f,
        ScreenUtils.getScreenHeight() / 2f
    )

    /**
     * Latest window capture, owned by this view: it is recycled when replaced in updateBitmap, on
     * reset and on detach.
     */
    private var screenshot: Bitmap? = null

    /**
     * Bitmap coordinate sampled last. pickPixelAt skips getPixel when the new coordinate equals
     * it, and updateBitmap resets it to (-1, -1) so the first sample on a new capture always reads
     * a pixel.
     */
    private val lastPixel: Point = Point(-1, -1)

    /**
     * Finger position at the previous DOWN or MOVE. ACTION_MOVE turns the difference into a shift
     * of the ring center, so the ring moves relative to the finger instead of jumping to it.
     */
    private val lastTouch: PointF = PointF()

    /**
     * Ring stroke drawn in the picked color; onDraw assigns its color before every draw.
     */
    private val colorPickPaint by lazy {
        Paint().apply {
            strokeWidth = 15f
            style = Paint.Style.STROKE
            isAntiAlias = true
        }
    }
    /**
     * Contrast ring drawn under the colored ring at the same radius; onDraw switches its color
     * between black and white.
     */
    private val colorPickBgPaint by lazy {
        Paint().apply {
            strokeWidth = 15f
            color = Color.WHITE
            alpha = 120
            style = Paint.Style.STROKE
            isAntiAlias = true
        }
    }
    /**
     * Marks the exact sampled point; strokeWidth sets the dot size used by drawPoint.
     */
    private val currentPointPaint by lazy {
        Paint().apply {
            strokeWidth = 10f
            color = Color.RED
            isAntiAlias = true
        }
    }

    /**
     * Receives onSuccess(null) from show, onValueChanged with the color on lift, and
     * onFailure(this) both on lift and on a configuration change.
     */
    var onColorChangeListener: Listener4? = null

    /**
     * Set by onDraw after the ring is painted and cleared by reset and show. onTouchEvent returns
     * false until it is true.
     */
    private var drawn: Boolean = false

    /**
     * 是否已经缓存了屏幕快照
     */
    private var screenshotReady: Boolean = false

    /**
     * 截图任务
     */
    private var captureJob: Job? = null

    /**
     * View bounds set in onSizeChanged. They stay empty until the first layout, and
     * updateColorAtCenter returns without sampling while they are empty.
     */
    private val viewRect: Rect by lazy { Rect() }
    /**
     * Added to view coordinates before they are scaled to bitmap pixels. It is (0, 0) until reset
     * sets it to (-1, -1).
     */
    private val offset: Point = Point()

    init {
        ViewConfiguration.get(activity)
    }

    /**
     * Returns the view to its hidden starting state. It drops the capture, recenters the ring from
     * the display size, clears the color and cancels any capture still running.
     */
    fun reset() {
        drawn = false
        isVisible = false
        screenshot?.recycle()
        screenshot = null
        // Width of the default display, or -1 when no WindowManager is returned. On a
        // 1080-pixel-wide display the center x becomes 540; with -1 it becomes -0.5.
        val windowWidth =
            (AppContextHolder.getApplication().getSystemService(Context.WINDOW_SERVICE) as WindowManager?)
                ?.let { windowManager ->
                    Point().also { windowManager.defaultDisplay.getSize(it) }.x
                } ?: -1
        center.set(windowWidth / 2f, ScreenUtils.getScreenHeight() / 2f)
        pickedColor = 0
        offset.set(-1, -1)
        captureJob?.cancel(null)
        captureJob = null
        // onDraw paints nothing until a new capture has been sampled.
        screenshotReady = false
    }

    /**
     * Shows the view with drawn cleared, so touches are ignored until the next onDraw paints a
     * ring. That onDraw in turn waits for screenshotReady.
     */
    fun show() {
        onColorChangeListener?.onSuccess(null)
        drawn = false
        isVisible = true
    }

    /**
     * The capture is posted so it runs as a later main-thread message instead of inside the attach
     * callback.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val decorView = activity.window.decorView
        decorView.post { captureScreenshot(decorView) }
    }

    /**
     * Requests a fresh capture. It is skipped while the view is detached or while a capture job is
     * still active; otherwise screenshotReady is cleared first, so no ring is drawn from the stale
     * capture.
     */
    fun invalidateScreenshot() {
        if (!isAttachedToWindow) {
            logScreenshotState("invalidateScreenshot: not attached, do not screenshot")
            return
        }
        if (captureJob?.isActive == true) {
            logScreenshotState("invalidateScreenshot: already caching")
            return
        }
        screenshotReady = false
        logScreenshotState("invalidateScreenshot: start screenshot")
        val decorView = activity.window.decorView
        decorView.post { captureScreenshot(decorView) }
    }

    private fun captureScreenshot(decorView: View) {
        // 二次判断当前状态以处理异步可能带来的中间状态
        if (!isAttachedToWindow) {
            logScreenshotState("invalidateScreenshot: not attached, do not screenshot")
            return
        }
        if (captureJob?.isActive == true) {
            logScreenshotState("invalidateScreenshot: already caching")
            return
        }
        // lifecycleScope cancels the job when the activity is destroyed. A failed capture is only
        // logged, and the previous screenshot stays in place.
        captureJob = activity.lifecycleScope.launch {
            runCatching { captureViewBitmap(decorView) }.onSuccess { result ->
                updateBitmap(result)
            }.onFailure { throwable ->
                LogUtils.error("PickColorView", "invalidate ScreenShot error", throwable)
            }
        }
    }

    /**
     * Takes ownership of the new bitmap and recycles the old one. Resetting lastPixel forces a
     * fresh read, and updateColorAtCenter then sets screenshotReady from whether that sample
     * succeeded.
     */
    private fun updateBitmap(bm: Bitmap) {
        screenshot?.recycle()
        screenshot = bm
        lastPixel.set(-1, -1)
        updateColorAtCenter()
    }

    /**
     * Emits a debug line under the PickColorView tag only when the LogUtils config is enabled.
     */
    private fun logScreenshotState(string: String) {
        val level = LogUtils.config().level
        val style = LogUtils.config().style
        if (!LogUtils.config().enabled) return
        val (prevLevel, prevStyle) = synchronized(LogUtils.config()) {
            LogUtils.config().level to LogUtils.config().style
        }
        LogUtils.config().level = level
        LogUtils.config().style = style
        try {
            LogUtils.debugWithTag("PickColorView", string)
        } finally {
            synchronized(LogUtils.config()) {
                // 保留外部已改动的最新设置
                if (LogUtils.config().level == level && LogUtils.config().style == style) {
                    LogUtils.config().level = prevLevel
                    LogUtils.config().style = prevStyle
                }
            }
        }
    }

    /**
     * A configuration change hides the picker and reports onFailure; no new capture is started
     * here.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        onColorChangeListener?.onFailure(this)
        isVisible = false
    }

    /**
     * viewRect is the only size source for pickPixelAt's scale factor and for the center used by
     * updateColorAtCenter.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        viewRect.set(0, 0, w, h)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(e: MotionEvent): Boolean {
        super.onTouchEvent(e)
        // Returning false here means a DOWN before the first ring is drawn is not consumed, so
        // this view receives no further events of that gesture.
        if (!drawn) {
            return false
        }
        return when (e.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                // Only records the start point; the ring stays where it is.
                lastTouch.apply { this.set(e.x, e.y) }
                true
            }

            MotionEvent.ACTION_UP -> {
                onColorChangeListener?.onValueChanged(pickedColor, this)
                // 取色完成
                onColorChangeListener?.onFailure(this)
                // Puts the ring back at the middle of the capture in bitmap pixels, for example
                // (540, 1200) for a 1080x2400 capture.
                screenshot?.let { center.set(it.width / 2f, it.height / 2f) }
                isVisible = false
                true
            }

            // Shifts the ring by the finger delta. With the ring at (540, 1200), a finger moving
            // from (300, 500) to (310, 480) samples at (550, 1180). Flag 0b1000 makes pickPixelAt
            // reject a target equal to the current center, and lastTouch advances whenever the
            // delta is nonzero.
            MotionEvent.ACTION_MOVE -> {
                val currentX = e.x
                val currentY = e.y
                val lastX = lastTouch.x
                val lastY = lastTouch.y
                val dx = currentX - lastX
                val dy = currentY - lastY
                if (dx != 0f || dy != 0f) {
                    pickPixelAt(center.x + dx, center.y + dy, flags = 0b1100)
                    lastTouch.set(currentX, currentY)
                }
                true
            }

            else -> true
        }
    }


    /**
     * The capture is recycled but the reference is kept; the sampling paths check isRecycled
     * before reading it.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        screenshot?.recycle()
        captureJob?.cancel(null)
    }

    /**
     * Draws the red center dot first. It then draws the contrast ring, which is white only when
     * the picked color is exactly opaque black, and the colored ring on top at a radius of 200 px.
     * Finally it sets drawn so touches are accepted.
     */
    override fun onDraw(canvas: Canvas) {
        if (!screenshotReady) return
        super.onDraw(canvas)
        colorPickPaint.apply {
            this.color = pickedColor
        }
        canvas.drawPoint(center.x, center.y, currentPointPaint)
        if (pickedColor == Color.BLACK) {
            colorPickBgPaint.color = Color.WHITE
        } else {
            colorPickBgPaint.color = Color.BLACK
        }
        canvas.drawCircle(center.x, center.y, 200f, colorPickBgPaint)
        canvas.drawCircle(center.x, center.y, 200f, colorPickPaint)
        drawn = true
    }

    /**
     * Samples under the view's center rather than the current ring center, and also moves the ring
     * there. Flag 0b0100 sets no bit that pickPixelAt reads, so the same-center check is skipped.
     */
    fun updateColorAtCenter() {
        if (viewRect.isEmpty) return
        val shot = screenshot
        if (shot == null || shot.isRecycled) return

        screenshotReady =
            pickPixelAt(
                x = viewRect.centerX().toFloat(),
                y = viewRect.centerY().toFloat(),
                flags = 0b0100
            )
    }

    /**
     * flags
     * -0x08 : 检查新的取色中心是否与当前取色中心相同
     */
    fun ColorPickerView.pickPixelAt(x: Float, y: Float, flags: Int): Boolean {
        // 0b1000 is the only flag bit tested.
        val checkCenter = (flags and 0b1000) != 0
        val shot = screenshot ?: return false
        val viewRect = this.viewRect
        // 放大镜和点击点是不是同一个点
        if (checkCenter && ((x == center.x && y == center.y) || viewRect.isEmpty)) {
            return false
        }
        if (shot.isRecycled) return false

        // Scale factor from view pixels to capture pixels, taken from the widths. A 1080-wide
        // capture in a 540-wide view gives 2.0, so view point (100, 200) with offset (0, 0) maps
        // to pixel (200, 400). The same factor is applied to y.
        val scalePivotX = shot.width / viewRect.width().toFloat()
        // Clamping keeps the index inside the bitmap: with offset (-1, -1), x = 0 gives -2, which
        // becomes column 0.
        val pixelX = ((offset.x + x) * scalePivotX).roundToInt()
            .coerceIn(0, shot.width - 1)
        val pixelY = ((offset.y + y) * scalePivotX).roundToInt()
            .coerceIn(0, shot.height - 1)

        // getPixel runs only when the target pixel has changed.
        if (!lastPixel.equals(pixelX, pixelY)) {
            pickedColor = shot.getPixel(pixelX, pixelY)
            lastPixel.set(pixelX, pixelY)
        }
        // The center moves and the view redraws even when the pixel is unchanged, so the ring
        // keeps following the finger.
        center.set(x, y)
        invalidate()
        return true
    }

    /**
     * drawToBitmap throws if the view has not been laid out. Only an IllegalArgumentException
     * whose message mentions hardware, on API 26 or later, falls back to captureWithImageReader.
     * Every other failure is logged and rethrown, and getOrThrow passes it on to
     * captureScreenshot's onFailure.
     */
    suspend fun captureViewBitmap(view: View): Bitmap {
        return runCatching {
            // 直接绘制 Bitmap
            view.drawToBitmap()
        }.recoverCatching { throwable ->
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O || throwable !is IllegalArgumentException) {
                // 其他错误直接抛出
                LogUtils.error("PickColorView", "drawToHardwareBitmap error", throwable)
                throw throwable
            }

            val cause = throwable.message
            if (!cause.orEmpty().contains("hardware", ignoreCase = true)) {
                // 其他问题不处理
                LogUtils.error("PickColorView", "drawToHardwareBitmap error", throwable)
                throw throwable
            }
            LogUtils.debugWithTag("PickColorView", "try drawToHardwareBitmap")
            captureWithImageReader(view)
        }.getOrThrow()
    }

    @RequiresApi(Build.VERSION_CODES.O)
    suspend fun captureWithImageReader(view: View): Bitmap {
        // The reader holds one RGBA_8888 image and is closed by use once the copy finishes or fails.
        return ImageReader.newInstance(
            view.width,
            view.height,
            PixelFormat.RGBA_8888,
            1
        ).use { imageReader ->
            coroutineScope {
                // The listener is registered before the view is drawn into the reader's surface.
                val copy = async(start = CoroutineStart.UNDISPATCHED) { copyImageToBitmap(imageReader) }
                val surface = imageReader.surface
                // Drawing through a hardware canvas accepts hardware content. unlockCanvasAndPost
                // sits in finally, so the frame is queued to the reader even if draw throws, and
                // that frame is what the copy waits for.
                val canvas = surface.lockHardwareCanvas()
                try {
                    view.draw(canvas)
                } finally {
                    surface.unlockCanvasAndPost(canvas)
                }
                // Returns the copied bitmap, or rethrows the copy's failure.
                copy.await()
            }
        }
    }

    /**
     * Suspends until the reader reports an image on the handler's thread. The AtomicBoolean stops
     * a second callback from resuming the continuation twice, and finally removes the listener
     * after a resume or a cancellation.
     */
    suspend fun awaitImageAvailable(
        imageReader: ImageReader,
        handler: Handler
    ) {
        val done = AtomicBoolean(false)
        try {
            suspendCancellableCoroutine<Unit> { cont ->
                imageReader.setOnImageAvailableListener({
                    if (done.compareAndSet(false, true)) {
                        cont.resume(Unit)
                    }
                }, handler)
            }
        } finally {
            imageReader.setOnImageAvailableListener(null, handler)
        }
    }

    @RequiresApi(Build.VERSION_CODES.O)
    suspend fun copyImageToBitmap(imageReader: ImageReader): Bitmap {
        // Both the image listener and PixelCopy deliver their callbacks on the main thread.
        val handler = Handler(Looper.getMainLooper())
        awaitImageAvailable(imageReader, handler)
        val bitmap =
            Bitmap.createBitmap(imageReader.width, imageReader.height, Bitmap.Config.ARGB_8888)
        val pixelCopyResultCode = suspendCancellableCoroutine<Int> { cont ->
            val pixelCopyListener = PixelCopy.OnPixelCopyFinishedListener { copyResult ->
                cont.resume(copyResult)
            }
            PixelCopy.request(imageReader.surface, bitmap, pixelCopyListener, handler)
        }
        // On failure the new bitmap is recycled before error throws an IllegalStateException up
        // through captureWithImageReader.
        if (pixelCopyResultCode != PixelCopy.SUCCESS) {
            bitmap.recycle()
            error("PixelCopy failed with code: $pixelCopyResultCode")
        }
        return bitmap
    }
}
