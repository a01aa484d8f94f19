/*
 * Turns a SliderState4 into a drawn, draggable Compose slider, and adds helpers for cache state,
 * hex decoding and image sizing. cacheContent stores the caller's value callback in the state and
 * passes the current density to it. It turns horizontal drag deltas into state.drag calls and
 * leaves all painting to state.draw. rememberCacheState runs the loader's ensureCacheState and
 * then publishes the owner's cacheState. resolveTargetSize and sizeMultiplier work out image
 * sizes, using the sentinels from toPx for dimensions that are not in pixels.
 */
package unnamed

import android.graphics.Bitmap
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Done
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.produceState
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.ralbenex.database.bean.MuscleBean
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.Target
import com.zalnero.removal.R
import java.io.File
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.withContext

// LoadingEffect (the muscle card's cache state) is in MuscleCacheEffect.kt

/**
 * Slider with default padding and callbacks.
 */
@Composable
fun cacheContainer(
    modifier: Modifier,
    state: SliderState4,
    contentPadding: PaddingValues = PaddingValues(0.dp),
    onValueChanged: (ClosedFloatingPointRange<Float>, Boolean, Boolean) -> Unit = { _, _, _ -> },
    onDragStart: (ClosedFloatingPointRange<Float>) -> Unit = {},
    onDragEnd: (ClosedFloatingPointRange<Float>) -> Unit = {}
) {
    // Only forwards its arguments; the default padding and no-op callbacks are supplied at this
    // level alone.
    cacheContent(
        modifier = modifier,
        state = state,
        contentPadding = contentPadding,
        onValueChanged = onValueChanged,
        onDragStart = onDragStart,
        onDragEnd = onDragEnd
    )
}

@Composable
fun cacheContent(
    modifier: Modifier,
    state: SliderState4,
    contentPadding: PaddingValues,
    onValueChanged: (ClosedFloatingPointRange<Float>, Boolean, Boolean) -> Unit,
    onDragStart: (ClosedFloatingPointRange<Float>) -> Unit,
    onDragEnd: (ClosedFloatingPointRange<Float>) -> Unit
) {
    // The pointerInput block is keyed only on state, so it is not restarted when the lambdas
    // change; these updated-state holders let the running gesture detector always call the latest
    // callbacks. Value changes from a drag are sent to state.onValueChanged.
    val latestOnValueChanged = rememberUpdatedState<(ClosedFloatingPointRange<Float>, Boolean, Boolean) -> Unit>(
        { newValue, fromUser, stop ->
            state.onValueChanged(newValue, fromUser, stop)
        }
    )
    // Drag start and end report the state's current value range, and the touch offset is ignored.
    val latestOnDragStart = rememberUpdatedState<(Offset) -> Unit>({ onDragStart(state.currentValue()) })
    val latestOnDragEnd = rememberUpdatedState<() -> Unit>({ onDragEnd(state.currentValue()) })

    // Read state values needed for layout
    val currentThumbWidth = state.thumbWidth
    val currentTrackHeight = state.trackHeight

    // Replace the callback and re-apply the current value when not animating
    if (state.range != onValueChanged) {
        // state.range holds the value callback, so a new lambda instance replaces it, and the
        // current value is re-sent with fromUser and stop both false unless an animation is
        // running.
        state.range = onValueChanged
        if (!state.isAnimating) {
            state.updateValue(state.currentValue(), false, false)
        }
    }

    // Provide density to state
    val density = LocalDensity.current
    // Density is set on every composition, before any drag or draw, so the state can convert dp
    // sizes to pixels.
    state.setDensity(density)

    // The height is track height plus thumb width, so the thumb can be drawn over the track
    // without being clipped.
    val combinedUiState = modifier
        .padding(contentPadding)
        .wrapContentHeight()
        .height(currentTrackHeight + currentThumbWidth)
        .pointerInput(state) {
            // Each drag change is consumed so other pointer handlers see it as already handled;
            // only the x component of the drag moves the slider.
            detectDragGestures(
                onDragStart = { offset -> latestOnDragStart.value(offset) },
                onDragEnd = { latestOnDragEnd.value() },
                onDrag = { change, dragAmount ->
                    change.consume()
                    state.drag(dragAmount.x, latestOnValueChanged.value)
                }
            )
        }
    // Draw logic
    Canvas(modifier = combinedUiState) {
        state.draw(this)
    }
}

/**
 * Starts from the owner's current cacheState value. The producer restarts when the context, the
 * owner or the tag changes, and the tag defaults to the loader's state. It waits for
 * ensureCacheState in the given context before publishing the refreshed value.
 */
@Composable
fun CacheOwner.rememberCacheState(
    cacheLoader: CacheStateSource,
    context: CoroutineContext = EmptyCoroutineContext,
    tag: Any? = cacheLoader.state
): State<Int> {
    return produceState(cacheState.value, context, this, tag) {
        withContext(context) {
            cacheLoader.ensureCacheState(this@rememberCacheState)
        }
        value = this@rememberCacheState.cacheState.value
    }
}

