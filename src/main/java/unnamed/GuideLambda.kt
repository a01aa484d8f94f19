package unnamed

import androidx.compose.foundation.lazy.LazyListState
import com.ralbenex.newphotofix.controller.liquify.LiquifyMeshController
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The freeze guide's dismissal (LiquifyToolbar's kind 16, the only one called): the guide is put
 * away for good, as LiquifyFragment.dispose does, and
 * the tool row scrolls to the freeze tool it pointed at.
 */
internal class GuideLambda(
    private val controller: LiquifyMeshController,
    private val scope: CoroutineScope,
    private val tools: Array<LooksFunctionItem>,
    private val listState: LazyListState,
    @Suppress("UNUSED_PARAMETER") kind: Byte,
) : () -> Unit {
    override fun invoke() {
        controller.showGuide.value = false
        MMKV.defaultMMKV().putBoolean(controller.guideKey, false)
        val index = tools.indexOfFirst { it.type == 5 }
        if (index >= 0) scope.launch { listState.animateScrollToItem(index) }
    }
}
