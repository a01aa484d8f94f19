package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * The body of the adjust tool's local-adjustment card (LocalAdjustCardSlots kind 0; StateLambda
 * kind 0 in its callers): the selected tab's
 * page. The select tab (tag 0) lists the mask tools (LocalAdjustController.choices): a tool is greyed
 * while isToolEnabled says no, marked while it is the current mode, and a tap switches the mode
 * (onModeChanged). The toning tab lists the presets of the local adjustment's preset state
 * (adjustState, in the flat order TrackSet keeps): a tap applies one to the masked part and selects
 * it, as selectTab does with the first preset on the tab's first visit.
 */
object LocalAdjustPages {
    private val active = Color(ColorTokens2.active.toULong())
    private val inactive = Color(ColorTokens2.inactive.toULong())

    @JvmStatic
    @Composable
    fun body(controller: LocalAdjustController, orientation: Int) {
        val tab = controller.tabs[controller.selectedTabState.intValue]
        if (tab.tagId == 0) toolList(controller) else toningPage(controller)
    }

    @Composable
    private fun toolList(controller: LocalAdjustController) {
        val mode = controller.currentMode.intValue
        LazyRow(
            Modifier.fillMaxWidth(),
            contentPadding = PaddingValues(horizontal = 12.dp, vertical = 12.dp),
            horizontalArrangement = Arrangement.spacedBy(4.dp),
        ) {
            items(controller.choices) { tool ->
                val tag = tool.tag.toInt()
                val enabled = controller.isToolEnabled(tag)
                val selected = mode == tag
                val color = if (selected) active else inactive
                Column(
                    Modifier.width(60.dp).alpha(if (enabled) 1f else 0.5f)
                        .selectable(selected, enabled = enabled, role = Role.RadioButton) { controller.onModeChanged(tag) },
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Icon(painterResource(tool.iconRes), null, Modifier.size(28.dp), tint = color)
                    Text(stringResource(tool.textRes), Modifier.padding(top = 4.dp), color, fontSize = 11.sp, maxLines = 1)
                }
            }
        }
    }

    @Composable
    private fun toningPage(controller: LocalAdjustController) {
        val holder = controller.adjustState.value as EditorStateHolder
        @Suppress("UNCHECKED_CAST")
        val presets = holder.options.lazyTertiary.value as List<HslPreset>
        val selected = holder.getSelectedItem()
        LazyRow(
            Modifier.fillMaxWidth(),
            contentPadding = PaddingValues(horizontal = 12.dp, vertical = 12.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            items(presets) { preset ->
                val isSelected = preset === selected
                Box(
                    Modifier.size(56.dp)
                        .border(BorderStroke(if (isSelected) 2.dp else 1.dp, if (isSelected) active else inactive), RoundedCornerShape(8.dp))
                        .selectable(isSelected, role = Role.RadioButton) {
                            controller.applyPreset(preset)
                            holder.selectItemById(preset.name)
                        },
                    contentAlignment = Alignment.Center,
                ) {
                    Text(
                        preset.name, color = if (isSelected) active else inactive, fontSize = 12.sp,
                        fontWeight = if (isSelected) FontWeight.W600 else FontWeight.W500,
                    )
                }
            }
        }
    }
}
