package unnamed

/**
 * The skin-tone step's settings that SkinToneEffectData parcels: on/off, the tone, its intensity
 * and the hue, saturation and brightness shifts.
 */
data class SkinToneParams(
    @JvmField var enabled: Boolean = false,
    @JvmField var toneType: Int = 0,
    @JvmField var intensity: Float = 0f,
    @JvmField var hue: Float = 0f,
    @JvmField var saturation: Float = 0f,
    @JvmField var brightness: Float = 0f,
)
