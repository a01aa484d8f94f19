package unnamed

/**
 * The mask uniforms of [RenderTarget] and which of them changed since they were last sent: bit
 * 1 shl n marks the value that setter n sends (1 mask mode, 2 image size, 4 shape position,
 * 8 gradient alpha, 16 shape rotation, 32 flip). Written by the mask views under its lock; the
 * GL thread sends the marked values before a draw.
 */
class DirtyFlags {
    @JvmField val setters = LinkedHashMap<Int, Runnable>()
    @JvmField var pending = 0

    /** 0 the mask texture, 1 a circle, 2 a rectangle (the shader's modes). */
    @JvmField var maskMode = 0
    @JvmField val imageSize = FloatArray(2)
    /** A circle's (centre x, centre y, radius, -) or a rectangle's (left, top, right, bottom), in pixels. */
    @JvmField val shapePosition = FloatArray(4)
    /** The blend fraction at the centre (top) and at the edge (bottom). */
    @JvmField val gradientAlpha = FloatArray(2)
    @JvmField var shapeRotation = 0f
    @JvmField var flipY = 0

    /** The shape a mask view draws (its node id: 1 a circle, 2 a rectangle), sent before the next draw. */
    fun setNodeId(id: Int) {
        maskMode = id
        pending = pending or 1
    }

    /** The shape's position (see [shapePosition]), sent before the next draw. */
    fun setRect(a: Float, b: Float, c: Float, d: Float) {
        shapePosition[0] = a
        shapePosition[1] = b
        shapePosition[2] = c
        shapePosition[3] = d
        pending = pending or 4
    }

    /** The blend fraction at the centre (top) and at the edge (bottom), sent before the next draw. */
    fun setValues(start: Float, end: Float) {
        gradientAlpha[0] = start
        gradientAlpha[1] = end
        pending = pending or 8
    }

    fun register(flag: Int, setter: Runnable) {
        setters[flag] = setter
    }

    /** The image's size in pixels (AdjustFragment sets it when it shows a photo), sent before the next draw. */
    fun setImageSize(width: Int, height: Int) {
        imageSize[0] = width.toFloat()
        imageSize[1] = height.toFloat()
        pending = pending or 2
    }

    /** True when the shape blends nothing in: an empty shape, or a fraction of 0 at both ends. */
    fun hasNoEffect(): Boolean {
        val empty = when (maskMode) {
            1 -> shapePosition[2] <= 0f
            2 -> shapePosition[2] <= shapePosition[0] || shapePosition[3] <= shapePosition[1]
            else -> false
        }
        return empty || (gradientAlpha[0] == 0f && gradientAlpha[1] == 0f)
    }
}
