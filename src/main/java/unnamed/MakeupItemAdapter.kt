/*
 * Forwards every list-adapter hook to one delegate: binding, view type, holder creation, recycling
 * and clicks. Each position gets the delegate's single type, and the layout id given to the base
 * adapter is 0 because the delegate builds the holders.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * MakeupItemAdapter 是一个通用的 RecyclerView 适配器，将绑定、创建 ViewHolder、回收和点击处理委托给 [ItemAdapterDelegate]。
 */
class MakeupItemAdapter(
    @JvmField val delegate: ItemAdapterDelegate,
) : BaseQuickAdapter<Any?, BaseViewHolder>(0) {

    override fun convert(holder: BaseViewHolder, item: Any?) {
        delegate.convert(holder, item)
    }

    override fun getDefItemViewType(position: Int): Int {
        return delegate.type
    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return delegate.onCreateViewHolder(parent, viewType)
    }

    override fun onViewRecycled(holder: BaseViewHolder) {
        super.onViewRecycled(holder)
        delegate.onViewRecycled(this, holder)
    }

    override fun setOnItemClick(v: View, position: Int) {
        // If the delegate returns true, it has handled the click and the base adapter's own click
        // handling is skipped.
        if (!delegate.onItemClick(this, v, position)) {
            super.setOnItemClick(v, position)
        }
    }

}
