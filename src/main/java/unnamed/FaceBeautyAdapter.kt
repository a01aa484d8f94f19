/*
 * List adapter for face-beauty options that starts with the first item selected. A full bind sets
 * label, icon, selection state and the VIP marker. A partial bind, such as the one setItemSelected
 * triggers, refreshes only the root's visibility and, unless the payload is a lone Int, the
 * selection state. Both hide the root when the item's state value equals the config's intensity
 * for its key.
 */
package unnamed

import android.view.View
import com.ralbenex.beautycamera.databinding.ItemFaceBeautyBinding
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnero.removal.R

class FaceBeautyAdapter(
    private val config: BeautyConfig,
    list: ArrayList<FaceBeautyItem>
) : SelectableAdapter(R.layout.item_face_beauty, list) {
    init {
        selectPosition(0)
    }
    override fun setItemSelected(position: Int, selected: Boolean) {
        // Passing the Boolean as payload sends the rebind to the payload overload, which skips
        // text and icon.
        notifyItemChanged(position, selected)
    }



    override fun convert(holder: BaseViewHolder, item: FaceBeautyItem, payloads: List<Any>) {
        val dataBindingHolder = holder as BaseDataBindingHolder<ItemFaceBeautyBinding>
        // Only a list of exactly one Int skips the selection refresh; [true] or [3, true] still
        // update it.
        val handled = payloads.any { it is Int }
        val bindding = dataBindingHolder.dataBinding ?: return
        val root = bindding.superView
        // INVISIBLE keeps the item's layout space while hiding it.
        root.visibility = if (config.getIntensity(item.bean.key) == item.state.value)
            View.INVISIBLE
        else
            View.VISIBLE
        // A lone Int payload leaves the selection state untouched.
        if (!handled || payloads.size != 1) {
            bindding.tag.isSelected = isHolderSelected(dataBindingHolder)
            root.isSelected = isHolderSelected(dataBindingHolder)
        }
    }

    override fun convert(holder: BaseViewHolder, item: FaceBeautyItem) {
        val dataBindingHolder = holder as BaseDataBindingHolder<ItemFaceBeautyBinding>
        val bean = item.bean
        val bindding = dataBindingHolder.dataBinding ?: return
        val root = bindding.superView
        val tag = bindding.tag
        tag.apply {
            isSelected = isHolderSelected(dataBindingHolder)
            setText(bean.desRes)
            setTopDrawable(bean.closeRes)
        }
        root.isSelected = isHolderSelected(dataBindingHolder)
        root.visibility = if (config.getIntensity(bean.key) == item.state.value)
            View.INVISIBLE
        else
            View.VISIBLE
        // GONE frees the marker's space for items that do not need VIP.
        bindding.point.visibility = if (bean.needVip)
            View.VISIBLE
        else
            View.GONE
    }
}
