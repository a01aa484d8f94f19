package unnamed

/**
 * The photo fix screen's function tags (PFMCBTIATag_*) and the FUNCTION_TYPE each opens it on.
 * The table of those indices exists nowhere in this tree, so every tag reads as unknown (-1): the
 * callers then open nothing (a banner shows its tip instead).
 */
object PhotoFixTags {
    @JvmStatic
    fun tagToIndex(tag: String): Int = -1
}
