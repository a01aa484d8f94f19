/*
 * Provides a BottomSheetDialogFragment whose view is the composable Content. getTheme derives the
 * theme from properties, and onCreateDialog uses it when it builds the dialog, then wraps that
 * dialog in a ComposeDialogHelper and arranges for the sheet to open fully expanded when shown.
 * onCreateView returns the helper's compose layout holding Content, and onDestroyView disposes
 * that composition.
 */
package com.ralbenex.commont.feedback

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.window.DialogProperties
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

abstract class ComposeBottomSheetFragment constructor(
    private val properties: DialogProperties = DialogProperties()
) : BottomSheetDialogFragment() {
    /**
     * Any failure, such as no sheet view being found so that !! throws, is swallowed and the sheet
     * keeps its default state.
     */
    private fun expandBottomSheet(di: DialogInterface) {
        // 在对话框显示后展开 BottomSheet
        try {
            val bottomSheet =
                (di as BottomSheetDialog).findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
            BottomSheetBehavior.from(bottomSheet!!).setState(BottomSheetBehavior.STATE_EXPANDED)
        } catch (e: Exception) {
            // 忽略异常
        }
    }

    @Composable
    abstract fun Content()

    /**
     * Null until onCreateDialog runs. DialogFragment creates the dialog before asking for the
     * view, so it is normally set by onCreateView.
     */
    private var composeDialogHelper: ComposeDialogHelper? = null

    /**
     * Read by super.onCreateDialog to theme the dialog it builds.
     */
    override fun getTheme(): Int = ComposeDialogHelper.getThemeResId(properties)

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Built right after the dialog exists, so the helper's requestFeature call happens before
        // the fragment sets the returned view as content.
        composeDialogHelper = ComposeDialogHelper(dialog, properties)
        dialog.setOnShowListener { di: DialogInterface ->
            // 在对话框显示后展开 BottomSheet
            expandBottomSheet(di)
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The returned layout is what DialogFragment then sets as the dialog's content. Without a
        // helper the fragment has no view.
        composeDialogHelper?.apply {
            layout.setMContent { Content() }
            return layout
        }

        return null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Only the composition is disposed here; the helper itself stays referenced.
        composeDialogHelper?.dispose()
    }
}
