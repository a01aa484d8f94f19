/*
 * Shows a bottom sheet that asks whether to delete photos or only remove them from an album. Each
 * of the three buttons dismisses the sheet, and delete and remove then notify the listener.
 * showForAlbum records the album and sets whether the remove option is visible before showing.
 */
package com.ralbenex.album.manager.photoalbum.delete

import android.content.Context
import android.view.View
import com.ralbenex.album.R
import com.ralbenex.album.databinding.DialogDeletePhotosBinding
import com.ralbenex.commont.base.activity.BaseActivity
import com.ralbenex.commont.dialog.base.BaseBottomSheetDialog
import com.ralbenex.database.bean.PhotoAlbum

class DeletePhotoDialog(context: Context) : BaseBottomSheetDialog<DialogDeletePhotosBinding>(context) {

    private var listener: DeleteListener? = null

    private var photoAlbum: PhotoAlbum? = null

    override fun getLayoutId(): Int {
        return R.layout.dialog_delete_photos
    }

    override fun initViews() {

        // dismiss() runs before the listener call, so the sheet is already closing when the
        // listener reacts.
        BaseActivity.setThrottledClickListener(binding.delete) {
            dismiss()
            listener?.onDelete()
        }
        BaseActivity.setThrottledClickListener(binding.cancel) {
            dismiss()
        }
        BaseActivity.setThrottledClickListener(binding.remove) {
            dismiss()
            listener?.onRemoveFromAlbum()
        }
        // Builds three lines: the delete question, the word between the choices, and the remove
        // question.
        binding.tip.text =
            String.format(
                "%s\n%s\n%s",
                context.getText(R.string.album_are_you_sure_delete),
                context.getText(com.ralbenex.commont.R.string.or),
                context.getText(R.string.album_remove_from_this_albums)
            )
    }

    /**
     * Returns the dialog so calls can be chained, for example setListener(l).showForAlbum(photo).
     */
    fun setListener(listener: DeleteListener?): DeletePhotoDialog {
        this.listener = listener
        return this
    }

    interface DeleteListener {
        /**
         * delete photo
         */
        fun onDelete()

        /**
         * remove from album
         */
        fun onRemoveFromAlbum()
    }

    fun showForAlbum(photo: PhotoAlbum) {
        this.photoAlbum = photo
        updateTipVisibility()
        show()
    }

    private fun updateTipVisibility() {
        val album = photoAlbum ?: return
        // An album name such as "Trips" shows the tip, divider and remove button. An empty name
        // hides all three, leaving only delete and cancel.
        if (album.albumName.length > 0) {
            binding.tip.visibility = View.VISIBLE

            binding.lineOne.visibility = View.VISIBLE
            binding.remove.visibility = View.VISIBLE

        } else {
            binding.tip.visibility = View.GONE

            binding.lineOne.visibility = View.GONE
            binding.remove.visibility = View.GONE
        }
    }
}
