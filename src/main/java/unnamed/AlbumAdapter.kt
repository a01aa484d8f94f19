/*
 * Binds album rows in a quick adapter list. Position 0 is always drawn as the add-album entry.
 * Every other position shows the album name, with the first file in its folder under
 * AlbumStorage.rootDir as the cover. The full bind reads that folder on each call, while the
 * payload bind only sets the delete icon and leaves the rest of the row as it was.
 */
package unnamed

import android.view.View
import android.widget.ImageView

import com.ralbenex.telsatec.database.bean.AlbumBean
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnero.removal.R

import java.io.File

class AlbumAdapter protected constructor() : BaseQuickAdapter<AlbumBean, BaseViewHolder>(0) {

    override fun convert(holder: BaseViewHolder, item: AlbumBean) {
        // Each bind but the add-album entry's (position 0) also creates the album folder when it is missing.
        val imageView = holder.getView<ImageView>(R.id.iv_album_item)
        val file = File(
            AlbumStorage.rootDir,
            item.albumName
        )

        if (!file.exists() && holder.layoutPosition != 0) {
            file.mkdirs()
        }
        // listFiles gives null when the path is not a readable directory, so a null and an empty
        // array both fall to the placeholder below.
        val list = file.listFiles()
        if (holder.layoutPosition== 0) {
            // Clearing cancels any Glide load left from an earlier bind of this recycled view, so
            // an album cover can't land on the add entry.
            Glide.with(imageView).clear(imageView)
            holder.setVisible(R.id.iv_add_album, true)
            holder.setText(R.id.tv_album_item, R.string.main_album_add)
        } else {

            holder.setVisible(R.id.iv_add_album, false)
            holder.setText(R.id.tv_album_item, item.albumName)
            if (list == null || list.isEmpty()) {
                Glide.with(imageView).clear(imageView)
                imageView.setImageResource(R.drawable.placeholder)
            } else {
                // list[0] is the first entry listFiles returns, and that order is not guaranteed,
                // so the cover can vary.
                Glide.with(imageView).load(list[0])
                    .apply(RequestOptions.placeholderOf(R.drawable.placeholder))
                    .into(imageView)
            }
        }
        if (holder.layoutPosition > 0) {
            holder.setVisible(R.id.iv_delete_album, false)
        } else {
            holder.setVisible(R.id.iv_delete_album, false)
        }
    }

    override fun setOnItemClick(v: View, position: Int) {
        super.setOnItemClick(v, position)
    }

    override fun convert(holder: BaseViewHolder, item: AlbumBean, payloads: List<Any>) {
        if (holder.layoutPosition > 0) {
            holder.setVisible(R.id.iv_delete_album, false)
        } else {
            holder.setVisible(R.id.iv_delete_album, false)
        }
    }
}
