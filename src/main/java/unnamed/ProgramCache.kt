package unnamed

/**
 * The tone curve's spline solver cache (CurveEditor.draw is its one reader): the
 * tridiagonal [matrix] (three columns a row) and [rhs] of the natural
 * cubic spline, the [secondDerivatives] it solves, reused between solves, and the [generation]
 * of the last solve. The four curves of one view share it, so a curve whose last solve is not the
 * latest generation solves again.
 */
class ProgramCache {
    @JvmField val startTime = 0L
    @JvmField var generation = startTime
    @JvmField val matrix = Matrix()
    @JvmField val rhs = Vector()
    @JvmField val secondDerivatives = Vector()

    /** A row-major matrix over a reusable array. */
    class Matrix {
        @JvmField var rows = 0
        @JvmField var columns = 0
        @JvmField var data = DoubleArray(0)

        operator fun get(row: Int, column: Int): Double = data[row * columns + column]

        fun put(value: Double, row: Int, column: Int) {
            data[row * columns + column] = value
        }
    }

    /** A vector over a reusable array; [resize] keeps the array when it is large enough. */
    class Vector {
        var size = 0
            private set
        private var data = DoubleArray(0)

        fun resize(newSize: Int) {
            if (data.size < newSize) data = DoubleArray(newSize)
            size = newSize
        }

        operator fun get(index: Int): Double = data[index]

        operator fun set(index: Int, value: Double) {
            data[index] = value
        }
    }
}
