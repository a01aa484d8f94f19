package unnamed

import android.graphics.Path

/**
 * One stored line of the line eraser: its path in the image's pixels, its width there, and the key
 * its points are kept under in the disk cache (null until they are stored).
 */
class StrokeData(val path: Path, var width: Float, var key: String?)
