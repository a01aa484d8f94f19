package unnamed

import android.content.Context
import android.os.Looper
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The purchase prompt's Java composables run on the real Compose runtime. */
@RunWith(RobolectricTestRunner::class)
class ComposeLayerTest {
    private fun find(node: SemanticsNode, tag: String): SemanticsNode? =
        if (node.config.getOrNull(SemanticsProperties.TestTag) == tag) node
        else node.children.firstNotNullOfOrNull { find(it, tag) }

    @Test
    fun promptDrawsItsTenDpSpacerAndEnjoyNowText() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val prompt = object : ReviewPromptBase() {
            override fun getRateTitle(context: Context) = ""
            override suspend fun requestReview(activity: ComponentActivity): Any = true
        }
        var text = ""
        activity.setContent {
            Column(Modifier.testTag("spacer")) { prompt.addSpacer(currentComposer, 0) }
            text = prompt.getEnjoyNowText(currentComposer)
        }
        shadowOf(Looper.getMainLooper()).idle()
        val content = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup
        val root = (content.getChildAt(0) as RootForTest).semanticsOwner.unmergedRootSemanticsNode
        val density = activity.resources.displayMetrics.density
        assertEquals(Math.round(10 * density), find(root, "spacer")!!.size.height)
        assertEquals("Enjoy now", text)
    }
}
