/*
 * Drives the background panel of the puzzle editor, turning taps on background choices into writes
 * of color, bitmap and file state on the shared PuzzleViewModel. Content builds the list over
 * BackgroundContentData items, ties a pager to viewModel.progress, and slides the panel in from
 * the bottom whenever enabled is set. Every item tap goes through onContentSelected, which first
 * records the pick in the content field so that a slower image load can tell it was superseded.
 * onStop clears that field, which also drops any load still in flight. The second list callback
 * either opens a file picker or moves the pager to a category index.
 */
package com.ralbenex.puzzle.controller.background

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.slideIn
import androidx.compose.animation.slideOut
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.unit.IntOffset
import androidx.core.graphics.drawable.toBitmap
import filepicker.FilePicker
import com.ralbenex.codeutils.AppContextHolder
import com.ralbenex.codeutils.LogUtils
import com.ralbenex.codeutils.NetworkUtils
import com.ralbenex.codeutils.ToastUtils
import com.ralbenex.commont.R as CommonR
import com.ralbenex.commont.base.activity.BaseActivity
import com.ralbenex.commont.source.ImageSource
import com.ralbenex.puzzle.PuzzleViewModel
import com.ralbenex.puzzle.R
import com.ralbenex.puzzle.render.TouchRender
import controllers.BaseController
import controllers.ControllerSource
import contents.BackgroundContentData
import contents.ContentClassification
import contents.ContentList
import contents.EffectRenderer
import contents.ImageContent
import contents.PuzzleContent
import contents.ScrollHelper
import contents.SolidColorContent
import contents.ToolOptionContent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 背景配置控制器。
 *
 * 该控制器维护背景列表、列表滚动状态以及当前选中的背景内容，并将点击事件转换为编辑页状态更新或文件选择流程。
 */
class BackgroundController(controllerSource: ControllerSource, touchRender: TouchRender) : BaseController(controllerSource, touchRender) {

    /** 当前选中的背景内容。 */
    private var content: PuzzleContent? = null

    /** 背景内容数据源，懒加载。 */
    private val contentData by lazy {
        // The data source works in the controller scope plus Dispatchers.IO, and it is built
        // lazily on its first use inside Content.
        BackgroundContentData(context, scope + Dispatchers.IO)
    }

    /** 背景列表的滚动状态。 */
    private val listState by lazy {
        // Held by the controller and not remembered in Content, so the same scroll state object is
        // reused across recompositions and each time the panel is hidden and shown again.
        LazyListState()
    }

    /** 切换启用状态并输出日志。 */
    override fun onStart() {
        super.onStart()
        // Sets rather than flips, so every start shows the background panel.
        enabled = true
        LogUtils.log("FATAL", enabled)
    }

    /** 离开控制器时恢复启用状态并清空当前选中的背景内容。 */
    override fun onStop() {
        // Clearing content here means an image load still running sees a mismatch when it resumes
        // and returns without touching the ViewModel.
        enabled = true
        content = null
    }

    /** 控制器销毁时不需要额外释放资源。 */
    override fun onDestroy() {
    }

    /** 背景控制器当前不消费画布触摸事件。 */
    override suspend fun handleTouch(pointerScope: AwaitPointerEventScope) {
    }

