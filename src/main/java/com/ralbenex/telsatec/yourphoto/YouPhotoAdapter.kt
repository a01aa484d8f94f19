/*
 * Shows recent media thumbnails with Glide and marks videos with an icon. bindLifecycle opens a
 * repository in the owner's lifecycle scope, loads one page at once and reloads it on each album
 * change. Every load goes through loadMedia, which cancels the previous load so only the newest
 * result reaches the list. The repository stays open until the bind job is cancelled.
 */
package com.ralbenex.telsatec.yourphoto

import android.content.Context
import android.widget.ImageView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.ralbenex.album.adapter.GalleryItemCallback
import com.ralbenex.album.datasource.bean.MediaFile
import com.ralbenex.telsatec.R
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import media.AlbumChangeListener
import media.MediaType
import gallery.GalleryRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class YouPhotoAdapter :
    BaseQuickAdapter<MediaFile, BaseViewHolder>(R.layout.item_recent, null) {

    /**
     * The same placeholder shows while loading and when loading fails.
     */
    private val options: RequestOptions = RequestOptions()
        .diskCacheStrategy(DiskCacheStrategy.ALL)
        .placeholder(com.zalnero.removal.R.drawable.placeholder)
        .error(com.zalnero.removal.R.drawable.placeholder)

    init {
        // Lets setDiffNewData update only the changed rows instead of redrawing the whole list.
        setDiffCallback(GalleryItemCallback())
    }

    override fun convert(holder: BaseViewHolder, item: MediaFile) {
        holder.setVisible(R.id.ic_video, item.mediaType == MediaType.VIDEO)

        val image = holder.getView<ImageView>(R.id.recentImg)
        Glide.with(context)
            .load(item.uri)
            .apply(options)
            .into(image)
    }

    // 绑定生命周期：加载一次并监听相册变更
    private var loadJob: Job? = null
    private var mediaJob: Job? = null

    fun bindLifecycle(lifecycleOwner: LifecycleOwner, context: Context) {
        // Cancelling the old job ends its awaitCancellation, so use closes the old repository
        // before a new one is made.
        loadJob?.cancel()
        loadJob = lifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            val repo = GalleryRepository(context)

            // 变更监听：重载最近 1 页
            repo.setChangeListener(object : AlbumChangeListener {
                override fun onChanged() {
                    loadMedia(repo, lifecycleOwner.lifecycleScope)
                }
            })

            // 首次加载一页
            loadMedia(repo, lifecycleOwner.lifecycleScope)

            // 保持协程直到被取消，结束时关闭 repo
            repo.use {
                // Suspends until cancelled; use then closes the repository even though this
                // throws.
                awaitCancellation()
            }
        }
    }

    fun loadMedia(repository: GalleryRepository, scope: CoroutineScope) {
        // Stops a slower, older query from overwriting a newer page when changes arrive quickly.
        mediaJob?.cancel()
        // 直接替换
        mediaJob = scope.launch {
            try {
                val page = withContext(Dispatchers.IO) {
                    // Runs the query off the main thread and then resumes on the scope's
                    // dispatcher.
                    repository.queryMedia(MediaType.ALL, 0, 20, null)
                }
                try {
                    // Copies the page into a mutable list; if this throws, the current list stays
                    // as it was.
                    setDiffNewData(page.toMutableList())
                } catch (ignored: Exception) {
                }
            } catch (ignored: Exception) {
            }
        }
    }

    fun release() {
        // 释放时机已由 use{} 处理
    }
}
