/*
 * Scrolls a lazy list to the view model's selected index, with the behavior chosen by mode: 0
 * disables editing and jumps, 1 animates once, and any other value keeps collecting and animates
 * on each later change.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.drop

class SyncCoroutine(
	@JvmField val viewModel: PuzzleViewModel,
	@JvmField val holder: LazyListState,
	@JvmField val mode: Byte
) : suspend (CoroutineScope) -> Unit {

	/**
	 * This constructor fixes mode to 1, a single animated scroll.
	 */
	constructor(holder: LazyListState, viewModel: PuzzleViewModel) : this(viewModel, holder, 1)

	override suspend fun invoke(scope: CoroutineScope) {
		when (this.mode.toInt() and 255) {
			0 -> {
				viewModel.isEditableState.value = false
				val index = this.viewModel.selectedIndexState.intValue
				this.holder.scrollToItem(index)
				return
			}

			1 -> {
				val index = this.viewModel.selectedIndexState.intValue
				this.holder.animateScrollToItem(index)
				return
			}

			else -> {
				// Skips the first emission and forwards later index changes to the holder.
				val source = PuzzleStateAction(this.viewModel, 3)
				val flow = snapshotFlow { source.invoke() }.drop(1)
				val collector = FlowCollector<Any?> { this.holder.animateScrollToItem(this.viewModel.selectedIndexState.intValue) }
				// A snapshotFlow never completes on its own, so collect keeps this branch
				// suspended until the calling coroutine is cancelled.
				flow.collect(collector)
				return
			}
		}
	}
}
