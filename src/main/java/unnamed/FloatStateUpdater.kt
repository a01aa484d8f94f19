package unnamed

import android.graphics.Bitmap

/**
 * One step of the acne editor's history (TransitionPusher): the level, the mode and, in manual
 * mode, the picture as they were; undo and redo swap them with the editor's.
 */
class FloatStateUpdater : Command {
    @JvmField var value = Float.NaN
    @JvmField var auto = true
    @JvmField var bitmap: Bitmap? = null

    override fun getKey(): String? = null
}
