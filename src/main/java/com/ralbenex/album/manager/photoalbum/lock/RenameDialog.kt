/*
 * Reuses the album-adding dialog for renaming. After the parent sets up its content, this swaps
 * title g to the rename string, and every show clears field e first so no earlier name remains.
 */
package com.ralbenex.album.manager.photoalbum.lock

import android.content.Context
import com.ralbenex.album.R
import com.ralbenex.album.manager.AddAlbumsDialog

class RenameDialog(
    context: Context,
    filter: (String) -> Boolean,
    saveCallback: (String) -> Unit
) : AddAlbumsDialog(context, filter, saveCallback) {

    override fun onContentReady() {
        super.onContentReady()
        with(binding) {
            g.setText(R.string.album_rename_album)
        }
    }

    override fun show() {
        binding.e.text?.clear()
        super.show()
    }

}
