/*
 * Forwards every density and unit conversion to the wrapped converter and adds a pause and close
 * gate built on a Flow3 queue. pause and close each set their flag and call wake only if the queue
 * has waiters. awaitClosed returns at once when either flag is already set; otherwise it awaits
 * the queue, calls wake, then reads closed. awaitResume awaits the queue and then clears both
 * flags.
 */
package unnamed

internal class GatedDensity(
    private val delegate: DensityConverter,
) : DensityConverter {

    private val queue = Flow3()

    /**
     * These flags are set only by pause and close and cleared only by awaitResume.
     */
    private var paused: Boolean = false
    private var closed: Boolean = false


    override fun getDensity(): Float = delegate.density

    override fun getFontScale(): Float = delegate.fontScale

    override fun dpToRoundedPx(value: Float): Int = delegate.dpToRoundedPx(value)

    override fun dpToPx(value: Float): Float = delegate.dpToPx(value)

    override fun spToPx(value: Long): Float = delegate.spToPx(value)

    override fun dpToSp(value: Float): Long = delegate.dpToSp(value)

    override fun packedDpToPx(value: Long): Long = delegate.packedDpToPx(value)

    override fun packedPxToDp(value: Long): Long = delegate.packedPxToDp(value)

    override fun spToDpValue(value: Long): Float = delegate.spToDpValue(value)

    override fun pxIntToSp(value: Int): Long = delegate.pxIntToSp(value)

    override fun dpToPackedPxValue(value: Float): Long = delegate.dpToPackedPxValue(value)

    fun pause() {
        paused = true
        if (queue.hasWaiters()) {
            queue.wake(null)
        }
    }

    fun close() {
        closed = true
        if (queue.hasWaiters()) {
            queue.wake(null)
        }
    }

    override fun pxIntToDp(value: Int): Float = delegate.pxIntToDp(value)

    // Waits on the queue, then clears both flags.
    suspend fun awaitResume() {
        queue.await()
        closed = false
        paused = false
    }

    // Waits until close() or pause() has been called and reports whether it was closed.
    suspend fun awaitClosed(): Boolean {
        if (!(closed || paused)) {
            queue.await()
            queue.wake(null)
        }
        // This returns false when only pause was called.
        return closed
    }

    override fun pxToDp(value: Float): Float = delegate.pxToDp(value)

}
