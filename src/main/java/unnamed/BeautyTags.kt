package unnamed

/**
 * The body-beauty function tags (BFMCBTIATag_*) and the FUNCTION_TYPE index each opens the beauty
 * screen on; -1 for an unknown tag. Moved out of BeautyUtils.
 */
object BeautyTags {
    @JvmStatic
    fun tagToIndex(tag: String): Int = when (tag) {
        "BFMCBTIATag_BeautySkin" -> 0
        "BFMCBTIATag_FaceBeauty" -> 2
        "BFMCBTIATag_Muscle" -> 3
        "BFMCBTIATag_Breasts" -> 4
        "BFMCBTIATag_OneKeyBeauty" -> 5
        "BFMCBTIATag_RemoveWrinkle" -> 6
        "BFMCBTIATag_RemoveSpot" -> 7
        "BFMCBTIATag_Filter" -> 8
        "BFMCBTIATag_Whiten" -> 9
        "BFMCBTIATag_LegLength" -> 10
        "BFMCBTIATag_HairAdjust" -> 13
        "BFMCBTIATag_Makeup" -> 14
        "BFMCBTIATag_SkinTone" -> 15
        "BFMCBTIATag_FaceAdjustment" -> 16
        "BFMCBTIATag_Reshape" -> 17
        "BFMCBTIATag_PushFace" -> 1
        "BFMCBTIATag_ThinBody" -> 12
        else -> -1
    }
}
