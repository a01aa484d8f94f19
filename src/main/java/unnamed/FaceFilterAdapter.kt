/*
 * Binds FilterItem rows of a filter picker into ItemFaceFilteNewBinding views and marks the
 * selected row through isSelectedHolder from SelectableAdapter. The full convert sets colors,
 * name, tag and image. setItemSelected passes a Boolean payload, so a partial rebind can go
 * through the payload convert. That convert refreshes only selection flags and visibility, and
 * never reloads the icon resource. Items flagged isOriginal show the empty icon, plus a lazily
 * built white drawable when selected.
 */
package unnamed

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import com.ralbenex.fu.databinding.ItemFaceFilteNewBinding
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.zalnero.removal.R
import java.util.ArrayList

class FaceFilterAdapter(data: ArrayList<FilterItem>?) :
    SelectableAdapter<FilterItem, BaseDataBindingHolder<*>>(R.layout.item_face_filte_new, data) {

    companion object {
        /**
         * Value handed to selectMode in init.
         */
        const val DEFAULT_STATE = 0
    }

    /**
     * Optional text color for the name; when null, the layout's own color is left in place.
     * Applied only on a full bind.
     */
    @JvmField
    var textColor: ColorStateList? = null

    /**
     * Optional corner color for filterCard. Like textColor, it is applied only when non-null and
     * only on a full bind.
     */
    @JvmField
    var cornerColor: ColorStateList? = null

    // The selected original's white fill (the other version's BlankDrawableFactory).
    private val placeholderDrawable by LazyValue({ ColorDrawable(Color.WHITE) }, null)

    init {
        selectMode = DEFAULT_STATE
    }

    /**
     * Does not record the selection itself; isSelectedHolder must already reflect it. This only
     * asks for a rebind of the position, with the new state as payload.
     */
    override fun setItemSelected(
        position: Int,
        select: Boolean
    ) {
        notifyItemChanged(position, select)
    }

    override fun convert(
        holder: BaseDataBindingHolder<*>,
        item: FilterItem
    ) {
        // A holder with no binding is skipped. A binding of another type would throw on this cast.
        val dataBinding = holder.dataBinding as ItemFaceFilteNewBinding? ?: return
        with(dataBinding) {

            val selectIcon = filterSelectedIcon
            val contentImage = filterImage
            val emptyIcon = filterEmptyIcon
            val nameText = filterName

            textColor?.let { nameText.setTextColor(it) }
            cornerColor?.let { filterCard.setCornerColorColor(it) }

            nameText.isSelected = isSelectedHolder(holder)
            root.isSelected = isSelectedHolder(holder)

            // The empty icon is never drawn as selected. Selection is shown by the name, root,
            // image and check mark instead.
            emptyIcon.isSelected = false

            nameText.text = item.name

            // The tag is visible only when tagRes equals R.string.gexing. Any other tag resource
            // hides it.
            vipTag.setVisibility(if (item.tagRes == R.string.gexing) View.VISIBLE else View.GONE)

            // 空态
            if (item.isOriginal) {
                // Original item: its image never takes the selected state. When selected, the
                // white placeholder fills the image; when not, the image is cleared. The check
                // mark stays hidden.
                contentImage.isSelected = false
                emptyIcon.visibility = View.VISIBLE
                if (isSelectedHolder(holder)) {
                    contentImage.setImageDrawable(placeholderDrawable)
                } else {
                    contentImage.setImageDrawable(null)
                }
                selectIcon.visibility = View.GONE
            } else {
                // Regular item: the image state and check mark follow selection, and the icon
                // comes from iconRes.
                contentImage.isSelected = isSelectedHolder(holder)
                emptyIcon.visibility = View.GONE
                selectIcon.visibility =
                    if (isSelectedHolder(holder)) View.VISIBLE else View.GONE
                contentImage.setImageResource(item.iconRes)
            }
        }
    }

    override fun convert(
        holder: BaseDataBindingHolder<*>,
        item: FilterItem,
        payloads: List<Any>
    ) {
        // Same guard as the full convert: a missing binding ends the bind.
        val dataBinding = holder.dataBinding as ItemFaceFilteNewBinding? ?: return

        with(dataBinding) {

            val selectIcon = filterSelectedIcon
            val contentImage = filterImage
            val emptyIcon = filterEmptyIcon

            // Repeats only the selection-dependent part of the full convert. Text, colors, tag and
            // a regular item's icon stay as last bound. The original item's placeholder still
            // swaps, since it depends on selection.
            filterName.isSelected = isSelectedHolder(holder)
            root.isSelected = isSelectedHolder(holder)

            emptyIcon.isSelected = false

            // 空态
            if (item.isOriginal) {
                contentImage.isSelected = false
                emptyIcon.visibility = View.VISIBLE
                if (isSelectedHolder(holder)) {
                    contentImage.setImageDrawable(placeholderDrawable)
                } else {
                    contentImage.setImageDrawable(null)
                }
                selectIcon.visibility = View.GONE
            } else {
                contentImage.isSelected = isSelectedHolder(holder)
                emptyIcon.visibility = View.GONE
                selectIcon.visibility =
                    if (isSelectedHolder(holder)) View.VISIBLE else View.GONE
            }
        }
    }
}
