/*
 * A PicubException handles itself; any other error, or null, opens the save dialog.
 */
package com.ralbenex.instanteraser

import com.ralbenex.instanteraser.util.PicubException

fun InstantEraserFragment.showErrorCoroutine(error: Throwable?){
    if (error is PicubException) error.handle() else saveDialog.show()
}
