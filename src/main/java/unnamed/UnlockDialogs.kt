package unnamed

import android.content.Context
import androidx.activity.ComponentActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The unlock dialog the face mosaic shows before an example photo's edit page
 * (FaceMosaicEditStart, SwitchLambda2 case 13, calls it). The paywall is not rebuilt: as the
 * home's access action does (FaceMosaicAccessTask), it asks UnlockManager.launchUnlock (the VIP page)
 * and runs [onUnlocked] only when the answer is yes.
 */
object UnlockDialogs {
    @JvmStatic
    fun showUnlock(
        blurAmbiguity: Int,
        dismissible: Boolean,
        scope: CoroutineScope,
        activity: ComponentActivity,
        context: Context,
        onUnlocked: () -> Unit,
    ) {
        scope.launch {
            if (UnlockManager.instance.launchUnlock(activity) == true) onUnlocked()
        }
    }
}
