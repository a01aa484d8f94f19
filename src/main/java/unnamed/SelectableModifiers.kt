package unnamed

import androidx.compose.foundation.selection.selectable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role

/**
 * foundation's selectable for the Java composables (Java can't name the library's, whose
 * Role parameter gives it a mangled name): a tab, as the adjust tool's tab row marks its tabs.
 */
object SelectableModifiers {
    @JvmStatic
    fun tab(modifier: Modifier, selected: Boolean, enabled: Boolean, onClick: () -> Unit): Modifier =
        modifier.selectable(selected = selected, enabled = enabled, role = Role.Tab, onClick = onClick)
}
