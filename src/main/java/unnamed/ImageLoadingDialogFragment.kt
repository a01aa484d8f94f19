/*
 * Shows a dialog whose whole view, built in code with no layout resource, is one progress bar
 * centred in a frame.
 */
package unnamed

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.fragment.app.DialogFragment

/** A dialog with a spinning progress bar while an image loads. */
class ImageLoadingDialogFragment : DialogFragment() {
    /**
     * The frame is created from the inflater's context rather than inflated.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context).apply {
            // WRAP_CONTENT with Gravity.CENTER keeps the spinner at its own size, centred in the
            // frame.
            addView(ProgressBar(inflater.context), FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        }
}
