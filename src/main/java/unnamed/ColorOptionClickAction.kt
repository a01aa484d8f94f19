package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * A click on a hair palette cell (ThumbnailItemContent): the stack's undo snapshot first (its onReset), then the item becomes the stack's picked
 * colour and is applied on the render thread, as HairStackDetector.applyFirstVisibleLayer picks
 * one. The palette's shared holder keeps the running pick, so a newer click cancels an older one.
 */
open class ColorOptionClickAction(
    private val state: ClickListeners,
    private val item: AbstractMatcher,
    private val holder: BitmapListHolder,
    private val scope: CoroutineScope,
) : () -> Unit {
    constructor(state: ClickListeners, item: AbstractMatcher, holder: BitmapListHolder, scope: CoroutineScope, kind: Byte) :
        this(state, item, holder, scope)

    override fun invoke() {
        (holder.value as? Job)?.cancel()
        holder.value = scope.launch {
            state.onReset.invoke()
            state.primary.value = item
            withContext(AppDispatchers.render()) {
                state.applyColor(item)
            }
        }
    }
}

/** The grid cell's click (ThumbnailItemContent variant 0), which also hands its index; the pick is the same. */
class IndexedColorOptionClickAction(
    state: ClickListeners, item: AbstractMatcher, holder: BitmapListHolder, scope: CoroutineScope, index: Int,
) : ColorOptionClickAction(state, item, holder, scope)
