/*
 * Runs an AI painting job and holds the result, watermark and pan/zoom state for a Compose screen.
 * startProcessing cancels any earlier job and builds a SliderState from the current painting,
 * editor and data provider. It then runs the effect config on the IO dispatcher. On success it
 * keeps an unmarked copy and shows either a watermarked or a plain bitmap; on failure it maps the
 * throwable to a ResultCode. A Matrix holds pan and zoom, and updateMatrixValues copies it into
 * the offset and scale states after every zoomAt or translate. attachWatermark only draws a mark
 * once loadWatermark has decoded one.
 */
package com.ralbenex.aiartist.ui.viewmodels

import am.SwipeHandler
import am.SwipeState
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.graphics.RectF
import android.net.Uri
import androidx.annotation.IntRange
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.core.graphics.drawable.toBitmap
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralbenex.aiartist.data.ArtistFetcherException
import com.ralbenex.codeutils.AppContextHolder
import com.ralbenex.codeutils.DimenUtils
import com.ralbenex.codeutils.ImageSaver
import com.ralbenex.codeutils.ImageUtils
import com.ralbenex.codeutils.LogUtils
import com.ralbenex.codeutils.TempImageStore
import com.ralbenex.codeutils.ToastUtils
import com.ralbenex.commont.source.ImageSource
import com.ralbenex.commont.source.from
import com.ralbenex.commont.utils.CanvasPool
import g0.EffectFailure
import g0.EffectSuccess
import g0.SliderState
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.math.pow
import kotlin.math.sqrt
import media.MediaScanner
import s.EffectConfigFactory
import router.EffectSource
import router.RoutingLogger
import router.RoutingResult
import w2.EffectRenderer
import painting.EffectCache
import unnamed.FileUris
import unnamed.TaskProgress
import unnamed.UnlockManager
import unnamed.UserCenter

/**
 * AI画像生成ViewModelクラス
 */
class PaintingGalleryViewModel : ViewModel() {
    /**
     * Replaced by setPainting, where a null argument becomes an empty EffectCache, so this field
     * is never null and hasPaintingPath can simply test for an empty path.
     */
    private var painting: EffectCache = EffectCache()
    private val loadingState = mutableStateOf(false)

    /**
     * Lazy, so a single progress flow is created; editorLazy hands that same flow to SwipeState,
     * so editor and callers observe one shared progress.
     */
    private val stateFlowLazy = lazy {
        MutableStateFlow(TaskProgress(-1, -1))
    }

    private val editorLazy = lazy {
        SwipeState(getStateFlow())
    }

    private fun getEditor(): SwipeState = editorLazy.value

    fun getStateFlow(): MutableStateFlow<TaskProgress> = stateFlowLazy.value

    private val dataProviderLazy = lazy {
      EffectRenderer()
    }

    fun getDataProvider() = dataProviderLazy.value

    /**
     * Set to false when a job starts and to true by the job's completion handler, which also fires
     * after failure or cancellation; true therefore means "finished", not "running".
     */
    private val processing = mutableStateOf(false)
    private val visibleState = mutableStateOf(true)
    /**
     * -1 means no result yet; otherwise holds a ResultCode value, or -1 again when getErrorCode
     * maps code -5.
     */
    private val statusCode = mutableIntStateOf(-1)
    private val displayBitmap = mutableStateOf<Bitmap?>(null)
    /**
     * Unwatermarked mutable copy of the last successful result; restoreOriginal puts it back on
     * screen.
     */
    private var resultBitmap: Bitmap? = null
    /**
     * Filled and cached by loadWatermark; while it is null, attachWatermark returns an unmarked
     * copy.
     */
    private var watermarkBitmap: Bitmap? = null
    private val watermarkVisible = mutableStateOf(false)
    private var processingJob: Job? = null

    private var imageMatrix = Matrix()
    private val offsetXState = mutableFloatStateOf(0f)
    private val offsetYState = mutableFloatStateOf(0f)
    private val scaleState = mutableFloatStateOf(1f)
    private val rotationState = mutableFloatStateOf(0f)
    private val opacityState = mutableFloatStateOf(0f)
    /**
     * -1 is a sentinel meaning initScale has not run since the last reset.
     */
    private var baseScale = -1f
    /**
     * Scratch array overwritten by every getMatrixValue call, so a returned value must be read
     * before the next call.
     */
    private val matrixValueBuffer = FloatArray(9)


    /**
     * Only exposed through getPaintingInfoState; nothing in this class writes it.
     */
    private val paintingInfoState = mutableStateOf<EffectCache?>(EffectCache())

