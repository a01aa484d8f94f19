package unnamed

/**
 * The background tool's compose step, as BackgroundCompose and the HD replay (ImageOperation type
 * 0) read it: the photo's size and the output's aspect (each width high, height low; an aspect of
 * 0 keeps the photo's), the photo's placement in the output, and the chosen background.
 */
data class ScaleParams(val size: Long, val fitMode: Long, val transform: ViewTransform, val background: Any?)
