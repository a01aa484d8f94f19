package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * The adjust tool's presets panel (EditorComposablesKt.AnimatedPanel's single mode): the preset
 * state's presets in a row, the selected one marked; a tap
 * selects it and hands it to onPick (BeautyControllerLambda kind 3, the fragment's preset events).
 * Java passes the composer in the middle, so the row is run as a composable lambda, as
 * TextComposables does. The orientation and change flags are the caller's and read by nothing here.
 */
object FilterPanels {
    private val active = Color(ColorTokens2.active.toULong())
    private val inactive = Color(ColorTokens2.inactive.toULong())

    @JvmStatic
    fun StringUtilFilter(orientation: Int, changed: Int, composer: Composer, onPick: (Any?) -> Unit, modifier: Modifier, holder: EditorStateHolder) {
        val content: @Composable () -> Unit = { presetRow(onPick, modifier, holder) }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, 1)
    }

    @Composable
    private fun presetRow(onPick: (Any?) -> Unit, modifier: Modifier, holder: EditorStateHolder) {
        @Suppress("UNCHECKED_CAST")
        val presets = holder.options.lazyTertiary.value as List<HslPreset>
        val selected = holder.getSelectedItem()
        LazyRow(
            modifier,
            contentPadding = PaddingValues(horizontal = 12.dp, vertical = 12.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            items(presets) { preset ->
                val isSelected = preset === selected
                Box(
                    Modifier.size(56.dp)
                        .border(BorderStroke(if (isSelected) 2.dp else 1.dp, if (isSelected) active else inactive), RoundedCornerShape(8.dp))
                        .selectable(isSelected, role = Role.RadioButton) {
                            holder.selectItemById(preset.name)
                            onPick(preset)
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