    fun hasPaintingPath(): Boolean = painting.path().isNotEmpty()

    fun setProcessing(value: Boolean) {
        processing.value = value
    }

    fun setPainting(paintingInfo: EffectCache?) {
        // The painting is replaced first (no job: an empty one), then processing restarts with the
        // application context.
        setProcessing(false)
        painting = paintingInfo ?: EffectCache()
        // Starts a new job right away, so every painting change triggers a fresh generation.
        startProcessing(AppContextHolder.getContext())
    }

    /**
     * The editor is registered under SwipeHandler and the data provider is bound to EffectCache,
     * so both lazies are created on first use here.
     */
    fun buildConfig(context: Context): SliderState {
        return SliderState.Builder(context).withPainting(painting)
            .register(SwipeHandler::class.java, getEditor()).bind(getDataProvider(), EffectCache::class.java).build()
    }

    /**
     * 处理开始
     */
    fun startProcessing(context: Context) {
        // Cancelling first lets only the latest request write the display bitmap and status.
        processingJob?.cancel()
        setProcessing(false)
        setStatusCode(-1)
        setVisibleState(true)
        processingJob = viewModelScope.launch(Dispatchers.IO) {
            val slider = buildConfig(context)
            val config = EffectConfigFactory.create(context)
            val result = config.process(slider)
            // If the job was cancelled during process, this throws before an unlock is consumed or
            // any state is written.
            ensureActive()
            LogUtils.d("startProcessing", result)
            if (result is EffectSuccess) {
                // A made painting spends one unlock of the AI painting page (11).
                UnlockManager.instance.getUnlockData().consume(11)
                val temp = result.drawable().toBitmap()
                // The mutable ARGB_8888 copy stays unmarked even when the displayed bitmap carries
                // the watermark.
                resultBitmap = temp.copy(Bitmap.Config.ARGB_8888, true)
                // The watermark is applied for users who are not VIP; VIPs see the plain result.
                setDisplayBitmap(if (!UserCenter.instance.currentUser().isVip()) attachWatermark(temp) else temp)
                setStatusCode(ResultCode.CODE_0)
                LogUtils.d("startProcessing", displayBitmap.value, temp)
            } else if (result is EffectFailure) {
                setStatusCode(getErrorCode(result))
                // Keeps the job alive for five seconds, so processing stays false that long after
                // a failure.
                delay(5000)
            }
        }.apply {
            // Runs on success, failure and cancellation alike.
            invokeOnCompletion {
                setProcessing(true)
            }
        }
    }

    /**
     * Returns the cached bitmap if present; if decoding yields null, the next call tries again.
     */
    fun loadWatermark(context: Context): Bitmap? {
        watermarkBitmap?.let { return it }
        val options = BitmapFactory.Options().apply {
            inPreferredConfig = Bitmap.Config.ARGB_8888
        }
        watermarkBitmap = BitmapFactory.decodeResource(context.resources, com.ralbenex.commont.R.drawable.ai_watermark, options)
        return watermarkBitmap
    }

    fun attachWatermark(aiPaintingResult: Bitmap): Bitmap {
        // Drawing goes onto a copy, so the caller's bitmap is never changed.
        val temp = aiPaintingResult.copy(Bitmap.Config.ARGB_8888, true) // 创建ARGB_8888格式的副本
        val watermark = watermarkBitmap
        if (watermark != null) {
            // A pooled canvas is bound to the copy and handed back to the pool after restore.
            val canvas = CanvasPool.obtain()
            canvas.setBitmap(temp)
            canvas.save()
            val src = ImageUtils.toRectF(watermark)
            val dst =
                computeWatermarkRect(temp.width, temp.height, watermark.width, watermark.height)
            val matrix = Matrix()
            // CENTER keeps the watermark's aspect ratio and centres it inside dst.
            matrix.setRectToRect(src, dst, Matrix.ScaleToFit.CENTER)
            canvas.drawBitmap(watermark, matrix, null)
            LogUtils.d("test_", "attachWatermark", src, dst, matrix, temp, watermark)
            canvas.restore()// 恢复Canvas
            CanvasPool.release(canvas)
        }
        return temp // 返回带有水印的图片
    }

