package unnamed

import androidx.activity.ComponentActivity
import androidx.compose.animation.core.exponentialDecay
import androidx.compose.animation.core.spring
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.foundation.gestures.DraggableAnchors
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.unit.Density
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@OptIn(ExperimentalFoundationApi::class)
class SearchScaffoldState(
    density: Density,
    delegate: BackgroundItemHandler,
) : Density by density, BackgroundItemHandler by delegate {

    // Its setter is renamed on the JVM: setSearchFocused below is another member.
    @set:JvmName("setIsSearchFocused")
    var isSearchFocused by mutableStateOf(false)
    var searchQuery by mutableStateOf("")
    var searchState by mutableIntStateOf(0)
    var disposable: FocusRequester? = null
    private var lockFocus = false

    // 锚点偏移量，乘以屏幕密度后得到像素值
    private val anchorOffset = 150f

    /**
     * While lockFocus is set only true is applied, so a false arriving during runSearch cannot
     * clear focus.
     */
    fun setSearchFocused(value: Boolean) {
        if (lockFocus.not()) {
            isSearchFocused = value
        } else if (value) {
            isSearchFocused = true
        }
        LogUtils.debug(
            "SearchScaffoldState",
            "isSearchFocused: $value",
            "lockFocus=$lockFocus",
            "actual=$isSearchFocused"
        )
    }

    fun createGradientBrush(): DraggableAnchors<Boolean> {
        // anchorOffset is in dp. For example, density 2.0 gives 300 px, so the anchors are 0
        // (false) and -300 (true).
        val offset = density * anchorOffset
        return DraggableAnchors {
            false at 0f
            true at -offset
        }
    }

    // The results sheet drags between the two anchors above; thresholds as the sheet defaults:
    // half the distance, 125 dp/s.
    private val _resultsState = lazy {
        AnchoredDraggableState(false, createGradientBrush(), { it / 2 }, { this.density * 125f }, spring(), exponentialDecay())
    }
    val resultsState: AnchoredDraggableState<Boolean> by _resultsState

    fun search(activity: ComponentActivity, s: String) {
        LogUtils.debug("SearchScaffoldState", "search: $s")

        // Input that is blank after trimming resets searchState to 0 without searching.
        val search = s.trim()
        if (search.isBlank()) {
            searchState = 0
            return
        }

        if (scope.isEnabled()) {
            repository.launch(Dispatchers.Main) {
                analysisAndSave(activity, search)
            }
        } else {
            if (!canSearch(search)) return
            searchQuery = search
            setSearchFocused(false)
            searchState = 1
        }
    }

    /** A trimmed query is searched when it has text. */
    private fun canSearch(query: String): Boolean = query.isNotEmpty()

    /**
     * The search's analysing path (the config's switch on). No analysis service is part of this
     * build, so the query is saved as typed and its results shown, as the plain path does.
     */
    private fun analysisAndSave(activity: ComponentActivity, query: String) {
        searchQuery = query
        setSearchFocused(false)
        searchState = 1
    }

    suspend fun runSearch() {
        searchState = 0
        resultsState.anchoredDrag(true, MutatePriority.Default) { _, _ -> }
        searchQuery = ""
        // Focus stays locked through the delayed focus request. The finally block releases it even
        // if the coroutine is cancelled.
        lockFocus = true
        try {
            setSearchFocused(true)
            isSearchFocused = true
            delay(500)
            disposable?.requestFocus()
        } finally {
            lockFocus = false
        }
    }

}
