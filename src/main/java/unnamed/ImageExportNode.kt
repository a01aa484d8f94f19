/*
 * Draws a guide highlight made of three parts: a rounded cut-out around the highlight area, an 80
 * dp icon painted from imageSource near the area's bottom-left corner, and a text layout for
 * requestKey below the icon. When field bit 4 is set, writeMessageField measures the area and
 * caches the cut-out path, the text layout, and the packed icon and text offsets. writeMessage
 * later draws from those cached values, skipping the icon or the text while its offset still holds
 * the unset NaN pair. Subclasses can move the icon or text, or change the cut-out, by overriding
 * the open compute and adjust methods.
 */
package unnamed

import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.node.NodeCoordinator

open class ImageExportNode(
    gy: GuideHighlightState,
    private val imageSource: Painter,
    private val requestKey: String,
    private val textLayoutFactory: TextLayoutFactory,
) : OutputWriter(gy) {

    /**
     * Text layout from the last writeMessageField pass; while null, writeMessage draws no text.
     */
    private var painter: Event? = null

    /**
     * The top-left offset of the painted icon; two packed NaN floats while unset.
     */
    private var offsetPacked: Long = 9205357640488583168L

    /**
     * The top-left offset of the text; two packed NaN floats while unset.
     */
    private var sizePacked: Long = 9205357640488583168L

    /**
     * Rebuilt by writeMessageField and drawn first by writeMessage; it stays empty when the
     * highlight bounds are empty.
     */
    private val canvasPath = PathFactory.create()

    private val painterLazy = LazyValue(ComposeStateFactory(18), null)

    final override fun writeMessage(eg: DelegatingDrawScope) {

        val path = canvasPath
        val a = eg.delegate
        val b = a.coordinator
        // The value saved in t is restored through setSourceDuration after the path draw, or
        // through resetAndSeek before rethrowing if the draw fails.
        val t = b.getDurationValue()
        b.getLayout().begin()

        try {
            (b.primary as MultiTargetHolder).drawWithPaint(path, 0)
            DrawSurface.drawPointsDefaults(eg, (payload as GuideHighlightState).seed)
        } catch (e: Throwable) {

            MiscUtils.resetAndSeek(b, t)
            throw e
        }
        b.getLayout().end()
        b.setSourceDuration(t)
        eg.onAction()

        // Masking the sign bit of both halves makes any sign of the unset NaN pair compare equal,
        // so the icon is drawn only after a real offset has been stored.
        if ((offsetPacked and 0x7fffffff7fffffffL) != 9205357640488583168L) {

            val sizePx = eg.dpToPx(80.0f)

            // x sits in the high 32 bits and y in the low 32 bits, the same layout
            // computeIconOffset produces.
            val offsetX = Float.fromBits((offsetPacked shr 32).toInt())
            val offsetY = Float.fromBits((offsetPacked and 0xffffffffL).toInt())

            (a.coordinator.primary as MultiTargetHolder).moveTo(
                offsetX, offsetY
            )

            // The outer finally undoes the moveTo by the negated offset even if the icon draw
            // throws, and the inner finally restores the coordinator state saved in t.
            try {
                // Both halves of center hold half the icon size, so at density 2 the 80 dp icon is
                // 160 px and center is (80, 80) from the icon's top-left.
                val half = sizePx / 2f
                val center = (half.toRawBits().toLong() shl 32) or
                        (half.toRawBits().toLong() and 0xffffffffL)
                val coordinator = a.coordinator
                val t = coordinator.getDurationValue()
                coordinator.getLayout().begin()
                try {
                    (coordinator.primary as MultiTargetHolder).scaleAround(
                        center,
                        180f
                    )
                    with(imageSource) {
                        eg.draw(
                            (sizePx.toRawBits().toLong() shl 32) or
                                    (sizePx.toRawBits().toLong() and 0xffffffffL)
                        )
                    }
                } finally {
                    coordinator.getLayout().end()
                    coordinator.setSourceDuration(t)
                }
            } finally {

                (a.coordinator.primary as MultiTargetHolder).moveTo(
                    -offsetX, -offsetY
                )
            }
        }

        painter.let {
            // Text is drawn only once a layout exists and its offset is no longer the unset NaN
            // pair.
            if (it != null && (sizePacked and 0x7fffffff7fffffffL) != 9205357640488583168L)
                AiStatusKt.drawPainterContent(
                    eg, it, sizePacked2 = sizePacked
                )
        }
    }

    /**
     * 4 is the same field bit that writeMessageField tests before recomputing.
     */
    final override fun getFieldLimit(): Int {
        return 4
    }

    /**
     * Built from computeIconOffset, so an override of that method also moves the text.
     */
    open fun computeTextOffset(
        eg: DelegatingDrawScope,
        dha: NodeCoordinator,
        epc: BodyBounds,
        cff: Event
    ): Long {

        val size = eg.dpToPx(
            80.0f
        )
        val offset = computeIconOffset(
            eg,
            dha,
            epc,
            size
        )
        // The icon's packed top y plus the icon size gives the icon's bottom edge.
        val y = Float.fromBits((offset and 0xffffffffL).toInt()) + size

        // Keeps the icon's x and places the text below the icon.
        return DistanceUtil.copyOffset(
            0f,
            eg.dpToPx(
                20.0f
            ) + y,
            1,
            offset
        )
    }

    open fun computeIconOffset(
        eg: DelegatingDrawScope,
        dha: NodeCoordinator,
        epc: BodyBounds,
        f: Float
    ): Long {

        // Places the icon's center 0.2·f inside the area's bottom-left corner and returns its
        // top-left, x in the high bits. With f = 80, left 10 and bottom 300, this gives x = 10 −
        // 40 + 16 = −14 and y = 300 − 40 − 16 = 244.
        val ft = f * 0.2f
        val x = epc.left - f / 2 + ft

        val ft1 = epc.bottom - f / 2 - ft
        return (x.toRawBits().toLong() shl 32) or (ft1.toRawBits().toLong() and 0xffffffffL)
    }

    /**
     * Bounds used for the rounded cut-out of the highlighted area.
     */
    open fun adjustBounds(
        eg: DelegatingDrawScope,
        dha: NodeCoordinator,
        epc: BodyBounds
    ): BodyBounds {

        return epc
    }

    open fun getPainterLocal(): ComposeState {
        return painterLazy.value as ComposeState
    }

    final override fun writeMessageField(
        eg: DelegatingDrawScope,
        dha: NodeCoordinator,
        f: Int
    ) {
        // Only the bit-4 field recomputes; a missing highlight area returns early and keeps every
        // cached value from the previous pass.
        if ((f and 4) != 0) {

            val ef = (payload as GuideHighlightState).getHighlightArea(4)
                ?: return
            val epc = dha.localBoundsOf(ef, true)

            val r = eg.dpToPx(4.0f + 6.0f)
            // The path is cleared before the emptiness check, so empty bounds leave no cut-out.
            canvasPath.reset()

            if (!epc.isEmpty()) {
                val adjusted = adjustBounds(eg, dha, epc)
                canvasPath.addRoundRect(
                    RoundRectFactory
                        .create(adjusted.left, adjusted.top, adjusted.right, adjusted.bottom, r, r)
                )
            }

            val offset = computeIconOffset(
                eg,
                dha,
                epc,
                eg.dpToPx(
                    80.0f
                )
            )
            // Space left for text: the coordinator width (the high 32 bits of dha.size), minus a
            // 16 dp margin, minus the icon's x.
            val f = (dha.size shr 32).toInt() - eg.dpToPx(12.0f + 4.0f) - Float.fromBits((offset shr 32).toInt())
            val width = epc.right - epc.left
            // maxWidth ends up as the larger of that space and the area width. With an area 300
            // wide, space of 200 gives 300, while space of 400 gives 400.
            val softwrap = f < width
            val constraints = ConstraintsFactory.create(
                maxWidth = if (softwrap) width.toInt() else f.toInt()
            )

            val painterLocal = getPainterLocal()
            val cff = textLayoutFactory.computeLayout(requestKey, painterLocal, constraints = constraints)

            sizePacked = computeTextOffset(
                eg,
                dha,
                epc,
                cff
            )
            painter = cff
            // The same 80 dp size used for the width calculation above is passed again, so this
            // matches the offset computed there.
            offsetPacked = computeIconOffset(
                eg,
                dha,
                epc,
                eg.dpToPx(
                    80.0f
                )
            )
        }
    }
}
