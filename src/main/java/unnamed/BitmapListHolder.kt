package unnamed

import androidx.compose.ui.unit.IntSize

/** A plain holder of one value that a screen keeps (the face mosaic screen keeps its picked photo). */
class BitmapListHolder {
    @JvmField
    var value: Any? = null

    /** The photo fix panel's last size change, (initial, target) (PhotoFixPanelTransition). */
    @JvmField
    var pair: Pair<IntSize, IntSize>? = null
}
