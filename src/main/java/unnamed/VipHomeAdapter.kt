/*
 * Shows home VIP entries, each an image with a title, using data binding. The list is built when
 * the adapter is attached to a `RecyclerView`: two parallel resource arrays are paired by index
 * into `AutoBean`s. `convert` binds the image and title resources of each item.
 */
package unnamed

import android.view.View
import androidx.recyclerview.widget.RecyclerView

import com.ralbenex.usercenter.databinding.ItemHomeVipAutoBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnero.removal.R

class VipHomeAdapter protected constructor() : BaseQuickAdapter<AutoBean, BaseViewHolder>(0) {

    public override fun convert(holder: BaseViewHolder, item: AutoBean) {
        // The cast holds because `createBaseViewHolder` always returns a `BaseDataBindingHolder`.
        val holder = holder as BaseDataBindingHolder<*>

        (holder.dataBinding as ItemHomeVipAutoBinding?)?.ivImage?.setImageResource(item.imgRes)
        (holder.dataBinding as ItemHomeVipAutoBinding?)?.tvTitle?.text = context.getString(item.titleRes)

    }


    override fun createBaseViewHolder(view: View): BaseViewHolder {
        return BaseDataBindingHolder<ItemHomeVipAutoBinding>(view)
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        val context = context
        val imgArray = context.resources.obtainTypedArray(R.array.home_vip_images)
        val textArray = context.resources.obtainTypedArray(R.array.home_vip_titles)

        val data = ArrayList<AutoBean>()
        // The loop count comes from the image array, so the title array needs at least as many
        // entries; an entry that is not a resource yields the id -1.
        for (i in 0 until imgArray.length()) {
            data.add(AutoBean(imgArray.getResourceId(i, -1), textArray.getResourceId(i, -1)))
        }
        // Both typed arrays are recycled after reading, as `TypedArray` requires.
        imgArray.recycle()
        textArray.recycle()
        // Each attach rebuilds the list and replaces the adapter's data.
        setNewInstance(ListWrapper(data, 2))
    }


}
