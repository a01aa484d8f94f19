package unnamed

/**
 * The photo eraser's function tags (ESMCBTIATag_*) and the FUNCTION_TYPE each opens the eraser on
 * (the type of its tool item); -1 for an unknown tag. One-click cutout is type 6, as the home
 * screen's cutout entry opens it; sticker, looks and blur are the types HotToolRouter.createItem
 * gives their search material types (1, 3, 5).
 */
object EraserTags {
    @JvmStatic
    fun tagToIndex(tag: String): Int = when (tag) {
        "ESMCBTIATag_OneClickPhotoshop" -> 6
        "ESMCBTIATag_Sticker" -> 19
        "ESMCBTIATag_Looks" -> 20
        "ESMCBTIATag_Blur" -> 13
        else -> -1
    }
}
