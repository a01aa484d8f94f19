@file:JvmName("ToggleButtons")

package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import com.zalnero.removal.R

/**
 * The stroke-mask panel's option row (StrokeMaskPanel.RestoreEraserButton and StrokeToggleRow
 * call it), in the form of the drawing tool's ImageFixComposables2.ImageFixModeList: each
 * FunctionPanelItem as an ImageFixOption (its icon, hidden icon and label, chosen while its status
 * is 1; a tap runs its onClick with its index, or [onSelect] with the index and the item when one
 * is given), then, when [showToggle], the restore-eraser option ([toggleIcon] while
 * [toggleSelected]) whose tap runs [onToggle].
 */
@Composable
fun ToggleButton(
    modifier: Modifier,
    items: List<*>,
    showToggle: Boolean,
    toggleIcon: Int,
    onToggle: () -> Unit,
    toggleSelected: Boolean,
    arrangement: Arrangement.Horizontal? = null,
    onSelect: ((Any?, Any?) -> Any?)? = null,
) {
    Row(modifier, horizontalArrangement = arrangement ?: Arrangement.Start) {
        items.forEachIndexed { index, entry ->
            val item = entry as FunctionPanelItem
            val click: () -> Unit = { if (onSelect != null) onSelect(index, item) else item.onClick.invoke(index) }
            ImageFixComposables2.ImageFixOption(Modifier.weight(1f), item.iconRes, item.iconResSelectHide,
                item.textRes, (item.status.value as Number).toInt() == 1, true, click, currentComposer, 0, 0)
        }
        if (showToggle) {
            ImageFixComposables2.ImageFixOption(Modifier.weight(1f), R.drawable.imagefix_common_restore_eraser,
                toggleIcon, R.string.imagefix_common_pen, toggleSelected, true, onToggle, currentComposer, 0, 0)
        }
    }
}
