package unnamed

/**
 * A skin-tone choice of the skin-tone page (SkinToneEditor's presets and its custom tone): its
 * label and colour. A tone's slider values start from the editor's ranges' defaults (intensity
 * 0.3, strength 0), the values SkinToneEditor.selectTone stores the first time a tone is chosen.
 */
data class SkinTone(val nameRes: Int, val color: Int) {
    val defaultIntensity: Lazy<Float> = lazyOf(0.3f)
    val defaultStrength: Lazy<Float> = lazyOf(0f)
}
