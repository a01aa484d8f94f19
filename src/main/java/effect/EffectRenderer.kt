package effect

import com.ralbenex.commont.dialog.LoadDialog

/** The cutout screen's loading dialog, as the activity hands it in (shown while the cutout and the save run). */
class EffectRenderer {
    private var loadDialog: LoadDialog? = null

    fun setLoadDialog(dialog: LoadDialog?) {
        loadDialog = dialog
    }

    fun loadDialog(): LoadDialog? = loadDialog
}
