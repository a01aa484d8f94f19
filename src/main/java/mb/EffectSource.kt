package mb

/** An export's chosen format (0 mp4, 1 mov, 2 gif, the format buttons' positions), size limit and frame rate. */
data class EffectSource(val format: Int, val width: Int, val frameRate: Int) {
    val extension: String
        get() = when (format) {
            0 -> "mp4"
            1 -> "mov"
            2 -> "gif"
            else -> throw IllegalArgumentException()
        }
}
