package unnamed

import android.content.Context
import com.google.android.play.core.splitcompat.SplitCompat

/** Makes the code and resources of the installed dynamic feature modules reachable (Play's SplitCompat). */
object DynamicFeatureInstaller {
    /** An activity passes true for its own context; the application installs with false. */
    @JvmStatic
    fun install(context: Context, forActivity: Boolean): Boolean =
        if (forActivity) SplitCompat.installActivity(context) else SplitCompat.install(context)
}
