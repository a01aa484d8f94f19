package unnamed

/**
 * A slider state whose drags run one at a time (given nowhere; AngleSliderDragState implements it,
 * ZoomController drags its two sliders): [drag] runs [block] as a drag from [dragSource].
 */
interface DragHolder {
    suspend fun drag(dragSource: InputPolicy, block: suspend (DragHolder) -> Unit)
}
