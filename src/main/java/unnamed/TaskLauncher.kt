package unnamed

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.core.content.pm.ShortcutInfoCompat
import androidx.core.content.pm.ShortcutManagerCompat
import com.ralbenex.telsatec.ShortcutDispatcherActivity
import com.zalnero.removal.R
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * MainActivity's task for a new VIP status (VipCheckState.lastVip): a user who is not VIP gets
 * the launcher's "discount" shortcut, which ShortcutDispatcherActivity routes; a VIP user loses it.
 */
class TaskLauncher(
    val activity: Activity,
    completion: Continuation<*>?,
    val kind: Byte
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (VipCheckState.lastVip) {
            ShortcutManagerCompat.removeDynamicShortcuts(activity, listOf("discount"))
            return
        }
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("discount://pay"), activity, ShortcutDispatcherActivity::class.java)
        val shortcut = ShortcutInfoCompat.Builder(activity, "discount")
            .setShortLabel(activity.getString(R.string.shortcut_discount))
            .setIntent(intent)
            .build()
        ShortcutManagerCompat.pushDynamicShortcut(activity, shortcut)
    }
}
