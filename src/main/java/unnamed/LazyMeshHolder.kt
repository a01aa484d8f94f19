package unnamed

/**
 * A liquify slider's holder: the slider (a [Vec2i]) for brush values in [valueRange], in steps of
 * [step], shown in [sliderRange]. With value range 40..220 and slider range 1..100, the slider at
 * 50 gives a radius of 129.
 */
class LazyMeshHolder(valueRange: FloatRange3, sliderRange: FloatRange3, step: Float) {
    private val spec = Vec2i(valueRange, sliderRange, step)

    /** The slider, as its callers set it: getState().setValue(shown). */
    fun getState(): Vec2i = spec

    fun getSpec(): Vec2i = spec
}
