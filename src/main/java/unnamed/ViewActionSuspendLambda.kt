/*
 * Suspend helpers that write an index or title into view-model state and then start the matching
 * scroll, load, render or animation.
 */
package unnamed

import android.net.Uri
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * index is passed to getString, so it must be a string resource id. The title is emitted at
 * position 0.
 */
internal suspend fun AiExtensionViewModel.emitTitle(index: Int, strategy: AlignmentStrategy) {
    titleFlow.value.emit(
        Pair2(
            this.context.getString(index),
            strategy,
            PositionValue(0L)
        )
    )
}

internal suspend fun PuzzleViewModel.updateSelectedPosition(index: Int, updater: ItemUpdater) {
    this.selectedPositionState.intValue = index
    ItemUpdater.scrollTo(updater, index)
}

// 确认后切换到目标下标；目标尚未缓存时先加载，确认失败则恢复为当前下标
internal suspend fun PipelinePresenter.switchIndex(target: PipelinePresenter, index: Int) {
    if (confirmSwitch(null)) {
        if (target.cachedItems().get(index) != null) {
            target.currentIndexState.intValue = index
            target.selectedIndexState.intValue = index
        } else {
            target.setLoading(true)
            // setLoading(false) runs on completion, so the flag resets whether loadIndex finishes,
            // fails or is cancelled.
            target.viewModelScope.launch {
                target.loadIndex(index)
            }.invokeOnCompletion {
                target.setLoading(false)
            }
        }
    } else {
        // Example: with current index 2 and selected index 5, a refused switch sets selected back
        // to 2.
        val intValue = target.currentIndexState.intValue
        target.selectedIndexState.intValue = intValue
    }
}

internal suspend fun PipelinePresenter.toggleAndCollect(index: Int, uri: Uri): Any? {
    val provider = imageRequestOf(
        loaderState.value,
        this.context,
        uri
    )

    // prepare runs before load, and the same size is used for both dimensions.
    provider.prepare()

    val size = this.sizeFor(index)

    val result = provider.load(size, size)

    return renderBitmap(imageOf(result), null, null, false, 7)
}

internal suspend fun setScrollPosition(
    onIndexChange: (Int) -> Unit,
    pager: PagerListState,
    index: Int
) {
    // The callback sees the new index before the scroll starts.
    onIndexChange(index)
    pager.scrollTo(index, true)
}

// 以设置中的步数与曲线，从 start 开始逐步执行
internal suspend fun StepScope.runSteps(controller: StepController, start: Int) {
    val action = StepAction(this, controller, 0.toByte())
    // Example: stepCount 3 gives 300.
    val count = controller.settingsState.value.stepCount * 100
    val spec = controller.settingsState.value.stepSpec
    runStepAnimation(action, start, 0, count, spec)
}

internal suspend fun AnimatedValueState2.animateIndex(index: Int, target: IndexState) {
    // 目标不一致才执行
    if (index == target.intValue) return


    // 动画为 250
    val spec = AnimationSpecs.tween(250)

    // target is written only after animateTo returns, so a cancelled animation leaves the old
    // value.
    animateTo(index.toFloat(), spec)


    target.intValue = index
}
