/*
 * Binds speed strings into a selectable list. Each string is shown with an "x" appended, so "1.5"
 * becomes "1.5x", and the text view is marked selected when its holder is selected.
 */
package unnamed

import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralbenex.commont.adapter.SelectAdapter
import com.zalnero.removal.R

class SpeedAdapter(viewType: Int, list: ArrayList<String>) :
    SelectAdapter<String, BaseViewHolder>(viewType, list) {
    override fun convert(holder: BaseViewHolder, item: String) {
        val speed = item
        val view = holder.getView<TextView>(R.id.tv_speed)
        view.text = "${speed}x"
        view.isSelected = holder.isSelected()
    }

    companion object {
        @JvmField
        val DEFAULT_VALUE: Int = 0
    }
}
