package unnamed

import android.os.Bundle
import androidx.activity.result.ActivityResultRegistry

/** How a picker opens the app's album: whose registry, which files, how many, in how many columns. */
class PickerConfig(
    @JvmField val registry: ActivityResultRegistry,
    @JvmField val mediaType: MediaType,
    @JvmField val maxCount: Int,
    @JvmField val spanCount: Int,
    @JvmField val showCamera: Boolean,
    @JvmField val extras: Bundle?,
)
