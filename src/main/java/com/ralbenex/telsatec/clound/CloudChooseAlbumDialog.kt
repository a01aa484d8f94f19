/*
 * Shows a rounded white dialog, 300dp wide, that lists photo albums vertically, lets the user
 * select one, and passes it to an AlbumSelectListener when submit is pressed. onContentReady sizes
 * the window, sets the submit label, configures the list, wires close and submit, then loads the
 * albums in a coroutine on the dialog's lifecycleScope. AlbumAdapter keeps the selection through
 * SelectAdapter and redraws only the selection highlight of rows whose state changes.
 */
package com.ralbenex.telsatec.clound

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.PaintDrawable
import android.view.View
import android.view.WindowManager
import androidx.annotation.StringRes
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralbenex.codeutils.DimenUtils
import com.ralbenex.commont.adapter.SelectAdapter
import com.ralbenex.commont.base.activity.BaseActivity
import com.ralbenex.commont.base.dialog.BaseDialog
import com.ralbenex.commont.decoration.SpaceItemPositionDecoration
import com.ralbenex.database.bean.PhotoAlbum
import com.ralbenex.telsatec.R
import com.ralbenex.telsatec.databinding.DialogCloudChooseAlbumBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import c3.EffectClassification
import c3.PhotoFileHelper
import j9.EffectRenderer
import kotlinx.coroutines.launch

/**
 * submitResId only sets the submit button's text, so callers can reuse the dialog for different
 * actions; listener is a var and can be replaced after construction.
 */
class CloudChooseAlbumDialog(context: Context, @StringRes private val submitResId: Int, var listener: AlbumSelectListener) : BaseDialog<DialogCloudChooseAlbumBinding>(context) {
    override fun getBackgroundDrawable(): Drawable {
        val background = PaintDrawable(Color.WHITE)
        background.setCornerRadius(DimenUtils.dp2px(12f).toFloat())
        return background
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_cloud_choose_album
    }

    override fun onContentReady() {
        val dialogBinding = binding

        val recyclerView = dialogBinding.albumList
        window?.apply {
            // If the window has no attributes yet, a fresh LayoutParams is created so the 300dp
            // width is still applied.
            attributes = (attributes ?: WindowManager.LayoutParams()).apply {
                width = DimenUtils.dp2px(300f)
            }
        }
        binding.submit.setText(submitResId)

        context.run {
            recyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
            val mItemDecoration =
                SpaceItemPositionDecoration(1002, DimenUtils.dip2px(this, 6f))
            recyclerView.addItemDecoration(mItemDecoration)
        }


        val adapter = AlbumAdapter()

        adapter.setAnimationEnable(false)


        recyclerView.adapter = adapter
        BaseActivity.setThrottledClickListener(binding.close) {
            dismiss()
        }
        binding.submit.setOnClickListener {
            // Submit does nothing until an album is selected; the dialog does not dismiss itself
            // here, and the listener receives the dialog so it can close it.
            val selectedItem = adapter.getSelectedItem() ?: return@setOnClickListener
            listener.onAlbumSelected(this@CloudChooseAlbumDialog, selectedItem)
        }
        adapter.setOnItemClickListener(adapter)


        // The list starts empty and is replaced by a mutable copy of the queried albums once the
        // coroutine runs.
        lifecycleScope.launch {
            adapter.setNewInstance(EffectClassification.getInstance().queryAlbums().toMutableList())
        }

    }

    class AlbumAdapter : SelectAdapter<PhotoAlbum, BaseViewHolder>(R.layout.item_cloud_choose_album), OnItemClickListener {

        init {
            setDefaultIndex()
        }


        /**
         * Full bind: sets the album's display name and its highlight from whether this holder's
         * row is the selected one.
         */
        override fun convert(holder: BaseViewHolder, item: PhotoAlbum) {
            holder.setText(R.id.item, PhotoFileHelper.getDisplayName(item))
            EffectRenderer.setItemSelected(holder, R.id.item, isSelected(holder))
        }


        /**
         * Partial bind used when a payload is present: only the highlight is refreshed and the
         * text is left as it is.
         */
        override fun convert(holder: BaseViewHolder, item: PhotoAlbum, payloads: List<Any>) {
            EffectRenderer.setItemSelected(holder, R.id.item, isSelected(holder))

        }

        /**
         * Passing `selected` as a payload makes the adapter take the partial convert path, so a
         * selection change redraws only the highlight.
         */
        override fun onSelectionChanged(position: Int, selected: Boolean) {
            notifyItemChanged(position, selected)
        }

        override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        }
    }

    interface AlbumSelectListener {
        fun onAlbumSelected(cloudChooseAlbumDialog: CloudChooseAlbumDialog, album: PhotoAlbum)
    }
}
