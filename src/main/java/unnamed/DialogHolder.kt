package unnamed

import android.app.Dialog

/**
 * What a page hands its view model while it shows (PuzzleViewModel.setLoadingDialog,
 * AiCutoutViewModel.updateDialogHolder): the page's loading dialog, the provider its loads are
 * converted through, the callback the view model sets, the page's density and its save task.
 */
class DialogHolder(@JvmField val dialog: Dialog) {
    @JvmField var provider: Any? = null
    @JvmField var callback: Any? = null
    @JvmField var density: Any? = null
    @JvmField var task: Any? = null
}