/**
 * Decodes two hex digits per byte and accepts either case, so "0aFF" gives two bytes. It logs and
 * returns null on odd length or on the first non-hex character.
 */
fun String.hexToBytes(): ByteArray? {
    if (this.length % 2 == 0) {
        val bytes = ByteArray(this.length shr 1)
        for (i in bytes.indices) {
            val index = i * 2
            val c1 = Character.digit(this[index], 16)
            val c2 = Character.digit(this[index + 1], 16)
            if (c1 == -1 || c2 == -1) { // 查不到则证明是非16进制
                LogUtils.error("input is not hexadecimal")
                return null
            }
            // c1 * 16 + c2 lies in 0..255; toByte wraps values above 127, so "ff" becomes -1.
            bytes[i] = (c1 * 16 + c2).toByte()
        }
        return bytes
    } else {
        LogUtils.error("Expected a string of even length")
        return null
    }
}

val defaultConfig = CacheConfig(1022)

// drawMuscleCache is in MuscleCacheEffect.kt

fun resolveTargetSize(width: Int, height: Int, size: ImageSize, scale: ScaleMode, maxSize: ImageSize): Long {
    // The given width and height are used only when size is ORIGINAL; otherwise each side comes
    // from toPx and may be a FILL or FIT sentinel.
    var targetWidth = width
    var targetHeight = height
    if (size != ImageSize.ORIGINAL) {
        targetWidth = size.width.toPx(scale)
        targetHeight = size.height.toPx(scale)
    }
    val maxWidth = maxSize.width
    val maxHeight = maxSize.height
    // The MIN_VALUE and MAX_VALUE sentinels are left unclamped, so callers can still see that the
    // dimension had no fixed pixel size.
    if (maxWidth is PixelDimension && targetWidth != Int.MIN_VALUE && targetWidth != Int.MAX_VALUE) {
        targetWidth = targetWidth.coerceAtMost(maxWidth.px)
    }
    // After clamping, both values are packed into one Long; for example width 100 and height 50
    // give 0x0000006400000032. Masking the height keeps a negative sentinel from filling the width
    // bits with sign bits.
    if (maxHeight is PixelDimension && targetHeight != Int.MIN_VALUE && targetHeight != Int.MAX_VALUE) {
        targetHeight = targetHeight.coerceAtMost(maxHeight.px)
    }
    // Width in the high 32 bits, height in the low 32 bits
    return (targetHeight.toLong() and 0xffffffffL) or (targetWidth.toLong() shl 32)
}

/**
 * FILL takes the larger ratio so the image covers both destination sides, and FIT takes the
 * smaller so it fits within both. For example, a 200x100 source into 100x100 gives ratios 0.5 and
 * 1.0: FILL returns 1.0 and FIT returns 0.5.
 */
fun sizeMultiplier(
    srcWidth: Int,
    srcHeight: Int,
    dstWidth: Int,
    dstHeight: Int,
    scale: ScaleMode,
    maxSize: ImageSize
): Double {
    val width = srcWidth.toDouble()
    val widthPercent = dstWidth / width
    val height = srcHeight.toDouble()
    val heightPercent = dstHeight / height
    var multiplier = when (scale) {
        ScaleMode.FILL -> Math.max(widthPercent, heightPercent)
        ScaleMode.FIT -> Math.min(widthPercent, heightPercent)
    }
    val maxWidth = maxSize.width
    if (maxWidth is PixelDimension) {
        // The cap keeps the scaled width within the pixel maximum; a max of 150 with a source
        // width of 200 limits the multiplier to 0.75.
        multiplier = multiplier.coerceAtMost(maxWidth.px / width)
    }
    val maxHeight = maxSize.height
    if (maxHeight is PixelDimension) {
        multiplier = multiplier.coerceAtMost(maxHeight.px / height)
    }
    return multiplier
}

// loadCachedFile is in GlideLoader.kt (the Glide cache loads)

val ClosedFloatingPointRange<Float>.center: Float
    get() = start + length / 2f

/**
 * center depends on this; for 2..6 the length is 4 and the center is 4.
 */
val ClosedFloatingPointRange<Float>.length: Float
    get() = endInclusive - start

// checkCacheState is in GlideLoader.kt (the Glide cache loads)

// loadBitmap is in GlideLoader.kt (the Glide cache loads)

fun SizeDimension.toPx(scale: ScaleMode): Int {
    // Pixel dimensions pass through unchanged; other dimensions map to MIN_VALUE for FILL and
    // MAX_VALUE for FIT, which resolveTargetSize skips when clamping.
    if (this is PixelDimension) {
        return px
    }
    return when (scale) {
        ScaleMode.FILL -> Int.MIN_VALUE
        ScaleMode.FIT -> Int.MAX_VALUE
    }
}
