/*
 * Binds MoreFeaturesBean items into rows that show a tag image only while the item's main tip is
 * pending. After a click, the row is redrawn if the click consumed the tip.
 */
package unnamed

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnero.removal.R

class ItemListAdapter protected constructor() :
    BaseQuickAdapter<MoreFeaturesBean, BaseViewHolder>(0) {



    override fun convert(holder: BaseViewHolder, item: MoreFeaturesBean) {
        with(holder) {
            setImageResource(R.id.image, item.imageRes)
            setText(R.id.name, item.nameRes)

            // Anything other than true hides the tag, so a recycled row never keeps the previous
            // item's tag.
            when (item.mainTipPending) {
                true -> {
                    setImageResource(R.id.tag, item.tagId)
                    setVisible(R.id.tag, true)
                }


                else -> {
                    setVisible(R.id.tag, false)
                }
            }
        }
    }

    override fun setOnItemClick(v: View, position: Int) {
        super.setOnItemClick(v, position)
        getItem(position).also {
            // Rebinds the row only when consumeMainTip reports true, so convert runs again with
            // the item's updated state.
            if (it?.consumeMainTip() == true) {
                notifyItemChanged(position)
            }
        }
    }

}
