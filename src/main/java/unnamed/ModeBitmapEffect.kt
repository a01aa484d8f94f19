package unnamed

import android.content.Context
import android.graphics.Bitmap
import com.ralbenex.inpaint2.Inpaint2Impl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The line eraser's fill (BitmapLayer.lazyFill): the marked strokes are drawn into a mask of the
 * photo's size and the masked area is filled from the pixels around it by the app's inpainter.
 */
class ModeBitmapEffect(private val context: Context) {
    private val maskBuilder = FreehandMaskBuilder()

    /** The photo with the area under the mask's strokes filled, or null when the fill fails. */
    suspend fun applyEffectAsync(bitmap: Bitmap, mask: PathSegmentList): Bitmap? = withContext(Dispatchers.Default) {
        val maskBitmap = maskBuilder.renderMask(bitmap, mask)
        Inpaint2Impl().inpaint(context, bitmap.copy(Bitmap.Config.ARGB_8888, true), maskBitmap)
    }

    /** Drops the mask kept from the last fill. */
    fun clear() {
        maskBuilder.reset()
    }
}
