package unnamed

/**
 * What the marker list and its handles call on the editor that owns the markers (MarkerList's
 * mover, TouchMatrixState.update): moving a marker, and whether the last one may be deleted. The
 * sticker editor (StickerTouchController) and Muscle's brush (BrushController) are such editors.
 */
interface StickerRenderer {
    val supportClose: Boolean

    fun moveSticker(sticker: SelectionOverlay, dx: Float, dy: Float)
}
