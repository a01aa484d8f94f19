/*
 * Bottom sheet asking the user to confirm deleting the album whose name is formatted into the tip
 * text. Confirm runs the callback and then dismisses; cancel only dismisses. Both buttons ignore
 * taps that BaseActivity.isThrottled reports, so a rapid double tap cannot run the callback twice.
 */
package com.ralbenex.album.manager

import android.content.Context
import com.ralbenex.album.R
import com.ralbenex.album.databinding.DialogDeleteAlbumsBinding
import com.ralbenex.codeutils.StringUtils
import com.ralbenex.commont.base.activity.BaseActivity
import com.ralbenex.commont.dialog.base.BaseBottomSheetDialog

class DeleteAlbumsDialog(
    context: Context,
    private val name: String,
    private val callback: () -> Unit
) : BaseBottomSheetDialog<DialogDeleteAlbumsBinding>(context) {

    override fun getLayoutId(): Int {
        return R.layout.dialog_delete_albums
    }

    override fun initViews() {
        binding.tip.text = StringUtils.getString(R.string.album_delete_albums_tip,name)

        binding.confirm.setOnClickListener {
            if (BaseActivity.isThrottled()) return@setOnClickListener
            callback.invoke()
            dismiss()
        }

        binding.cancel.setOnClickListener {
            if (BaseActivity.isThrottled()) return@setOnClickListener
            dismiss()
        }
    }
}
