package unnamed

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The layouts tab's effect (the tab called `DispatchLambda9` case 23; that bag's case 23 is another
 * class's): when the tab comes in, its list shows the chosen layout, as `SyncCoroutine`'s mode 1
 * does after a choice.
 */
class LayoutListSync(
    @JvmField val viewModel: PuzzleViewModel,
    @JvmField val panel: PuzzleToolPanel,
    @JvmField val scope: CoroutineScope,
    @JvmField val listState: LazyListState,
) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(effectScope: DisposableEffectScope): DisposableEffectResult {
        scope.launch { SyncCoroutine(listState, viewModel).invoke(this) }
        return object : DisposableEffectResult {
            override fun dispose() {}
        }
    }
}
