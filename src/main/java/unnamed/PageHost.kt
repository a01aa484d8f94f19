package unnamed

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher

/** A page that hands its result to the system's share and hears back (the save screen). */
interface PageHost {
    fun getShareLauncher(): ActivityResultLauncher<Intent>
}
