package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.IconButtonColors
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * The Compose calls the background panel (BackgroundPanel) makes that Java can't name (their Color
 * parameters give them mangled names): colours packed. Hands on to foundation and material3.
 */
object BackgroundPanelParts {
    /** The panel's icon colour (its icon button's content colour). */
    private val CONTENT = Color(0xFF3F4555)

    /** A function tab's colours: a light grey container while selected, none otherwise. */
    @JvmStatic
    fun optionColors(selected: Boolean): ButtonColors {
        val container = if (selected) Color(0xFFE3E6EA) else Color.Transparent
        return ButtonColors(container, CONTENT, container, CONTENT.copy(alpha = 0.38f))
    }

    /** A function tab's label: its icon (the selected one while selected) over its name. */
    @JvmStatic
    fun optionLabel(icon: Int, selectedIcon: Int, text: String, selected: Boolean): @Composable RowScope.() -> Unit = {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            Image(painterResource(if (selected) selectedIcon else icon), null, Modifier.size(24.dp))
            Text(text, fontSize = 11.sp)
        }
    }

    /** material3's icon button colours with the given content colour. */
    @JvmStatic
    @Composable
    fun iconButtonColors(contentColor: Long): IconButtonColors =
        IconButtonDefaults.iconButtonColors(contentColor = Color(contentColor.toULong()))
}
