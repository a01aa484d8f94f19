package unnamed

/**
 * How the hair is coloured (HairImageView.renderParams for the photo's own hair, a placed hair's
 * hairParams): blend mode, intensity (0 = not coloured), softness of the edge and the colour;
 * [requiresVip] marks settings that only a paid user keeps (HairImageView.canDisplayHair).
 * Equal when every value is equal, so an unchanged set is not applied again.
 */
data class RenderParams(
    var mode: Int = 0,
    var intensity: Int = 0,
    var softness: Float = 0f,
    var color: Int = 0,
    var requiresVip: Boolean = false,
) {
    fun copyFrom(other: RenderParams) {
        mode = other.mode
        intensity = other.intensity
        softness = other.softness
        color = other.color
        requiresVip = other.requiresVip
    }

    /** Back to no colouring. */
    fun reset() {
        copyFrom(RenderParams())
    }
}
