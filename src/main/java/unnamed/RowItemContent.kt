package unnamed

import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ralbenex.newphotofix.controller.liquify.LiquifyMeshController
import kotlinx.coroutines.CoroutineScope

/**
 * One item of the liquify toolbar (ToolbarItemLambda's item content, kind 1): the tool's icon over
 * its name, blue while the
 * controller is in its mode (the colours of the optimization panel's look items); a click is the
 * tool pick, and a refused pick spins the icon once over [timing].
 */
internal class RowItemContent(
    private val tools: Array<LooksFunctionItem>,
    private val timing: TweenSpec<Float>,
    private val controller: LiquifyMeshController,
    private val onToolClick: Function2<Any?, Any?, Any?>,
    private val scope: CoroutineScope,
    private val listState: LazyListState,
    @Suppress("UNUSED_PARAMETER") kind: Byte,
) : (LazyItemScope, Int, Composer, Int) -> Unit {
    private val content: @Composable LazyItemScope.(Int) -> Unit = { index -> Item(index) }

    // A composable lambda is a ComposableLambda, whose arity Kotlin's function-type cast reads as 2.
    override fun invoke(item: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        (content as ComposableLambda).invoke(item, index, composer, changed)
    }

    @Composable
    private fun Item(index: Int) {
        val tool = tools[index]
        val rotation = remember { mutableFloatStateOf(0f) }
        val angle = animateFloatAsState(rotation.floatValue, timing, label = "liquifyTool")
        val selected = controller.revisionCounter.intValue == tool.type
        Column(
            Modifier.padding(horizontal = 6.dp)
                .clickable { LiquifyToolPick(controller, tool, onToolClick, scope, rotation, listState, index).invoke() },
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Image(painterResource(tool.iconRes), null, Modifier.size(36.dp).rotate(angle.value))
            Text(stringResource(tool.nameRes), fontSize = 11.sp, color = if (selected) Color(0xFF2196F3) else Color.Black)
        }
    }
}
