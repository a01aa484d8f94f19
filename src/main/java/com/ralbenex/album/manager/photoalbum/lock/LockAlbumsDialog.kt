/*
 * Shows a password dialog that locks or unlocks albums, with its texts chosen by mode. showWith
 * must be called first: it sets the mode, the caller's check and the length limit, then resets the
 * fields and shows the dialog with the keyboard. Field e passes through two appended input
 * filters, and its length decides whether confirm button f is enabled. Pressing f hands the text
 * to the check: acceptance dismisses, while rejection sets a pending-error flag that onRefresh
 * clears after restoring the mode's hint text.
 */
package com.ralbenex.album.manager.photoalbum.lock

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import com.ralbenex.album.R
import com.ralbenex.album.databinding.DialogLockAlbumsBinding
import com.ralbenex.commont.base.activity.BaseActivity
import com.ralbenex.commont.base.dialog.BaseDialog
import input.EffectSource
import util.hideSoftInput
import util.showSoftInput

class LockAlbumsDialog(context: Context) :
    BaseDialog<DialogLockAlbumsBinding>(context), EffectCache.Listener {

    private val cache by lazy { EffectCache(this, false) }
    private val source by lazy { EffectSource(20) }

    private var lockMode = true
    /**
     * The default accepts any text, so before showWith is called a non-blank entry simply
     * dismisses the dialog.
     */
    private var filter: (str: String) -> Boolean = { true }

    override val layoutId: Int
        get() = R.layout.dialog_lock_albums
    /**
     * Set only by a rejected confirm; it tells onRefresh to swap the password error back to the
     * mode's hint.
     */
    private var hasPendingError = false

    override fun onContentReady() {

        with(BaseActivity) {
            binding.a.setThrottledClickListener { dismiss() }
            binding.f.setThrottledClickListener {

                val txt = binding.e.text?.toString()
                // Blank or whitespace-only input is ignored and no error is shown.
                if (txt.isNullOrBlank()) {
                    return@setThrottledClickListener
                }

                if (!filter(txt)) {
                    hasPendingError = true
                    binding.c.setText(R.string.album_password_error)
                    binding.c.visibility = View.VISIBLE
                    return@setThrottledClickListener
                }
                dismiss()
            }
        }

        // Each filter is placed after any already present, so source ends up after cache in the
        // array.
        binding.e.appendFilter(cache)
        binding.e.appendFilter(source)

        binding.e.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun afterTextChanged(p0: Editable?) {

                val txt = p0?.toString()
                // Six or more characters enable confirm: "12345" keeps it dimmed, while "123456"
                // enables it.
                if (txt != null && txt.length >= 6) {
                    binding.f.enableWithAlpha()
                } else {
                    binding.f.disableWithAlpha()
                }
            }

        })
    }

    /**
     * 有待处理的错误时恢复提示文本，否则显示提示。
     */
    override fun onRefresh() {

        if (!hasPendingError) {
            binding.c.visibility = View.VISIBLE
            return
        }


        if (lockMode) {
            binding.c.text = "*${context.getText(R.string.album_lock_error)}"
        } else {
            binding.c.text = "*${context.getText(R.string.album_unlock_error)}"
        }
        hasPendingError = false
    }

    /**
     * @param isLock 是否为锁定模式。
     * @param callback 回调，用于处理设置的密码。
     * - str 设置的密码。
     * - 返回值表示是否接受这次设置密码的动作。
     * @param passwordLength 密码的长度限制。
     * - null 使用 20 位。
     * - 非 null 使用值 [passwordLength] 设置限制，小于 20 时按 20 位处理。
     */
    fun showWith(isLock: Boolean, passwordLength: Int? = 20, callback: (str: String) -> Boolean) {
        lockMode = isLock
        filter = callback
        if (passwordLength == null) {
            source.setMaxLength(20)
        } else {
            // A limit of 8 becomes 20, while 32 stays 32.
            source.setMaxLength(passwordLength.coerceAtLeast(20))
        }
        // Resetting before show makes the texts match the new mode and removes any earlier input
        // or error.
        resetInput()
        show()
    }

    override fun show() {
        super.show()
        // The keyboard is requested only after the dialog window is shown, and dismiss hides it
        // before closing.
        binding.e.showSoftInput()
    }

    override fun dismiss() {
        binding.e.hideSoftInput()
        super.dismiss()
    }

    /**
     * 重置输入的数据信息。
     */
    private fun resetInput() {
        hasPendingError = false

        with(binding) {
            e.text?.clear()

            if (lockMode) {
                c.text = "*${context.getText(R.string.album_lock_error)}"
                f.setText(R.string.album_lock)
                g.setText(R.string.album_lock_album)
                b.setText(R.string.album_lock_tip)
            } else {
                c.text = "*${context.getText(R.string.album_unlock_error)}"
                f.setText(R.string.album_unlock)
                g.setText(R.string.album_unlock_album)
                b.setText(R.string.album_unlock_tip)
            }

            // The error line stays hidden and confirm stays disabled until six characters are
            // typed.
            c.visibility = View.GONE
            f.disableWithAlpha()
        }
    }

    private fun View.disableWithAlpha() {
        // Returning early means alpha changes only on a real state change.
        if (!isEnabled) {
            return
        }
        alpha = 0.5f
        isEnabled = false
    }

    private fun View.enableWithAlpha() {
        if (isEnabled) {
            return
        }
        alpha = 1.0f
        isEnabled = true
    }

    private fun EditText.appendFilter(filter: InputFilter) {
        val oldFilters = this.filters
        // When filters already exist, this builds an array one slot longer, copies them in order
        // and puts the new filter last.
        val newFilters = if (!oldFilters.isNullOrEmpty()) {
            Array(oldFilters.size + 1) {
                if (it in oldFilters.indices) {
                    oldFilters[it]
                } else {
                    filter
                }
            }
        } else {
            arrayOf(filter)
        }

        this.filters = newFilters
    }
}
