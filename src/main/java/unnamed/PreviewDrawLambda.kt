/*
 * A single Function1 whose order byte picks one of four bodies, and each body reads the seven
 * captured slots as its own types. Order 0 launches a PreviewLambdaBody coroutine for a
 * TimedEntry. Order 1 draws one frame of an image preview. It keeps TextDensityState's stored
 * canvas size, image size, scale and visible range in step. When an overlay exists, it splits
 * image and overlay at a divider with a label on each side, then draws the divider line and a
 * handle. Order 2 copies chosen matrix columns into chunks of rows of the DoubleArray in
 * output.value. Any other order writes a prefix before each matrix row instead.
 */
package unnamed

import kotlinx.coroutines.CoroutineStart

import kotlin.coroutines.EmptyCoroutineContext

import kotlinx.coroutines.CoroutineScope

import kotlinx.coroutines.launch

import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.painter.Painter

/**
 * The slots are untyped, and what each holds depends on order. A value of the wrong type fails at
 * the cast at the top of its branch with ClassCastException.
 */
class PreviewDrawLambda(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val fifth: Any?,
    val sixth: Any?,
    val seventh: Any?,
    val order: Byte
) : Function1<Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? {
        when (order.toInt()) {
            0 -> {
                val scope = first as CoroutineScope
                val completionHandler = second as Function1<Any?, Any?>
                val errorHandler = third as Function1<Any?, Any?>
                val generator = fourth as HairGenerator
                val items = fifth as List<*>
                val position = sixth as ScrollPosition
                val busyState = seventh as MutableState<Any?>
                val entry = arg as TimedEntry
                // The coroutine starts at once in the scope's own context. completionHandler runs
                // when the job ends, whether it completes, fails or is cancelled.
                scope.launch(EmptyCoroutineContext, CoroutineStart.DEFAULT, PreviewLambdaBody(errorHandler, generator, entry, items, position, scope, busyState, null, 0) as suspend CoroutineScope.() -> Unit).invokeOnCompletion(completionHandler)
                return Unit
            }
            1 -> {
                val state = first as TextDensityState
                // image and overlay may be null. A non-null image must be a BitmapImage, because
                // its bitmap supplies the pixel sizes.
                val image = second as ImageBitmap?
                val progressSource = third as Function0<*>
                val overlay = fourth as ImageBitmap?
                val startLabel = fifth as Event
                val endLabel = sixth as Event
                val handle = seventh as Painter
                val drawScope = arg as DrawScope
                val scale = state.scale
                val previousSize = state.sizePacked
                val canvasSize = drawScope.size()
                // Copied into state on every frame, so later reads from state in this frame see
                // the current scope's values.
                state.density = drawScope.density
                state.fontScale = drawScope.fontScale
                state.layoutDirection = drawScope.layoutDirection
                // Sizes are packed as float bits, with width in the high 32 bits and height in the
                // low 32. A stored 0L means there was no earlier frame, which never counts as a
                // change. Otherwise any difference in width or height after MathHelpers.round
                // counts.
                val sizeChanged = !ColorUtils.isEqual(previousSize, 0L) &&
                        (MathHelpers.round(Float.fromBits((previousSize shr 32).toInt())) != MathHelpers.round(Float.fromBits((canvasSize shr 32).toInt())) ||
                                MathHelpers.round(Float.fromBits((previousSize and 0xffffffffL).toInt())) != MathHelpers.round(Float.fromBits((canvasSize and 0xffffffffL).toInt())))
                if (sizeChanged) {
                    val args = arrayOfNulls<Any>(2)
                    args[0] = "DefinitionPreviewState"
                    args[1] = StringUtils.concat(
                        "Canvas size changed: ", ColorUtils.format(previousSize), " -> ",
                        ColorUtils.format(canvasSize), ", resetting transform"
                    )
                    LogUtils.debug(*args)
                }
                // Stored only after the comparison, so the next frame compares against this one.
                state.sizePacked = canvasSize

                var drawSize: Long
                // Clearing imageSize means any later image with a non-zero side counts as changed.
                if (image == null) {
                    state.imageSize = 0L
                    drawSize = 0L
                } else {
                    val storedWidth = (state.imageSize shr 32).toInt()
                    val bitmap = (image as BitmapImage).bitmap
                    val imageSizeChanged = !(storedWidth == bitmap.width && (state.imageSize and 0xffffffffL).toInt() == bitmap.height)
                    // Recalculation runs when the bitmap's dimensions differ from the stored
                    // imageSize or the canvas changed. Otherwise the earlier default scale, range
                    // and transform are kept.
                    if (!imageSizeChanged && !sizeChanged) {
                        drawSize = 0L
                    } else {
                        val width = bitmap.width
                        val height = bitmap.height
                        val args = arrayOfNulls<Any>(2)
                        args[0] = "DefinitionPreviewState"
                        val canvasText = ColorUtils.format(canvasSize)
                        val builder = StringBuilder("Recalculating: imageSizeChanged=")
                        builder.append(imageSizeChanged)
                        builder.append(", sizeChanged=")
                        builder.append(sizeChanged)
                        builder.append(", imageSize=")
                        MiscUtils.appendSize(width, height, "x", ", canvasSize=", builder)
                        args[1] = builder.append(canvasText).toString()
                        LogUtils.debug(*args)
                        val bitmapWidth = bitmap.width
                        // imageSize packs plain integers, width high and height low, unlike
                        // sizePacked, which holds float bits.
                        state.imageSize = (bitmap.height.toLong() and 0xffffffffL) or (bitmapWidth.toLong() shl 32)
                        val previewWidth = state.getInnerWidth()
                        val previewHeight = state.getInnerHeight()
                        // 按较紧的一边适配预览区域
                        val defaultScale = if (bitmap.height * previewWidth > bitmap.width * previewHeight) {
                            previewHeight / bitmap.height
                        } else {
                            previewWidth / bitmap.width
                        }
                        state.defaultScale = defaultScale
                        LogUtils.debug(
                            "DefinitionPreviewState",
                            MiscUtils.newBuilder("New defaultScale=", defaultScale, ", previewWidth=", previewWidth, ", previewHeight=")
                                .append(previewHeight).toString()
                        )
                        val scaledWidth = bitmap.width * state.defaultScale
                        val canvasWidth = Float.fromBits((state.sizePacked shr 32).toInt())
                        // The range is the share of canvas width the scaled, centred image covers.
                        // Scaled width 800 on a 1000 canvas gives margin (1-0.8)/2=0.1 and a range
                        // of 0.1..0.9. An empty canvas or matching widths give 0..1.
                        if (!(canvasWidth <= 0.0f) && MathHelpers.round(scaledWidth) != MathHelpers.round(canvasWidth)) {
                            val margin = (1.0f - scaledWidth / canvasWidth) / 2.0f
                            state.visibleRange = FloatSpan(margin, 1.0f - margin)
                        } else {
                            state.visibleRange = FloatSpan(0.0f, 1.0f)
                        }
                        LogUtils.debug("DefinitionPreviewState", "resetTransform: scale 1f -> 1f, centerOffset -> Zero")
                        // A recalculation also resets the transform: scale to 1, centre offset to
                        // zero, and 0.5 passed to setProgress.
                        scale.floatValue = 1.0f
                        val offsetState = state.centerOffset
                        // drawSize is 0L on every path into the sizing step below, so only that
                        // step gives it a size.
                        drawSize = 0L
                        offsetState.value = PackedPoint(0L)
                        state.setProgress(0.5f)
                    }
                }

                // Weights how the overlay is drawn over the image further down.
                val progress = (progressSource.invoke() as Number).toFloat()
                val topLeft: Long
                if (image == null) {
                    topLeft = 0L
                } else {
                    val innerWidth = state.getInnerWidth()
                    val innerHeight = state.getInnerHeight()
                    // drawSize is recomputed only when the inner area is positive in both
                    // directions; otherwise 0L is passed to drawImage. It packs rounded integer
                    // pixels, not float bits.
                    if (!(innerWidth <= 0.0f) && !(innerHeight <= 0.0f)) {
                        val drawScale = scale.floatValue * state.defaultScale
                        val bitmap = (image as BitmapImage).bitmap
                        drawSize = (MathHelpers.round(bitmap.width * drawScale).toLong() shl 32) or
                                (MathHelpers.round(bitmap.height * drawScale).toLong() and 0xffffffffL)
                    }
                    val availableWidth = state.getInnerWidth()
                    val drawWidth = (drawSize shr 32).toInt()
                    val drawWidthF = drawWidth.toFloat()
                    val padding = state.imagePadding
                    // The image is centred in the inner area after the padding. For example,
                    // available 1000, drawn width 800 and a 16 px start padding give left
                    // 16+100=116. The x and y held as float bits in getSizeValue() are added
                    // before rounding into topLeft, which packs integers.
                    val left = drawScope.toPx(padding.left(drawScope.layoutDirection)) + (availableWidth - drawWidthF) / 2.0f
                    val availableHeight = state.getInnerHeight()
                    val top = drawScope.toPx(padding.top) + (availableHeight - (drawSize and 0xffffffffL).toInt()) / 2.0f
                    topLeft = (MathHelpers.round(Float.fromBits((state.getSizeValue() shr 32).toInt()) + left).toLong() shl 32) or
                            (MathHelpers.round(Float.fromBits((state.getSizeValue() and 0xffffffffL).toInt()) + top).toLong() and 0xffffffffL)
                    val canvasWidth = Float.fromBits((state.sizePacked shr 32).toInt())
                    if (!(canvasWidth <= 0.0f) && drawWidth > 0) {
                        // 图片在画布中可见部分占画布宽度的比例
                        val x = (topLeft shr 32).toInt().toFloat()
                        // Example: canvas 1000, image x at -100 and width 800 give start 0 and end
                        // 700, so the range is 0..0.7. An image wholly off the canvas makes end <=
                        // start and falls back to 0..1.
                        val start = Math.max(0.0f, x)
                        val end = Math.min(canvasWidth + 0.0f, drawWidthF + x)
                        val range = if (end <= start) {
                            FloatSpan(0.0f, 1.0f)
                        } else {
                            val startFraction = RangeUtils.clamp((start - 0.0f) / canvasWidth, 0.0f, 1.0f)
                            val endFraction = RangeUtils.clamp((end - 0.0f) / canvasWidth, 0.0f, 1.0f)
                            FloatSpan(startFraction, endFraction)
                        }
                        state.visibleRange = range
                        // The current progressState value is passed back through setProgress after
                        // each range update.
                        state.setProgress(state.progressState.floatValue)
                    } else {
                        state.visibleRange = FloatSpan(0.0f, 1.0f)
                    }
                    // Without an overlay only the image is drawn. With one, the divider from
                    // getWidthPx() decides the layout. At or past the right edge only the image
                    // shows, and at or below 0 the whole canvas shows the blend. Between those,
                    // the left side shows the image and the right side the blend.
                    if (overlay == null) {
                        DrawScope.drawImage(drawScope, image, 0L, topLeft, drawSize, 0.0f, null, 0, 998)
                    } else {
                        val divider = state.getWidthPx()
                        if (divider >= Float.fromBits((drawScope.size() shr 32).toInt())) {
                            DrawScope.drawImage(drawScope, image, 0L, topLeft, drawSize, 0.0f, null, 0, 998)
                        } else if (divider <= 0.0f) {
                            // The blend rule: progress at or below 0 draws only the image, and at
                            // or above 1 only the overlay. Between them it draws the image, then
                            // the overlay with progress passed in its call.
                            if (progress <= 0.0f) {
                                DrawScope.drawImage(drawScope, image, 0L, topLeft, drawSize, 0.0f, null, 0, 998)
                            } else if (progress >= 1.0f) {
                                DrawScope.drawImage(drawScope, overlay, 0L, topLeft, drawSize, 0.0f, null, 0, 998)
                            } else {
                                DrawScope.drawImage(drawScope, image, 0L, topLeft, drawSize, 0.0f, null, 0, 998)
                                DrawScope.drawImage(drawScope, overlay, 0L, topLeft, drawSize, progress, null, 0, 966)
                            }
                        } else {
                            // 分割线左侧只画原图
                            val context = drawScope.drawContext()
                            val savedSize = context.size()
                            // The save is matched before the right-hand pass begins. On success
                            // the canvas is restored and savedSize set back here; on failure
                            // savedSize goes to MiscUtils.restoreTransform before rethrowing.
                            context.canvas().save()
                            try {
                                val transform = context.transform as Polyline
                                Polyline.clipRect(transform, 0.0f, divider, Float.fromBits(((transform.context as AdCoordinator).size() and 0xffffffffL).toInt()), 16)
                                DrawScope.drawImage(drawScope, image, 0L, topLeft, drawSize, 0.0f, null, 0, 998)
                            } catch (th: Throwable) {
                                MiscUtils.restoreTransform(context, savedSize)
                                throw th
                            }
                            context.canvas().restore()
                            context.setSize(savedSize)
                            // 分割线右侧按进度混合叠加图
                            val rightContext = drawScope.drawContext()
                            val rightSavedSize = rightContext.size()
                            // The right-hand pass pairs its save with a finally, so
                            // restoreTransform runs whether drawing succeeds or throws.
                            rightContext.canvas().save()
                            try {
                                val transform = rightContext.transform as Polyline
                                val target = transform.context as AdCoordinator
                                Polyline.clipRect(transform, divider, Float.fromBits((target.size() shr 32).toInt()), Float.fromBits((target.size() and 0xffffffffL).toInt()), 16)
                                if (progress <= 0.0f) {
                                    DrawScope.drawImage(drawScope, image, 0L, topLeft, drawSize, 0.0f, null, 0, 998)
                                } else if (progress >= 1.0f) {
                                    DrawScope.drawImage(drawScope, overlay, 0L, topLeft, drawSize, 0.0f, null, 0, 998)
                                } else {
                                    DrawScope.drawImage(drawScope, image, 0L, topLeft, drawSize, 0.0f, null, 0, 998)
                                    DrawScope.drawImage(drawScope, overlay, 0L, topLeft, drawSize, progress, null, 0, 966)
                                }
                            } finally {
                                MiscUtils.restoreTransform(rightContext, rightSavedSize)
                            }
                        }
                    }
                }

                // Labels are drawn only when an overlay exists. Which label shows follows the same
                // divider rule as the images: startLabel on the image side and endLabel on the
                // blend side.
                if (overlay != null) {
                    val labelPadding = state.labelPadding
                    val labelStart = drawScope.toPx(labelPadding.left(drawScope.layoutDirection))
                    val labelTop = drawScope.toPx(labelPadding.top)
                    val labelEnd = drawScope.toPx(labelPadding.right(drawScope.layoutDirection))
                    val innerPadding = state.labelInnerPadding
                    val innerLeft = drawScope.toPx(innerPadding.left(drawScope.layoutDirection))
                    val innerTop = drawScope.toPx(innerPadding.top)
                    val innerRight = drawScope.toPx(innerPadding.right(drawScope.layoutDirection))
                    val innerBottom = drawScope.toPx(innerPadding.bottom)
                    // labelY starts at the image's top plus labelTop, never above labelTop, and is
                    // capped so the taller label and its inner padding fit. Example: image top 50
                    // and labelTop 12 give 62. A 600 canvas with label heights 40 and inner
                    // padding 8 and 8 caps it at 544, so 62 is used.
                    val preferredY = Math.max(labelTop, (topLeft and 0xffffffffL).toInt() + labelTop)
                    val canvasHeight = Float.fromBits((drawScope.size() and 0xffffffffL).toInt())
                    val startHeight = (startLabel.size and 0xffffffffL).toInt()
                    val endSize = endLabel.size
                    val labelY = Math.min(preferredY, canvasHeight - Math.max(startHeight, (endSize and 0xffffffffL).toInt()) - innerBottom - innerTop)
                    val stroke = BrushStyle(drawScope.toPx(state.strokeWidth), 0.0f, 0, 0, null, 30)
                    val radius = drawScope.toPx(20.0f)
                    // The same radius is packed as float bits into both halves.
                    val cornerRadius = (radius.toRawBits().toLong() shl 32) or (radius.toRawBits().toLong() and 0xffffffffL)
                    val divider = state.getWidthPx()
                    if (divider >= Float.fromBits((drawScope.size() shr 32).toInt())) {
                        LabelPainter.drawLabel(
                            drawScope, state, startLabel,
                            (labelStart.toRawBits().toLong() shl 32) or (labelY.toRawBits().toLong() and 0xffffffffL),
                            innerLeft, innerTop, innerRight, innerBottom, cornerRadius, stroke
                        )
                    } else if (divider <= 0.0f) {
                        // The end label is right-aligned. Canvas 1000, label width 120, end
                        // padding 16 and inner padding 8 and 8 give x=1000-120-16-8-8=848.
                        LabelPainter.drawLabel(
                            drawScope, state, endLabel,
                            ((Float.fromBits((drawScope.size() shr 32).toInt()) - (endSize shr 32).toInt() - labelEnd - innerLeft - innerRight)
                                .toRawBits().toLong() shl 32) or (labelY.toRawBits().toLong() and 0xffffffffL),
                            innerLeft, innerTop, innerRight, innerBottom, cornerRadius, stroke
                        )
                    } else {
                        // Each side gets its own label under its own clip, so a label that reaches
                        // across the divider is cut there.
                        val context = drawScope.drawContext()
                        val savedSize = context.size()
                        context.canvas().save()
                        try {
                            val transform = context.transform as Polyline
                            Polyline.clipRect(transform, 0.0f, divider, Float.fromBits(((transform.context as AdCoordinator).size() and 0xffffffffL).toInt()), 16)
                            LabelPainter.drawLabel(
                                drawScope, state, startLabel,
                                (labelStart.toRawBits().toLong() shl 32) or (labelY.toRawBits().toLong() and 0xffffffffL),
                                innerLeft, innerTop, innerRight, innerBottom, cornerRadius, stroke
                            )
                        } catch (th: Throwable) {
                            MiscUtils.restoreTransform(context, savedSize)
                            throw th
                        }
                        context.canvas().restore()
                        context.setSize(savedSize)
                        val rightContext = drawScope.drawContext()
                        val rightSavedSize = rightContext.size()
                        rightContext.canvas().save()
                        try {
                            val transform = rightContext.transform as Polyline
                            val target = transform.context as AdCoordinator
                            Polyline.clipRect(transform, divider, Float.fromBits((target.size() shr 32).toInt()), Float.fromBits((target.size() and 0xffffffffL).toInt()), 16)
                            LabelPainter.drawLabel(
                                drawScope, state, endLabel,
                                ((Float.fromBits((drawScope.size() shr 32).toInt()) - (endSize shr 32).toInt() - labelEnd - innerLeft - innerRight)
                                    .toRawBits().toLong() shl 32) or (labelY.toRawBits().toLong() and 0xffffffffL),
                                innerLeft, innerTop, innerRight, innerBottom, cornerRadius, stroke
                            )
                        } finally {
                            MiscUtils.restoreTransform(rightContext, rightSavedSize)
                        }
                    }
                }

                // 分割线与拖动手柄
                val dividerX = state.getWidthPx()
                // The divider line and handle are drawn on every frame, even without an image or
                // overlay.
                val canvas = drawScope.drawContext().canvas()
                // Both ends share dividerX, and the line runs from y 0 to the full canvas height,
                // with points packed as float bits.
                val lineStart = (dividerX.toRawBits().toLong() shl 32) or (0.0f.toRawBits().toLong() and 0xffffffffL)
                val fullHeight = Float.fromBits((drawScope.size() and 0xffffffffL).toInt())
                canvas.drawLine(
                    lineStart,
                    (dividerX.toRawBits().toLong() shl 32) or (fullHeight.toRawBits().toLong() and 0xffffffffL),
                    state.linePaint.value as LinePaint
                )
                val handleSize = drawScope.toSize(state.handleSize)
                val handleContext = drawScope.drawContext()
                val handleSavedSize = handleContext.size()
                handleContext.canvas().save()
                try {
                    val transform = handleContext.transform as Polyline
                    // Shifting by half the handle size from the divider and from the vertical
                    // middle centres the handle on the line. A 48x48 handle at divider 500 on a
                    // height of 600 lands at 476, 276.
                    transform.translate(
                        dividerX - Float.fromBits((handleSize shr 32).toInt()) / 2.0f,
                        Float.fromBits(((transform.context as AdCoordinator).size() and 0xffffffffL).toInt()) / 2.0f
                                - Float.fromBits((handleSize and 0xffffffffL).toInt()) / 2.0f
                    )
                    Painter.`draw_x_KDEd0$default`(handle, drawScope, handleSize, 0.0f, null, 6, null)
                } finally {
                    MiscUtils.restoreTransform(handleContext, handleSavedSize)
                }
                return Unit
            }
            2 -> {
                val chunkSize = first as BoxedInt
                val chunkCount = second as BoxedInt
                val total = third as BoxedInt
                val matrix = fourth as DoubleMatrix
                val rowWidth = fifth as RowWidth
                val columns = sixth as ByteArray
                val output = seventh as HolderRef
                val chunk = arg as Int
                // Rows are split into chunks of chunkSize. Chunk k covers k*size to k*size+size-1,
                // the last chunk runs to total-1, and every end is clamped to total-1. Example:
                // size 100, 4 chunks and total 350 give chunk 3 rows 300..349 and chunk 1 rows
                // 100..199.
                val size = chunkSize.value
                var row = chunk * size
                var lastRow = size + row - 1
                if (chunk == chunkCount.value - 1) {
                    lastRow = total.value - 1
                }
                val totalValue = total.value
                if (lastRow > totalValue - 1) {
                    lastRow = totalValue - 1
                }
                // A chunk that starts past the last row writes nothing.
                if (row <= lastRow) {
                    // 按列索引从矩阵中取出每行选中的列
                    while (true) {
                        // Each chunk writes only its own rows. Example: columns [0, 2] on a
                        // 3-column matrix at row 1 copy values[3] and values[5] into
                        // output[rowWidth] and output[rowWidth+1]. rowWidth must be at least
                        // columns.size for rows not to overlap.
                        val sourceOffset = matrix.columns * row
                        val targetOffset = rowWidth.value * row
                        val length = columns.size
                        for (index in 0 until length) {
                            (output.value as DoubleArray)[targetOffset + index] = matrix.values[columns[index] + sourceOffset]
                        }
                        if (row == lastRow) {
                            return Unit
                        }
                        row++
                    }
                }
                return Unit
            }
            else -> {
                val chunkSize = first as BoxedInt
                val chunkCount = second as BoxedInt
                val total = third as BoxedInt
                val rowWidth = fourth as RowWidth
                val matrix = fifth as DoubleMatrix
                val prefix = sixth as DoubleArray
                val output = seventh as HolderRef
                val chunk = arg as Int
                // Rows are chunked and clamped exactly as in order 2.
                val size = chunkSize.value
                var row = chunk * size
                var lastRow = size + row - 1
                if (chunk == chunkCount.value - 1) {
                    lastRow = total.value - 1
                }
                val totalValue = total.value
                if (lastRow > totalValue - 1) {
                    lastRow = totalValue - 1
                }
                if (row <= lastRow) {
                    // 每行先写入前缀，再写入矩阵该行的数据
                    while (true) {
                        // Example: prefix [p] and a matrix row a, b, c give p, a, b, c starting at
                        // row*rowWidth. The prefix is written on reaching column 0, and every
                        // column is shifted by prefix.size. rowWidth must be at least prefix.size
                        // plus the column count.
                        val targetOffset = rowWidth.value * row
                        val columnCount = matrix.columns
                        val sourceOffset = row * columnCount
                        var prefixLength = 0
                        for (column in 0 until columnCount) {
                            if (column == 0) {
                                prefixLength = prefix.size
                                val length = prefix.size
                                for (index in 0 until length) {
                                    (output.value as DoubleArray)[targetOffset + column + index] = prefix[index]
                                }
                            }
                            (output.value as DoubleArray)[targetOffset + column + prefixLength] = matrix.values[sourceOffset + column]
                        }
                        // With no columns the loop above never reaches column 0, so the prefix is
                        // written here on its own.
                        if (matrix.columns.toInt() == 0) {
                            val length = prefix.size
                            for (index in 0 until length) {
                                (output.value as DoubleArray)[matrix.columns + targetOffset + index] = prefix[index]
                            }
                        }
                        // Stops after the chunk's last row, so neighbouring chunks never write the
                        // same row.
                        if (row == lastRow) {
                            return Unit
                        }
                        row++
                    }
                }
                return Unit
            }
        }
    }
}
