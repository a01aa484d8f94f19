package bb

import androidx.recyclerview.widget.DiffUtil

/**
 * Compares a stored list with a fetched one by the item callback (the remote mediators' differ):
 * items the callback calls the same are matched, the rest of the old
 * list is removed, the rest of the new list added; matched items whose contents differ are changed.
 */
class BackgroundDiffer<T : Any>(private val callback: DiffUtil.ItemCallback<T>) {

    fun diff(oldList: List<T>, newList: List<T>): Result<T> {
        val removed = oldList.filter { old -> newList.none { callback.areItemsTheSame(old, it) } }
        val added = newList.filter { new -> oldList.none { callback.areItemsTheSame(it, new) } }
        val changed = newList.filter { new ->
            oldList.any { callback.areItemsTheSame(it, new) && !callback.areContentsTheSame(it, new) }
        }
        val reordered = oldList.size != newList.size ||
            oldList.indices.any { !callback.areItemsTheSame(oldList[it], newList[it]) }
        return Result(removed, added, changed, reordered)
    }

    class Result<T>(
        private val removed: List<T>,
        private val added: List<T>,
        private val changed: List<T>,
        private val reordered: Boolean,
    ) {
        fun hasChanges(): Boolean = removed.isNotEmpty() || added.isNotEmpty() || changed.isNotEmpty()

        fun removed(): List<T> = removed

        fun added(): List<T> = added

        // The sticker classes' mediator's names: the removed items, the items to fetch again (added
        // or changed), and whether the new list is not the old one item by item (an item added,
        // removed or moved).
        fun deleted(): List<T> = removed

        fun updated(): List<T> = added + changed

        fun orderChanged(): Boolean = reordered
    }
}