    /**
     * Places the fitted watermark so its right and bottom edges sit marginPixels inside the image.
     * The margin is capped at a tenth of the short side: for a 100x60 image the cap is 6 px,
     * whatever dp2px(5f) returns. The fit area is half of the width and half of the height left
     * after both margins are removed.
     */
    fun computeWatermarkRect(
        imageWidth: Int, imageHeight: Int, watermarkWidth: Int, watermarkHeight: Int
    ): RectF {
        // 水印放在右下角，边距不超过短边的1/10
        val minSide = imageWidth.coerceAtMost(imageHeight)
        val marginPixels = DimenUtils.dp2px(5f).coerceAtMost(minSide / 10)
        val maxMarginW = (imageWidth - marginPixels * 2) / 2
        val maxMarginH = (imageHeight - marginPixels * 2) / 2
        val sizeInfo = DimenUtils.fit(watermarkWidth, watermarkHeight, maxMarginW, maxMarginH)

        val contentW = sizeInfo.width
        val contentH = sizeInfo.height

        // Example: image width 1000, content width 200, margin 15 gives x = 785 and a right edge
        // at 985.
        val xPos = imageWidth - contentW - marginPixels
        val yPos = imageHeight - contentH - marginPixels
        return RectF(xPos.toFloat(), yPos.toFloat(), (xPos + contentW).toFloat(), (yPos + contentH).toFloat())
    }

    /**
     * Only cancels; the completion handler still sets processing to true.
     */
    fun cancelProcessing() {
        processingJob?.cancel()
        processingJob = null
    }

    /**
     * Saves the displayed bitmap, watermarked for non-VIP users, as PNG and media-scans it.
     * Returns null when there is nothing to save or the save fails.
     */
    suspend fun saveResultImage(): ImageSource? {
        return withContext(Dispatchers.IO) {
            val bitmap = displayBitmap.value ?: return@withContext null
            val uri = ImageSaver.save(bitmap, extension = ".png") ?: return@withContext null
            MediaScanner.scan(uri, isVideo = false)
            ToastUtils.show(com.telsatec.aihair.R.string.ai_hair_save_success)
            ImageSource.from(uri)
        }
    }

    /**
     * The timestamp keeps names in the "tem" store distinct between calls; returns null when no
     * bitmap is shown.
     */
    fun createShareUri(): Uri? {
        val bitmap = displayBitmap.value ?: return null
        val name = "ai-${System.currentTimeMillis()}"
        val store = TempImageStore.at("tem")
        store.put(name, bitmap)
        return FileUris.toUri(File(store.pathFor(name)), true)
    }

    fun restoreOriginal() {
        setDisplayBitmap(resultBitmap)
    }

    /**
     * The callback only logs the routing result; nothing in this ViewModel changes.
     */
    fun saveImage(uri: Uri) {
        RoutingLogger.newRequest().path("Save").action("SaveAction")
            .param("UriParcelableParameter", uri)
            .param("FormatParameter", 0)
            .param("ORIGiN_URI", uri)
            .build().setCallback(object : EffectSource {
                override fun onResult(routing: RoutingLogger, result: RoutingResult) {
                    LogUtils.d("test_", result)
                }
            })
    }

    /**
     * Applies only once until reset restores the -1 sentinel. Example: newScale 2, offsetY 100
     * zooms by 2 about the origin, then shifts down by 50.
     */
    fun initScale(newScale: Float, offsetY: Float) {
        if (baseScale == -1f) {
            baseScale = newScale
            zoomAt(baseScale, 0f, 0f)
            translate(0.0f, offsetY * (1.0f / baseScale))
        }
    }

    /**
     * Requires a displayed bitmap, since !! throws on null. When the total scale is below 0.95, it
     * zooms about the mapped image centre so the scale becomes exactly 0.85. For example, 0.5 gets
     * factor 1.7, and 0.9 shrinks to 0.85.
     */
    fun centerImage(center: Long) {
        val bitmap = displayBitmap.value!!
        val bitmapRect = RectF(0f, 0f, bitmap.width.toFloat(), bitmap.height.toFloat())
        imageMatrix.mapRect(bitmapRect)
        val scale = getMatrixScale(imageMatrix)
        if (scale < 0.95f) {
            val targetScale = 0.85f
            zoomAt(targetScale / getMatrixScale(imageMatrix), bitmapRect.centerX(), bitmapRect.centerY())
        }
    }

    /**
     * Rotation and opacity are left unchanged.
     */
    fun reset() {
        setOffsetX(0f)
        setOffsetY(0f)
        setScale(1f)
        baseScale = -1f
        imageMatrix.reset()
    }

    /**
     * Copies all nine matrix entries into the shared buffer and returns the one at valueIndex.
     */
    fun getMatrixValue(matrix: Matrix, @IntRange(from = 0, to = 9) valueIndex: Int): Float {
        matrix.getValues(matrixValueBuffer)
        return matrixValueBuffer[valueIndex]
    }

