package unnamed

import androidx.activity.ComponentActivity

object PickerSupport {
    /** One image, picked in the activity's album. */
    @JvmStatic
    fun configFor(activity: ComponentActivity) =
        PickerConfig(activity.activityResultRegistry, MediaType.IMAGE, 1, 4, false, null)
}
