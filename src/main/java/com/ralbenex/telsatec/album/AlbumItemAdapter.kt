/*
 * Shows every file in one folder as a selectable cell and reports the selection as the user taps.
 * refresh rebuilds the items and clears the selection. setOnItemClick flips one item's flag,
 * mirrors it in selectedFiles and sends a payload update. It then hands selectedFiles itself to
 * the SelectionListener.
 */
package com.ralbenex.telsatec.album

import android.view.View
import androidx.core.view.isVisible
import com.ralbenex.codeutils.FileUtils
import com.ralbenex.telsatec.R
import com.ralbenex.telsatec.database.bean.AlbumBean
import com.ralbenex.telsatec.databinding.LayoutRecentContentBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import java.io.File

class AlbumItemAdapter(private val dir: File, var listener: SelectionListener? = null) :
    BaseQuickAdapter<AlbumItemAdapter.FileItem, BaseDataBindingHolder<LayoutRecentContentBinding>>(
        R.layout.layout_recent_content
    ), OnItemClickListener {

    /**
     * isVideo is worked out from the file's path once per item, on first read.
     */
    data class FileItem(val file: File, var isSelected: Boolean = false) {
        val isVideo: Boolean by lazy { FileUtils.isVideo(file.absolutePath) }
    }

    /**
     * Kept in tap order and passed as-is to the listener, so whoever holds that reference sees
     * later taps and the clear in refresh.
     */
    private val selectedFiles = mutableListOf<File>()

    private val requestOptions: RequestOptions = RequestOptions()
        .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL))
        .apply(RequestOptions.placeholderOf(com.zalnero.removal.R.drawable.placeholder))
        .apply(RequestOptions.errorOf(com.zalnero.removal.R.drawable.placeholder))

    /**
     * Loads the folder at construction, then registers this adapter as its own item click
     * listener. Selection is handled in setOnItemClick, and onItemClick stays empty.
     */
    init {
        refresh()
        setOnItemClickListener(this)
    }

    override fun convert(
        holder: BaseDataBindingHolder<LayoutRecentContentBinding>, item: FileItem
    ) {
        holder.dataBinding?.run {
            strokeView.setStrokeEnabled(item.isSelected)
            icVideo.isVisible = item.isVideo
            Glide.with(context).load(item.file).apply(requestOptions).into(ivContent)
        }
    }

    /**
     * Payload bind: only the stroke is redrawn, so the image is not loaded again.
     */
    override fun convert(
        holder: BaseDataBindingHolder<LayoutRecentContentBinding>, item: FileItem, payloads: List<Any>
    ) {
        holder.dataBinding?.run {
            strokeView.setStrokeEnabled(item.isSelected)
        }
    }

    /**
     * Cancels the cell's image request so it cannot finish into a view that now shows another
     * file.
     */
    override fun onViewRecycled(holder: BaseDataBindingHolder<LayoutRecentContentBinding>) {
        holder.dataBinding?.run {
            Glide.with(context).clear(ivContent)
        }
    }

    fun refresh() {

        if(!dir.exists()){
            dir.mkdirs()
        }

        AlbumBean.invalidate()
        // The selection is cleared even when listFiles yields null and the old list stays on
        // screen. Otherwise every file comes back unselected, in whatever order listFiles returns.
        selectedFiles.clear()

        /**
         * 获取相册下的所有文件（资源）
         */
        dir.listFiles()?.let { fileArray ->
            setNewInstance(fileArray.filterNotNull().map { FileItem(it, false) }.toMutableList())
        }

    }

    public override fun setOnItemClick(v: View, position: Int) {

        // Example: tapping an unselected item at position 3 sets it true, appends its file and
        // calls notifyItemChanged(3, true). A second tap reverses all three.
        val item = getItem(position)
        if (item.isSelected) {
            item.isSelected = false
            selectedFiles.remove(item.file)
        } else {
            item.isSelected = true
            selectedFiles.add(item.file)
        }
        notifyItemChanged(position, item.isSelected)

        listener?.onSelectionChanged(selectedFiles)

        super.setOnItemClick(v, position)
    }

    interface SelectionListener {
        fun onSelectionChanged(files: MutableList<File>)
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {

    }

}
