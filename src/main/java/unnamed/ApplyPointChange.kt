package unnamed

/**
 * A handle of the line eraser's current line moved, as recorded in the layer's history: the point's
 * index, its value before the move and whether the change is applied.
 */
class ApplyPointChange(val index: Int, val oldPoint: PackedPoint, val applied: Boolean)
