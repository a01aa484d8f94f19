package unnamed

/**
 * A brush layer's undo step that also names the operate recipe it was drawn by (WhitenFixLayer's HD
 * path): the recipe is kept under [operateKey] in the history's operate cache. Written from its one
 * maker, WhitenFixLayer.createSnapshot; undo and redo are the bitmap step's.
 */
class OperateLayerAction(key: String?) : BitmapLayerAction(key) {
    @JvmField var operateKey: String? = null
}
