package unnamed

import androidx.activity.ComponentActivity
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SearchScaffoldState(
    density: Density2,
    delegate: BackgroundItemHandler,
) : Density2 by density, BackgroundItemHandler by delegate {

    var isSearchFocused by mutableStateOf(false)
    var searchQuery by mutableStateOf("")
    var searchState by mutableIntStateOf(0)
    var disposable: FocusRequesterHolder? = null
    private var lockFocus = false
    private val _isSearchFocused = mutableStateOf(false)

    // 锚点偏移量，乘以屏幕密度后得到像素值
    private val anchorOffset = 150f

    /**
     * While lockFocus is set only true is applied, so a false arriving during runSearch cannot
     * clear focus.
     */
    fun setSearchFocused(value: Boolean) {
        if (lockFocus.not()) {
            _isSearchFocused.value = value
        } else if (value) {
            _isSearchFocused.value = true
        }
        LogUtils.debug(
            "SearchScaffoldState",
            "isSearchFocused: $value",
            "lockFocus=$lockFocus",
            "actual=${_isSearchFocused.value}"
        )
    }

    fun createGradientBrush(): DragAnchors {
        // anchorOffset is in dp. For example, density 2.0 gives 300 px, so the anchors are 0
        // (false) and -300 (true).
        val offset = density * anchorOffset
        val anchors = AnchorsBuilder()
        anchors.add(0f, false)
        anchors.add(-offset, true)
        val keys = anchors.keys
        // Positions are trimmed to the key count so both arrays line up.
        val positions = anchors.positions.copyOfRange(0, keys.size)
        return DragAnchors(keys, positions)
    }

    private val _resultsState = lazy { PanelState() }
    val resultsState: PanelState by _resultsState

    fun search(activity: ComponentActivity, s: String) {
        LogUtils.debug("SearchScaffoldState", "search: $s")

        // Input that is blank after trimming resets searchState to 0 without searching.
        val search = s.trim()
        if (search.isBlank()) {
            searchState = 0
            return
        }

        if (config().isEnabled()) {
            scope().launch(Dispatchers.Main) {
                analysisAndSave(activity, search)
            }
        } else {
            if (!canSearch(search)) return
            searchQuery = search
            setSearchFocused(false)
            searchState = 1
        }
    }

    suspend fun runSearch() {
        searchState = 0
        resultsState.dragTo(true, InputSource2.Default) { _, _ -> }
        searchQuery = ""
        // Focus stays locked through the delayed focus request. The finally block releases it even
        // if the coroutine is cancelled.
        lockFocus = true
        try {
            setSearchFocused(true)
            isSearchFocused = true
            delay(500)
            disposable?.let { FocusRequesterHolder.requestFocus(it) }
        } finally {
            lockFocus = false
        }
    }

}
