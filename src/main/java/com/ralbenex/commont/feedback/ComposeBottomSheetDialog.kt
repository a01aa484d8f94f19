/*
 * Provides a bottom sheet dialog whose body is the abstract composable Content. onCreate builds a
 * ComposeDialogHelper, which prepares the window and creates the compose layout. It then gives
 * Content to that layout, installs the layout as content view, and registers the dialog as
 * lifecycle, back-press and saved-state owner on the decor view, which Compose reads from the view
 * tree. onStop disposes the composition.
 */
package com.ralbenex.commont.feedback

import android.content.Context
import android.os.Bundle
import androidx.activity.setViewTreeOnBackPressedDispatcherOwner
import androidx.compose.runtime.Composable
import androidx.compose.ui.window.DialogProperties
import androidx.lifecycle.setViewTreeLifecycleOwner
import androidx.savedstate.setViewTreeSavedStateRegistryOwner
import com.google.android.material.bottomsheet.BottomSheetDialog

abstract class ComposeBottomSheetDialog constructor(
    context: Context,
    private val properties: DialogProperties = DialogProperties()
) : BottomSheetDialog(context, ComposeDialogHelper.getThemeResId(properties)) {

    @Composable
    abstract fun Content()

    /**
     * Set only in onCreate; onStop reaches it only after onCreate has run.
     */
    private lateinit var composeDialogHelper: ComposeDialogHelper

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Created before setContentView because the helper's init calls requestFeature, which must
        // precede setting content.
        composeDialogHelper = ComposeDialogHelper(this, properties)
        composeDialogHelper.layout.setMContent { Content() }

        setContentView(composeDialogHelper.layout)

        // Set the view tree owners after setting the content view.
        setupLifecycleOwners()
    }

    public override fun onStop() {
        super.onStop()
        composeDialogHelper.layout.disposeComposition()
    }


    /**
     * The dialog itself is passed as the owner for all three; the window is assumed present once
     * onCreate has run.
     */
    private fun setupLifecycleOwners() {
        window!!.decorView.setViewTreeLifecycleOwner(this)
        window!!.decorView.setViewTreeOnBackPressedDispatcherOwner(this)
        window!!.decorView.setViewTreeSavedStateRegistryOwner(this)
    }
}
