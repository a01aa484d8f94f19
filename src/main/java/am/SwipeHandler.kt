package am

import android.graphics.Bitmap
import painting.EffectCache

/** Makes the picture of a painting job, from its prompt and its decoded photo (null without one). */
interface SwipeHandler {
    suspend fun fetch(painting: EffectCache, photo: Bitmap?): Bitmap
}
