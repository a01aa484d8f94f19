package unnamed

/**
 * The adjust tool's lazy states by kind. Kind 16 is LocalAdjustController.previewFlow: a slider
 * with SnappingSliderFactory's defaults over 0..100, labelled 0..100.
 */
class StateInitializer(private val kind: Int) : () -> Any {
    override fun invoke(): Any = when (kind) {
        16 -> SnappingSliderFactory.createSliderState(FloatRange3(0f, 100f), FloatRange3(0f, 100f), 0f, 0f, 0f, false, 508)
        else -> error("no state of kind $kind")
    }
}
