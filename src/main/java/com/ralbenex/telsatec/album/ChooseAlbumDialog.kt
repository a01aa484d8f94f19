/*
 * Bottom sheet that lists albums vertically through AlbumAdapter and hands the tapped album, with
 * the dialog itself, to AlbumSelectListener. The dialog does not dismiss on a tap, so that choice
 * is left to the listener.
 */
package com.ralbenex.telsatec.album

import android.app.Activity
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralbenex.codeutils.DimenUtils
import com.ralbenex.commont.decoration.SpaceItemPositionDecoration
import com.ralbenex.telsatec.database.bean.AlbumBean
import com.ralbenex.telsatec.databinding.DialogChooseAlbumBinding
import com.google.android.material.bottomsheet.BottomSheetDialog

class ChooseAlbumDialog(_mActivity: Activity, private var listener: AlbumSelectListener?, private var onlyShowAlbum:Boolean) : BottomSheetDialog(_mActivity) {

    /**
     * Ready before the init block uses it, because property initializers and init blocks run in
     * declaration order.
     */
    private var binding = DialogChooseAlbumBinding.inflate(layoutInflater)

    init {

        binding.albumRecycleView.apply {

            layoutManager = LinearLayoutManager(_mActivity, LinearLayoutManager.VERTICAL, false)
            addItemDecoration(SpaceItemPositionDecoration(1001, DimenUtils.dp2px(_mActivity,5f)))

            val albumAdapter = AlbumAdapter(onlyShowAlbum,true)
            adapter = albumAdapter

            // Taps do nothing when no listener was passed.
            albumAdapter.setOnItemClickListener { _, _, position ->
                listener?.onAlbumSelected(this@ChooseAlbumDialog, albumAdapter.getItem(position))
            }
        }

        setContentView(binding.root)
    }

    /**
     * Shortcut that passes false for onlyShowAlbum.
     */
    constructor(_mActivity: Activity, listener: AlbumSelectListener?) : this(_mActivity, listener, false)


    interface AlbumSelectListener {
        fun onAlbumSelected(dialog: ChooseAlbumDialog, album: AlbumBean)
    }

}
