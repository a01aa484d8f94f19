/*
 * Lists albums for a management screen, binding thumbnail, display name and photo count for each
 * row. Delete mode shows each row's delete button and wobbles non-empty albums with a repeating
 * rotation, while the empty-named album is dimmed instead. Mode setters trigger a partial rebind
 * of every row with a payload. That goes to the payload overload of convert, which refreshes only
 * delete state and extras. In select mode, item clicks flip isSelected on the bean and keep
 * selectedItems in step. DiffUtil matches rows by album uid and compares thumbnail, name,
 * selection and count.
 */
package com.ralbenex.album.manager

import android.view.View
import android.view.animation.Animation
import android.view.animation.Interpolator
import android.view.animation.RotateAnimation
import com.ralbenex.album.R
import com.ralbenex.album.databinding.ItemAlbumsManagerBinding
import com.ralbenex.codeutils.LogUtils
import com.ralbenex.database.bean.PhotoAlbum
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import photo.PhotoFileHelper
import java.io.File
import androidx.recyclerview.widget.DiffUtil
import kotlin.math.pow

class AlbumsManagerAdapter :
    BaseQuickAdapter<AlbumsManagerAdapter.AlbumsManagerBean, BaseDataBindingHolder<ItemAlbumsManagerBinding>>(
        R.layout.item_albums_manager
    ) {

    /**
     * Setting the same value does nothing. Otherwise, when not in select mode, every selected item
     * is unflagged and the list emptied before all rows are rebound with the new value as payload.
     */
    var isDeleteMode: Boolean = false
        set(value) {
            if (value == field) return
            
            field = value
            if (!isSelectMode){
                selectedItems.forEach {
                    it.isSelected = false
                }
                selectedItems.clear()
            }
            if (itemCount > 0) {
                notifyItemRangeChanged(0, itemCount, value)
            }
        }

    /**
     * Changing select mode leaves current selections alone and rebinds all rows with the current
     * delete mode as payload.
     */
    var isSelectMode: Boolean = false
        set(value) {
            if (value == field) return
            field = value
            if (itemCount > 0) {
                notifyItemRangeChanged(0, itemCount, isDeleteMode)
            }
        }

    /**
     * Holds the same bean instances as the adapter data, so isSelected changes made here show up
     * in the list items too.
     */
    private val selectedItems by lazy { ArrayList<AlbumsManagerBean>() }

    var hasPendingChange = false

    init {
        // Registering delete makes its taps go to the child click listener rather than the item
        // click.
        addChildClickViewIds(R.id.delete)
        setDiffCallback(AlbumsItemCallback())
    }

    override fun convert(holder: BaseDataBindingHolder<ItemAlbumsManagerBinding>, item: AlbumsManagerBean) {
        holder.dataBinding?.let {

            Glide.with(it.thumb)
                .load(item.thumbFile)
                .placeholder(R.drawable.icon_album_placeholder)
                .into(it.thumb)

            it.name.text = item.displayName
            it.count.text = item.count.toString()
            // A non-clickable select view does not consume touches, so taps reach the row and its
            // item click handling.
            it.select.isClickable = false
        }

        bindDeleteState(holder, item)
        bindExtras(holder, item)
    }

    override fun convert(
        holder: BaseDataBindingHolder<ItemAlbumsManagerBinding>,
        item: AlbumsManagerBean,
        payloads: List<Any>
    ) {
        bindDeleteState(holder, item)
        bindExtras(holder, item)
        // Logs the first row's bean, mode and alpha after each partial rebind.
        if (holder.layoutPosition == 0){
            LogUtils.log("test_",item,isDeleteMode,holder.dataBinding?.root?.alpha)
        }
    }

    fun bindDeleteState(holder: BaseDataBindingHolder<ItemAlbumsManagerBinding>, item: AlbumsManagerBean) {
        holder.dataBinding?.let {
            // An album with an empty name never gets a delete button or wobble; in delete mode it
            // is only shown at half opacity.
            if (item.isEmptyAlbum) {
                it.delete.visibility = View.GONE
                it.root.stopSpin()
                if (isDeleteMode) {
                    it.root.alpha = 0.5f
                } else {
                    it.root.alpha = 1f
                }
            } else {
                it.delete.visibility = if (isDeleteMode) View.VISIBLE else View.GONE
                it.root.alpha = 1f

                if (isDeleteMode) {
                    it.root.startSpin()
                } else {
                    it.root.stopSpin()
                }
            }
        }
    }

    fun bindExtras(holder: BaseDataBindingHolder<ItemAlbumsManagerBinding>, item: AlbumsManagerBean) {

    }

    override fun setOnItemClick(v: View, position: Int) {
        if (isSelectMode){
            val item = getItem(position)
            // The empty-named album cannot be selected; other rows toggle, and the new flag is
            // sent as payload for a partial rebind.
            if (!item.isEmptyAlbum) {
                if (item.isSelected) {
                    item.isSelected = false
                    selectedItems.remove(item)
                } else {
                    item.isSelected = true
                    selectedItems.add(item)
                }
                notifyItemChanged(position, item.isSelected)
            }
        }
        // Called in both modes, so any item click listener set from outside still runs after the
        // selection toggle.
        super.setOnItemClick(v, position)
    }

    private val interpolatorHolder by lazy {
        Interpolator { input -> InterpolatorFactory.zigzagEase(input)}
    }

    val interpolator: Interpolator
        get() = interpolatorHolder

    /**
     * Period 1200 ms; a repeatCount of -1 repeats without end until stopSpin clears it.
     */
    fun createSpinAnimation(): RotateAnimation {
        return SpinAnimation().apply {
            interpolator = this@AlbumsManagerAdapter.interpolator
            duration = 1200
            repeatCount = -1 // 设置为无限循环
        }
    }

    fun View.startSpin() {
        // A row already wobbling is left alone, so repeated rebinds do not restart its swing from
        // the beginning.
        if (animation is RotateAnimation) {
            return
        }
        startAnimation(createSpinAnimation())
    }

    fun View.stopSpin() {
        clearAnimation()
    }

    /**
     * Angle is 2.5 times the interpolated value about the view centre; with the interpolator's
     * output in -1..1, rows swing between -2.5 and 2.5 degrees.
     */
    private class SpinAnimation : RotateAnimation(
        0f, 2.5f,
        Animation.RELATIVE_TO_SELF, 0.5f,
        Animation.RELATIVE_TO_SELF, 0.5f
    ) {
        override fun start() {
            // startNow begins timing immediately, rather than waiting for the first drawn frame as
            // Animation.start does.
            startNow()
        }
    }

    fun toggleDeleteMode(): Boolean {
        isDeleteMode = !isDeleteMode
        return isDeleteMode
    }

    class AlbumsItemCallback() : DiffUtil.ItemCallback<AlbumsManagerBean>() {

        /**
         * Rows are the same album when their PhotoAlbum uid matches.
         */
        override fun areItemsTheSame(oldItem: AlbumsManagerBean, newItem: AlbumsManagerBean): Boolean {
            return oldItem.bean.uid == newItem.bean.uid
        }

        /**
         * A change in thumbnail, album name, selection or count makes DiffUtil rebind the row.
         */
        override fun areContentsTheSame(oldItem: AlbumsManagerBean, newItem: AlbumsManagerBean): Boolean {
            return oldItem.thumbFile == newItem.thumbFile
                    && oldItem.bean.albumName == newItem.bean.albumName
                    && oldItem.isSelected == newItem.isSelected
                    && oldItem.count == newItem.count
        }
    }


    private object InterpolatorFactory {
        /**
         * 锯齿形插值器，在指定范围内执行插值操作。
         */
        fun zigzagEase(input: Float): Float {
            // Each 0.1 slice of input draws one parabolic arch from 0 to a peak of 1 and back,
            // with the sign alternating per slice. For example, 0.05 gives x=0, y=1 and slice 0
            // (even), so -1; 0.15 is in slice 1, so +1. After 0.6 (six arches) the output stays 0,
            // a rest of 480 ms per 1200 ms cycle.
            val thresholds = 0.1f
            val scale = 1f / thresholds

            return if (input < 0.6f) {
                val x = (input % thresholds) * scale - 0.5f
                val y = -4f * x.pow(2) + 1
                val output = if ((input / thresholds).toInt() % 2 == 0) -y else y
                output
            } else {
                0f
            }
        }
    }

    /**
     * bean 相册item
     */
    data class AlbumsManagerBean(
        val bean: PhotoAlbum,
        var count: Int = bean.photosCount,
        var thumbFile: File? = null,
        var isSelected: Boolean = false,
    ) {
        /**
         * Computed once when the bean is built, from whether the album name is empty; this flag
         * disables deletion, wobble and selection for the row.
         */
        val isEmptyAlbum = bean.albumName.isEmpty()

        val displayName: String
            get() = PhotoFileHelper.getDisplayName(bean)
    }
}
