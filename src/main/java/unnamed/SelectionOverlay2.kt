/*
 * Draws a white outline through a layer's corners with draggable entries on top of it. A pointer
 * down goes to the topmost entry that contains it, which then tracks the drag. The enabled flag
 * gates drawing and both hit tests.
 */
package unnamed

import android.app.Application
import android.graphics.Color
import android.graphics.Paint
import androidx.compose.ui.graphics.drawscope.DrawScope

open class SelectionOverlay2(
    private val application: Application,
    private val layer: MappedRectSource,
    private val density: Density2,
    private val scope: ViewHost,
    private val transform: MakeupCache,
    private val shapeSettings: () -> Unit,
) : Density2 by density, SelectionSource by transform {
    /**
     * Stroke width and shadow blur are both 2 dp converted to pixels, and the zero offsets centre
     * the shadow under the line.
     */
    private val paint: Paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = density.toPx(2f)
        color = Color.WHITE
        setShadowLayer(density.toPx(2f), 0f, 0f, Color.parseColor("#4D000000"))
    }

    private val size = DpSizeUtil.of(20f, 20f)
    var enabled: Boolean = true

    /**
     * The list is built on first read and reused after that; getEntries is open, so a subclass may
     * return a different list.
     */
    private val entriesLazy = LazyValue2<List<DrawableDragNode>>(SwitchingLambda(this, 18), null)

    open fun getEntries(): List<DrawableDragNode> = entriesLazy.value

    private val points = FloatArray(2)

    fun draw(drawScope: DrawScope) {
        if (!enabled) return
        // Refreshed first so the corners read below match the layer's current state.
        layer.refresh()
        val canvas = drawScope.drawContext.canvas.currentCanvas().toAndroidCanvas()

        val corners = layer.getCorners()
        val cachedPaint = paint
        // Corners hold pairs p0..p3 at indices 0-7, and the edges trace p0→p1→p3→p2→p0, so p3 is
        // opposite p0 rather than next to it.
        canvas.drawLine(corners[0], corners[1], corners[2], corners[3], cachedPaint)
        canvas.drawLine(corners[2], corners[3], corners[6], corners[7], cachedPaint)
        canvas.drawLine(corners[4], corners[5], corners[6], corners[7], cachedPaint)
        canvas.drawLine(corners[4], corners[5], corners[0], corners[1], cachedPaint)

        // Entries are painted after the outline and in list order, so later entries cover earlier
        // ones.
        for (entry in getEntries()) {
            entry.draw(drawScope)
        }
    }

    suspend fun forEachEnabledSuspending(
        pointerScope: PointerInputScopeImpl,
        firstDown: DragEvent,
        block: TaggedInvokeLambda
    ): Boolean {
        if (!enabled) return false
        val entries = getEntries()

        // Last entries are checked first
        for (i in entries.indices.reversed()) {
            val entry = entries[i]
            // The first hit wins: block runs, then trackDrag runs, and true is returned.
            if (entry.containsPoint(firstDown.position)) {
                block.invoke(entry)
                entry.trackDrag(pointerScope)
                return true
            }
        }
        return false
    }

    suspend fun invokeFirstMatchingSuspending(
        pointerScope: PointerInputScopeImpl,
        block: PlaybackLambda
    ): Boolean {
        if (!enabled) return false
        // Unlike the method above, this one waits for the down event itself instead of receiving
        // it.
        val event = StateFlowUpdater.awaitDown(pointerScope)
        val entries = getEntries()

        for (i in entries.indices.reversed()) {
            val entry = entries[i]
            if (entry.containsPoint(event.position)) {
                block.invoke(entry)
                entry.trackDrag(pointerScope)
                return true
            }
        }
        return false
    }
}
