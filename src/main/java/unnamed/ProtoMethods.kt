package unnamed

/**
 * Layout arithmetic shared by the views: the offset that centres a child of childLength in
 * parentLength (divisor 2), after padding.
 */
object ProtoMethods {
    @JvmStatic
    fun centerOffset(parentLength: Float, childLength: Float, divisor: Float, padding: Float): Float =
        (parentLength - childLength) / divisor + padding
}
