/*
 * Dialog callback that pops the fragment back and ignores the controller.
 */
package com.ralbenex.telsatec.album

import dialog.DialogController

class LockDialogAction(private val fragment: AlbumFragment) : (DialogController) -> Unit {
    override fun invoke(controller: DialogController) {
        fragment.popBack()
    }

}
