package slider

/** A slider's state as its interactions ([com.ralbenex.commont.widget.compose.slider.TextSliderInteraction]) name it. */
interface SliderState {
    /** The value range the slider moves in. */
    fun valueRange(): ClosedFloatingPointRange<Float>

    fun currentValue(): Float
}
