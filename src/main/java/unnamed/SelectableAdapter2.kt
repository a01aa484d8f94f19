package unnamed

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 *   base adapter , but support single-click selection , selection position will be set to last clicked item position.
 *
 */
abstract class SelectableAdapter2< T,VH : BaseViewHolder> protected constructor() : BaseQuickAdapter<T, VH>(0)  {

    /**
     * Starts at 0, so the first item counts as selected. Values outside 0 until itemCount get no
     * refresh.
     */
    var selectedPosition: Int = 0


    final override fun setOnItemClick(v: View, position: Int) {
        val oldPosition = selectedPosition // Store the old position before updating
        // Clicking the already selected item also skips super.setOnItemClick, so no click callback
        // fires.
        if (oldPosition == position) return // No change, no need to refresh

        selectedPosition = position // Update the selected position

        // Only refresh the new selection when it is a valid adapter position
        if (selectedPosition >= 0 && selectedPosition < itemCount) {
            GlobalScope.launch(Dispatchers.Main) {
                // selectedPosition is read when this runs on the main thread, not when it is
                // launched.
                notifyItemChanged(selectedPosition)
            }

        }
        // Notify adapter that the old selected item needs to be updated (e.g., to remove selection visual)
        if (oldPosition >= 0 && oldPosition < itemCount) {
            GlobalScope.launch(Dispatchers.Main) {
                notifyItemChanged(oldPosition)
            }
        }
        super.setOnItemClick(v, position)
    }
}
