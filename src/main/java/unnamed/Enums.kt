package unnamed

/** Small shared helpers the code calls under this name. */
object Enums {
    /**
     * A normalised coordinate (VignetteEditTool's vignette centre) moved by a drag from last to
     * now, over a length of size pixels.
     */
    @JvmStatic
    fun dragOffset(now: Float, last: Float, size: Float, current: Float): Float = current + (now - last) / size
}
