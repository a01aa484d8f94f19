package unnamed

/**
 * The skin-tone step's settings that SkinToneEffectData parcels: on/off, the tone, its intensity
 * and the hue, saturation and brightness shifts; the filter's uniforms (SkinToneUniforms) also
 * read the target colour, warmth and how much skin detail is kept.
 */
data class SkinToneParams(
    @JvmField var enabled: Boolean = false,
    @JvmField var toneType: Int = 0,
    @JvmField var intensity: Float = 0f,
    @JvmField var hue: Float = 0f,
    @JvmField var saturation: Float = 0f,
    @JvmField var brightness: Float = 0f,
    @JvmField var targetColor: Int = 0,
    @JvmField var warmth: Float = 0f,
    @JvmField var preserveDetail: Float = 0f,
) {
    companion object {
        /** The filter's own snapshot of a stored config, so later edits of the config don't reach a queued draw. */
        @JvmStatic
        fun fromConfig(config: SkinToneParams): SkinToneParams = config.copy()
    }
}
