/*
 * Shows single app composables in a ComponentActivity under Robolectric and reads what they drew
 * back from the semantics tree. show sets the content and drains the main looper so composition
 * and layout run. It then takes the root semantics node from the view that setContent placed under
 * android.R.id.content, returning it with the screen density for dp checks. find searches that
 * tree depth first for the first node a test picks out by text or test tag.
 */
package unnamed

import android.content.Context
import android.os.Looper
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.zalnero.removal.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The app's Java composables, as the Compose compiler emitted them, run on the real Compose runtime. */
@RunWith(RobolectricTestRunner::class)
class ComposeLayerTest {
    /**
     * The node itself is checked before its children, and null comes back when nothing in the
     * subtree matches.
     */
    private fun find(node: SemanticsNode, match: (SemanticsNode) -> Boolean): SemanticsNode? =
        if (match(node)) node else node.children.firstNotNullOfOrNull { find(it, match) }

    private fun show(content: @androidx.compose.runtime.Composable () -> Unit): Pair<SemanticsNode, Float> {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent(content = content)
        shadowOf(Looper.getMainLooper()).idle()
        // setContent puts a ComposeView as the content's first child, and that view's first child
        // is the owner cast to RootForTest.
        val host = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup
        // The unmerged tree keeps each Text's semantics on its own node, so find can match the
        // label directly.
        val root = (host.getChildAt(0) as RootForTest).semanticsOwner.unmergedRootSemanticsNode
        return root to activity.resources.displayMetrics.density
    }

    @Test
    fun toggleDrawsItsLabelAt12SpSemiBoldInTheActiveColour() {
        val (root, _) = show { ContentToggle(0).renderContent(R.string.use_now, 6, currentComposer, {}, true) }
        val label = find(root) { it.config.getOrNull(SemanticsProperties.Text)?.firstOrNull()?.text == "Use now" }!!
        val layouts = mutableListOf<TextLayoutResult>()
        // GetTextLayoutResult fills the list with the label's layout, whose input style holds the
        // size, weight and colour actually used.
        label.config[SemanticsActions.GetTextLayoutResult].action!!(layouts)
        val style = layouts.single().layoutInput.style
        assertEquals(12.sp, style.fontSize)
        assertEquals(FontWeight.SemiBold, style.fontWeight)
        assertEquals(Color(0xFF3D73FF), style.color)
    }

    @Test
    fun promptDrawsItsTenDpSpacerAndEnjoyNowText() {
        // The anonymous subclass gives the abstract base what it needs here: an empty title and a
        // review request that returns true.
        val prompt = object : ReviewPromptBase() {
            override fun getRateTitle(context: Context) = ""
            override suspend fun requestReview(activity: ComponentActivity): Any = true
        }
        var text = ""
        val (root, density) = show {
            // The spacer sits alone in a tagged Column, so the column's height is the spacer's 10
            // dp: at a density of 2, 20 px.
            Column(Modifier.testTag("spacer")) { prompt.addSpacer(currentComposer, 0) }
            // The string is resolved during composition and captured into text for the assert
            // after show returns.
            text = prompt.getEnjoyNowText(currentComposer)
        }
        val spacer = find(root) { it.config.getOrNull(SemanticsProperties.TestTag) == "spacer" }!!
        assertEquals(Math.round(10 * density), spacer.size.height)
        assertEquals("Enjoy now", text)
    }
}
