/*
 * Shows a brief result popup with a success or failure icon and a message, then closes itself.
 * Each show() posts a DismissRunnable on the root view two seconds later. Any pending one is
 * removed first, so repeated calls restart the timer. Cancel and dismiss listeners also remove the
 * pending runnable so it cannot fire after the dialog is already gone.
 */
package com.ralbenex.album.manager

import android.content.Context
import androidx.annotation.StringRes
import com.ralbenex.album.R
import com.ralbenex.album.databinding.DialogActionToastBinding
import com.ralbenex.commont.base.dialog.BaseDialog

class ActionDialog(context: Context): BaseDialog<DialogActionToastBinding>(context) {

    /**
     * Created once and reused, because removeCallbacks only removes the exact Runnable instance
     * that was posted.
     */
    val dismissRunnable: Runnable by lazy {
        DismissRunnable(this)
    }

    /**
     * 是否成功,strId：提示文本
     */
    fun showResult(isSuccess:Boolean,@StringRes strId:Int){
        if (isSuccess){
            binding.icon.setImageResource(R.drawable.icon_album_action_success)
        }else{
            binding.icon.setImageResource(R.drawable.icon_album_action_fail)
        }
        binding.message.setText(strId)
        this.show()
    }

    fun showAdded(){
        showResult(true,R.string.album_added_successfully)
    }

    fun showDeleted(isSuccess: Boolean){
        showResult(isSuccess,if (isSuccess) R.string.album_delete_success else R.string.album_delete_fail)
    }

    fun showLocked(){
        showResult(true,R.string.album_lock_success)
    }
    fun showUnlocked(){
        showResult(true,R.string.album_unlock_success)
    }

    /**
     * Zero dim leaves the screen behind the popup undarkened.
     */
    override fun getDimAmount(): Float {
        return 0.0f
    }
    override fun getLayoutId(): Int {
        return R.layout.dialog_action_toast
    }

    override fun onContentReady() {
        setOnCancelListener{
            binding.root.removeCallbacks(dismissRunnable)
        }

        setOnDismissListener{
            binding.root.removeCallbacks(dismissRunnable)
        }
    }

    override fun show() {
        super.show()
        binding.root.removeCallbacks(dismissRunnable)
        // Auto-dismiss delay in milliseconds; calling show again within this window pushes the
        // close back another 2000 ms.
        binding.root.postDelayed(dismissRunnable,2000)
    }
}
