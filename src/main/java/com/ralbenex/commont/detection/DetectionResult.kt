/*
 * Holds one segmentation result, made of an optional per-pixel type mask, a matrix from mask space
 * to display space and one outline per type. It also draws those outlines and answers which type
 * lies under a point. preDraw rewrites each outline's bounds into a square around its centre,
 * sized within minSize and maxSize. draw then paints every outline, painting selected ones only
 * when drawSelect is true. getDetectionType maps a display point back through the inverse of
 * transform and reads the type from the mask, or from the outlines when there is no mask.
 */
package com.ralbenex.commont.detection

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PointF
import android.graphics.RectF
import androidx.compose.ui.graphics.Color
import kotlin.math.cos
import kotlin.math.min
import kotlin.math.roundToInt
import kotlin.math.sin
import com.ralbenex.codeutils.AppContextHolder
import unnamed.DetectionOutline
import unnamed.DisplayUnits
import unnamed.DrawableConstantState

/**
 * [mask] 前景图,如果没有则为 null
 * [transform] 前景图转换到显示图的Matrix
 * [types] 可选的分割类型
 * [outlines] 分割类型对应的轮廓,[outlines]中一定是由[types]构成,并且一个type对应一个轮廓
 *
 */
data class DetectionResult @JvmOverloads constructor(
    val mask: Bitmap?,
    val transform: Matrix,
    val types: IntArray = intArrayOf(),
    val outlines: HashMap<Int, DetectionOutline> = hashMapOf(),
    val defaultScale: Float,
) {
    /**
     * 18dp is divided by defaultScale so the size is in units that get multiplied by defaultScale;
     * at density 3 and defaultScale 2 this gives 54 / 2 = 27, and a defaultScale of 0 gives
     * infinity.
     */
    val minSize: Float = DisplayUnits.dpToPx(AppContextHolder.getApplication(), 18f) / defaultScale

    val maxSize: Float = DisplayUnits.dpToPx(AppContextHolder.getApplication(), 32f) / defaultScale

    // 子轮廓的颜色
    // Java reads it as the packed colour (DetectionOutline)
    @get:JvmName("getChildOutlineColor") @set:JvmName("setChildOutlineColor")
    var childOutlineColor: Color = Color.Unspecified

    // 主体和背景分割才需要的图层,数字代表让用户选择时需要绘制的字符
    val numberDrawableState by lazy {
        DrawableConstantState(AppContextHolder.getApplication())
    }


    // 选择时的属性
    val selectedStateIntArray = intArrayOf(android.R.attr.state_selected)

    // 未选择时的属性
    val defaultStateIntArray = intArrayOf()

    // transform 的逆变换
    private val invertTransform by lazy {
        Matrix().also {
            transform.invert(it)
        }
    }

    fun draw(
        canvas: Canvas,
        paint: Paint,
        drawSelect: Boolean
    ) {
        // The index follows HashMap iteration order, not the order of types.
        outlines.values.forEachIndexed { index, detectionOutline ->
            if (detectionOutline.isSelected) {
                if (drawSelect) {
                    detectionOutline.draw(canvas, paint, this, index)
                }
            } else {
                detectionOutline.draw(canvas, paint, this, index)
            }
        }
    }

    /**
     * 预绘制图,主要是轮廓
     */
    fun preDraw(): DetectionResult = apply {
        outlines.values.forEach { outline ->
            val coercedScale = minSize
            val maxSizeCoerced = maxSize


            val center = outline.rotatedRect.size
            // The shorter side is clamped and then halved, so a 100x40 rect with minSize 20 and
            // maxSize 60 keeps 40 and yields a half-size of 20, which is a 40-wide square.
            val sizeCoerced =
                min(center.width, center.height).coerceIn(coercedScale, maxSizeCoerced) / 2

            val centerPoint = outline.center

            val rectF = RectF(
                centerPoint.x - sizeCoerced,
                centerPoint.y - sizeCoerced,
                centerPoint.x + sizeCoerced,
                centerPoint.y + sizeCoerced,
            )
            // Rounds into outline.bounds, changing the outline in place; apply then returns this
            // result for chaining.
            rectF.round(outline.bounds)
        }

    }


    /**
     * 获取[x],[y]绝对坐标点的轮廓类型
     */
    fun getDetectionType(
        x: Float,
        y: Float
    ): Int {

        val point = floatArrayOf(x, y)
        // The inverse is built lazily once, so the point ends up in mask pixel coordinates.
        invertTransform.mapPoints(point)
        val mappedX = point[0].roundToInt()
        val mappedY = point[1].roundToInt()

        if (mask == null) {
            // The last matching outline in map order wins where rectangles overlap; no match gives
            // -1.
            val outline = outlines.values.findLast { detectionOutline ->
                detectionOutline.rotatedRect.let {
                    val widthHalf = it.size.width / 2
                    val heightHalf = it.size.height / 2
                    val center = it.center
                    val offset = PointF(mappedX - center.x, mappedY - center.y)
                    // 反向旋转到矩形自身的坐标系
                    val radians = Math.toRadians(-it.angle.toDouble())
                    // With angle 90 and offset (0, 10), cos is 0 and sin is -1, so rotatedX = 10
                    // and rotatedY = 0.
                    val rotatedX = cos(radians) * offset.x - sin(radians) * offset.y
                    val rotatedY = cos(radians) * offset.y + sin(radians) * offset.x


                    // The edges count as inside.
                    rotatedX <= widthHalf && rotatedX >= -widthHalf

                            && rotatedY <= heightHalf && rotatedY >= -heightHalf
                }
            }
            return outline?.type ?: -1
        }

        // 给定的点不在mask内部
        if (mappedX < 0 || mappedY < 0 || mappedX >= mask.width || mappedY >= mask.height) {
            // Points outside the mask report 0, not -1 as in the mask-less case.
            return 0
        }
        // The raw ARGB pixel int is returned as the type.
        return mask.getPixel(mappedX, mappedY)
    }

    /**
     * mask, transform, defaultScale and childOutlineColor are ignored, so results differing only
     * in these are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as DetectionResult
        if (!types.contentEquals(other.types)) return false
        if (outlines != other.outlines) return false
        return true
    }

    override fun hashCode(): Int {
        var result = types.contentHashCode()
        result = 31 * result + outlines.hashCode()
        return result
    }

}