    /**
     * Length of the transformed x axis, which stays correct under rotation. Example: scale 2
     * rotated by 90° has MSCALE_X 0 and MSKEW_Y 2, giving 2.
     */
    fun getMatrixScale(matrix: Matrix): Float {
        return sqrt(
            getMatrixValue(
                matrix, Matrix.MSCALE_X
            ).pow(2) + getMatrixValue(
                matrix, Matrix.MSKEW_Y
            ).pow(2)
        )
    }

    fun getMatrixTranslateX(matrix: Matrix): Float {
        return getMatrixValue(
            matrix, Matrix.MTRANS_X
        )
    }

    fun getMatrixTranslateY(matrix: Matrix): Float {
        return getMatrixValue(
            matrix, Matrix.MTRANS_Y
        )
    }

    /**
     * Caps the total scale at 4 by scaling back about the same point; there is no lower bound.
     * Example: scale 3 zoomed by 2 reaches 6, then is scaled by 4/6 back to 4.
     */
    fun zoomAt(scale: Float, cx: Float, cy: Float) {
        imageMatrix.postScale(scale, scale, cx, cy)
        var matrixScale = getMatrixScale(imageMatrix)
        if (matrixScale > 4f) {
            imageMatrix.postScale(4f / matrixScale, 4f / matrixScale, cx, cy)
        }
        updateMatrixValues()
    }

    fun translate(translateX: Float, translateY: Float) {
        imageMatrix.postTranslate(translateX, translateY)
        updateMatrixValues()
    }

    /**
     * Must follow every matrix change, since the Compose states are only refreshed here.
     */
    fun updateMatrixValues() {
        setOffsetX(getMatrixTranslateX(imageMatrix))
        setOffsetY(getMatrixTranslateY(imageMatrix))
        setScale(getMatrixScale(imageMatrix))
    }

    fun setWatermarkVisible(newValue: Boolean) {
        watermarkVisible.value = newValue
    }

    fun setVisibleState(visible: Boolean) {
        visibleState.value = visible
    }

    /**
     * エラーの状態
     */
    fun setStatusCode(@ResultCode statusCode: Int) {
        this.statusCode.intValue = statusCode
    }

    fun setDisplayBitmap(displayBitmap: Bitmap?) {
        this.displayBitmap.value = displayBitmap
    }

    fun setRotation(rotation: Float) {
        rotationState.floatValue = rotation
    }

    fun setScale(scale: Float) {
        scaleState.floatValue = scale
    }

    fun setBaseScale(baseScale: Float) {
        this.baseScale = baseScale
    }

    fun setOffsetY(offsetY: Float) {
        offsetYState.floatValue = offsetY
    }

    fun setOpacity(opacity: Float) {
        opacityState.floatValue = opacity
    }

    fun setOffsetX(offsetX: Float) {
        offsetXState.floatValue = offsetX
    }

    // エラーコード変換ロジック
    fun getErrorCode(result: EffectFailure): Int {
        val throwable = result.throwable()
        LogUtils.d("getErrorCode", throwable)
        return if (throwable is ArtistFetcherException) {
            when (throwable.code()) {
                -5 -> -1
                -4 -> ResultCode.CODE_1
                -3 -> ResultCode.CODE_4
                -2 -> ResultCode.CODE_3
                else -> ResultCode.CODE_2
            }
        } else {
            ResultCode.CODE_2
        }
    }

    fun isVisible(): Boolean = visibleState.value
    fun getScale(): Float = scaleState.floatValue
    fun getOffsetX(): Float = offsetXState.floatValue
    fun getOffsetY(): Float = offsetYState.floatValue
    fun getRotation(): Float = rotationState.floatValue
    fun getBaseScale(): Float = baseScale
    fun getOpacity(): Float = opacityState.floatValue

    fun isProcessing(): Boolean = processing.value
    fun getLoadingState(): MutableState<Boolean> {
        return loadingState
    }

    fun getPaintingPath(): String = painting.path()
    fun getPainting(): EffectCache = painting
    fun getPaintingInfoState(): MutableState<EffectCache?> {
        return paintingInfoState
    }

    fun getDisplayBitmap(): Bitmap? = displayBitmap.value
    fun getStatusCode(): Int = statusCode.intValue
    fun isWatermarkVisible(): Boolean = watermarkVisible.value


    /**
     * エラーコード
     */
    @Retention(AnnotationRetention.SOURCE)
    annotation class ResultCode {
        companion object {
            const val CODE_0 = 0
            const val CODE_1 = 1
            const val CODE_2 = 2
            const val CODE_3 = 3
            const val CODE_4 = 4
        }
    }
}
