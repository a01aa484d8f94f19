/*
 * Adapts a quick-adapter over untyped items, but neither `convert` overload binds anything: both
 * throw for every item. Item clicks run the base handling first.
 */
package unnamed

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class ObjectListAdapter protected constructor() :
    BaseQuickAdapter<Any?, BaseViewHolder>(0) {
    // No item type can be bound here: null fails as NPE, anything else as a cast error
    public override fun convert(holder: BaseViewHolder, item: Any?) {
        if (item == null) {
            throw NullPointerException()
        }
        throw ClassCastException()
    }

    public override fun setOnItemClick(v: View, position: Int) {
        super.setOnItemClick(v, position)
        // `AdapterGuard` is notified only when the clicked position holds a non-null item.
        if (getItemOrNull(position) == null) {
            return
        }
        AdapterGuard.onUnknownItem()
    }

    public override fun convert(holder: BaseViewHolder, item: Any?, payloads: List<Any>) {
        if (item == null) {
            throw NullPointerException()
        }
        throw ClassCastException()
    }
}
