@file:JvmName("FaceLevelSync")

package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import kotlin.jvm.internal.Ref
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineScope

/**
 * The face level slider's effect (FaceLevelSlider.levelSlider's SuspendWorker2 kind 9; the tree's
 * SuspendWorker2 kind 9 is another body): while the row is shown, every change of the
 * controller's selected strength (a new option selected, a face switched, a reset) moves the
 * slider in [holder] to it, which its value listener ignores as not from the user, and the reset
 * button is enabled while the strength rounds to non-zero.
 */
fun levelSync(
    controller: FaceAdjustmentController,
    holder: Ref.ObjectRef<Any?>,
    expanded: MutableState<Boolean>,
): suspend CoroutineScope.() -> Unit = {
    snapshotFlow { controller.selectedValue.floatValue }.collect { level ->
        (holder.element as SliderState4).setValue3(level)
        expanded.value = level.roundToInt() != 0
    }
}
