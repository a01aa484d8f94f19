package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintLayoutScope

/**
 * The served ConstraintLayout for the Java composables (OverlayContentLambda): its body is inline
 * and runs on the library's internal Measurer, which Java can't call. The content is handed the
 * layout's scope with the composer.
 */
object HairPanelLayouts {
    @JvmStatic
    @Composable
    fun constraintLayout(modifier: Modifier, content: (ConstraintLayoutScope, Composer, Int) -> Unit) {
        ConstraintLayout(modifier) { content(this, currentComposer, 0) }
    }
}
