/*
 * Adapter for title items that shows each item's language and marks its TextView selected when the
 * holder is the selected one. Resetting selects the first item. A selection change calls
 * notifyItemChanged with a payload, so the payload form of convert refreshes only the selected
 * flag and leaves the text as it is.
 */
package unnamed

import android.text.TextUtils
import android.widget.TextView
import com.ralbenex.bodybeautify.source.bean.TitleBean
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnero.removal.R

class TitleAdapter : SelectableAdapter() {
    override fun resetSelection() {
        TextUtils.getLayoutDirectionFromLocale(AppContextHolder.getContext().resources.configuration.locales.get(0))
        select(0)
    }

    override fun notifySelectionChanged(index: Int, select: Boolean) {
        notifyItemChanged(index, select)
    }

    override fun convert(holder: BaseViewHolder, item: TitleBean) {
        super.convert(holder, item)
        val tvName = holder.getView<TextView>(R.id.text)
        tvName.text = item.getLanguage()
        tvName.isSelected = isSelectedItem(holder)
    }

    public override fun convert(holder: BaseViewHolder, item: TitleBean, payloads: MutableList<Any>) {
        super.convert(holder, item, payloads)
        val tvName = holder.getView<TextView>(R.id.text)
        tvName.isSelected = isSelectedItem(holder)
    }
}
