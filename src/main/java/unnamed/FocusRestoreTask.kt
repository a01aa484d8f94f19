package unnamed

import android.graphics.Bitmap
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * A focus step's restore on the main thread (KeyedImageLoader): the bitmap kept under the step's
 * key becomes the engine's result again and shows; with none kept, the result stays.
 */
class FocusRestoreTask(val renderer: SliderRenderer, val bitmap: Bitmap?, key: String?, completion: Continuation<Unit>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (bitmap != null) {
            renderer.currentBitmap = bitmap
            renderer.redraw()
        }
    }
}
