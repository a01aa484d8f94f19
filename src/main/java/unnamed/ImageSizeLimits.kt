package unnamed

/**
 * The largest side, in pixels, that the puzzle loads a photo at for its full-size save: the
 * save's own long-side cap (PuzzleSaveContinuation keeps the output within 8000).
 */
object ImageSizeLimits {
    const val MAX_SIZE = 8000
}
