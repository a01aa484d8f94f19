package unnamed

import androidx.activity.ComponentActivity

object PickerSupport {
    /** One file of the type, picked in the activity's album. */
    @JvmStatic
    fun configFor(activity: ComponentActivity, type: MediaType) =
        PickerConfig(activity.activityResultRegistry, type, 1, 4, false, null)
}
