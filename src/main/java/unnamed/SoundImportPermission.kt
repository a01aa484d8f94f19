package unnamed

import com.ralbenex.codeutils.ToastUtils
import com.ralbenex.commont.base.activity.BaseActivity

/**
 * The sound panel's import, once the permission is answered: a grant opens the audio picker, and
 * the picked file becomes the panel's imported sound.
 */
class SoundImportPermission(val captured: VideoSoundController) : (Boolean) -> Unit {

    override fun invoke(arg: Boolean) {
                val importer = captured
                // Only a true argument opens the audio picker, and contexts that are not a
                // BaseActivity do nothing.
                if (arg) {
                    try {
                        val activity = importer.context as? BaseActivity<*>
                        if (activity != null) {
                            activity.pickContent("audio/*") { uri -> if (uri != null) importer.importSound(uri) }
                        }
                    } catch (e: Exception) {
                        ToastUtils.showToast(0, "import sound error")
                    }
                }
    }
}
