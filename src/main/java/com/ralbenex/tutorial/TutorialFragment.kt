/*
 * Hosts a Compose tutorial screen inside a SupportFragment and keeps a most-recent-first search
 * history in HistoryStore. onCreateView configures the system bars, records a first-open time once
 * and mounts a ComposeView that renders TutorialContent. TutorialContent builds a remembered
 * SearchState, fills its history from HistoryStore when empty, and hands navigation, search and
 * focus callbacks to TutorialMain. Submitted searches go through searchItem, which rewrites the
 * stored list and reloads it into the state.
 */
package com.ralbenex.tutorial

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.ViewCompositionStrategy
import bh.HistoryStore
import com.ralbenex.commont.feedback.FeedbackFragment
import com.ralbenex.tutorial.ui.TutorialMain
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import me.yokeyword.fragmentation.SupportFragment
import u9.AppTheme
import zg.SearchState
import java.util.Date

class TutorialFragment : SupportFragment() {
    companion object{
        fun newInstance() = TutorialFragment()
    }

    @Composable
    fun TutorialContent() {
        AppTheme {
            // remember keeps one SearchState across recompositions, so Setup and the history check
            // below act on the same instance each time.
            val searchState = remember { SearchState(requireContext()) }
            searchState.Setup()
            val focusManager = LocalFocusManager.current

            // Only an empty in-memory history is reloaded from the store, so a populated list is
            // not replaced on every recomposition.
            if (searchState.searchHistory().value.isEmpty()) {
                searchState.searchHistory().value = HistoryStore.history()
            }

            val onItemClick: (sign: String) -> Unit = {
                start(TutorialDetailFragment.newInstance(it, fromTutorial = true))
            }
            // Returns true when the press only closed an active search, clearing its text and
            // focus, and false after popping this fragment.
            val onBackClick: () -> Boolean = {
                if (searchState.searchActive().value) {
                    searchState.searchActive().value = false
                    searchState.searchText().value = ""
                    focusManager.clearFocus()
                    true
                }else {
                    pop()
                    false
                }
            }
            /**
             * 点击搜索按钮的回调
             */
            val onSearchClick: () -> Unit = {
                val query = searchState.searchText().value
                if (query.isNotBlank()) {
                    // The query is trimmed before being recorded, while blank input just resets
                    // the search text.
                    searchItem(query.trim(), searchState, focusManager)
                } else {
                    searchState.searchText().value = ""
                }
            }

            // 清除焦点的回调
            val onClearFocus: () -> Unit = {
                focusManager.clearFocus()
            }

            // 反馈点击的回调
            val onFeedbackClick: () -> Unit = {
                start(FeedbackFragment.newInstance())
            }

            TutorialMain(
                searchState = searchState,
                onItemClick = onItemClick,
                onBackClick = onBackClick,
                focusManager = focusManager,
                onSearchClick = onSearchClick,
                onClearFocus = onClearFocus,
                onFeedbackClick = onFeedbackClick
            )
        }
    }
    /**
     * Example: stored [a, b, c] with query b becomes [b, a, c]; a ten-entry list with a new query
     * drops its last entry, then adds the query first, staying at ten.
     */
    private fun searchItem(query: String, searchState: SearchState, focusManager: FocusManager) {
        val current = HistoryStore.history().toMutableList()

        if (query in current) {
            // 已存在就移除，准备放到最前
            current.remove(query)
        } else if (current.size >= 10) {
            // 已满10条，去除最后一条
            current.removeAt(current.lastIndex)
        }

        // 添加到最前面
        current.add(0, query)

        // 保存记录
        HistoryStore.saveHistory(current)
        // Reads back from the store instead of using current, so the state shows what saveHistory
        // persisted.
        searchState.searchHistory().value = HistoryStore.history()
        // Focus is cleared only when the input reports focus, leaving an unfocused field
        // untouched.
        if (searchState.inputFocused().value) {
            searchState.inputFocused().value = false
            focusManager.clearFocus()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        ImmersionBar.with(this, false).apply {
            U2(true)
            hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
            b1()
        }
        // Zero means no first-open time is recorded yet, so the current epoch milliseconds are
        // stored only on the first open.
        if (HistoryStore.firstOpenTime() == 0L) {
            HistoryStore.setFirstOpenTime(Date().time)
        }
        val view = ComposeView(requireContext())
        // The composition is disposed when the view tree's lifecycle is destroyed, tying it to
        // this fragment's view.
        view.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        view.setContent { TutorialContent() }
        return view
    }
}
