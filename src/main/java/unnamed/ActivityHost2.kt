package unnamed

import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedCallback

/**
 * A back-press callback that MainActivity adds to its dispatcher, bound to the activity's
 * lifecycle. Once enabled, a back press turns it off again and goes on to the activity's own
 * handling.
 */
class ActivityHost2(
    val activity: ComponentActivity,
    val kind: Byte,
    enabled: Boolean
) : OnBackPressedCallback(enabled) {

    override fun handleOnBackPressed() {
        isEnabled = false
        activity.onBackPressedDispatcher.onBackPressed()
    }
}
