package unnamed

/**
 * One slim push (Slim.drawBitmap): each (x, y) of startPoint moves to the same pair of endPoint,
 * and the pixels within radius (pixels) follow.
 */
class ShrinkData(val startPoint: FloatArray, val endPoint: FloatArray, val radius: Float) {
    /** A push moves at least one point over a radius larger than zero. */
    fun isValid(): Boolean =
        radius > 0f && startPoint.size >= 2 && startPoint.size % 2 == 0 && startPoint.size == endPoint.size
}
