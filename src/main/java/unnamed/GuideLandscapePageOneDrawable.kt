/*
 * Draws a guide overlay: a mask color drawn clipped by a path of rounded rectangles, then the host
 * content, then up to three horizontal connector segments, each ending in a stroked ring, then a
 * photo rotated by half a turn. writeMessageField produces the state. For each flagged code it
 * measures bounds in host coordinates, rebuilds the path and fills the line offsets, the text
 * areas and the photo origin. writeMessage only reads that state, so segments and photo stay
 * hidden until writeMessageField has set finite offsets. Every offset is two floats packed into a
 * Long, with x in the high 32 bits and y in the low 32 bits.
 */
package unnamed

/** Packed offset whose two coordinates are both unspecified (NaN). */
private const val UNSPECIFIED_OFFSET = 9205357640488583168L

/** Exponent bits of both floats in a packed pair. */
private const val EXPONENT_MASK = 0x7f8000007f800000L

/** Sign bits of both floats in a packed pair (0x8000000080000000). */
private const val SIGN_MASK = -0x7fffffff80000000L

/** High bit of every byte in a hash map metadata word (0x8080808080808080). */
private const val GROUP_HIGH_BITS = -9187201950435737472L

class GuideLandscapePageOneDrawable(
    state: GuideHighlightState,
    val painter: PhotoPainter
) : OutputWriter<GuideHighlightState>(state) {
    /**
     * Shared by the two overrides: writeMessageField resets and refills it with rounded
     * rectangles, and writeMessage clips the mask draw to it.
     */
    val path: ShapePath = PathFactory.create()
    /**
     * Maps a message code (4, 8 or 16) to the bounds last measured for it. The path is rebuilt
     * from every entry, so bounds stored by earlier calls keep their rounded rectangles.
     */
    val areaToPointer = SessionHandler()
    /**
     * Each of the three lines keeps a start and an end offset, both starting unspecified.
     * drawSegment draws nothing until both ends are finite, so a line stays hidden until
     * writeMessageField has filled it in.
     */
    var lineOneStartOffset = UNSPECIFIED_OFFSET
    var lineOneEndOffset = UNSPECIFIED_OFFSET
    var lineTwoStartOffset = UNSPECIFIED_OFFSET
    var lineTwoEndOffset = UNSPECIFIED_OFFSET
    var lineThreeStartOffset = UNSPECIFIED_OFFSET
    var lineThreeEndOffset = UNSPECIFIED_OFFSET
    /**
     * Holds brushes keyed by segment length, so redrawing at an unchanged length reuses the
     * gradient instead of building a new one.
     */
    val gradientBrushCache = LruBrushCache(3, 0)
    /**
     * Centre of the photo in writeMessage; only the bounds of message code 4 set it.
     */
    var originPhotoOffset = UNSPECIFIED_OFFSET

    /**
     * The order matters: getArea maps 32, 64 and 128 to indexes 0, 1 and 2 of this list.
     */
    val textAreas: MutableItemList = MutableItemList(3).apply {
        add(GuideTextArea(32))
        add(GuideTextArea(64))
        add(GuideTextArea(128))
    }

    /**
     * Message codes whose bits are tested against the area flags in writeMessageField: code 4
     * feeds line one (area 32), 8 feeds line two (64) and 16 feeds line three (128).
     */
    val textAreaToMessageCode: MutableItemList = MutableItemList(3).apply {
        add(4)
        add(8)
        add(16)
    }

    /**
     * The drawing order sets the layering: the clipped mask rectangle first, then the content over
     * it, then the segments and the photo over both.
     */
    override fun writeMessage(drawScope: DelegatingDrawScope) {
        val path = this.path
        val canvasScope = drawScope.canvasScope
        val context = canvasScope.drawingContext
        val previousSize = context.currentSize()
        // This save is undone on both paths. Normal flow restores right after the try, and a throw
        // restores through DrawingContexts.restore before rethrowing, so the clip is not active
        // when drawContent runs.
        context.canvas().save()
        try {
            (context.transform as DrawingTransform).clipPath(path, 0)
            DrawScopeCalls.drawRect(drawScope, state.maskColor, 0L, 0L, 0f, null, null, 126)
        } catch (e: Throwable) {
            DrawingContexts.restore(context, previousSize)
            throw e
        }
        context.canvas().restore()
        context.restoreSize(previousSize)
        drawScope.drawContent()
        // Lines two and three reuse drawSegment by passing their own offsets into the
        // lineOne-named parameters.
        drawSegment(drawScope, lineOneStartOffset = lineOneStartOffset, lineOneEndOffset = lineOneEndOffset)
        drawSegment(drawScope, lineOneStartOffset = lineTwoStartOffset, lineOneEndOffset = lineTwoEndOffset)
        drawSegment(drawScope, lineOneStartOffset = lineThreeStartOffset, lineOneEndOffset = lineThreeEndOffset)
        val photoPainter = painter
        // The intrinsic size is packed like an offset, with width in the high 32 bits and height
        // in the low 32 bits.
        val photoSize = photoPainter.getIntrinsicSize_NH_jbRc()
        // Both coordinates of the photo origin must be finite
        if (((originPhotoOffset and EXPONENT_MASK xor EXPONENT_MASK) - 4294967297L and SIGN_MASK) == 0L) {
            val widthBits = (photoSize shr 32).toInt()
            // Both dimensions must be positive. This also rejects NaN, since any comparison with
            // NaN is false, and it keeps the scale divisions below from dividing by zero.
            if (Float.fromBits(widthBits) > 0f) {
                val heightBits = (photoSize and 0xffffffffL).toInt()
                if (Float.fromBits(heightBits) > 0f) {
                    // The photo is drawn into a square of this side centred on originPhotoOffset,
                    // so the top-left corner sits half a side up and to the left of the origin.
                    val targetSize = drawScope.toPx(64f)
                    val centerX = Float.fromBits((originPhotoOffset shr 32).toInt())
                    val halfSize = targetSize / 2f
                    val topLeftX = centerX - halfSize
                    val topLeftY = Float.fromBits((originPhotoOffset and 0xffffffffL).toInt()) - halfSize
                    (canvasScope.drawingContext.transform as DrawingTransform).translate(topLeftX, topLeftY)
                    try {
                        // The scales map the intrinsic size onto the square. For an intrinsic 128
                        // by 64 and a target of 64 px, scaleX is 0.5 and scaleY is 1.
                        val scaleX = targetSize / Float.fromBits((photoPainter.getIntrinsicSize_NH_jbRc() shr 32).toInt())
                        val scaleY = targetSize / Float.fromBits((photoPainter.getIntrinsicSize_NH_jbRc() and 0xffffffffL).toInt())
                        val scaleContext = canvasScope.drawingContext
                        val scaleSize = scaleContext.currentSize()
                        scaleContext.canvas().save()
                        try {
                            (scaleContext.transform as DrawingTransform).scale(scaleX, scaleY, 0L)
                            // The pivot is in unscaled intrinsic coordinates because the rotation
                            // is applied inside the scale, so the photo turns about its own
                            // centre. For 128 by 64 the pivot is (64, 32).
                            val pivotX = Float.fromBits(widthBits) / 2f
                            val pivotY = Float.fromBits(heightBits) / 2f
                            val pivot = (pivotY.toRawBits().toLong() and 0xffffffffL) or (pivotX.toRawBits().toLong() shl 32)
                            val rotateContext = canvasScope.drawingContext
                            val rotateSize = rotateContext.currentSize()
                            rotateContext.canvas().save()
                            try {
                                (rotateContext.transform as DrawingTransform).rotate(pivot, 180f)
                                // Draws at the full intrinsic size; the enclosing scale fits it
                                // into the square.
                                PainterBase.`draw_x_KDEd0$default`(photoPainter, drawScope, photoSize, 0f, null, 6, null)
                            } finally {
                                rotateContext.canvas().restore()
                                rotateContext.restoreSize(rotateSize)
                            }
                        } finally {
                            scaleContext.canvas().restore()
                            scaleContext.restoreSize(scaleSize)
                        }
                    } finally {
                        (canvasScope.drawingContext.transform as DrawingTransform).translate(-topLeftX, -topLeftY)
                    }
                }
            }
        }
    }

    /**
     * Draws one connector: a ring of radius 6 (through toPx) stroked around the end offset, and a
     * gradient line running from the start's x toward it at the start's y. Both offsets must be
     * finite, and the start may not lie right of the end. The line stops two radii short of the
     * end's x, and the whole segment is skipped unless at least two radii of line remain. At
     * radius 18 px, an x gap of 100 gives a 64 px line, which is drawn; a gap of 60 leaves 24,
     * under 36, so nothing is drawn.
     */
    fun drawSegment(drawScope: DelegatingDrawScope, lineOneStartOffset: Long, lineOneEndOffset: Long) {
        val canvasScope = drawScope.canvasScope
        // Finite test for both halves of a packed pair. The xor zeroes a half only when its
        // exponent bits are all set (NaN or infinity). Subtracting one from each half then borrows
        // into that half's sign bit, so a zero result means all four coordinates are finite.
        if (((lineOneStartOffset and EXPONENT_MASK xor EXPONENT_MASK) - 4294967297L and SIGN_MASK) == 0L &&
            ((EXPONENT_MASK xor (lineOneEndOffset and EXPONENT_MASK)) - 4294967297L and SIGN_MASK) == 0L
        ) {
            val startXBits = (lineOneStartOffset shr 32).toInt()
            val startX = Float.fromBits(startXBits)
            val endXBits = (lineOneEndOffset shr 32).toInt()
            if (!(startX > Float.fromBits(endXBits))) {
                // The radius also sets the gap before the ring and, doubled, the minimum line
                // length.
                val radius = drawScope.toPx(6f)
                val offsetXDelta = Float.fromBits(endXBits) - Float.fromBits(startXBits)
                val lineLength = radius * 2f
                val adjustedLineLength = offsetXDelta - lineLength
                if (!(adjustedLineLength < lineLength)) {
                    // The ring is centred exactly on the end offset, with a stroke width of 2
                    // through toPx.
                    DrawScopeCalls.drawCircle(
                        drawScope,
                        PackedColor.accentColor,
                        radius,
                        lineOneEndOffset,
                        0f,
                        StrokeStyle(drawScope.toPx(2f), 0f, 0, 0, null, 30),
                        104
                    )
                    val topLeftX = Float.fromBits(startXBits)
                    val topLeftY = Float.fromBits((lineOneStartOffset and 0xffffffffL).toInt())
                    (canvasScope.drawingContext.transform as DrawingTransform).translate(topLeftX, topLeftY)
                    try {
                        // The brush spans the same length as the line, which is why the cache is
                        // keyed by that length.
                        val brush = createGradientBrush(adjustedLineLength)
                        val strokeWidth = drawScope.toPx(1f)
                        DrawScopeCalls.drawLine(
                            drawScope,
                            brush,
                            0L,
                            (adjustedLineLength.toRawBits().toLong() shl 32) or (0xffffffffL and 0f.toRawBits().toLong()),
                            strokeWidth,
                            0,
                            null,
                            0f,
                            496
                        )
                    } finally {
                        (canvasScope.drawingContext.transform as DrawingTransform).translate(-topLeftX, -topLeftY)
                    }
                    return
                }
            }
        }
    }

    /**
     * Returns the measured packed size of the text area for 32, 64 or 128, and 0 for any other
     * value.
     */
    fun getAreaOffset(area: Int): Long {
        val textArea = getArea(area)
        if (textArea != null) {
            return (textArea.measured.value as MeasuredText).packedSize
        }
        return 0L
    }

    /**
     * Returns the cached gradient for this exact float length. On a miss it builds one from
     * gradientStartColor to accentColor over that length and stores it. Lengths that differ even
     * slightly each get their own entry.
     */
    fun createGradientBrush(lineLength: Float): FillBrush {
        val cache: BoundedCache = gradientBrushCache
        var brush = cache.get(lineLength) as FillBrush?
        if (brush == null) {
            val colorStops = arrayOf(
                PackedColor(PackedColor.gradientStartColor),
                PackedColor(PackedColor.accentColor)
            )
            brush = Gradients.horizontal(8, lineLength, ArrayLists.asList(colorStops))
            cache.put(lineLength, brush)
        }
        return brush
    }

    /**
     * Only the three exact values are accepted; a combination of flags such as 96 returns null.
     */
    fun getArea(area: Int): GuideTextArea? {
        val areas: ItemList = textAreas
        return when (area) {
            32 -> areas.get(0) as GuideTextArea
            64 -> areas.get(1) as GuideTextArea
            128 -> areas.get(2) as GuideTextArea
            else -> null
        }
    }

    /**
     * Rebuilds geometry for every flag set in area, in two passes. The first pass handles codes 4,
     * 8 and 16. It stores their host bounds and rebuilds the path, then places each line's end 30
     * (through toPx) left of the bounds at their centre-left height. It passes that height into
     * the line start and centres the matching text area on it. The second pass handles areas 32,
     * 64 and 128: it sets each text area's bounds and passes the text's right edge plus 12 into
     * the line start. A code for which state has no coordinates is skipped and keeps its previous
     * offsets.
     */
    override fun writeMessageField(drawScope: DelegatingDrawScope, host: HostCoordinates, area: Int) {
        val messageCodes: ItemList = textAreaToMessageCode
        val codes = messageCodes.content
        val codeCount = messageCodes.size
        for (index in 0 until codeCount) {
            val messageCode = (codes[index] as Number).toInt()
            // Flags combine bitwise, so an area of 20, the bits of 4 and 16, updates lines one and
            // three in the same call.
            if ((area and messageCode) != 0) {
                val rectangle = state.coordinatesFor(messageCode)
                if (rectangle != null) {
                    val textWidth = host.boundsOf(rectangle, true)
                    // The bounds are stored before the rebuild, so they are part of the path made
                    // just below.
                    areaToPointer.set(messageCode, textWidth)
                    val path = this.path
                    // The path is rebuilt from scratch for each matching code, so only the last
                    // rebuild in a call survives, and that rebuild covers every entry in the map.
                    path.reset()
                    // Walk every stored bounds of the open-addressing map and cut a rounded hole for each
                    val pointerMap: IntKeyedMap = areaToPointer
                    val values = pointerMap.values
                    val metadata = pointerMap.metadata
                    val lastGroup = metadata.size - 2
                    if (lastGroup >= 0) {
                        var group = 0
                        while (true) {
                            var word = metadata[group]
                            // Skips a group only when every byte has its high bit set and its
                            // lowest bit clear; otherwise the slots are scanned one byte at a
                            // time, starting from the low end.
                            if ((word.inv() shl 7 and word and GROUP_HIGH_BITS) != GROUP_HIGH_BITS) {
                                // Gives 8 for every group before the last and 7 for the last: when
                                // group equals lastGroup the difference is 0, its inverse is -1,
                                // and the shift yields 1.
                                val slotsInGroup = 8 - ((group - lastGroup).inv() ushr 31)
                                for (slot in 0 until slotsInGroup) {
                                    // A byte below 128 marks an occupied slot, whose value sits at
                                    // index group * 8 + slot.
                                    if ((word and 0xffL) < 128L) {
                                        val diameter = values[(group shl 3) + slot] as AreaBounds
                                        // Empty bounds add no rectangle, so a code whose measured
                                        // bounds are empty leaves no rounded shape in the path.
                                        if (!diameter.isEmpty()) {
                                            val circleDiameter = drawScope.toPx(10f)
                                            ShapePath.addRoundRect(
                                                path,
                                                RoundedBounds.of(
                                                    diameter.left,
                                                    diameter.top,
                                                    diameter.right,
                                                    diameter.bottom,
                                                    circleDiameter,
                                                    circleDiameter
                                                )
                                            )
                                        }
                                    }
                                    word = word shr 8
                                }
                                // A count below 8 occurs only on the last group, so the scan ends
                                // there.
                                if (slotsInGroup != 8) {
                                    break
                                }
                            }
                            if (group == lastGroup) {
                                break
                            }
                            group++
                        }
                    }
                    val lineArea = when (messageCode) {
                        4 -> 32
                        8 -> 64
                        16 -> 128
                        else -> 0
                    }
                    // At 2 px per unit, bounds with left 300 and centre-left y 120 give a line end
                    // of (240, 120).
                    val offsetX = textWidth.left - drawScope.toPx(30f)
                    val offsetY = Float.fromBits((textWidth.centerLeft() and 0xffffffffL).toInt())
                    // Packs x into the high 32 bits and y into the low 32 bits, the layout
                    // drawSegment reads.
                    val lineEnd = (offsetY.toRawBits().toLong() and 0xffffffffL) or (offsetX.toRawBits().toLong() shl 32)
                    when (lineArea) {
                        32 -> lineOneEndOffset = lineEnd
                        64 -> lineTwoEndOffset = lineEnd
                        128 -> lineThreeEndOffset = lineEnd
                    }
                    val lineStartOffset = when (lineArea) {
                        32 -> lineOneStartOffset
                        64 -> lineTwoStartOffset
                        128 -> lineThreeStartOffset
                        else -> UNSPECIFIED_OFFSET
                    }
                    val lineYBits = (lineEnd and 0xffffffffL).toInt()
                    // The end's y goes to PackedPoint.copy together with the current start, and
                    // the result becomes the new start offset.
                    val lineLength = PackedPoint.copy(0f, Float.fromBits(lineYBits), 1, lineStartOffset)
                    when (lineArea) {
                        32 -> lineOneStartOffset = lineLength
                        64 -> lineTwoStartOffset = lineLength
                        128 -> lineThreeStartOffset = lineLength
                    }
                    // lineArea is 0 only for an unknown code; getArea then returns null and no
                    // text area is touched.
                    val textArea = getArea(lineArea)
                    if (textArea != null) {
                        textArea.centerY = Float.fromBits(lineYBits)
                        textArea.refresh()
                    }
                    // Only code 4 places the photo, at the left edge of its bounds and their
                    // centre-left height, so line one's end lies 30 (through toPx) left of the
                    // photo centre.
                    if (messageCode == 4) {
                        val photoX = textWidth.left
                        val photoY = Float.fromBits((textWidth.centerLeft() and 0xffffffffL).toInt())
                        originPhotoOffset = (photoX.toRawBits().toLong() shl 32) or
                            (photoY.toRawBits().toLong() and 0xffffffffL)
                    }
                }
            }
        }
        val areas: ItemList = textAreas
        val areaItems = areas.content
        val areaCount = areas.size
        for (index in 0 until areaCount) {
            val textArea = areaItems[index] as GuideTextArea
            // Each text area is tested with its own area value against the incoming flags.
            if ((area and textArea.area.toInt()) != 0) {
                // Log with the current level and format pinned for the duration of the call
                val level = LogUtils.config().level
                val format = LogUtils.config().format
                if (LogUtils.config().enabled) {
                    val savedLevel: Byte
                    val savedFormat: Byte
                    synchronized(LogUtils.config()) {
                        savedLevel = LogUtils.config().level
                        savedFormat = LogUtils.config().format
                    }
                    LogUtils.config().level = level
                    LogUtils.config().format = format
                    try {
                        LogUtils.debug("GuideLandscapePageOneDrawable", "update text area for area=", textArea.area.toInt())
                    } finally {
                        synchronized(LogUtils.config()) {
                            // Restores the saved settings only if nothing changed them while the
                            // log call ran, so a change made in the meantime is kept.
                            if (LogUtils.config().level == level && LogUtils.config().format == format) {
                                LogUtils.config().level = savedLevel
                                LogUtils.config().format = savedFormat
                            }
                        }
                    }
                }
                val highlightState = state
                val code = textArea.area
                val rectangle = highlightState.coordinatesFor(code.toInt())
                if (rectangle != null) {
                    // The right edge of these bounds, plus 12 through toPx, is what the start
                    // offset receives below.
                    val textWidth = host.boundsOf(rectangle, true)
                    textArea.bounds = textWidth
                    textArea.refresh()
                    val lineStartOffset = when (code.toInt()) {
                        32 -> lineOneStartOffset
                        64 -> lineTwoStartOffset
                        128 -> lineThreeStartOffset
                        else -> UNSPECIFIED_OFFSET
                    }
                    val right = textWidth.right
                    val lineLength = PackedPoint.copy(
                        drawScope.toPx(12f) + right,
                        0f,
                        2,
                        lineStartOffset
                    )
                    when (code.toInt()) {
                        32 -> lineOneStartOffset = lineLength
                        64 -> lineTwoStartOffset = lineLength
                        128 -> lineThreeStartOffset = lineLength
                    }
                }
            }
        }
        // Dumps all six offsets after both passes; when logging is disabled the method returns
        // here with no further work.
        val level = LogUtils.config().level
        val format = LogUtils.config().format
        if (!LogUtils.config().enabled) {
            return
        }
        val savedLevel: Byte
        val savedFormat: Byte
        synchronized(LogUtils.config()) {
            savedLevel = LogUtils.config().level
            savedFormat = LogUtils.config().format
        }
        LogUtils.config().level = level
        LogUtils.config().format = format
        try {
            LogUtils.debug(
                "GuideLandscapePageOneDrawable",
                "lineOneStartOffset=",
                PackedPoint(lineOneStartOffset),
                "lineOneEndOffset=",
                PackedPoint(lineOneEndOffset),
                "lineTwoStartOffset=",
                PackedPoint(lineTwoStartOffset),
                "lineTwoEndOffset=",
                PackedPoint(lineTwoEndOffset),
                "lineThreeStartOffset=",
                PackedPoint(lineThreeStartOffset),
                "lineThreeEndOffset=",
                PackedPoint(lineThreeEndOffset),
                "area=",
                area
            )
        } finally {
            synchronized(LogUtils.config()) {
                if (LogUtils.config().level == level && LogUtils.config().format == format) {
                    LogUtils.config().level = savedLevel
                    LogUtils.config().format = savedFormat
                }
            }
        }
    }
}
