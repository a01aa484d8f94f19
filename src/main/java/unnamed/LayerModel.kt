package unnamed

import android.graphics.Bitmap

/**
 * One cell of a puzzle layout as its shape draws it (PuzzleViewModel.createShapes makes one per
 * PuzzleShapeBean): its bounds as fractions of the canvas (x min, y min, x max, y max), each
 * side's shift in margin units, the shape's name, the cell's photo and its flips, and whether the
 * cell was edited or processed since its photo was set.
 */
class LayerModel {
    @JvmField var index: Int = 0
    @JvmField var ratios: ArrayList<Float> = ArrayList()
    @JvmField var offsets: ArrayList<Float> = ArrayList()
    @JvmField var type: String? = null
    @JvmField var bitmap: Bitmap? = null
    @JvmField var flipVertical: Boolean = false
    @JvmField var flipHorizontal: Boolean = false
    @JvmField var isEdited: Boolean = false
    @JvmField var isProcessed: Boolean = false
}
