/*
 * Keeps track of which of three page holders is current and which effect group is focused, and
 * moves each page's layout state to match. setCurrentFocus updates the selection flags and
 * transitionState, and it navigates only when it is given a scope. refreshSelection applies the
 * stored focus again through the scope field, so it does nothing until that field is set.
 * preparePage uses up the pending pageKey: it either switches page and keeps the key for a later
 * call, or opens the item and clears the key.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.ralbenex.beautycamera.controller.ControllerFactory
import kotlinx.coroutines.CoroutineScope

class EffectController(
    private val context: Context,
    private val host: CanvasHost,
    private var pageKey: PageKey?,
): Density2 by DeviceConfigLoader.create(context) {
    private val actionQueue: ActionQueue = ActionQueue()

    val isRefreshing: MutableState<Boolean> = mutableStateOf(false)
    private val controllerState: LazyValue2<ControllerState> = LazyValue2(ControllerFactory(this))

    /**
     * The threshold scales with density; for example, a density of 2 gives 384.
     */
    val threshold = 192f * density

    val callbackSink: CallbackSink = CallbackSink()

    private val pages: List<EffectHolder> = listOf(
        ViewHolderFactory(),
        ListStateHolder(),
        LazyStateHolder()
    )
    /**
     * The first page starts expanded, and setCurrentPage then moves the expanded flag from the old
     * page to the new one.
     */
    private val currentPage: MutableState<EffectHolder> = mutableStateOf(pages.first().apply { this.expandedState.value = true })
    private val currentFocus: MutableState<EffectGroup?> = mutableStateOf(null)

    val transitionState: LazyValue2<FocusTransition> = LazyValue2(ValueProvider())
    private val anchorState: LazyValue2<SharedEventFlow> = LazyValue2(AnchorFlowProvider())

    var scope: CoroutineScope? = null
    var extension: ControllerExtension? = null

    /**
     * All pages share the one callbackSink.
     */
    init {
        // 为每个页面设置回调
        pages.forEach { page ->
            page.measureState.tipHolder = callbackSink
        }
    }

    fun getControllerState(): ControllerState {
        return controllerState.value
    }

    fun getCurrentFocus(): EffectGroup? {
        return currentFocus.value
    }

    fun getCurrentPage(): EffectHolder {
        return currentPage.value
    }

    fun getAnchorState(): SharedEventFlow {
        return anchorState.value
    }

    fun refreshSelection() {
        // The method returns without any change when there is no focus or no stored scope.
        val selected = getCurrentFocus() ?: return
        val scope = this.scope ?: return

        try {
            var usePost = false

            // 1. 确定目标页面并导航
            val targetPage = findPageFor(selected)
            val currentPage = getCurrentPage()

            // Moving to another page always sends the work through the deferred coroutine path.
            if (targetPage != currentPage) {
                setCurrentPage(targetPage)
                usePost = true
            } else {
                // 即使页面引用相同，如果 Daemon 状态不一致也需要 Post
                // 检查目标状态：是否为 Pinned
                val isPinned = selected.isPinned

                // 检查当前页面状态：是否在 Daemon 模式
                val currentPageState = targetPage.getLayoutState().currentPageState.intValue
                // A page state of -1 is read as daemon mode, so a mismatch forces the deferred
                // path; for example, pinned with state 3 gives usePost true.
                val isCurrentlyDaemon = (currentPageState == -1)

                if (isPinned != isCurrentlyDaemon) {
                    usePost = true
                }
            }

            val isPinned = selected.isPinned
            val gestureState = targetPage.gestureState

            // 2. 根据 usePost 决定执行顺序
            if (isPinned) {
                // If the item is not in the page's list, indexOf gives -1, so only the layout
                // index is reset.
                val index = targetPage.items.indexOf(selected)
                targetPage.getLayoutState().setCurrentIndex(-1)
                if (index >= 0) {
                    CoroutineLauncher.createDeferredCoroutine(
                        scope = scope,
                        task = NativeAdLoader(usePost, gestureState, index)
                    )
                }
            } else if (usePost) {
                // An unpinned selection that needs the deferred path first resets the layout to
                // index 0.
                targetPage.getLayoutState().setCurrentIndex(0)
                CoroutineLauncher.createDeferredCoroutine(scope, task =  CoroutineTask2(targetPage, selected, scope))
            } else {
                // Same page in the same mode: the layout is updated directly, with no deferred
                // task.
                targetPage.getLayoutState().onPageChanged(selected.collection, scope, true)
            }
        } catch (e: Exception) {
        }
    }

    /**
     * The high 32 bits of the packed key hold the collection id; for example, 0x0000000500000007
     * gives 5.
     */
    suspend fun preparePage(targetPage: EffectHolder): Result<Unit> {
        return runCatching {
            val key = this.pageKey ?: return@runCatching

            val parts = key.packed
            val colId = (parts shr 32).toInt()

            // On a different page the key is kept, so a later call for that page can find the
            // item.
            if (colId != targetPage.getStateId()) {
                val p = pages.find { it.getStateId() == colId }
                if (p == null) {
                    pageKey = null
                    return@runCatching
                }
                setCurrentPage(p)
            } else {
                // The item lookup takes the whole packed value, not only the low bits.
                val imageRecord = targetPage.findItemById(parts)
                if (imageRecord == null) {
                    pageKey = null
                    return@runCatching
                }
                // setCurrentPage returns early if the page is already current.
                if (!imageRecord.state.isActive.value) setCurrentPage(targetPage)

                val task = CoroutineTask(this, imageRecord)
                runInCoroutine(task)
                pageKey = null
            }
        }.also {
            // Any exception also clears the key, so a failing key is not tried again.
            if (it.exceptionOrNull() != null) pageKey = null
        }
    }

    /**
     * 寻找包含该聚簇的页面
     */
    private fun findPageFor(sel: EffectGroup): EffectHolder {
        // The same high-32-bit decoding as in preparePage; with no matching page, the first page
        // is used.
        val id = (sel.collection.startTime.packed shr 32).toInt()
        return pages.firstOrNull { it.getLayoutInfo().findNearestCollection == id } ?: pages.first()
    }

    /**
     * 强制切换页面和聚簇
     */
    fun setCurrentFocus(sel: EffectGroup?, forceZoom: Boolean = true, isPinned: Boolean = false, targetVisualIndex: Int = Int.MIN_VALUE, ls: CoroutineScope? = null) {
        // 1. 状态释放
        val old = currentFocus.value
        // Setting the same group again is a no-op: the flags and transitionState stay as they are.
        if (old == sel) return
        // The old group is deselected before the new one is flagged, so only the new group ends up
        // selected.
        old?.isSelectedState?.value = false

        // 2. 状态赋值
        val newSel = sel?.apply {
            isSelectedState.value = true
            isActive = forceZoom
            this.isPinned = isPinned
        }
        currentFocus.value = newSel

        // 3. 同步更新 transitionState
        transitionState.value.set(null, sel ?: DefaultFocus(forceZoom))

        // Page navigation happens only when a scope is passed and the new selection is non-null.
        ls?.let {
            if (sel != null) {
                try {
                    val group = sel.collection
                    val targetPage = findPageFor(sel)
                    val targetIsDaemon = isPinned

                    LogUtils.error(
                        targetPage,
                        sel.collectionIndex,
                        group.firstIndex,
                        group.lastIndex,
                        targetIsDaemon
                    )

                    setCurrentPage(targetPage)

                    val factory = targetPage.getLayoutState()
                    val isOldPageActive = factory.currentPageState.intValue != -1
                    val gestureState = targetPage.gestureState

                    // Non-daemon targets skip the index logic and hand the group to the layout
                    // state.
                    if (targetIsDaemon) {
                        // Int.MIN_VALUE marks "no visual index given", so the position in the item
                        // list is used instead.
                        val idx = if (targetVisualIndex != Int.MIN_VALUE) {
                            targetVisualIndex
                        } else {
                            targetPage.items.indexOf(sel)
                        }

                        if (idx >= 0) {
                            // The index is set to -1 only when the page is not already in daemon
                            // mode.
                            if (isOldPageActive) {
                                factory.setCurrentIndex(-1)
                            }

                            CoroutineLauncher.createDeferredCoroutine(
                                scope = ls,
                                task = SuspendLambdaTask(factory)
                            )

                            // This task is launched after the layout task and gets the page's
                            // prior active state and the resolved index.
                            CoroutineLauncher.createDeferredCoroutine(
                                scope = ls,
                                task = DelayedCallSuspend(isOldPageActive, gestureState, idx)
                            )
                        }
                    } else {
                        // 目标是普通模式
                        factory.onPageChanged(group, ls, true)
                    }
                } catch (ex: Exception) {
                }
            }
        }
    }

    /**
     * Does nothing for the same page; otherwise it clears the old page's expanded flag before
     * setting the new page's flag.
     */
    private fun setCurrentPage(page: EffectHolder) {
        val currentValue = currentPage.value
        if (currentValue == page) return

        currentValue.expandedState.value = false
        page.expandedState.value = true
        currentPage.value = page
    }
}
