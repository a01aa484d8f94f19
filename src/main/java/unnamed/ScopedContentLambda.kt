package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zalnero.removal.R
import kotlinx.coroutines.CoroutineScope

/**
 * The face adjustment panel's tab row items (ScopedContentLambda kind 6, the LazyRow content of
 * PluginContent): one title
 * per tab of FaceAdjustmentController.itemsForTab (0 head, 1 face, 2 eyes, 3 nose, 4 brows,
 * 5 mouth), the selected one bold and dark. A tap selects the tab (its first option with it)
 * and scrolls it into view (FlowActionLambda 3's body).
 */
class ScopedContentLambda(
    private val controller: FaceAdjustmentController,
    private val scope: CoroutineScope,
    private val listState: LazyListState,
    @Suppress("UNUSED_PARAMETER") kind: Byte,
) : (LazyListScope) -> Unit {
    override fun invoke(list: LazyListScope) {
        list.itemsIndexed(TAB_TITLES) { index, title ->
            val selected = controller.selectedTab.intValue == index
            Text(
                stringResource(title),
                // The tab's tap: FlowActionLambda 3 (FaceAdjustmentPanels.tabClick), the tab
                // id being its index.
                Modifier.clickable { FaceAdjustmentPanels.tabClick(controller, index.toByte(), scope, listState, index).invoke() }
                    .padding(horizontal = 12.dp, vertical = 8.dp),
                color = if (selected) Color(0xFF1A1A1A) else Color(0xFF8C8C8C),
                fontSize = 14.sp,
                fontWeight = if (selected) FontWeight.Bold else FontWeight.Normal,
            )
        }
    }

    private companion object {
        val TAB_TITLES = listOf(
            R.string.face_adjustment_tab_head, R.string.fu_face_face, R.string.fu_face_eye,
            R.string.fu_face_nose, R.string.fun_face_eyebrow, R.string.fu_face_mouth,
        )
    }
}
