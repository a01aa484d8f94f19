package effectcache

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.pointerInput
import com.telsatec.oneclickcutout.render.DrawRenderElement

/** The cutout screen's picture area: [holder] (the chosen tool) draws the picture and takes its gestures. */
@Composable
fun EffectCache(modifier: Modifier, holder: tool.EffectCache) {
    Box(
        modifier
            .then(DrawRenderElement(holder))
            .pointerInput(holder) {
                // The tool takes the gesture's scope as an argument; handed on as the gesture's own block.
                val toTool: suspend (AwaitPointerEventScope) -> Unit = { holder.onPointerInput(it) }
                val gesture: suspend AwaitPointerEventScope.() -> Unit = toTool
                awaitEachGesture { gesture() }
            }
    ) {
        Box(Modifier.fillMaxSize())
    }
}
