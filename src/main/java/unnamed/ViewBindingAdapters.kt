package unnamed

import android.view.View

/** Binding adapters of the video edit layouts. */
object ViewBindingAdapters {
    /** Shows the view, or takes it out of the layout. */
    @JvmStatic
    fun setVisible(view: View, visible: Boolean) {
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }
}
