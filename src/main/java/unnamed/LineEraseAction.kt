package unnamed

/** A line drawn with the line eraser, as recorded in the layer's history: the key of its points and its width. */
class LineEraseAction(val key: String?) {
    var lineWidth = 0f
}
