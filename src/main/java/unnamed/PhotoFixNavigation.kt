/*
 * create builds a composable lambda that takes the fragment from contentModifier, keeps a menu, a
 * controller state and a tool switch across recompositions, and lays out one cell for each entry
 * of the menu's items. A tapped cell runs open with its id. open asks the switch for a controller
 * and passes it to updateController only when it is not null, so a tap that yields no controller
 * leaves the panel as it is.
 */
package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * The photo fix screen's tool list (PhotoFixComposables.renderNavigationLayout's portrait and
 * landscape content): PhotoFixToolMenu's tools in its order, each its icon over its title. A tap
 * switches to that tool (ImageFixToolSwitch) and hands its controller on ([updateController]), so
 * the panel shows the tool's own controls.
 */
object PhotoFixNavigation {
    /**
     * The switch is remembered per fragment and is rebuilt when the fragment changes. With a null
     * contentModifier or fragment it stays null, so open returns without calling updateController
     * and every tap does nothing. The menu and the current state are created once and kept across
     * recompositions.
     */
    @JvmStatic
    fun create(
        visible: Boolean,
        contentModifier: ComposeModifier?,
        showHistory: Function1<*, *>,
        updateController: Function1<Any?, *>,
        landscape: Boolean,
    ): @Composable () -> Unit = {
        val menu = remember { PhotoFixToolMenu() }
        val fragment = contentModifier?.fragment
        val current: MutableState<Any?> = remember { mutableStateOf(null) }
        val switch = remember(fragment) { fragment?.let { ImageFixToolSwitch(it, current) } }
        val open: (Int) -> Unit = { id ->
            val controller = switch?.invoke(id)
            if (controller != null) updateController(controller)
        }
        @Suppress("UNCHECKED_CAST")
        val ids = menu.items as List<Int>
        if (landscape) {
            // Landscape lists the tools top to bottom and portrait lists them left to right; both
            // use 8 dp of padding and 6 dp gaps between cells.
            LazyColumn(
                contentPadding = PaddingValues(8.dp),
                verticalArrangement = Arrangement.spacedBy(6.dp),
            ) { items(ids) { id -> ToolItem(menu, id, open) } }
        } else {
            LazyRow(
                contentPadding = PaddingValues(8.dp),
                horizontalArrangement = Arrangement.spacedBy(6.dp),
            ) { items(ids) { id -> ToolItem(menu, id, open) } }
        }
    }

    @Composable
    private fun ToolItem(menu: PhotoFixToolMenu, id: Int, open: (Int) -> Unit) {
        // The whole 60 dp cell is the tap target, not just its icon or title.
        Column(
            Modifier.width(60.dp).clickable { open(id) },
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // An id outside 0..17 gets null from both lookups, so its cell draws neither icon nor
            // title, yet it still takes 60 dp and still calls open.
            menu.getIconRes(id)?.let { Image(painterResource(it), contentDescription = null, Modifier.size(32.dp)) }
            menu.getTitleRes(id)?.let { Text(stringResource(it), fontSize = 11.sp, color = Color(0xFF333333)) }
        }
    }
}
