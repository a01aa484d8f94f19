/*
 * Locks or unlocks the album from the password dialog, using the fragment's isLocked flag to
 * choose the mode. When the album is unlocked, the entered text becomes the new password. When it
 * is locked, the text must match the stored password before the lock and password are cleared.
 * Each change is saved to albumBean, confirmed with a toast and shown through updateLockUi.
 */
package com.ralbenex.telsatec.album

import android.widget.TextView
import com.ralbenex.telsatec.R
import com.zalnero.removal.R as RemovalR
import dialog.DialogController

class LockPasswordSubmitHandler(
    private val fragment: AlbumFragment
) : (DialogController, TextView) -> Unit {
    override fun invoke(alertController: DialogController, view: TextView): Unit = with(fragment) {
        val accessCode = alertController.inputText
        val origin = alertController.binding.edInput
        if (accessCode.isNullOrEmpty()) {
            origin.error = getString(RemovalR.string.err_pwd_empty)
            origin.requestFocus()
            // Empty input keeps the dialog open and shows the error on the field.
            return@with
        }

        if (isLocked) {
            val currentPassword = albumBean.password
            // Input is compared as entered with the stored password.
            val inputPassword = accessCode.toString()

            if (currentPassword == inputPassword) {
                albumBean.lock = false
                // Unlocking also clears the stored password, so the next lock can set a new one.
                albumBean.password = ""
                albumBean.save()
                showToast(R.string.toast_cancel_lock_success)
                isLocked = false
                updateLockUi(false, alertController)

            } else {
                origin.error = getString(RemovalR.string.err_pwd)
                origin.requestFocus()
                // A wrong password returns before hide(), so the user can try again.
                return@with
            }
        } else {
            albumBean.lock = true
            albumBean.password = accessCode.toString()
            albumBean.save()
            showToast(R.string.toast_lock_success)
            isLocked = true
            updateLockUi(true, alertController)
        }
        // Reached only after a successful lock or unlock.
        alertController.hide()
    }

}
