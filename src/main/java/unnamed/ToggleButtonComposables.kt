package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * ToggleButtonComposables.toggleButton (its one caller is the reshape panel's
 * multi-person toggle, ComposableLambdaBranch.multiPersonEditingToggle): a row with the [textRes] label and a
 * switch that is on while [selected]. A tap on the row or the switch, while [clickable] and [enabled], runs
 * [onClick] and then [onToggle]. The caller passes the same value for [clickable] and [enabled] and leaves
 * [iconRes] at its default; [index] is the panel's layout index. Nothing says more of them (a reading).
 */
object ToggleButtonComposables {
    @JvmStatic
    @Composable
    fun toggleButton(
        modifier: Modifier,
        clickable: Boolean,
        index: Int,
        enabled: Boolean,
        selected: Boolean,
        textRes: Int,
        iconRes: Int = 0,
        onClick: () -> Unit,
        onToggle: () -> Unit,
    ) {
        val active = clickable && enabled
        val tap = {
            onClick()
            onToggle()
        }
        Row(
            modifier.fillMaxWidth().clickable(enabled = active, onClick = tap).padding(horizontal = 18.dp, vertical = 4.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(stringResource(textRes), fontSize = 13.sp)
            Spacer(Modifier.width(12.dp))
            Switch(checked = selected, onCheckedChange = { tap() }, enabled = active)
        }
    }
}
