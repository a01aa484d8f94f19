/*
 * Collects a new album name, checks it with the supplied filter and passes accepted names to
 * saveCallback. While typing, the save button is at full opacity for non-blank text and at half
 * opacity otherwise. Blank text also hides the error line, and non-blank names go to
 * onNameChanged, a hook subclasses can override. trySave runs validateAndSave and, on failure,
 * shakes the window and shows the error. The keyboard is raised after super.show() and hidden
 * before super.dismiss().
 */
package com.ralbenex.album.manager

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import androidx.core.view.isVisible
import com.ralbenex.album.R
import com.ralbenex.album.databinding.DialogAddAlbumsBinding
import com.ralbenex.commont.base.activity.BaseActivity
import com.ralbenex.commont.base.dialog.BaseDialog
import anim.AnimHelper
import keyboard.KeyboardHelper

open class AddAlbumsDialog(
    context: Context,
    val filter: (String) -> Boolean,
    private val saveCallback: (String) -> Unit
) : BaseDialog<DialogAddAlbumsBinding>(context) {

    override fun getLayoutId(): Int {
        return R.layout.dialog_add_albums
    }

    override fun onContentReady() {
        BaseActivity.setThrottledClickListener(binding.cancel) {
            dismiss()
        }

        /**
         * 确认
         */
        BaseActivity.setThrottledClickListener(binding.save) {
            trySave()
        }

        // Error text gets a leading asterisk, e.g. "*" followed by the album_new_albums_error
        // string.
        binding.error.text = String.format("*%s",context.getText(R.string.album_new_albums_error))

        binding.input.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(editable: Editable?) {
                val name = editable?.toString()
                // Blank input only dims the save button; it stays clickable, so tapping it leads
                // to trySave failing and showing the error.
                if (name.isNullOrBlank()){
                    binding.error.isVisible = false
                    binding.save.alpha = 0.5f
                } else {
                    binding.save.alpha = 1f
                    onNameChanged(name)
                }
            }
        })
    }

    open fun onNameChanged(name: String){

    }

    override fun show() {
        // Starts dimmed because no text change has fired yet for this showing.
        binding.save.alpha = 0.5f
        super.show()
        KeyboardHelper.showKeyboard(binding.input)
    }

    override fun dismiss() {
        KeyboardHelper.hideKeyboard(binding.input)
        super.dismiss()
    }

    /**
     * 校验名字并保存
     */
    fun validateAndSave(): Boolean {
        val name = binding.input.text?.toString()
        if (name.isNullOrBlank()) return false
        if (filter(name)){
            saveCallback.invoke(name)
            dismiss()
            return true
        }

        return false
    }

    open fun trySave():Boolean{
        val result = validateAndSave()
        if (!result){
            // The window may be null, and a shake failure is swallowed so the error line below is
            // still shown.
            window?.decorView?.let {
                try {
                    AnimHelper.shake(it)
                } catch (e: Exception) {
                    // the error feedback is best-effort
                }
            }
            binding.error.isVisible = true
        }

        return result
    }
}
