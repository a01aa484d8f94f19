package unnamed

import androidx.activity.result.ActivityResultRegistry

/** An album request that opens the album through an activity's result registry. */
abstract class PickerLauncherBase(@JvmField val registry: ActivityResultRegistry) : AlbumRequest()
