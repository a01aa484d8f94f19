/*
 * Shows recent items as Glide thumbnails loaded from each RecentBean's uri, with a video icon for
 * video entries. loadRecents deletes stored beans whose file is gone or whose uri is null, and
 * gives the rest to the adapter on the main thread.
 */
package com.ralbenex.telsatec.recent

import android.widget.ImageView
import com.ralbenex.telsatec.R
import com.ralbenex.telsatec.database.bean.RecentBean
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.litepal.LitePal
import java.io.File

class RecentAdapter : BaseQuickAdapter<RecentBean, BaseViewHolder>(R.layout.item_recent, null) {

    /**
     * Shared by every bind; the placeholder shows while loading and again on failure.
     */
    val requestOptions: RequestOptions = RequestOptions()
        .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL))
        .apply(RequestOptions.placeholderOf(com.zalnero.removal.R.drawable.placeholder))
        .apply(RequestOptions.errorOf(com.zalnero.removal.R.drawable.placeholder))


    override fun convert(holder: BaseViewHolder, item: RecentBean) {

        holder.setVisible(R.id.ic_video, item.isVideo)

        val img = holder.getView<ImageView>(R.id.recentImg)
        Glide.with(context).load(item.uri).apply(requestOptions).into(img)
    }


    suspend fun loadRecents() {
        val beans = mutableListOf<RecentBean>()
        var list = RecentBean.queryAll()
        val deleteIds = mutableListOf<Int>()

        // Walking backwards reverses query order: [A, B, C] with C's file missing gives [B, A] and
        // deletes C. A null path skips the file check.
        for (i in list.size - 1 downTo 0) {
            val bean = list[i]
            val file = bean.path?.let { File(it) }

            if ((file != null && !file.exists()) || bean.uri == null) {
                deleteIds.add(bean.id)
            } else {
                beans.add(bean)
            }
        }



        deleteIds.forEach {
            LitePal.delete(RecentBean::class.java, it.toLong())
        }

        // Only setNewInstance runs on Main; the query and deletes use the caller's dispatcher.
        withContext(Dispatchers.Main) {
            setNewInstance(beans)
        }
    }
}
