package config

import com.ralbenex.commont.dialog.LoadDialog
import unnamed.DensityFontScale

/** What the cutout screen's activity hands its view model: the loading dialog, leave and save, the screen's density. */
class EffectSource(
    private val loadDialog: LoadDialog?,
    private val action: () -> Unit,
    private val suspendAction: suspend () -> Unit,
    private val density: DensityFontScale,
) {
    fun loadDialog(): LoadDialog? = loadDialog

    fun action(): () -> Unit = action

    fun suspendAction(): suspend () -> Unit = suspendAction

    fun density(): DensityFontScale = density
}
