/*
 * Closes the given ActionDialog when run; posted by it for its delayed auto-dismiss.
 */
package com.ralbenex.album.manager

class DismissRunnable(private val dialog: ActionDialog) : Runnable {
    override fun run() {
        dialog.dismiss()
    }
}
