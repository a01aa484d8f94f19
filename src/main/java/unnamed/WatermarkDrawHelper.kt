/*
 * Loads a watermark drawable and paints it into the bottom-right corner of images. Lazy values
 * built by WatermarkDrawableProvider supply the base drawable, a cached drawable and a Coil
 * transformation. createWatermarkDrawable sends a FetchResult through a new ImageLoader with that
 * transformation. drawWatermark paints through drawWithTransform, which computes a placement
 * matrix once per image size and reuses it on later calls. refreshVisibility sets watermarkVisible
 * from VIP and unlock state.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.util.Size
import coil3.Extras
import coil3.ImageLoader
import coil3.asDrawable
import coil3.fetch.FetchResult
import coil3.request.ErrorResult
import coil3.request.ImageRequest
import coil3.request.SuccessResult
import coil3.request.allowHardware
import coil3.request.bitmapConfig
import coil3.request.transformations
import coil3.transform.Transformation
import com.ralbenex.codeutils.AppContextHolder
import com.ralbenex.codeutils.DimenUtils
import kotlin.math.min
import kotlin.math.roundToInt

/**
 * 水印绘制辅助类
 * 负责加载和绘制水印
 */
internal class WatermarkDrawHelper(@JvmField val context:Context) {

    // 水印相关变量
    @JvmField val watermarkDrawable: LazyValue<Drawable?> = LazyValue(WatermarkDrawableProvider(this, 0) as () -> Drawable?, null)
    /**
     * Used only to copy the source bitmap into the target; FILTER_BITMAP_FLAG smooths that copy
     * when the two sizes differ.
     */
    private val paint: Paint =  Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG) // 水印绘制

    // 水印加载相关
    private val effectLoader: LazyValue<Transformation> =
        LazyValue(WatermarkDrawableProvider(this, 2) as () -> Transformation, null)
    private val requestConfig = lazy { FetchResultFactory() }

    // 水印位置缓存
    @JvmField val drawableCache: LazyValue<Drawable> = LazyValue(WatermarkDrawableProvider(this, 1) as () -> Drawable, null)
    /**
     * The image size the matrix was last built for; starting at 0 makes the first call with a
     * positive size build it.
     */
    private var lastWidth: Int = 0
    private var lastHeight: Int = 0
    /**
     * Maps the drawable's bounds onto the corner rectangle and is rebuilt only when the image size
     * changes, so later calls for the same size reuse it.
     */
    @JvmField val matrix = Matrix()

    /**
     * Set once from VIP status at construction; refreshVisibility recomputes it.
     */
    @JvmField var watermarkVisible = !VipManager.isVip()

    // 为 true 时非会员按解锁状态决定是否显示水印
    var checkUnlock: Boolean = false
    @JvmField var offsetX: Float = 0f
    @JvmField var offsetY: Float = 0f
    @JvmField var lastUpdateTime: Long = 0L

    /**
     * 通过图片加载器加载水印
     */
    suspend fun createWatermarkDrawable( fetchResult: FetchResult): Drawable? {
        // The base drawable is only checked for presence; the request's data is the fetchResult
        // argument.
        val drawable = watermarkDrawable.value

        if (drawable != null) {
            val loader = ImageLoader(context)

            val builder = ImageRequest.Builder(context)
            // Disabling hardware bitmaps and forcing ARGB_8888 yields a software bitmap that can
            // be drawn into or read pixel by pixel.
            builder.allowHardware(false)
            builder.extras[Extras.Key.bitmapConfig] = Bitmap.Config.ARGB_8888
            // Registered for the FetchResult class, so the FetchResult set as data is resolved by
            // this factory.
            builder.fetcherFactory(requestConfig.value, FetchResult::class)
            builder.transformations(listOf(effectLoader.value))
            builder.data(fetchResult)

            val request = builder.build()

            // Any result other than success becomes an IllegalStateException, so a call returns a
            // drawable or throws.
            val imageResult = loader.execute(request)
            return when (imageResult) {
                is SuccessResult -> {
                    imageResult.image.asDrawable(context.resources)
                }
                else -> {
                    // The cause is null unless the result is an ErrorResult.
                    throw IllegalStateException("attachWatermark failed", (imageResult as? ErrorResult)?.throwable)
                }
            }
        } else {
            throw IllegalStateException("watermarkDrawable is null")
        }
    }

    /**
     * 绘制水印到目标Bitmap
     */
    fun drawWatermark( sourceBitmap: Bitmap, targetBitmap: Bitmap) {
        val watermarkDrawable = this.watermarkDrawable.value
        if (watermarkDrawable != null) {
            // 使用Canvas绘制水印
            val canvas = if (targetBitmap.isMutable) {
                Canvas(targetBitmap)
            } else {
                // 如果目标Bitmap不可变，需要创建一个可变的副本
                val mutableBitmap = targetBitmap.copy(Bitmap.Config.ARGB_8888, true)
                Canvas(mutableBitmap)
            }

            // 如果是不同的Bitmap，先绘制原始 Bitmap
            if (sourceBitmap !== targetBitmap) {
                canvas.drawBitmap(sourceBitmap, null, Rect(0, 0, targetBitmap.width, targetBitmap.height), paint)
            }

            // 绘制水印（右下角，占显示图片的1/4）
            drawWithTransform(canvas, targetBitmap.width, targetBitmap.height) { target, drawable ->
                drawable.draw(target)
            }
        } else {
            throw IllegalStateException("watermarkDrawable is null")
        }
    }

    /**
     * 绘制带变换的内容
     */
    fun drawWithTransform(
        canvas: Canvas,
        imageWidth: Int,
        imageHeight: Int,
        onDraw: (Canvas, Drawable) -> Unit
    ) {
        val drawable = this.watermarkDrawable.value
        // Nothing is drawn unless the drawable exists and at least one dimension is positive.
        if (drawable != null && (imageWidth > 0 || imageHeight > 0)) {
            // The drawable's bounds, not its intrinsic size, define the source rectangle.
            val bw = drawable.bounds.width()
            val bh = drawable.bounds.height()

            // 计算缩放参数
            if (lastWidth != imageWidth || lastHeight != imageHeight) {
                val referenceSize = if (imageWidth > imageHeight) imageHeight else imageWidth
                // Padding is 6dp capped at a tenth of the shorter side, e.g. 18px on a 3x screen
                // but 15px for a 150px-wide image.
                var padding = DimenUtils.dp2px(AppContextHolder.get(), 6f) // 统一6dp边距
                if (padding > referenceSize / 10) {
                    padding = referenceSize / 10
                }

                // Width is a quarter of the image and height keeps the bounds' ratio: for a
                // 1000x800 image, 200x100 bounds and 18px padding this gives 250x125, which fits,
                // so the rectangle is (732, 657) to (982, 782).
                var targetWidth: Int = imageWidth / 4
                var targetHeight: Int = targetWidth * bh / bw

                val maxAllowedWidth = min(targetWidth, imageWidth - padding * 2)
                val maxAllowedHeight = min(imageHeight / 4, imageHeight - padding * 2)

                val resultSize =
                    if (targetWidth <= maxAllowedWidth && targetHeight <= maxAllowedHeight) {
                        Size(targetWidth, targetHeight)
                    } else {
                        // The smaller ratio wins so both limits hold: for bounds 100x200 on a
                        // 1000x400 image, the target is 250x500 and the height limit is 100, so
                        // the scale is 0.2 and the size is 50x100.
                        var scaleFactor = maxAllowedWidth.toFloat() / targetWidth.toFloat()
                        val heightScaleFactor =
                            maxAllowedHeight.toFloat() / targetHeight.toFloat()
                        if (scaleFactor > heightScaleFactor) {
                            scaleFactor = heightScaleFactor
                        }

                        val width = (targetWidth * scaleFactor).roundToInt()
                        val height = (targetHeight * scaleFactor).roundToInt()
                        Size(width, height)
                    }

                val x: Int = imageWidth - resultSize.width - padding
                targetWidth = (x + resultSize.width)
                // This reduces to imageHeight - padding, the bottom edge of the rectangle.
                targetHeight = (imageHeight - resultSize.height - padding + resultSize.height)
                val targetRect = RectF(x.toFloat(), (imageHeight - resultSize.height - padding).toFloat(), targetWidth.toFloat(), targetHeight.toFloat())

                lastWidth = imageWidth
                lastHeight = imageHeight
                // FILL stretches the bounds to the exact rectangle; the aspect ratio already
                // matches apart from rounding.
                matrix.setRectToRect(RectF(0f,0f,bw.toFloat(),bh.toFloat()), targetRect, Matrix.ScaleToFit.FILL)
            }

            // 绘制水印
            val checkpoint = canvas.save()
            canvas.concat(matrix)
            try {
                onDraw(canvas, drawable)
            } finally {
                canvas.restoreToCount(checkpoint)
            }
        }
    }


    /**
     * 刷新水印可见性
     */
    fun refreshVisibility() {
        // VIP users never see the watermark. Other users always see it unless checkUnlock is set.
        // In that case it is hidden while an unlock task is queued, and otherwise follows
        // tryShowUnlockTip's result.
        val isVip = VipManager.isVip()
        var visible = false
        if (!isVip) {
            if (checkUnlock) {
                if (WatermarkUnlockTask.isUnlockQueued()) {
                    LogUtils.errorWithTag("WatermarkDrawHelper", "invalidatePreview false")
                } else {
                    LogUtils.errorWithTag("WatermarkDrawHelper", "invalidatePreview true")
                    // 检查UnlockManager状态
                    visible = UnlockManager.instance.tryShowUnlockTip(19, null, false)
                }
            } else {
                visible = true
            }
        }
        watermarkVisible = visible
        LogUtils.errorWithFlag("WatermarkDrawHelper", "invalidatePreview", visible)
    }
}
