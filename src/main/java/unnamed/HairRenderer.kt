package unnamed

import android.graphics.Bitmap
import android.graphics.PointF
import android.graphics.RectF

/**
 * The placed hair's picture as it is drawn (HairEditorController.layer; the compiled colouring step,
 * moved into HairEditorController.updateRenderParams, hands it the coloured working bitmap): the
 * bitmap, where it sits in the hairstyle's frame ([offset], read by HairImageView when it fits the
 * hair to the face) and whether it is mirrored ([flipped], the mirroring switch).
 */
class HairRenderer(private val controller: HairEditorController, holder: BitmapDrawProxy) {
    @JvmField
    var bitmap: Bitmap = holder.bitmap
    @JvmField
    val offset = PointF()
    @JvmField
    var flipped = false
    /** The layer's style values, which HairImageView.collectHairParams copies into the record. */
    @JvmField
    val style = HairLayerStyle()
    private var holder: BitmapDrawProxy = holder

    /** The working bitmap's holder (its bitmap is [bitmap]). */
    fun setHolder(holder: BitmapDrawProxy) {
        this.holder = holder
    }

    /** The bitmap's place in the hairstyle's frame: [offset] to offset plus its size. */
    fun getBounds(rect: RectF) {
        rect.set(offset.x, offset.y, offset.x + bitmap.width, offset.y + bitmap.height)
    }

    /** The hair layer it is placed on redraws. */
    fun redraw() {
        controller.owner?.canvasHost?.invalidate()
    }
}

/**
 * The placed hair layer's style (HairRenderer.style), read only by HairImageView.collectHairParams
 * as first, second and extra. Nothing in the tree, compiled or not, sets or reads them otherwise, so
 * they stay empty until a source for them is found.
 */
class HairLayerStyle {
    @JvmField
    var first: Any? = null
    @JvmField
    var second: Any? = null
    @JvmField
    var extra: Any? = null
}