    /**
     * 渲染背景列表与网络状态监听。
     *
     * 输入为编辑页共享 ViewModel。
     */
    @Composable
    override fun Content(viewModel: PuzzleViewModel) {

        // Reads enabled through derivedStateOf with structural equality, so AnimatedVisibility
        // reacts only when the value actually changes.
        val showContent by remember {
            derivedStateOf(structuralEqualityPolicy()) {
                enabled
            }
        }

        // The ViewModel's preview holder; its value is passed as the last argument of
        // ContentList.Render as the current selection.
        val selectedContent = viewModel.previewState

        EffectRenderer.Render(contentData.items, Dispatchers.IO)

        // The pager reopens on the page saved in viewModel.progress, and its page count is read
        // from items.itemCount on demand, so it follows the list as items arrive.
        val pagerState = rememberPagerState(
            initialPage = viewModel.progress.intValue,
            initialPageOffsetFraction = 0f,
            pageCount = {
                contentData.items.itemCount
            }
        )

        // Keyed on contentData and pagerState, so a change to either restarts the monitor; each
        // callback reselects the page the pager currently shows, and onDispose stops the monitor
        // so no callback outlives this composition.
        DisposableEffect(contentData, pagerState) {
            val monitor = NetworkUtils.Monitor {
                contentData.selectPage(pagerState.currentPage)
            }
            monitor.start()

            onDispose {
                monitor.stop()
            }
        }

        // This scope belongs to the composition and is cancelled when Content leaves it; image
        // loads and list scrolls run in it.
        val scope = rememberCoroutineScope()

        // Both enter and exit move by the panel's full height, so it slides up from and back down
        // below its own bottom edge.
        AnimatedVisibility(visible = showContent,
            enter = slideIn(
                initialOffset = { size ->
                    IntOffset(0, size.height)
                }
            ),
            exit = slideOut(
                targetOffset = { size ->
                    IntOffset(0, size.height)
                }
            )
        ) {

            fun onContentSelected(content: PuzzleContent?, classification: ContentClassification, index: Int) {
                // While BaseActivity.showLoading() returns true, taps are ignored and no state
                // changes.
                if (BaseActivity.showLoading()) {
                    return
                }
                // Set before any async work, because the image branch compares against this field
                // after its load resumes.
                this@BackgroundController.content = content
                if (content is SolidColorContent) {
                    selectedContent.value = content
                    viewModel.colorBackgroundEnabled.value = false
                    viewModel.backgroundColor.value = content.color
                    viewModel.backgroundBitmap.value = null
                    viewModel.saving.value = false
                    viewModel.currentFile = null
                    scope.launch {
                        ScrollHelper.scrollToIndex(classification.listState, index)
                    }
                } else if (content is ImageContent) {
                    // An item whose loadState is 2 returns here without starting a load.
                    if (content.loadState.intValue == 2) {
                        return
                    }
                    scope.launch {
                        val drawable = content.load(context = context)
                        // The load suspends, so the field may point at a newer pick by now; a null
                        // drawable or a superseded item is dropped here, and only a null drawable
                        // shows a toast.
                        if (content != this@BackgroundController.content) {
                            return@launch
                        }
                        if (drawable == null) {
                            if (!NetworkUtils.isConnected()) {
                                ToastUtils.show(CommonR.string.not_network)
                            } else {
                                ToastUtils.show(CommonR.string.load_fail)
                            }
                            return@launch
                        }
                        selectedContent.value = content
                        viewModel.backgroundBitmap.value = drawable.toBitmap()
                        // Only this branch copies the item's isTiled into saving; the other
                        // branches set it to false.
                        viewModel.saving.value = content.isTiled
                        viewModel.currentFile = null
                        // The scroll runs in its own coroutine after the ViewModel has been
                        // updated.
                        scope.launch {
                            ScrollHelper.scrollToIndex(classification.listState, index)
                        }
                    }
                } else if (content is ToolOptionContent) {
                    // Without a host, a tool option changes nothing, and the list does not scroll
                    // either.
                    val host = viewModel.host ?: return
                    // Tool options clear the preview selection first; the select-none option then
                    // replaces it with white.
                    selectedContent.value = null
                    when (content.resId) {
                        R.drawable.ic_puzzle_pick_color -> {
                            // Only a confirmed pick changes the background; a cancelled one leaves
                            // every value as it was.
                            host.onPickColor().invoke { color, confirm ->
                                if (confirm) {
                                    viewModel.colorBackgroundEnabled.value = false
                                    viewModel.backgroundColor.value = color
                                    viewModel.backgroundBitmap.value = null
                                    viewModel.saving.value = false
                                    viewModel.currentFile = null
                                }
                            }
                        }

                        R.drawable.ic_puzzle_select_color -> {
                            // Unlike the pick path, this callback has no confirm flag, so every
                            // color it delivers is applied.
                            host.onSelectColor().invoke { color ->
                                viewModel.colorBackgroundEnabled.value = false
                                viewModel.backgroundColor.value = color
                                viewModel.backgroundBitmap.value = null
                                viewModel.saving.value = false
                                viewModel.currentFile = null
                            }
                        }

                        R.drawable.ic_puzzle_trant -> {
                            // This is the only path that sets colorBackgroundEnabled to true; the
                            // color branches set it to false.
                            viewModel.colorBackgroundEnabled.value = true
                            viewModel.backgroundBitmap.value = null
                            viewModel.saving.value = false
                            viewModel.currentFile = null
                        }

                        R.drawable.ic_puzzle_select_none -> {
                            selectedContent.value = SolidColorContent(Color.White)
                            viewModel.saving.value = false
                            viewModel.backgroundBitmap.value = null
                            viewModel.currentFile = null
                            viewModel.backgroundColor.value = Color.White
                        }
                    }
                    // The scroll runs for every tool option, including a resId that no branch
                    // above matches.
                    scope.launch {
                        ScrollHelper.scrollToIndex(classification.listState, index)
                    }
                }
            }

            // Passes the items, the controller-held list state, the item factory and the pager,
            // then two callbacks: one for item taps and one for category actions that receive an
            // index and a classification.
            ContentList.Render(viewModel, contentData.items, listState, contentData::createBackgroundContentData, pagerState, { content, classification, index ->
                onContentSelected(content, classification, index)
            }, { index, cls ->
                if (BaseActivity.showLoading()) {
                    return@Render
                }
                // A classification of kind 0 opens the file picker; any other kind moves the
                // pager, and only when the index is not negative.
                if (cls.kind == 0) {
                    FilePicker.create(AppContextHolder.context)
                            .config().maxCount(-1)
                            .onResult {
                                // A picked file replaces any preset: clearing content drops a
                                // pending image load, and the selection is cleared so no list item
                                // stays highlighted.
                                content = null
                                selectedContent.value = null
                                viewModel.currentFile = it
                                viewModel.backgroundBitmap.value = ImageSource.fromSource(it.source).decode(1024)
                                viewModel.saving.value = false
                            }
                            .start()
                } else {
                    if (index >= 0) {
                        scope.launch {
                            // Progress is stored before scrolling, so a pager created later starts
                            // from this page.
                            viewModel.progress.intValue = index
                            pagerState.scrollToPage(index)
                        }
                    }
                }
            }, selectedContent.value)
        }
    }
}
