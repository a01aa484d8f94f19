package unnamed

/** A width and a height (RotatedRect.size). */
data class RectSize(@JvmField val width: Float, @JvmField val height: Float)
