/*
 * Describes a detection outcome: an optional type mask, a matrix from mask space to view space,
 * and outline sources keyed by int. preDraw sizes each outline between minSize and maxSize, draw
 * renders the outlines, and getDetectionType maps a view point back through the inverted matrix to
 * a type.
 */
package com.ralbenex.photoeraser.controller.deleteobject.detection

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.drawable.Drawable
import androidx.annotation.Keep
import com.ralbenex.codeutils.DimenUtils
import com.ralbenex.codeutils.ResourceUtils
import com.ralbenex.photoeraser.R
import effect.EffectSource
import kotlin.math.roundToInt

@Keep
data class DetectionResult @JvmOverloads constructor(
    val mask: Bitmap?,
    val transform: Matrix,
    val types: IntArray = IntArray(0),
    val outlines: HashMap<Int, EffectSource> = hashMapOf(),
    val defaultScale: Float
) {
    /**
     * Both bounds are dp sizes divided by defaultScale; for example, a defaultScale of 2 halves
     * their pixel values.
     */
    val minSize = DimenUtils.dp2px(18f) / defaultScale
    val maxSize = DimenUtils.dp2px(32f) / defaultScale
    /**
     * Inverted once, on first use, so later changes to the transform matrix are not seen here.
     */
    private val invertTransform: Matrix by lazy { Matrix().also { transform.invert(it) } }
    val selectedIconDrawable: Drawable? by lazy { ResourceUtils.getDrawable(R.drawable.ic_text_selected) }

    val unselectedIconDrawable: Drawable? by lazy { ResourceUtils.getDrawable(R.drawable.ic_text_unselected) }

    /**
     * Selected outlines are drawn only when drawSelect is true; unselected outlines are always
     * drawn.
     */
    fun draw(canvas: Canvas, paint: Paint, drawSelect: Boolean) {
        outlines.values.forEach {
            if (it.isSelected()) {
                if (drawSelect) it.draw(canvas, paint, this)
            } else it.draw(canvas, paint, this)
        }
    }

    /**
     * Only types, compared by content, and outlines are compared here and in hashCode; mask,
     * transform and defaultScale are ignored.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != javaClass) return false
        other as DetectionResult
        if (!types.contentEquals(other.types)) return false
        if (outlines != other.outlines) return false
        return true
    }

    // Maps the point back into mask space; without a mask the last outline containing it decides.
    fun getDetectionType(x: Float, y: Float): Int {
        val scaledPoint = floatArrayOf(x, y)
        invertTransform.mapPoints(scaledPoint)
        val px = scaledPoint[0].roundToInt()
        val py = scaledPoint[1].roundToInt()
        // With no mask, this return leaves the whole method, giving -1 when no outline contains
        // the point.
        val mask = mask ?: run {
            var validIcon: EffectSource? = null
            outlines.values.forEach {
                if (it.contains(px, py)) validIcon = it
            }
            return validIcon?.getType() ?: -1
        }
        // Points outside the mask give 0; points inside give the raw pixel color int.
        return if (px >= 0 && py >= 0 && px < mask.width && py < mask.height) {
            mask.getPixel(px, py)
        } else 0
    }

    /**
     * Returns this so the call can be chained.
     */
    fun preDraw(): DetectionResult {
        outlines.values.forEach {
            it.prepare(minSize, maxSize)
        }
        return this
    }

    override fun hashCode(): Int {
        var result = types.contentHashCode()
        result = 31 * result + outlines.hashCode()
        return result
    }
}
