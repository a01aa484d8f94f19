package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp

/**
 * The adjust tool's tab selector (its one caller is LocalAdjustContent.resourceList): the labels
 * side by side in a rounded grey bar, the selected one on a pill of the
 * active colour; a tap on a label hands its index and text to onSelect.
 */
object TabSelectors {
    private val bar = Color(0xFFF2F3F5)
    private val pill = Color(ColorTokens2.active.toULong())

    @JvmStatic
    @Composable
    fun show(modifier: Modifier, labels: List<String>, style: TypographyState, selected: Int, onSelect: (Int, String) -> Unit) {
        Row(modifier.background(bar, RoundedCornerShape(50)).padding(2.dp)) {
            labels.forEachIndexed { index, label ->
                val isSelected = index == selected
                Box(
                    Modifier.weight(1f).fillMaxHeight()
                        .background(if (isSelected) pill else Color.Transparent, RoundedCornerShape(50))
                        .selectable(isSelected, role = Role.Tab) { onSelect(index, label) },
                    contentAlignment = Alignment.Center,
                ) {
                    Text(label, Modifier.alpha(style.alpha), style = style.labelStyle(isSelected), maxLines = 1)
                }
            }
        }
    }
}
