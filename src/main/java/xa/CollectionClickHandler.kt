package xa

import androidx.compose.ui.geometry.Offset
import collection.CollectionOwner
import kotlinx.coroutines.CoroutineScope

/**
 * The click of a collectable item (CollectionItem's modifiers):
 * a tap hands the item to onClick; the modifiers keep it updated and release it when they leave.
 */
class CollectionClickHandler<T>(
    var isCollected: Boolean,
    var item: T,
    var collectionOwner: CollectionOwner?,
    var scope: CoroutineScope?,
    var onClick: ((T) -> Unit)?,
) {
    fun update(isCollected: Boolean, item: T, collectionOwner: CollectionOwner, scope: CoroutineScope, onClick: (T) -> Unit) {
        this.isCollected = isCollected
        this.item = item
        this.collectionOwner = collectionOwner
        this.scope = scope
        this.onClick = onClick
    }

    fun click(offset: Offset) {
        onClick?.invoke(item)
    }

    /** No caller gives a long-press action (the collect toggle's store isn't named), so none. */
    fun longPress(offset: Offset) {}

    fun release() {
        collectionOwner = null
        scope = null
        onClick = null
    }
}
