/*
 * Binds function tiles in a multi-type list. Each FunctionBean's functionType picks a name string
 * and an icon drawable, and a tag image appears only for items flagged as new. Two item types are
 * registered with separate layouts, but convert fills both through the same view ids, so each
 * layout must contain name, image and tag.
 */
package unnamed

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnero.removal.R

class FunctionListAdapter(list: MutableList<FunctionBean>) : BaseMultiItemQuickAdapter<FunctionBean, BaseViewHolder>(list) {
    companion object {
        /**
         * Only type 0 has a named constant; type 1 is registered by its bare number.
         */
        const val ITEM_TYPE_FUNCTION = 0
    }

    init {
        // Each item's reported type must match one registered here for the adapter to find a
        // layout.
        addItemType(ITEM_TYPE_FUNCTION, R.layout.item_circle_function)
        addItemType(1, R.layout.item_adjustment_sequence)
    }

    override fun convert(holder: BaseViewHolder, item: FunctionBean) {
        val rg = item
        item.functionType.apply {
            // Type 6 and any value outside 0–10 fall to the else branch, which yields resource id
            // 0.
            holder.setText(R.id.name, when (this) {
                0 -> {
                    R.string.function_beautify_body
                }

                1 -> {
                    R.string.function_photo_white_black
                }

                2 -> {
                    R.string.function_photo_upgrade_resolution
                }

                3 -> {
                    R.string.function_beauty_camera
                }

                4 -> {
                    R.string.function_video_erase
                }

                5 -> {
                    R.string.function_ai_painting
                }
                7 -> {
                    R.string.beautify_function_title_hair
                }
                8-> {
                    R.string.function_one_click_cutout
                }
                9-> {
                    R.string.imagefix_adjust_hsl
                }
                10-> {
                    R.string.imagefix_main_liquify
                }
                else ->0
            })
            // Icons use the same numbering as the names above, so adding a type means adding an
            // entry to both whens.
            holder.setImageResource(R.id.image, when (this) {
                0 -> {
                    R.drawable.ic_icon_beautify_body
                }

                1 -> {
                    R.drawable.ic_icon_white_black
                }

                2 -> {
                    R.drawable.ic_icon_fix_resolution
                }

                3 -> {
                    R.drawable.ic_icon_beauty_camera
                }

                4 -> {
                    R.drawable.ic_icon_video_eraser
                }

                5 -> {
                    R.drawable.ic_icon_ai_painting
                }
                7 -> {
                    R.drawable.ic_icon_hairstyle
                }
                8-> {
                    R.drawable.ic_icon_one_click_matting
                }
                9-> {
                    R.drawable.ic_icon_shl
                }
                10-> {
                    R.drawable.ic_icon_liquefaction
                }
                else ->0
            })
            // The tag image is set only for new functions; the next step hides the view otherwise,
            // so a recycled holder never shows a previous item's tag.
            if (rg.isNewFunction) {
                holder.setImageResource(R.id.tag, rg.tagId)
            }
            holder.setGone(R.id.tag, !rg.isNewFunction)
        }
    }

    /**
     * Payload-based updates re-apply only the tag icon and visibility. Text and icon are left as last
     * bound, so a change to isNewFunction alone can be refreshed cheaply.
     */
    override fun convert(holder: BaseViewHolder, item: FunctionBean, payloads: List<Any>) {
        val rg = item
        // The tag is applied after the base call, so it reflects the item's current isNewFunction.
        super.convert(holder, item, payloads)
        if (rg.isNewFunction) {
            holder.setImageResource(R.id.tag, rg.tagId)
        }
        holder.setGone(R.id.tag, !rg.isNewFunction)
    }
}
