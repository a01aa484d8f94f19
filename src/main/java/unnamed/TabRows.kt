package unnamed

import androidx.compose.material3.TabPosition
import androidx.compose.material3.TabRow
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * material3's TabRow in a form Java composables can call (the adjust tool's tab row calls
 * TabRows.render; Java can't name the library's, whose Color parameters give
 * it a mangled name): colours packed; a null indicator or divider keeps the library's own.
 */
object TabRows {
    @JvmStatic
    @Composable
    fun render(
        selectedTabIndex: Int, modifier: Modifier, containerColor: Long, contentColor: Long,
        indicator: (@Composable (List<TabPosition>) -> Unit)?, divider: (@Composable () -> Unit)?, tabs: @Composable () -> Unit,
    ) {
        val container = Color(containerColor.toULong())
        val content = Color(contentColor.toULong())
        when {
            indicator != null && divider != null -> TabRow(selectedTabIndex, modifier, container, content, indicator, divider, tabs)
            indicator != null -> TabRow(selectedTabIndex, modifier, container, content, indicator = indicator, tabs = tabs)
            divider != null -> TabRow(selectedTabIndex, modifier, container, content, divider = divider, tabs = tabs)
            else -> TabRow(selectedTabIndex, modifier, container, content, tabs = tabs)
        }
    }
}
