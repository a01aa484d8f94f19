/*
 * List adapter that shows each album's display name and marks the selected row. A selection change
 * refreshes only that row and passes a payload, so the payload overload of convert runs. That
 * overload updates just the selected state of R.id.item and leaves the text alone.
 */
package unnamed

import android.view.View
import com.ralbenex.database.bean.PhotoAlbum
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnero.removal.R

class PhotoAlbumAdapter(
    layoutResId: Int, list: ArrayList<PhotoAlbum>
) : BaseAlbumAdapter(layoutResId, list), OnItemClickListener {

    override fun convert(holder: BaseViewHolder, item: PhotoAlbum) {

        holder.setText(R.id.item, FileUtils.getAlbumDisplayName(item))
        val selected = isSelectedItem(holder)
        holder.getView<View>(R.id.item).isSelected = selected
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
    }

    override fun updateSelection(position: Int, select: Boolean) {
        notifyItemChanged(position, select)
    }

    override fun convert(holder: BaseViewHolder, item: PhotoAlbum, payloads: MutableList<Any>) {
        val selected = isSelectedItem(holder)
        holder.getView<View>(R.id.item).isSelected = selected
    }
}
