/*
 * Prepares a dialog's window for Compose content and owns the compose view placed in it. The
 * constructor removes the title and background, applies decorFitsSystemWindows, picks a soft input
 * mode, and creates a ComposeDialogLayout tagged with a per-dialog id. Callers set content on that
 * layout, install it, and call dispose when done. The companion picks the same theme for the same
 * properties and API level.
 */
package com.ralbenex.commont.feedback

import android.app.Dialog
import android.content.Context
import android.os.Build
import android.view.ContextThemeWrapper
import android.view.Window
import android.view.WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
import android.view.WindowManager.LayoutParams.SOFT_INPUT_MASK_ADJUST
import androidx.compose.runtime.Composable
import androidx.compose.ui.R
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.platform.ViewRootForInspector
import androidx.compose.ui.window.DialogProperties
import androidx.core.view.WindowCompat
import java.util.UUID

internal class ComposeDialogHelper constructor(
    dialog: Dialog,
    properties: DialogProperties,
    private val dialogId: UUID = UUID.randomUUID()
) : ViewRootForInspector {

    val context: Context = dialog.context

    /**
     * Holds only the adjust bits of the window's original soft input mode.
     */
    private var softInputMode: Int

    val layout: ComposeDialogLayout

    init {
        // A dialog without a window makes construction fail with IllegalStateException.
        val window = dialog.window ?: error("Dialog has no window")

        // Masking drops the state bits: ADJUST_RESIZE combined with STATE_VISIBLE leaves just
        // ADJUST_RESIZE.
        softInputMode = window.attributes.softInputMode and SOFT_INPUT_MASK_ADJUST

        // Must run before the dialog's content is set, because requestFeature throws once content
        // exists.
        window.requestFeature(Window.FEATURE_NO_TITLE)

        // Turn off the window's background.
        window.setBackgroundDrawableResource(android.R.color.transparent)
        WindowCompat.setDecorFitsSystemWindows(window, properties.decorFitsSystemWindows)

        layout = ComposeDialogLayout(context, window).apply {
            // Gives saved state a key unique to this dialog, because each helper gets a new random
            // UUID by default.
            setTag(androidx.compose.ui.R.id.compose_view_saveable_id_tag, "Dialog:$dialogId")
        }

        // Below Android 12 the soft input mode depends on decorFitsSystemWindows.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            if (properties.decorFitsSystemWindows) {
                // Restores the window's own adjust mode when the app does not draw behind the
                // system bars.
                window.setSoftInputMode(softInputMode)
            } else {
                // When drawing edge to edge before Android 12, resize mode is forced so the window
                // still shrinks for the keyboard.
                window.setSoftInputMode(SOFT_INPUT_ADJUST_RESIZE)
            }
        }
    }

    /**
     * Disposes the composition of the dialog layout.
     */
    fun dispose() {
        layout.disposeComposition()
    }

    /**
     * Set the dialog's content composable.
     */
    fun setContent(content: @Composable () -> Unit) {
        layout.setMContent(content)
    }

    /**
     * Exposes the compose layout to inspection tooling through ViewRootForInspector.
     */
    override val subCompositionView: AbstractComposeView?
        get() = layout

    companion object {
        fun getThemeResId(properties: DialogProperties): Int {
            // Uses the same condition as the soft input branch in init: only before Android 12
            // with decorFitsSystemWindows off does the floating theme apply.
            return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S && !properties.decorFitsSystemWindows) {
                R.style.FloatingDialogWindowTheme
            } else {
                R.style.DialogWindowTheme
            }
        }

        /**
         * Wraps [context] with a [ContextThemeWrapper] with the theme for this dialog.
         */
        fun wrapWithTheme(context: Context, properties: DialogProperties): Context {
            return ContextThemeWrapper(context, getThemeResId(properties))
        }
    }
}
