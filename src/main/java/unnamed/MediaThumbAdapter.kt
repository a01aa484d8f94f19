/*
 * Quick adapter that binds each item as a MediaFile to a layout_recent_content row. The video
 * badge shows only for VIDEO media, and Glide loads the file's URI into the thumbnail view.
 */
package unnamed

import android.widget.ImageView
import com.ralbenex.album.datasource.bean.MediaFile
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnero.removal.R

/**
 * 此类创建一个Adapter,用于显示媒体文件的缩略图
 *
 */
class MediaThumbAdapter protected constructor() : BaseQuickAdapter<Any, BaseViewHolder>(R.layout.layout_recent_content) {

    override fun convert(holder: BaseViewHolder, item: Any) {
        // Any item that is not a MediaFile throws ClassCastException here.
        val mediaFile = item as MediaFile
        // 显示视频标识
        holder.setVisible(R.id.ic_video, mediaFile.mediaType == MediaType.VIDEO)
        val imgView = holder.getView<ImageView>(R.id.recentImg)

        Glide.with(this.context)
            .load(mediaFile.uri)
            .into(imgView)
    }
}
