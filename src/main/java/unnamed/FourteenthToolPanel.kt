package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Slider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zalnero.removal.R

/**
 * The correction tool's panel (PhotoFixComposables.renderContentByType's call for
 * [MapOverlayView]): it builds the tool's engine, a PerspectiveCorrectionView over the photo, into
 * the tool's overlayState (nothing else creates it), with the two angle sliders of its
 * ZoomController, and shows the title over the sliders (horizontal, then vertical tilt).
 */
object FourteenthToolPanel {
    @JvmStatic
    @Composable
    fun render(orientationState: State<*>, tool: MapOverlayView) {
        val context = LocalContext.current
        val scope = rememberCoroutineScope()
        val sliders = remember(tool) { ZoomController() }
        DisposableEffect(tool) {
            val content = tool.imageFixContent
            val photo = content.manipulatedContent
            val view = PerspectiveCorrectionView(context)
            view.transformHolder.imageView = BitmapDrawProxy(photo)
            view.imageSize = (photo.width.toLong() shl 32) or (photo.height.toLong() and 0xffffffffL)
            view.hostView = ViewHost { content.invalidateView() }
            view.jobScope = scope
            view.setCorrectionState(sliders)
            view.setViewSize(tool.computePadding(content.state.lastRect))
            tool.overlayState = view
            content.invalidateView()
            onDispose { }
        }
        Column(Modifier.fillMaxWidth().padding(16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            Text(stringResource(R.string.label_correction))
            AngleSlider(sliders.xAxis.value)
            AngleSlider(sliders.yAxis.value)
        }
    }

    /** One tilt slider over the state's offset range; the drag goes to the listener the state is bound to. */
    @Composable
    private fun AngleSlider(state: AngleSliderDragState) {
        Slider(
            value = state.currentOffset(),
            onValueChange = { offset ->
                state.setOffset(offset)
                state.animationJob?.onDrag(offset)
            },
            valueRange = state.angleRange.first.toFloat()..state.angleRange.last.toFloat(),
            onValueChangeFinished = { state.animationJob?.onDragEnd() },
        )
    }
}
