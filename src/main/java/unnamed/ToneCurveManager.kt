package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import kotlinx.coroutines.channels.Channel

/**
 * The tone curve's state (its callers: ToneCurveController, the panel's actions, the
 * undo step ToneCurveRestoreTask; the panel names it
 * ToneCurveState; the curve view OverlayNode reads it). Four curves keyed by the curve types of the
 * panel's channel icons (1 overall, 2 red, 4 green, 8 blue), each a [CurveEditor] keeping its
 * control points in the view's coordinates inside [anchor] (the view's bounds less its padding);
 * the selected curve; [style], the [ToneCurveParameter] the curves make (their points mapped into
 * 0..1, y upwards); and
 * [changes], where each change of a curve waits for the preview (conflated: the preview takes
 * only the latest).
 */
class ToneCurveManager {

    /** The curve view's drawing area; empty until the view is laid out. */
    @JvmField var anchor: BodyBounds = BodyBounds.EMPTY

    /** The grid's and the frame's colours. */
    @JvmField val history = ToneCurveTheme(Color.White.value.toLong())

    private val cache = ProgramCache()

    @JvmField val layers = listOf(
        CurveEditor(1, ToneCurveTheme(Color.White.value.toLong()), cache),
        CurveEditor(2, ToneCurveTheme(Color.Red.value.toLong()), cache),
        CurveEditor(4, ToneCurveTheme(Color.Green.value.toLong()), cache),
        CurveEditor(8, ToneCurveTheme(Color.Blue.value.toLong()), cache),
    )

    /** The selected curve; only it shows its points and takes touches. */
    var curveType = 1
        set(value) {
            field = value
            layers.forEach { it.isActive = it.type == value }
            notifyChanged()
        }

    init {
        curveType = 1
    }

    val selectedLayer: CurveEditor get() = layer(curveType)

    @JvmField var style: ToneCurveParameter = snapshot()

    @JvmField var listener: ToneCurveController? = null

    /** Redraws the curve view (set by the view that shows the curves). */
    var onChanged: (() -> Unit)? = null

    val changes = Channel<Change>(Channel.CONFLATED)

    fun layer(type: Int): CurveEditor = layers.first { it.type == type }

    /** The parameter the curves make now. */
    fun snapshot(): ToneCurveParameter = ToneCurveParameter(
        curveType,
        normalized(layer(1)), normalized(layer(2)), normalized(layer(4)), normalized(layer(8)),
        layer(1).selectedIndex, layer(2).selectedIndex, layer(4).selectedIndex, layer(8).selectedIndex,
    )

    /**
     * Sets the curves from [parameter] (null: every curve back to its two default points), and
     * sends all four to the preview. With [notify], the listener gets the old and the new style
     * (an undo step is recorded); an undo applies its style without it. Before the view is laid
     * out the curves have no place yet: only the style is kept.
     */
    fun applyStyle(parameter: ToneCurveParameter?, notify: Boolean) {
        val old = style
        val curves = parameter?.let { listOf(it.rgbCurve, it.redCurve, it.greenCurve, it.blueCurve) }
        val selected = parameter?.let {
            listOf(it.rgbSelectedPointIndex, it.redSelectedPointIndex, it.greenSelectedPointIndex, it.blueSelectedPointIndex)
        }
        if (parameter != null) curveType = parameter.activeCurveType
        if (anchor.isEmpty()) {
            style = parameter ?: ToneCurveParameter(curveType, defaultPoints(), defaultPoints(), defaultPoints(), defaultPoints(), 0, 0, 0, 0)
        } else {
            layers.forEachIndexed { i, layer ->
                @Suppress("UNCHECKED_CAST")
                val points = curves?.get(i) as List<PackedPoint>?
                if (points == null) layer.resetPoints()
                else layer.setPoints(points.map { Offset(anchor.left + it.x * (anchor.right - anchor.left), anchor.bottom - it.y * (anchor.bottom - anchor.top)) })
                layer.selectedIndex = selected?.get(i) ?: 0
            }
            style = snapshot()
        }
        if (notify) listener?.onParameterChanged(old, style)
        sendAll()
        notifyChanged()
    }

    /** Sends all four curves, as they are now, to the preview. */
    fun sendAll() {
        changes.trySend(MultiCurveChange(layers.map { changeOf(it) }))
    }

    fun notifyChanged() {
        onChanged?.invoke()
    }

    /** Sends the selected curve, as it is now, to the preview. */
    fun sendChange() {
        changes.trySend(changeOf(selectedLayer))
    }

    /**
     * The grid: three lines across and three down, [stepX] and [stepY] apart from the anchor's
     * left and top edges.
     */
    fun drawOutline(scope: DrawScope, color: Long, width: Float, stepX: Float, stepY: Float) {
        val lineColor = Color(color.toULong())
        for (i in 1..3) {
            val x = anchor.left + stepX * i
            scope.drawLine(lineColor, Offset(x, anchor.top), Offset(x, anchor.bottom), width)
            val y = anchor.top + stepY * i
            scope.drawLine(lineColor, Offset(anchor.left, y), Offset(anchor.right, y), width)
        }
    }

    /** A curve's points in 0..1 (y upwards); the default curve while the view has no place. */
    private fun normalized(layer: CurveEditor): List<PackedPoint> {
        if (anchor.isEmpty() || layer.state.itemCount() == 0) return defaultPoints()
        val width = anchor.right - anchor.left
        val height = anchor.bottom - anchor.top
        return layer.state.pipeline.items.map {
            PackedPoint(packFloats((it.x - anchor.left) / width, (anchor.bottom - it.y) / height))
        }
    }

    private fun changeOf(layer: CurveEditor): Change {
        val points = normalized(layer)
        return when (layer.type) {
            2 -> RedCurveChange(points)
            4 -> GreenCurveChange(points)
            8 -> BlueCurveChange(points)
            else -> RgbCurveChange(points)
        }
    }

    private companion object {
        fun defaultPoints() = mutableListOf(PackedPoint(packFloats(0f, 0f)), PackedPoint(packFloats(1f, 1f)))
    }
}
