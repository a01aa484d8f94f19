package unnamed

import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Region
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.AndroidPath
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PaintingStyle
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawContext
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.IntRect
import kotlin.math.max
import kotlin.math.roundToInt

/**
 * One cell of a puzzle layout (extended by the cells ShapeDrawable2, ShapeLayer
 * and ShapeLayer2, used by PuzzleViewModel, its save and PuzzleStateAction). [pieceState]
 * holds the cell's fractions, margin shifts, photo and flips. The subclass gives the cell's
 * bounds for a board size and rebuilds its outline ([gestureHelper]) and hit regions for a cell
 * size; this class keeps the photo's matrix ([transformHolder]: the photo covering the cell,
 * centred), the selection, the drag state and a redraw tick that the board's drawing reads.
 * Sizes and positions come packed, width or x in the high 32 bits.
 */
abstract class BasePuzzleShape(
    @JvmField val pieceState: LayerModel,
    @JvmField val viewModel: PuzzleViewModel,
    @JvmField val controller: ShapeContent2,
) {
    /** The margin in pixels; the layout's shifts are in margin units. */
    @JvmField val alphaState = mutableFloatStateOf(0f)

    /** The cell's outline in cell coordinates. */
    @JvmField val gestureHelper = AndroidPath()

    @JvmField val region = Region()
    @JvmField val pieceRegion = Region()

    /** The cell's area in board coordinates, where a dragged cell may be dropped on it. */
    @JvmField val contentRegion = Region()

    /** Maps the photo into the cell. */
    @JvmField val transformHolder = Matrix()

    /** Where the dragged copy of the cell is drawn, in board coordinates. */
    @JvmField val dragMatrix = Matrix()

    @JvmField val bitmapPaint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)

    /** The circle behind an empty cell's placeholder icon. */
    @JvmField val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = 0x33000000 }

    /** The selection outline; its width is set for each draw. */
    @JvmField val borderDrawable: androidx.compose.ui.graphics.Paint = androidx.compose.ui.graphics.Paint().apply {
        style = PaintingStyle.Stroke
        color = Color(0xFFFF5A5F)
        isAntiAlias = true
    }

    /** A photo at export size, drawn once in place of the cell's own photo, then dropped. */
    @JvmField var bitmap: Bitmap? = null

    /** The icon an empty cell shows, [pieceSize] pixels wide; none until the page sets one. */
    @JvmField var placeholderBitmap: Bitmap? = null
    @JvmField var pieceSize: Int = 0

    /** The cell's last size, packed. */
    @JvmField var centerPacked: Long = 0L

    /** How round the corners are, 0 square to 1 fully round. */
    @JvmField var rotation: Float = 0f

    /** The cell's size on the board and the least photo scale that covers it, set by the board's measure. */
    @JvmField var baseWidth: Float = 0f
    @JvmField var baseHeight: Float = 0f
    @JvmField var minScale: Float = 1f

    /** Set while the photo is to be fitted anew; cleared when the board lets go (ControlActionLambda 0, DisposeHandler 0). */
    @JvmField var needsRecenter: Boolean = false

    @JvmField var isDragging: Boolean = false
    @JvmField var isSelected: Boolean = false

    /** Grows on each [requestRedraw]; the cell's drawing reads it. */
    @JvmField val frameCounter: MutableLongState = mutableLongStateOf(0L)

    /** The cell's mode; PuzzleStateAction 17 asks whether the selected cell's is 1. */
    @JvmField val selectedIndex: MutableIntState = mutableIntStateOf(0)

    /** The cell's layout coordinates, set when the board places it. */
    @JvmField var layoutCoordinates: LayoutCoordinates? = null

    fun requestRedraw() {
        frameCounter.longValue += 1
    }

    fun coordinates(): LayoutCoordinates =
        layoutCoordinates ?: throw IllegalStateException("the cell is not placed yet")

    /** True when a dragged cell is over this one. */
    fun isUnderTouch(): Boolean {
        val point = controller.offsetState.value ?: return false
        return contentRegion.contains(point.x.roundToInt(), point.y.roundToInt())
    }

    /** Draws the cell on the board. */
    abstract fun draw(scope: DrawScope)

    /** Draws the dragged copy of the cell, half transparent, under [dragMatrix]. */
    abstract fun onBind(scope: DrawScope)

    /** Draws the photo clipped to the outline, for the saved picture. */
    abstract fun onDraw(scope: DrawScope)

    /**
     * The cell's bounds on a board of the packed [size]: each side is its fraction of the board
     * (x min, y min, x max, y max) shifted by its margin units times [alphaState]. The shifts only
     * apply while they keep the sides in order, and the cell is at least one pixel wide and high.
     */
    open fun computeBounds(size: Long): IntRect {
        val width = (size shr 32).toInt().toFloat()
        val height = size.toInt().toFloat()
        val sides = FloatArray(4) { i -> pieceState.ratios[i] * if (i % 2 == 0) width else height }
        val shifted = FloatArray(4) { i -> sides[i] + alphaState.floatValue * (pieceState.offsets.getOrNull(i) ?: 0f) }
        val (left, top, right, bottom) = if (shifted[3] < shifted[1] || shifted[2] < shifted[0]) sides else shifted
        return IntRect(
            left.roundToInt(),
            top.roundToInt(),
            (if (right < left) left + 1f else right).roundToInt(),
            (if (bottom < top) top + 1f else bottom).roundToInt(),
        )
    }

    /**
     * Takes the cell's new place and size: keeps the size, the drop area, and the photo's matrix,
     * which scales the photo to cover the cell and centres it.
     */
    open fun updateTransform(offset: Long, size: Long) {
        centerPacked = size
        val x = (offset shr 32).toInt()
        val y = offset.toInt()
        val width = (size shr 32).toInt()
        val height = size.toInt()
        contentRegion.set(x, y, x + width, y + height)
        transformHolder.reset()
        val photo = pieceState.bitmap ?: return
        if (photo.width <= 0 || photo.height <= 0) return
        val scale = max(width.toFloat() / photo.width, height.toFloat() / photo.height)
        transformHolder.setScale(scale, scale)
        transformHolder.postTranslate((width - photo.width * scale) / 2f, (height - photo.height * scale) / 2f)
    }

    /** Fits the photo to the cell's present place and size anew (updateTransform's cover fit). */
    fun captureBaseTransform() {
        val bounds = contentRegion.bounds
        updateTransform((bounds.left.toLong() shl 32) or (bounds.top.toLong() and 0xFFFFFFFFL), centerPacked)
    }

    /**
     * Turns the photo in the cell by [rotation] degrees about the point [pivot] of the way along
     * the cell's width and height (0.5 is its centre).
     */
    open fun setRotation(rotation: Float, pivot: Float) {
        val width = (centerPacked shr 32).toInt()
        val height = centerPacked.toInt()
        transformHolder.postRotate(rotation, width * pivot, height * pivot)
    }

    /** Sets how round the corners are; the subclass rebuilds its outline. */
    open fun onScale(value: Float) {
        rotation = value
    }

    companion object {
        /** Clips the context's canvas to [path] until [restoreClip]; gives the size to restore. */
        @JvmStatic
        fun clipPath(context: DrawContext, path: Path): Long {
            val size = context.size
            context.canvas.save()
            context.transform.clipPath(path)
            return packedSize(size)
        }

        @JvmStatic
        fun restoreClip(context: DrawContext, snapshot: Long) {
            context.canvas.restore()
            context.size = Size(Float.fromBits((snapshot shr 32).toInt()), Float.fromBits(snapshot.toInt()))
        }

        /**
         * [photo] as a drawable of [width] by [height] without resampling it (the matrix scales
         * it), so that a matrix made for a photo of that size fits it.
         */
        @JvmStatic
        fun resizeBitmap(photo: BitmapDrawProxy, width: Int, height: Int): Paintable =
            object : BitmapDrawProxy(photo.bitmap) {
                override fun getWidth(): Int = width
                override fun getHeight(): Int = height
                override fun drawMatrix(canvas: android.graphics.Canvas, matrix: Matrix, paint: Paint) {
                    val scaled = Matrix(matrix)
                    scaled.preScale(width.toFloat() / bitmap.width, height.toFloat() / bitmap.height)
                    super.drawMatrix(canvas, scaled, paint)
                }
            }

        /** The scope's size, each side's float bits packed. */
        @JvmStatic
        fun packedSize(scope: DrawScope): Long = packedSize(scope.size)

        private fun packedSize(size: Size): Long =
            (size.width.toRawBits().toLong() shl 32) or (size.height.toRawBits().toLong() and 0xFFFFFFFFL)
    }
}
