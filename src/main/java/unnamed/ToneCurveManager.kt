package unnamed

import kotlinx.coroutines.channels.Channel

/**
 * The tone curve's state (written from its callers: ToneCurveController, the panel's actions, the
 * undo step ToneCurveRestoreTask; it exists nowhere in the tree; the panel names it
 * ToneCurveState). Four curves keyed by the curve types of the panel's channel icons (1 overall,
 * 2 red, 4 green, 8 blue), each a list of control points in 0..1 packed as [PackedPoint] with its
 * selected point; the selected curve; [style], the [ToneCurveParameter] the curves make; and
 * [changes], where each change of a curve waits for the preview (conflated: the preview takes
 * only the latest).
 */
class ToneCurveManager {

    /** One curve: its points in x order (at least two) and the selected point, -1 for none. */
    class CurveLayer(val curveType: Int) {
        @JvmField val state: MutableList<PackedPoint> = defaultPoints()
        @JvmField var selectedIndex = 0

        /**
         * Removes the point at [index] (CurveEditor's rule, the same curve in the curve view):
         * the selection moves to the point before it, never the first while more than two remain.
         */
        fun removePoint(index: Int) {
            if (index in 0 until state.size) state.removeAt(index)
            selectedIndex =
                if (index == -1) -1
                else if (state.size <= 2) state.size - 1
                else (index - 1).coerceIn(1, state.size - 1)
        }
    }

    @JvmField val layers = listOf(CurveLayer(1), CurveLayer(2), CurveLayer(4), CurveLayer(8))

    var curveType = 1

    val selectedLayer: CurveLayer get() = layer(curveType)

    @JvmField var style: ToneCurveParameter = snapshot()

    @JvmField var listener: ToneCurveController? = null

    /** Redraws the curve view (set by the view that shows the curves). */
    var onChanged: (() -> Unit)? = null

    val changes = Channel<Change>(Channel.CONFLATED)

    fun layer(type: Int): CurveLayer = layers.first { it.curveType == type }

    /** The parameter the curves make now. */
    fun snapshot(): ToneCurveParameter = ToneCurveParameter(
        curveType,
        layer(1).state.toList(), layer(2).state.toList(), layer(4).state.toList(), layer(8).state.toList(),
        layer(1).selectedIndex, layer(2).selectedIndex, layer(4).selectedIndex, layer(8).selectedIndex,
    )

    /**
     * Sets the curves from [parameter] (null: every curve back to its two default points), and
     * sends all four to the preview. With [notify], the listener gets the old and the new style
     * (an undo step is recorded); an undo applies its style without it.
     */
    fun applyStyle(parameter: ToneCurveParameter?, notify: Boolean) {
        val old = style
        val curves = parameter?.let { listOf(it.rgbCurve, it.redCurve, it.greenCurve, it.blueCurve) }
        val selected = parameter?.let {
            listOf(it.rgbSelectedPointIndex, it.redSelectedPointIndex, it.greenSelectedPointIndex, it.blueSelectedPointIndex)
        }
        layers.forEachIndexed { i, layer ->
            layer.state.clear()
            @Suppress("UNCHECKED_CAST")
            layer.state.addAll(curves?.get(i) as List<PackedPoint>? ?: defaultPoints())
            layer.selectedIndex = selected?.get(i) ?: 0
        }
        if (parameter != null) curveType = parameter.activeCurveType
        style = snapshot()
        if (notify) listener?.onParameterChanged(old, style)
        changes.trySend(MultiCurveChange(layers.map { changeOf(it) }))
    }

    fun notifyChanged() {
        onChanged?.invoke()
    }

    /** Sends the selected curve, as it is now, to the preview. */
    fun sendChange() {
        changes.trySend(changeOf(selectedLayer))
    }

    private fun changeOf(layer: CurveLayer): Change {
        val points = layer.state.toList()
        return when (layer.curveType) {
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
