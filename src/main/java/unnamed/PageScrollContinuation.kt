/*
 * Runs as a resumable coroutine body that loads a mask, applies it to a MaskEditorView, and then
 * moves the album list and the page grid so the mask's entry is shown. Each call to
 * invokeSuspendRaw picks up at the point saved in resumeState, restores the locals it parked in
 * the shared Any? fields, and runs the step loop until the next suspension or the end. The steps
 * go in order: apply the mask and reset progress and search state, look up the title index, scroll
 * the album list while nothing is selected, scroll the grid to the mask, and in debug mode wait
 * and log. A failed load and any error thrown inside the loop are logged under initDefaultMask,
 * and the body still returns Unit.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

import kotlin.coroutines.Continuation

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.delay

class PageScrollContinuation(
    val maskEditorView: MaskEditorView,
    val searchViewModel: MaskSearchViewModel,
    val albumSelectionState: LazyListState,
    val pageQueue: LazyGridState,
    val searchState: MutableState<Any?>,
    val progress: MutableFloatState,
    val selectedIndex: MutableIntState,
    completion: Continuation<*>?
) : ContinuationLambda(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * savedResult, pendingSource, scrollState, pageData, targetIndexAnim and currentPage park
     * locals across a suspension. Which local each one holds depends on the resumeState set with
     * it: for example, savedResult is the editor before states 2 and 3 but the index state before
     * states 4 and 5.
     */
    var savedResult: Any? = null
    var pendingSource: Any? = null
    var scrollState: Any? = null
    var pageData: Any? = null
    var targetIndexAnim: MutableIntState? = null
    var currentPage: MaskMaterialDrawBean? = null
    /**
     * targetIndex and matchIndex carry target and match across the suspensions from state 3 on.
     */
    var targetIndex: Int = 0
    var matchIndex: Int = 0
    /**
     * 0 before the first run and 1 to 5 for the suspension points in order; any other value means
     * resume was called without invoke.
     */
    var resumeState: Byte = 0

    /**
     * Builds a fresh instance with the same captured values and the new completion, so every
     * suspension field starts cleared.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val lambda = PageScrollContinuation(
            maskEditorView, searchViewModel,
            albumSelectionState, pageQueue,
            searchState, progress,
            selectedIndex, completion
        )
        return lambda
    }

    /**
     * Starts a new run: the scope argument is only cast, never stored, and the body starts with
     * Unit as its result.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as CoroutineScope, p2 as Continuation<Any?>) as PageScrollContinuation)
            .invokeSuspendRaw(Unit)
    }

    /**
     * Passes the value itself on success, or a failure wrapper from ContinuationLambda.failure.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? =
        invokeSuspendRaw(result.exceptionOrNull()?.let { ContinuationLambda.failure(it) } ?: result.getOrNull())

    fun invokeSuspendRaw(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        var outcome: Any? = null
        var titleIndex: Any? = null
        lateinit var editor: MaskEditorView
        lateinit var viewModel: MaskSearchViewModel
        lateinit var albumState: LazyListState
        lateinit var queue: LazyGridState
        lateinit var indexState: MutableIntState
        lateinit var page: MaskMaterialDrawBean
        var target = 0
        var match = 0
        // resumeState tells where execution continues after a suspension
        val step: Int
        when (resumeState.toInt()) {
            // On first entry, starts loadMaskBean with this object as its continuation. If the
            // load completes at once, its Result is unwrapped here; otherwise state 1 unwraps it
            // on resume.
            0 -> {
                ResultChecks.throwOnFailure(result)
                resumeState = 1
                outcome = suspend { maskEditorView.loadMaskBean() }.startCoroutineUninterceptedOrReturn(this)
                if (outcome === suspended) {
                    return suspended
                }
                outcome = rawResult(outcome)
                step = STEP_APPLY
            }
            1 -> {
                ResultChecks.throwOnFailure(result)
                outcome = rawResult(result)
                step = STEP_APPLY
            }
            // Resumed after findTitleIndex: every local the later steps need is read back, and the
            // title index itself arrives as result at the titleIndex assignment below.
            2 -> {
                page = currentPage!!
                indexState = targetIndexAnim!!
                queue = pageData as LazyGridState
                albumState = scrollState as LazyListState
                viewModel = pendingSource as MaskSearchViewModel
                editor = savedResult as MaskEditorView
                step = STEP_TITLE_INDEX
            }
            // Resumed after the album scroll; viewModel and albumState are not restored because
            // STEP_LOCATE and the steps after it never read them.
            3 -> {
                target = targetIndex
                page = pageData as MaskMaterialDrawBean
                indexState = scrollState as MutableIntState
                queue = pendingSource as LazyGridState
                editor = savedResult as MaskEditorView
                step = STEP_LOCATE
            }
            4 -> {
                match = matchIndex
                target = targetIndex
                indexState = savedResult as MutableIntState
                step = STEP_PAGE_SHOWN
            }
            5 -> {
                indexState = savedResult as MutableIntState
                step = STEP_DELAYED
            }
            else -> {
                error("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        var current = step
        // Only a run that starts at STEP_APPLY takes its locals from the constructor values;
        // resumed runs got them from the fields above.
        if (current == STEP_APPLY) {
            editor = maskEditorView
            viewModel = searchViewModel
            albumState = albumSelectionState
            queue = pageQueue
            indexState = selectedIndex
        }
        // A failed mask load skips every step and falls through to the error log below. Otherwise
        // the loop runs, and anything thrown in it becomes a failure value.
        if (current != STEP_APPLY || ResultChecks.exceptionOrNull(outcome) == null) {
            outcome = try {
                // On a resume, the value just delivered is checked and kept as titleIndex; only
                // STEP_TITLE_INDEX reads it.
                if (current != STEP_APPLY) {
                    ResultChecks.throwOnFailure(result)
                    titleIndex = result
                }
                loop@ while (true) {
                    when (current) {
                        STEP_APPLY -> {
                            page = outcome as MaskMaterialDrawBean
                            // log with the current settings and put the previous ones back afterwards
                            val level = LogUtils.settings().level
                            val mode = LogUtils.settings().mode
                            // level and mode are read before this check and written back
                            // unchanged. The finally block restores the saved pair only when the
                            // settings still match what was written here.
                            if (LogUtils.settings().enabled) {
                                var previousLevel: Byte = 0
                                var previousMode: Byte = 0
                                synchronized(LogUtils.settings()) {
                                    previousLevel = LogUtils.settings().level
                                    previousMode = LogUtils.settings().mode
                                }
                                LogUtils.settings().level = level
                                LogUtils.settings().mode = mode
                                try {
                                    LogUtils.log("initDefaultMask", page)
                                } finally {
                                    synchronized(LogUtils.settings()) {
                                        if (LogUtils.settings().level == level && LogUtils.settings().mode == mode) {
                                            LogUtils.settings().level = previousLevel
                                            LogUtils.settings().mode = previousMode
                                        }
                                    }
                                }
                            }
                            editor.setCompareEnabled(false)
                            editor.applyMaskResult(page)
                            // searchState must hold a Boolean here; a null or any other value
                            // makes this cast throw, which ends in the failure log.
                            val initialProgress = if (searchState.value as Boolean) {
                                15.0f
                            } else {
                                80.0f
                            }
                            progress.floatValue = initialProgress

                            editor.setMaskAlpha(80.0f)
                            progress.floatValue = 80.0f

                            searchState.value = false

                            // All locals are parked in the fields before findTitleIndex, because a
                            // suspension returns out of this method and drops them.
                            val title: String? = page.key
                            savedResult = editor
                            pendingSource = viewModel
                            scrollState = albumState
                            pageData = queue
                            targetIndexAnim = indexState
                            currentPage = page
                            resumeState = 2
                            titleIndex = viewModel.findTitleIndex(title, this)
                            if (titleIndex === suspended) {
                                return suspended
                            }
                            current = STEP_TITLE_INDEX
                        }
                        STEP_TITLE_INDEX -> {
                            target = (titleIndex as Number).toInt()
                            LogUtils.debug(target, indexState.intValue)
                            // A selection that is already non-zero ends the run here, skipping the
                            // grid lookup and the debug wait.
                            if (indexState.intValue != 0) {
                                break@loop
                            }
                            // With target -1, the query and the selection are left alone and the
                            // album list is not scrolled; the grid lookup still runs.
                            if (target == -1) {
                                current = STEP_LOCATE
                                continue@loop
                            }
                            MaskSearchViewModel.updateQuery(viewModel, page.key ?: "")
                            indexState.intValue = target
                            savedResult = editor
                            pendingSource = queue
                            scrollState = indexState
                            pageData = page
                            targetIndexAnim = null
                            currentPage = null
                            targetIndex = target
                            resumeState = 3
                            // The album item is one past the title index, so title index 3 scrolls
                            // to item 4.
                            val item = target + 1
                            if (suspend { albumState.scrollToItem(item) }.startCoroutineUninterceptedOrReturn(this) === suspended) {
                                return suspended
                            }
                            current = STEP_LOCATE
                        }
                        STEP_LOCATE -> {
                            LogUtils.debug(indexState.intValue)
                            // The cache is keyed by page.key. A missing entry gives null, which
                            // makes match -1 and leaves the grid unscrolled. Entries are compared
                            // with ==, so the first equal mask wins.
                            val masks = editor.viewModel.translationCache[page.key] as List<*>?
                            match = masks?.indexOfFirst { it == page } ?: -1
                            if (match != -1) {
                                savedResult = indexState
                                pendingSource = null
                                scrollState = null
                                pageData = null
                                targetIndexAnim = null
                                currentPage = null
                                targetIndex = target
                                matchIndex = match
                                resumeState = 4
                                val position = match
                                if (suspend { queue.scrollToItem(position) }.startCoroutineUninterceptedOrReturn(this) === suspended) {
                                    return suspended
                                }
                            }
                            current = STEP_PAGE_SHOWN
                        }
                        STEP_PAGE_SHOWN -> {
                            // Outside debug mode the run ends after the grid step; in debug mode
                            // it waits 2000 ms and logs the index once more.
                            if (!FeatureFlags2.isDebugMode()) {
                                break@loop
                            }
                            savedResult = indexState
                            pendingSource = null
                            scrollState = null
                            pageData = null
                            targetIndexAnim = null
                            currentPage = null
                            targetIndex = target
                            matchIndex = match
                            resumeState = 5
                            if (suspend { delay(2000L) }.startCoroutineUninterceptedOrReturn(this) === suspended) {
                                return suspended
                            }
                            current = STEP_DELAYED
                        }
                        STEP_DELAYED -> {
                            LogUtils.debug(indexState.intValue)
                            break@loop
                        }
                    }
                }
                Unit
            } catch (e: Throwable) {
                ContinuationLambda.failure(e)
            }
        }
        // Reached both when the load failed and when the loop caught an error; neither case is
        // rethrown.
        val error = ResultChecks.exceptionOrNull(outcome)
        if (error != null) {
            LogUtils.log("initDefaultMask", error)
        }
        return Unit
    }

    /** loadMaskBean's Result in the raw form the steps read: the mask, or a failure. */
    private fun rawResult(result: Any?): Any? = (result as Result<*>).fold({ it }, { ContinuationLambda.failure(it) })

    private companion object {
        const val STEP_APPLY = 0
        const val STEP_TITLE_INDEX = 1
        const val STEP_LOCATE = 2
        const val STEP_PAGE_SHOWN = 3
        const val STEP_DELAYED = 4
    }
}
