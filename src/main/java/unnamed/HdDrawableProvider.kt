package unnamed

import android.graphics.drawable.Drawable

/**
 * Makes the high-definition drawable of a photo fix content at a size packed as width in the high
 * 32 bits and height in the low 32 bits.
 */
interface HdDrawableProvider {
    suspend fun createHdDrawable(w_h: Long): Drawable
}
