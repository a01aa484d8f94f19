package unnamed

/** A plain holder of one value that a screen keeps (the face mosaic screen keeps its picked photo). */
class BitmapListHolder {
    @JvmField
    var value: Any? = null
}
