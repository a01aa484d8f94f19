package config

import android.net.Uri
import com.ralbenex.commont.dialog.LoadDialog
import unnamed.DensityFontScale

/**
 * What the cutout screen's activity hands its view model: the loading dialog, leave and save, the screen's density,
 * and the pickers the background tool opens (a photo; a colour, confirmed or not; a palette colour).
 */
class EffectSource(
    private val loadDialog: LoadDialog?,
    private val action: () -> Unit,
    private val suspendAction: suspend () -> Unit,
    private val density: DensityFontScale,
    private val imagePicker: (((Uri?) -> Unit) -> Unit)? = null,
    private val colorPicker: ((Int, Boolean) -> Unit) -> Unit = {},
    private val palettePicker: ((Int) -> Unit) -> Unit = {},
) {
    fun imagePicker(): (((Uri?) -> Unit) -> Unit)? = imagePicker

    fun colorPicker(): ((Int, Boolean) -> Unit) -> Unit = colorPicker

    fun palettePicker(): ((Int) -> Unit) -> Unit = palettePicker

    fun loadDialog(): LoadDialog? = loadDialog

    fun action(): () -> Unit = action

    fun suspendAction(): suspend () -> Unit = suspendAction

    fun density(): DensityFontScale = density
}
