package unnamed

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput

/**
 * The press effect the app puts on a tappable element (its callers:
 * LineEraseUi and AutoPageUi name it PressEffects.pressScale, the adjust tool's tab label and the VIP
 * badge o3j.h, each as (modifier, amount, 14) after the element's click): while a finger is down on
 * it, the element shrinks by amount (0.05 = to 95 %) and springs back on release. It only watches the
 * touch, so the click under it still gets it. The last argument is the callers' default mask (the
 * other settings are the effect's own).
 */
object PressEffects {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun pressScale(modifier: Modifier, amount: Float, defaults: Int): Modifier = modifier.composed {
        var pressed by remember { mutableStateOf(false) }
        val scale by animateFloatAsState(if (pressed) 1f - amount else 1f, label = "pressScale")
        graphicsLayer {
            scaleX = scale
            scaleY = scale
        }.pointerInput(Unit) {
            awaitEachGesture {
                awaitFirstDown(requireUnconsumed = false)
                pressed = true
                waitForUpOrCancellation()
                pressed = false
            }
        }
    }
}
