/*
 * Shows one cover per album loaded from AlbumBean.getAlbumBean(). Unless isOnlyShowAlbum is set,
 * an "add album" entry is placed at position 0. When no albums are stored, a default album can be
 * created and saved once. Each cover is the first file listed in that album's folder under
 * AppDirs.ALBUM_DIR. deleteMode shows delete icons through partial rebinds that touch only that
 * icon.
 */
package com.ralbenex.telsatec.album

import android.view.View
import android.widget.ImageView
import storage.AppDirs
import com.ralbenex.codeutils.AppContextHolder
import com.ralbenex.commont.utils.AppSettings
import com.ralbenex.telsatec.R
import com.ralbenex.telsatec.database.bean.AlbumBean
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import java.io.File

class AlbumAdapter(
    private val isOnlyShowAlbum: Boolean,
    createDefault: Boolean = false,
) : BaseQuickAdapter<AlbumBean, BaseViewHolder>(R.layout.item_new_ablum_cover) {
    private var albums: MutableList<AlbumBean> = AlbumBean.getAlbumBean()
    var deleteMode: Boolean = false
        set(value) {
            field = value
            // Position 0 is skipped because its delete icon stays hidden. For example, with
            // itemCount 4, positions 1 to 3 get the payload.
            if (itemCount > 1) {
                notifyItemRangeChanged(1, itemCount - 1, value)
            }
        }

    constructor() : this(isOnlyShowAlbum = false)

    init {
        if (albums.size == 0) {
            // The default album is added only when save() succeeds.
            if (createDefault || AppSettings.shouldCreateDefaultAlbum()) {
                val ubBean = AlbumBean(AppContextHolder.getContext().resources.getString(R.string.mani_album_defult))

                if (ubBean.save()) {
                    albums.add(ubBean)
                }
            }
        }
        // Cleared even when albums already existed, so later adapters never create the default
        // album unless createDefault is passed.
        AppSettings.setShouldCreateDefaultAlbum(false)
        if (!isOnlyShowAlbum) {
            albums.add(0, AlbumBean(AppContextHolder.getContext().resources.getString(R.string.main_album_add)))
        }
        setNewInstance(albums)
    }

    override fun convert(holder: BaseViewHolder, item: AlbumBean) {
        val bnCover: ImageView = holder.getView(R.id.iv_album_item)
        val dir = File(AppDirs.ALBUM_DIR, item.albumName)
        // The folder is created for real albums only. When the add entry sits at position 0, no
        // folder is made for it, and listFiles then returns null.
        if (!dir.exists() && (isOnlyShowAlbum || holder.layoutPosition != 0)) {
            dir.mkdirs()
        }
        val files: Array<File>? = dir.listFiles()
        if (holder.layoutPosition == 0 && !isOnlyShowAlbum) {
            Glide.with(bnCover).clear(bnCover)
            holder.setVisible(R.id.iv_add_album, true)
            holder.setText(R.id.tv_album_item, R.string.main_album_add)
        } else {
            holder.setVisible(R.id.iv_add_album, false)
            holder.setText(R.id.tv_album_item, item.albumName)
            if (files?.isNotEmpty() == true) {
                // listFiles gives no set order, so "first" is whatever the file system returns.
                Glide.with(bnCover).load(files[0])
                    .apply(RequestOptions.placeholderOf(com.zalnero.removal.R.drawable.placeholder))
                    .into(bnCover)
            } else {
                // Clearing cancels any load still pending for this recycled view before the
                // placeholder is set.
                Glide.with(bnCover).clear(bnCover)
                bnCover.setImageResource(com.zalnero.removal.R.drawable.placeholder)
            }
        }

        // Position 0 never shows the icon, even in isOnlyShowAlbum mode, where that position holds
        // a real album.
        holder.setVisible(R.id.iv_delete_album, holder.layoutPosition > 0 && deleteMode)
    }

    override fun convert(holder: BaseViewHolder, item: AlbumBean, payloads: List<Any>) {
        holder.setVisible(R.id.iv_delete_album, holder.layoutPosition > 0 && deleteMode)
    }

    override fun setOnItemClick(v: View, position: Int) {
        // In delete mode, taps on position 0 are dropped, whether it is the add entry or the first
        // album.
        if (deleteMode && position == 0) {
            return
        }
        super.setOnItemClick(v, position)
    }

}
