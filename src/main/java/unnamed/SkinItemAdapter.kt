/*
 * Data-binding adapter for selectable skin effect items. A full bind sets name, icon, selection,
 * change marker, VIP marker and red dot. Selection changes go through a payload, so only
 * selection, change marker and red dot are refreshed. A click first clears an item's red dot in
 * memory and in MMKV, then falls through to the base selection handling.
 */
package unnamed

import android.view.View

import androidx.databinding.ViewDataBinding
import com.ralbenex.body.databinding.ItemSkinBinding
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

class SkinItemAdapter protected constructor() :
    SelectableAdapter<SkinEffectItem, BaseDataBindingHolder<ViewDataBinding>>(DEFAULT_LAYOUT, null) {

    companion object {
        const val DEFAULT_LAYOUT = 0
    }

    override fun setItemSelected(changedIndex: Int, selected: Boolean) {
        // Passing selected as a payload sends the refresh to the payload convert overload instead
        // of a full rebind.
        notifyItemChanged(changedIndex, selected)
    }

    override fun convert(h: BaseDataBindingHolder<ViewDataBinding>, item: SkinEffectItem) {
        val binding = h.dataBinding as? ItemSkinBinding
        binding?.apply {
            point.apply {
                isSelected = this@SkinItemAdapter.isSelectedHolder(h)
                setText(item.nameRes)
                setTopDrawable(item.iconRes)
            }
            superView.apply {
                isSelected = this@SkinItemAdapter.isSelectedHolder(h)

                // INVISIBLE keeps the view's space when the item data has no change.
                visibility = if (!item.data.hasChange()) View.INVISIBLE else View.VISIBLE
            }
            // redPoint follows needVip, and tag follows showRedDot.
            redPoint.visibility = if (item.needVip) View.VISIBLE else View.GONE
            tag.visibility = if (item.showRedDot) View.VISIBLE else View.GONE
        }
    }

    override fun setOnItemClick(v: View, position: Int) {
        val itemOrNull = getItemOrNull(position) ?: return
        // The dot is cleared before super runs. For type 3, the cleared key is
        // facial_remodeling_3.
        if (itemOrNull.showRedDot) {
            itemOrNull.showRedDot = false
            val key = "facial_remodeling_${itemOrNull.data.type}"
            MMKVHolder.clear(key)
            LogUtils.error("clearRedDot-----> $key")
        }

        super.setOnItemClick(v, position)
    }

    /**
     * Text, icon and redPoint stay as the full bind left them.
     */
    override fun convert(h: BaseDataBindingHolder<ViewDataBinding>, item: SkinEffectItem, payloads: List<Any>) {
        val binding = h.dataBinding as? ItemSkinBinding
        binding?.apply {
            point.apply {
                isSelected = this@SkinItemAdapter.isSelectedHolder(h)
            }
            superView.apply {
                isSelected = this@SkinItemAdapter.isSelectedHolder(h)

                visibility = if (!item.data.hasChange()) View.INVISIBLE else View.VISIBLE
            }
            tag.visibility = if (item.showRedDot) View.VISIBLE else View.GONE
        }
    }

}
