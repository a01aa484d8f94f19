package unnamed

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.anchoredDraggable
import androidx.compose.foundation.gestures.animateTo
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.ui.Modifier
import kotlinx.coroutines.launch

/*
 * The background panel's pane in its two places (BackgroundPanel.BackgroundEditor names
 * these): in landscape (orientation 1) the pane stands inline; otherwise it
 * stands in a sheet that drags between the two anchors of the loader's resultsState (closed, open).
 */

/**
 * The open part of the pane's sheet, 0 (closed) to 1 (open), the panel's derived "percent": 0 in
 * landscape, where the pane has no sheet.
 */
@OptIn(ExperimentalFoundationApi::class)
class BackgroundSheetProgress(
    private val orientation: State<Int>,
    private val state: BackgroundEditorState,
) : () -> Float {
    override fun invoke(): Float {
        if (orientation.value == 1) return 0f
        val sheet = state.loader.resultsState
        val open = sheet.anchors.positionOf(true)
        val offset = sheet.offset
        if (offset.isNaN() || open.isNaN() || open == 0f) return 0f
        return (offset / open).coerceIn(0f, 1f)
    }
}

/**
 * The panel's content: the pane, inline in landscape, otherwise in its sheet; the sheet lifts the
 * pane by the bottom padding as it opens.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun BackgroundPaneContent(
    holder: SaveableStateHolder,
    percent: State<Float>,
    state: BackgroundEditorState,
    orientation: State<Int>,
    padding: PaddingValues,
) {
    val value = orientation.value
    if (value == 1) {
        holder.SaveableStateProvider("landscapeBackgroundPane") {
            BackgroundPanel.BackgroundPane(state, value, currentComposer, 0)
        }
    } else {
        Column(Modifier.fillMaxWidth().anchoredDraggable(state.loader.resultsState, Orientation.Vertical)) {
            holder.SaveableStateProvider("portraitBackgroundPane") {
                BackgroundPanel.BackgroundPane(state, value, currentComposer, 0)
            }
            Spacer(Modifier.height(padding.calculateBottomPadding() * percent.value))
        }
    }
}

/** The tab row's icon button: opens the pane's sheet, or closes it when open. */
@OptIn(ExperimentalFoundationApi::class)
class BackgroundItemsAction(private val state: BackgroundEditorState) : () -> Unit {
    override fun invoke() {
        val sheet = state.loader.resultsState
        state.scope?.launch { sheet.animateTo(!sheet.currentValue) }
    }
}

/** The tab row's icon button's icon. */
object IconContents {
    @JvmField
    val DEFAULT: @Composable () -> Unit = { Icon(Icons.Filled.KeyboardArrowUp, contentDescription = null) }
}
