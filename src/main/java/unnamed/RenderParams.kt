package unnamed

/**
 * How the hair is coloured (HairImageView.renderParams for the photo's own hair, a placed hair's
 * hairParams; a colour stack's events make them, StrokeMaskLambda): the dye's level ([mode]), gamma
 * ([intensity]) and saturation ([softness]) as the sliders render them, in Toolkit.h's order
 * (StainTransformation passes their defaults 0.8, 1, 0), and the colour;
 * [requiresVip] marks settings that only a paid user keeps (HairImageView.canDisplayHair). All 0,
 * RenderParams(), is no colouring. Equal when every value is equal, so an unchanged set is not
 * applied again.
 */
data class RenderParams(
    var mode: Float = 0f,
    var intensity: Float = 0f,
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
