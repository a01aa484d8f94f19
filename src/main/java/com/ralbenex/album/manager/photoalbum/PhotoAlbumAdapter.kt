/*
 * Shows photo and video items as thumbnails and adds a selection mode on top of the click handling
 * of BaseQuickAdapter. A selection is stored twice: as the isSelected flag on each PhotoItem and
 * in a SparseArray keyed by adapter position. Item clicks, selectAll and clearSelection change
 * both together. Each change ends in one of the SelectionListener callbacks, which write
 * isAllSelected into a LiveData and then pass the event to the optional outside listener.
 * Selection changes redraw rows with a payload, so only the checkbox and highlight are rebound,
 * not the thumbnail or duration.
 */
package com.ralbenex.album.manager.photoalbum

import android.content.res.ColorStateList
import android.media.MediaMetadataRetriever
import android.util.SparseArray
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DiffUtil
import com.ralbenex.album.R
import com.ralbenex.album.widget.BoundsImageView
import com.ralbenex.codeutils.FileUtils
import com.ralbenex.database.bean.PhotoBean
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import photofile.toFile
import unnamed.SelectionListener

class PhotoAlbumAdapter :
    BaseQuickAdapter<PhotoAlbumAdapter.PhotoItem, BaseViewHolder>(R.layout.item_photo_album),
    SelectionListener {

    private var isSelectMode: Boolean = false
    private var listener: SelectionListener? = null
    /**
     * Starts false and changes only through notifySelectionChanged.
     */
    private val selectAllState by lazy { MutableLiveData<Boolean>(false) }
    /**
     * Maps adapter position to selected item; isAllSelected compares its size with itemCount.
     */
    private val selectedList by lazy { SparseArray<PhotoItem>() }

    /**
     * Built on first read from the attached RecyclerView's context; lazy keeps the result, so a
     * read before attachment leaves it null for good.
     */
    private val selectColor by lazy {
        recyclerViewOrNull?.context?.let {
            ColorStateList(
                arrayOf(intArrayOf(android.R.attr.state_selected)),
                intArrayOf(ContextCompat.getColor(it, com.ralbenex.commont.R.color.select_color))
            )
        }
    }

    init {
        setDiffCallback(PhotosItemCallback())
    }

    private fun selectAll() {
        if (isListEmpty()) return
        // Returning early avoids a needless redraw and a second onAllSelected.
        if (isAllSelected()) return
        for ((i, value) in data.withIndex()) {
            value.isSelected = true
            selectedList.put(i, value)
        }
        // The non-empty payload sends each row to the payload convert, which refreshes only the
        // selection views.
        notifyItemRangeChanged(0, itemCount, true)
        onAllSelected(selectedList)
    }

    private fun setSelectMode(selectMode: Boolean) {
        // Any real switch, on or off, drops the current picks; leaving select mode with 3 picked
        // clears them and fires onSelectionCleared.
        if (selectMode == isSelectMode) return
        isSelectMode = selectMode
        clearSelection()
        if (isListEmpty()) return
        notifyItemRangeChanged(0, itemCount, selectMode)
    }

    private fun isListEmpty(): Boolean {
        return itemCount == 0
    }

    fun observeSelectAll(owner: LifecycleOwner, observer: Observer<Boolean>) {
        getSelectAllState().observe(owner, observer)
    }

    fun setListener(listener: SelectionListener?) {
        this.listener = listener
    }

    fun toggleSelectAll() {
        if (isAllSelected()) {
            clearSelection()
        } else {
            selectAll()
        }
    }

    /**
     * Returns the mode now in effect, e.g. true when called from normal mode.
     */
    fun toggleSelectMode(): Boolean {
        val selectMode = !isSelectMode
        setSelectMode(selectMode)
        return selectMode
    }

    fun clearSelection() {
        // With nothing selected, nothing is redrawn and no callback fires.
        if (isListEmpty() || selectedList.size() == 0) return
        // When all are selected, one range notification covers every row; otherwise only the
        // selected positions are redrawn.
        if (isAllSelected()) {
            for (value in data) {
                value.isSelected = false
            }
            notifyItemRangeChanged(0, itemCount, false)
        } else {
            for (i in 0 until selectedList.size()) {
                val key = selectedList.keyAt(i)
                selectedList.valueAt(i).isSelected = false
                notifyItemChanged(key, false)
            }
        }
        // Cleared before the callback, so listeners receive an empty array.
        selectedList.clear()
        onSelectionCleared(selectedList)
    }

    /**
     * Full bind: loads the thumbnail with a placeholder, shows the duration label only for videos,
     * then applies selection state.
     */
    override fun convert(holder: BaseViewHolder, item: PhotoItem) {
        val image = holder.getViewOrNull<BoundsImageView>(R.id.image) ?: return
        Glide
            .with(image)
            .load(item.file)
            .placeholder(R.drawable.icon_album_placeholder)
            .into(image)
        if (item.isVideo) {
            holder.setVisible(R.id.time, true)
            holder.setText(R.id.time, item.duration)
        } else {
            holder.setVisible(R.id.time, false)
        }
        updateSelectionState(holder, item)
    }

    /**
     * Every selection notification in this adapter carries a payload, so those rebinds skip image
     * loading.
     */
    override fun convert(holder: BaseViewHolder, item: PhotoItem, payloads: List<Any>) {
        updateSelectionState(holder, item)
    }

    fun updateSelectionState(
        holder: BaseViewHolder,
        item: PhotoItem
    ) {
        val image = holder.getViewOrNull<BoundsImageView>(R.id.image) ?: return
        val checkbox = holder.getViewOrNull<CheckBox>(R.id.checkbox) ?: return
        // The checkbox only displays state; a tap reaches the row click, and setOnItemClick
        // toggles the selection.
        checkbox.isClickable = false
        if (isSelectMode) {
            image.isSelected = item.isSelected
            checkbox.visibility = View.VISIBLE
            checkbox.isChecked = item.isSelected
        } else {
            // Outside select mode the highlight is off, whatever item.isSelected holds.
            image.isSelected = false
            checkbox.visibility = View.GONE
        }
    }

    fun getSelectColor(): ColorStateList? {
        return selectColor
    }

    fun getSpanSize(): Int {
        if (selectedList.size() == 0) return 1
        // SparseArray keeps keys ascending, so valueAt(0) is the selected item with the lowest
        // position; a video there gives 2.
        return if (selectedList.valueAt(0).isVideo) 2 else 1
    }

    override fun setList(list: Collection<PhotoItem>?) {
        // Leaving select mode first drops positions that point into the old list.
        setSelectMode(false)
        super.setList(list)
    }

    override fun setNewInstance(list: MutableList<PhotoItem>?) {
        setSelectMode(false)
        super.setNewInstance(list)
    }

    /**
     * In select mode the click toggles the item's flag and the map entry, notifies listeners,
     * redraws the row, and then still runs the normal click handler.
     */
    override fun setOnItemClick(v: View, position: Int) {
        if (!isSelectMode) {
            super.setOnItemClick(v, position)
            return
        }
        val item = getItem(position)
        if (item.isSelected) {
            item.isSelected = false
            selectedList.remove(position)
            onItemUnselected(position, item, selectedList)
        } else {
            item.isSelected = true
            selectedList.put(position, item)
            onItemSelected(position, item, selectedList)
        }
        notifyItemChanged(position, item.isSelected)
        super.setOnItemClick(v, position)
    }

    /**
     * Returns bean.copy() for each selected item in ascending position order, or null instead of
     * an empty list when nothing is selected.
     */
    fun getSelectedPhotos(): MutableList<PhotoBean>? {
        if (selectedList.size() == 0) return null
        val result = mutableListOf<PhotoBean>()
        for (i in 0 until selectedList.size()) {
            val key = selectedList.keyAt(i)
            val value = selectedList.valueAt(i)
            result.add(value.bean.copy())
        }
        return result
    }

    fun getSelectedItems(): SparseArray<PhotoItem> {
        // Hands out the same array the adapter mutates, so later selections show up in it.
        return selectedList
    }

    fun getSelectAllState(): MutableLiveData<Boolean> {
        return selectAllState
    }

    fun isSelectMode(): Boolean {
        return isSelectMode
    }

    fun isAllSelected(): Boolean {
        // An empty list is never all selected, even though 0 equals 0.
        if (isListEmpty()) return false
        return selectedList.size() == itemCount
    }

    override fun onItemSelected(
        position: Int,
        bean: PhotoItem,
        selectedList: SparseArray<PhotoItem>
    ) {
        // The LiveData is updated before the listener runs, so the listener can read the new
        // all-selected state.
        notifySelectionChanged()
        listener?.onItemSelected(position, bean, selectedList)
    }

    override fun onItemUnselected(
        position: Int,
        bean: PhotoItem,
        selectedList: SparseArray<PhotoItem>
    ) {
        notifySelectionChanged()
        listener?.onItemUnselected(position, bean, selectedList)
    }

    override fun onAllSelected(selectedList: SparseArray<PhotoItem>) {
        notifySelectionChanged()
        listener?.onAllSelected(selectedList)
    }

    override fun onSelectionCleared(selectedList: SparseArray<PhotoItem>) {
        notifySelectionChanged()
        listener?.onSelectionCleared(selectedList)
    }

    fun notifySelectionChanged() {
        // Uses LiveData setValue, so this must run on the main thread.
        getSelectAllState().value = isAllSelected()
    }

    class PhotosItemCallback : DiffUtil.ItemCallback<PhotoItem>() {
        override fun areItemsTheSame(
            oldItem: PhotoItem,
            newItem: PhotoItem
        ): Boolean {
            // Items match by uid; their contents match only while the resolved file is equal, so a
            // changed file rebinds the row.
            return oldItem.bean.uid == newItem.bean.uid
        }

        override fun areContentsTheSame(
            oldItem: PhotoItem,
            newItem: PhotoItem
        ): Boolean {
            return oldItem.file == newItem.file
        }
    }

    class PhotoItem(
        val bean: PhotoBean,
        var isSelected: Boolean = false
    ) {

        val file = toFile(bean)

        val isVideo = FileUtils.isVideo(file.absolutePath)

        // Video length as mm:ss; null for items that are not videos.
        val duration: String? by lazy {
            if (!isVideo) return@lazy null
            var retriever: MediaMetadataRetriever? = null
            try {
                retriever = MediaMetadataRetriever()
                retriever.setDataSource(file.absolutePath)
                val durationStr = retriever.extractMetadata(
                    MediaMetadataRetriever.METADATA_KEY_DURATION
                )
                // The metadata is in milliseconds: 125500 ms gives 125 s, which shows as 02:05.
                val duration = durationStr?.toLong() ?: 0L
                retriever.release()
                // Missing or zero duration, and any exception while reading it, both show 00:00;
                // lazy computes the label once per item.
                if (duration <= 0) return@lazy "00:00"
                val seconds = duration / 1000
                val min = seconds / 60
                val sec = seconds % 60
                String.format("%02d:%02d", min, sec)
            } catch (e: Exception) {
                "00:00"
            } finally {
                retriever?.release()
            }
        }

        fun deleteFile() = file.delete()

        override fun toString(): String {
            // Builds a short text form with name, modification time and shooting time.
            return buildString {
                append("{")
                append("name:")
                append(bean.name)
                append(",")
                append("mt:")
                append(bean.modificationTime)
                append(",")
                append("st:")
                append(bean.shootingTime)
                append("}")
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder {
        val viewHolder = super.onCreateViewHolder(parent, viewType)
        // Styles each new holder's image once with selectColor, so binding only has to toggle
        // isSelected.
        viewHolder.getViewOrNull<BoundsImageView>(R.id.image)
            ?.setBoundsStyle(selectColor, 3.5f, 1)
        return viewHolder
    }
}
