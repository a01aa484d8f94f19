/*
 * Acts only on a positive dialog answer, and picks one of three outcomes from the fragment's
 * state.
 */
package com.ralbenex.newphotofix

/**
 * Dialog 按钮回调
 */
class ConfirmCallback(private val fragment: ImageFixFragment) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {


        if (p1) {
            when {
                fragment.isInProgress -> {
                    //在进行中的情况下
                    fragment.isInProgress = !fragment.isInProgress
                    // This branch runs only when isInProgress was true, so the toggle above always
                    // sets it to false.
                    fragment.isBusy = true
                    fragment.abandonDialog.dismiss()
                }

                fragment.resetCallback != null -> {

                    fragment.resetCallback?.invoke()
                    // Cleared so the same callback cannot run again on a later confirmation.
                    fragment.resetCallback = null
                    fragment.abandonDialog.dismiss()

                }

                else -> {
                    fragment.photoFixHelper?.discard()
                    fragment.photoFixHelper?.release()
                    fragment.hostActivity.finish()
                }
            }
        }

    }
}
