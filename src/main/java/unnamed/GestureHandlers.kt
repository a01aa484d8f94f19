package unnamed

import android.view.View
import com.zalnero.removal.R

/**
 * The gesture handler attached to a view, if any (`GestureHandlers.of(view)?.addListener(…)`, the
 * body editor's reveal view): it keeps the listeners added to it. A view's handler is kept as
 * its tag under the view's id; `of` answers null for a view without one (nothing in the tree
 * attaches one).
 */
class GestureHandlers {
    val listeners = ArrayList<Any>()

    fun addListener(listener: Any) {
        listeners.add(listener)
    }

    companion object {
        @JvmStatic fun of(view: View): GestureHandlers? = view.getTag(R.id.reveal_view) as? GestureHandlers
    }
}
