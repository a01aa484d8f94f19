package unnamed

import android.view.View

/**
 * The AI entry dialog's "go" button (kind 0): opens AI painting from the home screen that shows
 * the dialog, then closes it. Without a home screen it only closes.
 */
class AiEnterClickListener(private val dialog: AiEnterDialogFragment, private val kind: Byte) : View.OnClickListener {
    override fun onClick(v: View) {
        if (kind.toInt() == 0) {
            val host = dialog.binding ?: dialog.parentFragmentManager.fragments.lastOrNull { it is MainFragment } as MainFragment?
            dialog.binding = host
            host?.let { MainFragment.openAiArtist(it) }
            dialog.dismiss()
        }
    }
}
