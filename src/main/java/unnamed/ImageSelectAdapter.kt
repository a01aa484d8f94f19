/*
 * Binds list rows whose ImageView shows the resource at the row's position in tintColors, and
 * marks the row whose ProfileSource id equals selectedId with the selectedTint color filter; both
 * convert overloads finish with applyTint.
 */
package unnamed

import android.widget.ImageView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnero.removal.R

class ImageSelectAdapter : BaseItemAdapter() {
    val tintColors: IntArray by LazyValue(ResourceProvider(10.toByte()), null)

    var selectedId: String? = null
    val selectedTint: Int by LazyValue(ResourceProvider(11.toByte()), null)

    companion object {
        const val DEFAULT_TINT = 0
    }

    override fun convert(holder: BaseViewHolder, item: SlotProvider2) {
        super.convert(holder, item)
        // Rows past the end of tintColors keep whatever image the view already shows.
        if (holder.layoutPosition < tintColors.size) {
            holder.setImageResource(R.id.image, tintColors[holder.layoutPosition])
        }

        applyTint(holder, item)
    }

    fun applyTint(holder: BaseViewHolder, item: SlotProvider2) {
        // Every branch either sets or clears the filter, so a recycled view does not keep an old
        // tint; any exception thrown here is swallowed.
        try {
            holder.getView<ImageView>(R.id.image).apply {
                if (item is ProfileSource) {
                    if (item.id == selectedId) {
                        setColorFilter(selectedTint)
                    } else {
                        clearColorFilter()
                    }
                } else {
                    clearColorFilter()
                }
            }
        } catch (ex: Exception) { }
    }

    override fun convert(holder: BaseViewHolder, item: SlotProvider2, payloads: List<Any>) {
        // The payload path only refreshes the tint, so a change to selectedId can be shown without
        // setting the image again.
        super.convert(holder, item, payloads)
        applyTint(holder, item)
    }
}
