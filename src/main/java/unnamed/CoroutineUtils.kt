/*
 * Top-level helpers: two suspend functions that center a list item in the viewport, an adapter
 * from Deferred to WeakListenableFuture, completion hooks on Job, a border modifier, and Map
 * equality and string builders. Both scroll helpers follow the same path. If the target index is
 * not visible they first move to it and wait one frame so layoutInfo is current. They then scroll
 * by the gap between the item's center and the viewport center shifted by offset.
 */
package unnamed

import java.lang.reflect.Method
import kotlin.coroutines.coroutineContext
import androidx.compose.ui.unit.Dp

@JvmField
var cachedMethod: Method? = null

@JvmField
var initialized = false

@JvmField
val lock = Any()

/**
 * A negative index returns at once. This variant moves with scrollToItem and scrollByPixels, while
 * scrollToIndex below uses the animated counterparts.
 */
suspend fun animateScrollToIndex(
    state: AlbumSelectionState,
    index: Int,
    offset: Int,
) {
    if (index < 0) {
        return
    }

    if (state.layoutInfo().visibleItems.firstOrNull { it.index == index } == null) {
        state.scrollToItem(index, 0)

        // Wait one frame so the layout info reflects the new position.
        TextFieldController.getFrameClock(coroutineContext).withFrameNanos { }
    }

    // If the item is still not visible after the move, nothing can be centered and the call ends.
    val item = state.layoutInfo().visibleItems.firstOrNull { it.index == index } ?: return

    val padding = state.layoutInfo().beforeContentPadding + -state.layoutInfo().beforeContentPadding
    val viewportCenter = (state.layoutInfo().viewportEndOffset - state.layoutInfo().viewportStartOffset + padding) / 2 + offset
    // Example: viewport 0 to 1000 with offset 0 gives a center of 500. An item of size 200 at
    // offset 700 has its center at 800, so delta is 300.
    val delta = item.size / 2 + item.offset - viewportCenter

    if (delta == 0) {
        return
    }

    state.scrollByPixels(delta)
}

suspend fun scrollToIndex(
    state: AlbumSelectionState,
    index: Int,
    offset: Int,
) {
    if (index < 0) {
        return
    }

    if (state.layoutInfo().visibleItems.firstOrNull { it.index == index } == null) {

        // Here the move to the item and the final centering scroll are both animated.
        state.animateScrollToItem(index)

        // Wait one frame so the layout info reflects the new position.
        TextFieldController.getFrameClock(coroutineContext).withFrameNanos { }
    }

    val item = state.layoutInfo().visibleItems.firstOrNull { it.index == index } ?: return

    val padding = state.layoutInfo().beforeContentPadding + -state.layoutInfo().beforeContentPadding
    val viewportCenter = (state.layoutInfo().viewportEndOffset - state.layoutInfo().viewportStartOffset + padding) / 2 + offset
    val delta = item.size / 2 + item.offset - viewportCenter

    if (delta == 0) {
        return
    }

    state.animateScrollByPixels(delta)
}

/**
 * Links a ManagedFuture to a PendingFuture, wraps it, and registers a completion handler on this
 * Deferred. The tag becomes a string label only once registration succeeds. If registration
 * throws, the returned future fails with that exception instead of rethrowing it.
 */
public fun <T> Deferred<T>.asListenableFuture(): WeakListenableFuture<T> {
    val future = ManagedFuture<T>()
    val completer = PendingFuture<T>()
    future.delegate = completer
    val cfuture = WeakListenableFuture(future)
    future.completer = cfuture
    future.tag = EncryptedBlobInputStream2::class.java
    try {
        invokeOnCompletion(CompletionHandlerAdapter(future, this, 25))
        future.tag = "Deferred.asListenableFuture"
        return cfuture
    } catch (exception: Exception) {
        cfuture.setException(exception)
        return cfuture
    }
}

public fun Job.observe(callback: CompletionCallback) {
    invokeOnCompletion(CompletionHandlerAdapter(this, callback, 24))
}

/**
 * Returns true exactly when loadAdTimedOrNull yields a non-null result.
 */
public suspend fun Job.delay(timeMillis: Long): Boolean {
    return loadAdTimedOrNull(timeMillis, MultiTaskSuspendLambda(this, null, 0)) != null
}

public fun Modifier.applyBorder(
    width: Dp,
    shape: OutlineShape,
    enabled: Boolean = width > 0.dp,
): Modifier {
    val color = ShadowColors.defaultColor
    // With the default enabled, any width of zero or less returns the receiver unchanged. Passing
    // enabled = true with width 0 still adds the element.
    if (width <= 0.dp && !enabled) {
        return this
    }
    return then(ShadowElement(width, shape, enabled, color, color))
}


/**
 * Comparing entry sets means key order doesn't matter.
 */
public fun <K, V> mapEquals(o: Any?, map: Map<K, V>): Boolean = when {
    o === map -> true
    o !is Map<*, *> -> false
    else -> map.entries == o.entries
}


public fun <K, V> mapToString(map: Map<K, V>): String {
    val mapSize = map.size
    splitQuery(mapSize, "size")

    // Reserves 8 chars per entry, capped at 2^30 in Long before toInt so the size cannot overflow;
    // for example, 3 entries reserve 24.
    val estimatedBufferSize = minOf(mapSize * 8L, 1073741824L).toInt()
    return buildString(estimatedBufferSize) {
        append('{')
        var isFirstEntry = true
        for ((key, value) in map) {
            // The separator goes before every entry but the first, giving {a=1, b=2}; an empty map
            // yields {}.
            if (!isFirstEntry) {
                append(", ")
            }
            isFirstEntry = false
            append(key)
            append('=')
            append(value)
        }
        append('}')
    }
}
