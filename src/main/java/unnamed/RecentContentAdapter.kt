/*
 * Recycler adapter for recent-content rows that clears a row's Glide image load when the row is
 * recycled. convert throws NullPointerException for a null item and ClassCastException otherwise.
 * setOnItemClick throws ClassCastException after getItem, and onItemClick does nothing.
 */
package unnamed

import android.view.View
import com.ralbenex.telsatec.databinding.LayoutRecentContentBinding
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.chad.library.adapter.base.viewholder.BaseViewHolder

internal class RecentContentAdapter protected constructor() :
    BaseQuickAdapter<Any?, BaseViewHolder>(0), OnItemClickListener {
    override fun onViewRecycled(holder: BaseViewHolder) {
        // The holder is cast to a data-binding holder; if its binding is null, nothing is cleared.
        val holder = holder as BaseDataBindingHolder<*>
        val dataBinding = holder.dataBinding as LayoutRecentContentBinding?
        if (dataBinding != null) {
            Glide.with(context).clear(dataBinding.recentImg)
        }
    }

    override fun setOnItemClick(view: View, position: Int) {
        getItem(position)!!
        throw ClassCastException()
    }

    override fun convert(holder: BaseViewHolder, item: Any?) {
        val holder = holder as BaseDataBindingHolder<*>
        if (item == null) {
            holder.javaClass
            throw NullPointerException()
        } else {
            throw ClassCastException()
        }
    }

    override fun convert(holder: BaseViewHolder, item: Any?, payloads: List<Any>) {
        // Payloads are ignored, so a partial update binds the same way as a full one.
        convert(holder, item)
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
    }

}
