/*
 * Shows a dialog whose body is a Compose view, reads an album name from its arguments and, once
 * per created view, posts a runnable to the view's parent on resume. show commits two transactions
 * on the given manager and sets DialogFragment's private show flags by reflection between them;
 * onCreateView clears layoutPosted so the following onResume posts again.
 */
package unnamed

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.BackStackRecord
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

class AlbumDialogFragment : DialogFragmentBase() {

    private var albumName: String = ""
    private var layoutPosted = false
    private var owner : MultiFunction2? = null

    override fun show(manager: FragmentManager, tag: String?) {
        try {
            val transaction = BackStackRecord(manager)
            transaction.h(this)
            transaction.d(true)

            // Reset DialogFragment's show state flags by reflection
            val mDismissedField = DialogFragment::class.java.getDeclaredField("mDismissed")
            val mShownByMeField = DialogFragment::class.java.getDeclaredField("mShownByMe")

            mDismissedField.isAccessible = true
            mDismissedField.setBoolean(this, false)

            mShownByMeField.isAccessible = true
            mShownByMeField.setBoolean(this, true)

            // Add this fragment with the given tag
            val addTransaction = BackStackRecord(manager)
            addTransaction.doAddOp(0, this, tag, 1)
            addTransaction.d(true)

        } catch (e: Exception) {
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        state: Bundle?
    ): View {
        // A missing arguments bundle or key leaves the name empty rather than null.
        albumName = arguments?.getString("albumName") ?: ""

        val composeView = ComposeView(requireContext())
        composeView.setContent(
            ComposableLambda3(588513920,
                RecomposeAction2(this, 2), true))
        // Cleared for each new view so onResume posts to that view's parent only once.
        layoutPosted = false
        return composeView
    }

    override fun onDismiss(di: DialogInterface) {
        super.onDismiss(di)
        this.owner = null
    }
    override fun onResume() {
        super.onResume()
        if (!layoutPosted) {
            view?.let {
                // With no view, or a parent that isn't a ViewGroup, nothing is posted, yet
                // layoutPosted is still set below.
                val container = it.parent as? ViewGroup
                container?.post(ContainerRunnable(container, 0))
            }
            layoutPosted = true
        }
    }
}
